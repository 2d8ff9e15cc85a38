package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.os.Looper;

import com.appbox.retrofithttp.RetrofitHttpManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.prefs.PrefsCache;
import server.Backend;

/**
 * Drives the app as a user would, from its launcher.
 */
public final class AppDriver {

    /** The backend stand-in of the current run, on a free port of 127.0.0.1. */
    public static Backend backend;

    private AppDriver() {
    }

    /** Starts a fresh backend stand-in and points the app's host setting at it. */
    public static Backend startBackend() {
        if (backend != null) {
            backend.stop();
        }
        try {
            backend = Backend.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(RetrofitHttpManager.HOST_SETTING, backend.url());
        return backend;
    }

    /** Starts the backend and the launcher, and follows the app to its home screen. */
    public static HomeActivity start() {
        PrefsCache.cache.clear();
        startBackend();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        HomeActivity home = follow(welcome, HomeActivity.class);
        assertTrue(welcome.isFinishing());
        return home;
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Opens the activity that the given one started last, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, next).setup();
        return controller.get();
    }
}
