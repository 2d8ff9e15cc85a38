package com.dalnora.pack.message;

/**
 * The user's profile changed; pages that show it reload.
 */
public class PersonRefreshMessageEvent {
}
