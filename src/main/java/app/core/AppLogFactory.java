/*
 * Creates a new tracker for the given app id on each call; nothing is cached.
 */
package app.core;

import app.tracking.AppLogApi;

/**
 * Makes the tracker of an app id.
 */
public class AppLogFactory {

    public static AppLogApi create(String appId) {
        return new AppLog(appId);
    }
}
