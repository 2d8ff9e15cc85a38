/*
 * Holds the reply's code and message plus data.reward as a double; when the reply has no data
 * object, getData returns null.
 */
package com.dalnora.pack.bean;

/**
 * Reply of behaviors/check_in: what the claim paid.
 */
public class CheckInBean {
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
        private double reward;

        public double getReward() {
            return reward;
        }
    }
}
