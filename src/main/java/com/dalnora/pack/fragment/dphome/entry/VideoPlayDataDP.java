/*
 * Adds an is_collect int to VideoPlayData that can be written through its setter; this class
 * offers no getter for it.
 */
package com.dalnora.pack.fragment.dphome.entry;

import com.dalnora.pack.video.entity.VideoPlayData;

/**
 * One episode of a drama played in the drama SDK; status 1 when its red packet was taken.
 */
public class VideoPlayDataDP extends VideoPlayData {
    private int is_collect;

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }
}
