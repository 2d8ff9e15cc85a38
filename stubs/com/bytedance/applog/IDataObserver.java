/*
 * Stand-in for a type of the analytics SDK (com.bytedance.applog), which is not rebuilt: an observer of the tracker's data, kept by the tracker.
 */
package com.bytedance.applog;

/**
 * No callbacks here; the SDK's observer declares the id callbacks.
 */
public interface IDataObserver {
}
