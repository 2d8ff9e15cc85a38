/*
 * Holds the withdrawal page's reply as read from JSON. A single data object carries the cash and
 * gold balances, the ratio, the user's level and game count, a notes text and a list of tiers.
 * Each tier has an id, a cash amount, a button text, three progress strings and three groups of
 * description lines. Nothing in these classes sets a field, so the field names must match the
 * reply's keys for a reflective parser such as Gson to fill them. A key the reply lacks leaves 0
 * for numbers and null for strings, lists and arrays.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.util.List;

/**
 * Reply of behaviors/extract_cash_info and extract_gold_info: balances, level and withdrawal tiers.
 */
public class ExtraCashEntity {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private double cash_balance;
        /**
         * The gold balance arrives as text rather than a number, unlike cash_balance, so a caller
         * that computes with it has to parse it first.
         */
        private String gold_balance;
        private double extract_ratio;
        private int game_level;
        private int need_game_count;
        private String notes;
        /**
         * Stays null when the reply has no info key, so callers that loop over the tiers should
         * check it first.
         */
        private List<InfoDTO> info;

        public double getCash_balance() {
            return cash_balance;
        }

        public String getGold_balance() {
            return gold_balance;
        }

        public double getExtract_ratio() {
            return extract_ratio;
        }

        public int getGame_level() {
            return game_level;
        }

        public int getNeed_game_count() {
            return need_game_count;
        }

        public String getNotes() {
            return notes;
        }

        public List<InfoDTO> getInfo() {
            return info;
        }

        public static class InfoDTO {
            private String id;
            private double cash;
            private String click_desc;
            private ProgressDTO progress;
            private DescDtO desc;

            public String getId() {
                return id;
            }

            public double getCash() {
                return cash;
            }

            public String getClick_desc() {
                return click_desc;
            }

            public ProgressDTO getProgress() {
                return progress;
            }

            public DescDtO getDesc() {
                return desc;
            }

            public static class DescDtO {
                private String[] desc1;
                private String[] desc2;
                private String[] desc3;

                public String[] getDesc1() {
                    return desc1;
                }

                public String[] getDesc2() {
                    return desc2;
                }

                public String[] getDesc3() {
                    return desc3;
                }
            }

            public static class ProgressDTO {
                private String progress1;
                private String progress2;
                private String progress3;

                public String getProgress1() {
                    return progress1;
                }

                public String getProgress2() {
                    return progress2;
                }

                public String getProgress3() {
                    return progress3;
                }
            }
        }
    }
}
