/*
 * Holds the theater/history reply. TheaterFragment shows data.history_skits in its top strip and
 * hands the same list, serialized back to JSON, to HistoryActivity, so every field here must
 * survive a Gson round trip.
 */
package com.dalnora.pack.bean;

import java.util.List;

/**
 * Reply of the watch history, most recent first.
 */
public class TheaterTopHistoryBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<HistorySkitsDTO> history_skits;

        public List<HistorySkitsDTO> getHistory_skits() {
            return history_skits;
        }

        public static class HistorySkitsDTO {
            private String tv_id;
            private String title;
            private String desc;
            private String cover_image;
            private int total;
            private int play_count;
            private int red_count;
            /**
             * play_time stays a String; the list order comes from the reply, and sorting by time
             * would need parsing.
             */
            private String play_time;

            public String getTv_id() {
                return tv_id;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getCover_image() {
                return cover_image;
            }

            public int getTotal() {
                return total;
            }

            public int getPlay_count() {
                return play_count;
            }

            public int getRed_count() {
                return red_count;
            }

            public String getPlay_time() {
                return play_time;
            }
        }
    }
}
