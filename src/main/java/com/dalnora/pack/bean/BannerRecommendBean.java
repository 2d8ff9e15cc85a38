/*
 * Holds the theater/banner reply as parsed by Gson: data.recommend_skits lists banner dramas, each
 * with a tv_id and a text_image string, and any field absent from the JSON stays null.
 */
package com.dalnora.pack.bean;

import java.util.List;

/**
 * Reply of the theater's banner dramas.
 */
public class BannerRecommendBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<RecommendSkitsDTO> recommend_skits;

        public List<RecommendSkitsDTO> getRecommend_skits() {
            return recommend_skits;
        }

        public static class RecommendSkitsDTO {
            private String tv_id;
            private String text_image;

            public String getTv_id() {
                return tv_id;
            }

            public String getText_image() {
                return text_image;
            }
        }
    }
}
