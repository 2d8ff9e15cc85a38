/*
 * Stand-in for a type of the analytics SDK (com.bytedance.applog), which is not rebuilt: the level of the ids a URL or a map gets.
 */
package com.bytedance.applog;

public class Level {
}
