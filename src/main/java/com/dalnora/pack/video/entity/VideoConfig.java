/*
 * Wraps the settings reply down to the one part used, the day's recommended drama.
 * getData().getDay_recommend() gives its id, title, cover, count and descriptive texts.
 */
package com.dalnora.pack.video.entity;

/**
 * Reply of the app's video settings: today's hot drama.
 */
public class VideoConfig {
    private DataBeans data;

    public DataBeans getData() {
        return data;
    }

    public static class DataBeans {
        private DayRecommendBeans day_recommend;

        public DayRecommendBeans getDay_recommend() {
            return day_recommend;
        }

        public static class DayRecommendBeans {
            /**
             * tv_id is a string here, as in VideoPlayData, so the two can be compared without
             * conversion.
             */
            private String tv_id;
            private String title;
            private String cover_image;
            /**
             * red_count is the only number in this group; people_num and the other fields stay as
             * the strings received.
             */
            private int red_count;
            private String people_num;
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

            public String getPeople_num() {
                return people_num;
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
