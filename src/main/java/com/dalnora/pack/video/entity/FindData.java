/*
 * Wraps one page of discover results, reached through getData(): a page count and that page's
 * VideoPlayData items.
 */
package com.dalnora.pack.video.entity;

import java.util.List;

/**
 * Reply of video/discover: one page of the discover feed.
 */
public class FindData {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int total_page;
        private List<VideoPlayData> res_data;

        public int getTotal_page() {
            return total_page;
        }

        public List<VideoPlayData> getRes_data() {
            return res_data;
        }
    }
}
