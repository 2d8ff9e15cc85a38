package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.appbox.retrofithttp.RetrofitHttpManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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
        startBackend();
        return launch();
    }

    /** Starts the launcher (the backend already running) and follows the app to its home screen. */
    public static HomeActivity launch() {
        PrefsCache.cache.clear();
        forgetLastClick();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            consent.findViewById(com.lansatra.sjsq.R.id.dialog_ok).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        HomeActivity home = follow(welcome, HomeActivity.class);
        assertTrue(welcome.isFinishing());
        return home;
    }

    /** A click of an earlier test is no repeat of this test's first click. */
    private static void forgetLastClick() {
        try {
            java.lang.reflect.Field last = tools.ClickUtils.class.getDeclaredField("lastTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the home tab of that title. */
    public static void openTab(HomeActivity home, String title) {
        android.view.ViewGroup tabs = home.findViewById(com.lansatra.sjsq.R.id.home_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            android.widget.TextView tab = (android.widget.TextView) tabs.getChildAt(i);
            if (tab.getText().toString().startsWith(title)) {
                tab.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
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

    /** The text of every shown TextView under the view, one per line. */
    public static String textOf(android.view.View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(android.view.View view, StringBuilder out) {
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The text of the dialog shown last. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog showing", dialog != null && dialog.isShowing());
        return textOf(dialog.getWindow().getDecorView());
    }

    /** Lets time pass on the main looper (delayed posts, animations, the fast-click window). */
    public static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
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
