/*
 * Carries a reward for the animation screens: the code and cash are fixed at construction, while
 * gold may be set later or through the three-argument constructor and stays 0 otherwise.
 */
package com.dalnora.pack.message;

/**
 * A reward to animate: its code says where it came from, with the cash and the gold paid.
 */
public class LottieRedMessageEvent {
    public final int messageCode;
    public final double cash;
    public double gold;

    public LottieRedMessageEvent(int messageCode, double cash) {
        this.messageCode = messageCode;
        this.cash = cash;
    }

    public LottieRedMessageEvent(int messageCode, double cash, double gold) {
        this(messageCode, cash);
        this.gold = gold;
    }
}
