package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.prefs.PrefsCache;

/**
 * Drives the app as a user would, from its launcher.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Starts the launcher and follows the app to its home screen. */
    public static HomeActivity start() {
        PrefsCache.cache.clear();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        HomeActivity home = follow(welcome, HomeActivity.class);
        assertTrue(welcome.isFinishing());
        return home;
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
