/*
 * Stand-in for a type of the analytics SDK (com.bytedance.applog), which is not rebuilt: the tracker's watcher of views shown on screen.
 */
package com.bytedance.applog.exposure;

public class ViewExposureManager {
}
