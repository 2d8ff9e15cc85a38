/*
 * Holds code and message plus a data block of three doubles; a number missing from the JSON reads
 * as 0.0, and a missing data block makes getData return null.
 */
package com.dalnora.pack.bean;

/**
 * Reply of video/gold_reward: the gold paid and the balances after it.
 */
public class GoldRewardBean {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private double gold_balance;
        private double cash_balance;
        private double gold_reward;

        public double getGold_balance() {
            return gold_balance;
        }

        public double getCash_balance() {
            return cash_balance;
        }

        public double getGold_reward() {
            return gold_reward;
        }
    }
}
