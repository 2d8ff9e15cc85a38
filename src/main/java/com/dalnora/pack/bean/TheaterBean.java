/*
 * Holds the theater/skits reply for one channel; data.choice_skits fills TheaterFragment's grid.
 * red_count is the one mutable field: the fragment overwrites it when MessageEvent 28 brings a new
 * count, so an entry can differ from what the server last sent.
 */
package com.dalnora.pack.bean;

import java.util.List;

/**
 * Reply of the theater's drama list (one channel).
 */
public class TheaterBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<ChoiceSkitsDTO> choice_skits;

        public List<ChoiceSkitsDTO> getChoice_skits() {
            return choice_skits;
        }

        public static class ChoiceSkitsDTO {
            private String tv_id;
            private String title;
            private String cover_image;
            /**
             * total and red_count read as 0 when the reply omits them.
             */
            private int total;
            private int red_count;

            public String getTv_id() {
                return tv_id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover_image() {
                return cover_image;
            }

            public int getTotal() {
                return total;
            }

            public int getRed_count() {
                return red_count;
            }

            public void setRed_count(int red_count) {
                this.red_count = red_count;
            }
        }
    }
}
