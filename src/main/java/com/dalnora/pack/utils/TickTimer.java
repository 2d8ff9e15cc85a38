package com.dalnora.pack.utils;

/**
 * The drama player's tick timer; the player keeps one and calls nothing on it.
 */
public class TickTimer {
}
