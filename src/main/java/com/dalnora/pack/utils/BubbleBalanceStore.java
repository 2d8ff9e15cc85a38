/*
 * Keeps one process-wide balance string and turns null into an empty string, so the field is never
 * null.
 */
package com.dalnora.pack.utils;

/**
 * The bubble balance the backend reported with the last reward.
 */
public class BubbleBalanceStore {
    private static String balance = "";

    public static void save(String bubbleBalance) {
        balance = bubbleBalance == null ? "" : bubbleBalance;
    }
}
