/*
 * Wraps a single drama's VideoPlayData, reached with getData().getRes_data(). It is the same type
 * the feed and episode lists use.
 */
package com.dalnora.pack.video.entity;

/**
 * Reply of video/video: one drama, with the user's episode and claimed red packets.
 */
public class VideoContentData {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private VideoPlayData res_data;

        public VideoPlayData getRes_data() {
            return res_data;
        }
    }
}
