/*
 * Holds the recent withdrawals reply as MoneyListFetcher parses it with Gson: data wraps
 * money_list, and each entry is a nick name and an amount kept as text.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.util.List;

/**
 * Reply of the recent withdrawals list shown as a scrolling line.
 */
public class ScrollData {
    private DataBeans data;

    public DataBeans getData() {
        return data;
    }

    public static class DataBeans {
        /**
         * Stays null when the reply lacks the key; MoneyListFetcher checks for that before passing
         * the list on.
         */
        private List<MoneyListBeans> money_list;

        public List<MoneyListBeans> getMoney_list() {
            return money_list;
        }

        public static class MoneyListBeans {
            private String nick_name;
            private String money;

            public String getNick_name() {
                return nick_name;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
