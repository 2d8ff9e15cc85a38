/*
 * Stand-in for the drama SDK (com.bytedance.sdk.dp), which is not rebuilt: what the feed and drama listeners share: the video events.
 */
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class DPVideoListener {
    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }

    public void onDPVideoOver(Map<String, Object> map) {
    }

    public void onDPPageChange(int index, Map<String, Object> map) {
    }

    public void onDPSeekTo(int index, long positionMs) {
    }

    public void onDPClose() {
    }
}
