/*
 * Holds a JSON reply as nested plain objects: code and message at the top, data wrapping res_data,
 * and res_data describing one drama with its counts, unlock list and three reward strings. The
 * classes have getters only, so nothing here sets a field; whatever builds them writes the fields
 * directly. Any key the reply leaves out stays at the Java default, which is 0 for the ints and
 * null for the strings, the list and the nested objects.
 */
package com.dalnora.pack.fragment.dphome.entry;

import java.util.List;

/**
 * Reply of video/video read by the drama SDK screens, with the box labels.
 */
public class DPTheaterDetailsBean {
    private int code;
    private String message;
    /**
     * Null when the reply carries no data key; getData hands it back without a check.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private ResDataDTO res_data;

        public ResDataDTO getRes_data() {
            return res_data;
        }

        public static class ResDataDTO {
            private String tv_id;
            private String title;
            private String cover_image;
            private int total;
            private int play_count;
            private int red_count;
            private int tv_type;
            private int collect_skits_status;
            /**
             * Null when the reply has no unlock_list, so it needs a null check before it is
             * iterated.
             */
            private List<Integer> unlock_list;
            private String gold_reward1;
            private String gold_reward2;
            private String gold_reward3;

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

            public int getPlay_count() {
                return play_count;
            }

            public int getRed_count() {
                return red_count;
            }

            public int getTv_type() {
                return tv_type;
            }

            public int getCollect_skits_status() {
                return collect_skits_status;
            }

            public List<Integer> getUnlock_list() {
                return unlock_list;
            }

            public String getGold_reward1() {
                return gold_reward1;
            }

            public String getGold_reward2() {
                return gold_reward2;
            }

            public String getGold_reward3() {
                return gold_reward3;
            }
        }
    }
}
