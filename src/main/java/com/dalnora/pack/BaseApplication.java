/*
 * Stores itself in a static field in onCreate, then initializes the utility library and the SDK
 * initializer; getApp and getAppContext return null until onCreate has run.
 */
package com.dalnora.pack;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dalnora.pack.utils.SdkInitializer;

/**
 * The app's process: holds the one Application for code without a context of its own.
 */
public class BaseApplication extends Application {
    private static BaseApplication app;

    public static BaseApplication getApp() {
        return app;
    }

    public static Context getAppContext() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls, so any code they run that calls getApp already sees this
        // instance.
        app = this;
        Utils.init(this);
        SdkInitializer.getInstance().init(this, null);
    }
}
