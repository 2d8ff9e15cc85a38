/*
 * Wraps the big red packet offer, reached through getData(): a ShowBigRedInfo with three amounts,
 * and a flag for the forced video.
 */
package com.dalnora.pack.video.entity;

/**
 * Reply of video/win_reward: the big red packet on offer, and whether "only claim" must still
 * watch an ad.
 */
public class RedData {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ShowBigRedInfo show_big_red_info;
        /**
         * Like any unset boolean field, this is false when the reply never fills it.
         */
        private boolean show_force_video;

        public ShowBigRedInfo getShow_big_red_info() {
            return show_big_red_info;
        }

        public boolean isShow_force_video() {
            return show_force_video;
        }

        public static class ShowBigRedInfo {
            /**
             * All three amounts are kept as text exactly as received; nothing here parses them.
             */
            private String only_level_cash;
            private String gold_reward;
            private String video_level_cash;

            public String getOnly_level_cash() {
                return only_level_cash;
            }

            public String getGold_reward() {
                return gold_reward;
            }

            public String getVideo_level_cash() {
                return video_level_cash;
            }
        }
    }
}
