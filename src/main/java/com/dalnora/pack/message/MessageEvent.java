/*
 * Carries a numeric code between screens plus optional text, either one value or two params. The
 * constructor used decides which fields are set and leaves the others null, so each receiver must
 * know which form its code uses.
 */
package com.dalnora.pack.message;

/**
 * An event between screens: a code, and a value or two params.
 */
public class MessageEvent {
    public final int messageCode;
    public String value;
    public String param1;
    public String param2;

    public MessageEvent(int messageCode) {
        this.messageCode = messageCode;
    }

    public MessageEvent(int messageCode, String value) {
        this.messageCode = messageCode;
        this.value = value;
    }

    public MessageEvent(int messageCode, String param1, String param2) {
        this.messageCode = messageCode;
        this.param1 = param1;
        this.param2 = param2;
    }
}
