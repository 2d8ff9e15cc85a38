/*
 * Holds the theater/recommend reply; TheaterFragment.checkSearch offers its list in a popup only
 * when it holds two or more entries.
 */
package com.dalnora.pack.bean;

import java.util.List;

/**
 * Reply of the dramas recommended to the user.
 */
public class RecommendBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<RecommendSkitsDTO> recommend_skits;

        public List<RecommendSkitsDTO> getRecommend_skits() {
            return recommend_skits;
        }

        /**
         * Field names must match the JSON keys exactly, as no naming annotations are present;
         * innerDataStr is the one camel-case key, so the reply must spell it that way.
         */
        public static class RecommendSkitsDTO {
            private String tv_id;
            private String title;
            private String cover_image;
            /**
             * red_count reads as 0 when the reply omits it.
             */
            private int red_count;
            private String channel_type;
            private String innerDataStr;

            public String getTv_id() {
                return tv_id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover_image() {
                return cover_image;
            }

            public int getRed_count() {
                return red_count;
            }

            public String getChannel_type() {
                return channel_type;
            }

            public String getInnerDataStr() {
                return innerDataStr;
            }
        }
    }
}
