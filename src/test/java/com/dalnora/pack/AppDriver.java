/*
 * Runs the app under Robolectric as a user would. startBackend starts a local Backend, points the
 * HTTP host setting at it and registers each catalogue episode with the shadow media player.
 * launch opens WelcomeActivity, accepts consent and follows the app to HomeActivity, and end tears
 * down every activity it built along with the event bus. App time moves only through pass, waitFor
 * and play, which all call settle: it runs main-looper tasks one at a time, waits for HTTP replies
 * in flight, gives new texture views surfaces and cancels video progress timers so play can tick
 * them. backend must be started before collected is called.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;

import com.appbox.retrofithttp.RetrofitHttpManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import app.prefs.PrefsCache;
import server.Backend;
import server.Catalogue;

/**
 * Drives the app as a user would, from its launcher.
 */
public final class AppDriver {

    /** How long each video of the stand-in plays. */
    public static final int VIDEO_MILLIS = 20_000;
    /**
     * Texture views already given a surface. add returns false for a repeat, so no view gets
     * onSurfaceTextureAvailable twice, and weak keys let views of gone screens drop out.
     */
    private static final Set<View> SURFACED = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * The controller of each activity the driver built, so that follow can pause and stop the
     * screen left behind and end can take each one through its remaining lifecycle steps.
     */
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new WeakHashMap<>();

    /** The backend stand-in of the current run, on a free port of 127.0.0.1. */
    public static Backend backend;

    private AppDriver() {
    }

    /** Starts a fresh backend stand-in and points the app's host setting at it. */
    public static Backend startBackend() {
        // A backend left by an earlier start is stopped before the new one replaces it.
        if (backend != null) {
            backend.stop();
        }
        try {
            // Port 0 lets the system pick a free port, which backend.url() then carries.
            backend = Backend.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(RetrofitHttpManager.HOST_SETTING, backend.url());
        for (Catalogue.Drama drama : Catalogue.DRAMAS) {
            // Episodes run from 1 to drama.total inclusive. For example, a drama with id 7 and
            // total 2 registers url/media/7/1.mp4 and url/media/7/2.mp4.
            for (int episode = 1; episode <= drama.total; episode++) {
                // The host's media player learns each video of the stand-in: 20 s, drawing its first
                // frame at once.
                ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(VIDEO_MILLIS, 0);
                info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                        backend.url() + "/media/" + drama.id + "/" + episode + ".mp4"), info);
            }
        }
        return backend;
    }

    /** Starts the backend and the launcher, and follows the app to its home screen. */
    public static HomeActivity start() {
        startBackend();
        return launch();
    }

    /** Starts the launcher (the backend already running) and follows the app to its home screen. */
    public static HomeActivity launch() {
        // Emptying the prefs cache means this launch holds no store opened by an earlier test.
        PrefsCache.cache.clear();
        forgetLastClick();
        // A phone's screen is touched: its windows are in touch mode, where a view that takes
        // focus does not scroll the list that holds it.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // setup() takes the welcome screen through create, start and resume before the consent
        // dialog is looked for.
        ActivityController<WelcomeActivity> launcher = Robolectric.buildActivity(WelcomeActivity.class).setup();
        CONTROLLERS.put(launcher.get(), launcher);
        WelcomeActivity welcome = launcher.get();
        Dialog consent = ShadowDialog.getLatestDialog();
        // The consent dialog shows only on a first start. Pressing OK and idling the looper lets
        // the welcome screen start home.
        if (consent != null && consent.isShowing()) {
            consent.findViewById(com.lansatra.sjsq.R.id.dialog_ok).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // follow asserts that welcome started HomeActivity. Welcome is finishing, so it is not
        // paused or stopped there.
        HomeActivity home = follow(welcome, HomeActivity.class);
        assertTrue(welcome.isFinishing());
        return home;
    }

    /** Ends the test's activities and its player, as the end of the app's process would. */
    public static void end() {
        // Resetting the dialog shadows makes getLatestDialog of the next test see only its own
        // dialogs. The player's videos and its saved surface are released with them.
        ShadowDialog.reset();
        cn.jzvd.Jzvd.releaseAllVideos();
        cn.jzvd.JZMediaInterface.SAVED_SURFACE = null;
        // Each activity only gets the steps it has not passed yet: a resumed one is paused,
        // stopped and destroyed, a stopped one (state CREATED) is only destroyed, and a destroyed
        // one is left alone.
        for (ActivityController<?> controller : CONTROLLERS.values()) {
            androidx.lifecycle.Lifecycle.State state =
                    ((androidx.lifecycle.LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                controller.pause();
            }
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                controller.stop();
            }
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
                controller.destroy();
            }
        }
        CONTROLLERS.clear();
        // Replies to what the screens asked, as they left too, arrive within this test, not the next.
        settle();
        // The process ends with them: its event bus goes too.
        try {
            // With the static defaultInstance set to null, the next EventBus.getDefault() builds a
            // new bus, so subscribers of this test hear nothing posted in the next one.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The events the stand-in's collector received, each with the header of its batch. */
    public static java.util.List<org.json.JSONObject> collected() {
        java.util.List<org.json.JSONObject> events = new java.util.ArrayList<>();
        // The list's lock is held while it is walked.
        synchronized (backend.calls) {
            for (Backend.Call call : backend.calls) {
                // Calls to other paths yield an empty batch, so only /applog/collect bodies give
                // events.
                org.json.JSONArray batch = call.path.equals("/applog/collect") ? call.body.optJSONArray("events") : new org.json.JSONArray();
                for (int i = 0; i < batch.length(); i++) {
                    try {
                        // put changes the event object in the body itself. A batch of three events
                        // gives three entries that share one header object.
                        events.add(batch.getJSONObject(i).put("header", call.body.getJSONObject("header")));
                    } catch (org.json.JSONException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
        return events;
    }

    /** Whether the user's account still tells this listener of its changes. */
    public static boolean listensToAccount(Object listener) {
        try {
            // Reads UserManager's private listeners list by reflection.
            java.lang.reflect.Field listeners = user.UserManager.class.getDeclaredField("listeners");
            listeners.setAccessible(true);
            return ((java.util.List<?>) listeners.get(user.UserManager.getInstance())).contains(listener);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A click of an earlier test is no repeat of this test's first click. */
    private static void forgetLastClick() {
        try {
            java.lang.reflect.Field last = tools.ClickUtils.class.getDeclaredField("lastTime");
            last.setAccessible(true);
            // The last click is set far in the past. Half of Long.MIN_VALUE keeps a difference
            // such as now minus lastTime within long range (about now plus 2^62), where MIN_VALUE
            // itself would overflow.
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
            // The first tab whose text begins with the title wins, so the tab's text may have more
            // after the title. No match ends in an AssertionError.
            if (tab.getText().toString().startsWith(title)) {
                tab.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /**
     * Runs the main looper until the condition holds; time passes a task or 20 ms at a time. The
     * wait is bounded by the app's time, not by the machine's speed.
     */
    public static void waitFor(BooleanSupplier condition) {
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The 60 s deadline is on SystemClock, the looper's clock, so a condition that never holds
        // fails after that much app time whatever the machine's speed.
        long deadline = android.os.SystemClock.uptimeMillis() + 60_000;
        while (true) {
            pass(0);
            if (condition.getAsBoolean()) {
                return;
            }
            if (android.os.SystemClock.uptimeMillis() > deadline) {
                throw new AssertionError("condition not reached in time");
            }
            java.time.Duration next = main.getNextScheduledTaskTime();
            // A zero duration means nothing is scheduled, so the step is 20 ms. Otherwise the step
            // runs up to the next task, clamped to 1 to 20 ms. A task due in 5 ms gives pass(5),
            // one due in 300 ms gives pass(20), and one already due gives pass(1).
            long step = next.isZero() ? 20 : next.toMillis() - android.os.SystemClock.uptimeMillis();
            pass(Math.max(1, Math.min(20, step)));
        }
    }

    /** Whether a request of the app's HTTP client has not had its reply handed to the main thread. */
    private static boolean awaitingReply() {
        okhttp3.Dispatcher calls = RetrofitHttpManager.CLIENT.dispatcher();
        // Both running and queued calls of the OkHttp dispatcher count, so a request that has not
        // started yet also keeps settle waiting.
        return calls.runningCallsCount() + calls.queuedCallsCount() > 0;
    }

    /** A finger's tap on the middle of the view: the window hands it to the view on top there. */
    public static void tap(View view) {
        int[] at = new int[2];
        // The tap point is the view's window position plus half its size. A 200 × 80 view at (40,
        // 100) is tapped at (140, 140).
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // DOWN and UP share one time and one point and go to the root view, so whichever view is
        // on top there takes the tap, not necessarily the one given.
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // pass(0) runs the work the tap posted.
        pass(0);
    }

    /** The text of every shown TextView under the view, one per line. */
    public static String textOf(android.view.View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(android.view.View view, StringBuilder out) {
        // A view that is INVISIBLE or GONE is skipped with its whole subtree. A TextView with
        // empty text still adds an empty line.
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
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The end time is fixed before settle, so time spent running due work counts against
        // millis.
        long end = android.os.SystemClock.uptimeMillis() + millis;
        settle();
        while (true) {
            java.time.Duration next = main.getNextScheduledTaskTime();
            // Tasks due by the end run one at a time, with a settle after each. Later ones wait,
            // and idleFor then moves the clock the rest of the way. In pass(300) with tasks at
            // +100 and +500, the first runs, the clock reaches +300 and the second stays queued.
            if (next.isZero() || next.toMillis() > end) {
                break;
            }
            main.runToNextTask();
            settle();
        }
        long rest = end - android.os.SystemClock.uptimeMillis();
        if (rest > 0) {
            main.idleFor(java.time.Duration.ofMillis(rest));
        }
        settle();
    }

    /**
     * Runs what is due on the main thread one task at a time, giving new video views surfaces
     * and holding their progress timers.
     * Replies of the stand-in on their way arrive first: the clock never runs ahead of one, as on
     * a network that is fast next to the app's time.
     */
    private static void settle() {
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Unlike waitFor, this deadline is on the wall clock: it limits the real wait for HTTP
        // replies to 30 s.
        long deadline = System.currentTimeMillis() + 30_000;
        giveSurfaces();
        while (!main.isIdle() || awaitingReply()) {
            // When the looper is idle but a reply is still pending, the thread sleeps 2 ms of real
            // time without moving the looper's clock, so the reply's callback runs at the same app
            // time.
            if (main.isIdle()) {
                if (System.currentTimeMillis() > deadline) {
                    throw new AssertionError("no reply of the stand-in in time");
                }
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                continue;
            }
            // Running a single task before giveSurfaces lets a texture view attached by that task
            // get its surface before the next task runs.
            main.runOneTask();
            giveSurfaces();
        }
    }

    /**
     * The players' media threads finish what they were handed before the clock moves on, as they
     * do well within a frame on a device.
     */
    private static void idleMediaThreads() {
        for (Looper looper : org.robolectric.shadows.ShadowLooper.getAllLoopers()) {
            // Only live threads named JZVD are idled. A failure while idling one is swallowed.
            if (looper != Looper.getMainLooper() && "JZVD".equals(looper.getThread().getName())
                    && looper.getThread().isAlive()) {
                try {
                    shadowOf(looper).idle();
                } catch (RuntimeException e) {
                    // The thread quit meanwhile (its player was released).
                }
            }
        }
    }

    /**
     * Plays on: the clock moves on, and the progress timer of the video that plays ticks every
     * 300 ms of it, as on a device (the test's clock stands in for the timer's thread).
     */
    public static void play(long millis) {
        // Steps are 300 ms with a shorter last one, so play(700) passes 300, 300 and 100 ms. A
        // tick follows each step only while the current video is STATE_PLAYING.
        for (long done = 0; done < millis; done += 300) {
            pass(Math.min(300, millis - done));
            cn.jzvd.Jzvd current = cn.jzvd.Jzvd.CURRENT_JZVD;
            if (current == null || current.state != cn.jzvd.Jzvd.STATE_PLAYING) {
                continue;
            }
            // The task is run directly on the test thread because holdProgressTimer cancelled its
            // Timer. The pass(0) after it runs whatever the tick posted.
            java.util.TimerTask tick = (java.util.TimerTask) progressField(current, "mProgressTimerTask");
            if (tick != null) {
                tick.run();
            }
            pass(0);
        }
    }

    /**
     * A video view's progress timer ticks on a thread of its own in real time: its ticks would fall
     * anywhere between the app's steps, one run to the next. The test's clock stands in for it
     * (play).
     */
    private static void holdProgressTimer(cn.jzvd.Jzvd video) {
        // Timer.cancel discards the timer's scheduled runs, but the task stays in
        // mProgressTimerTask for play to run by hand.
        java.util.Timer timer = (java.util.Timer) progressField(video, "UPDATE_PROGRESS_TIMER");
        if (timer != null) {
            timer.cancel();
        }
    }

    /** A field of the video view's progress timer (the timer or its task). */
    private static Object progressField(cn.jzvd.Jzvd video, String name) {
        try {
            // The field must be declared on Jzvd itself. A missing one ends in
            // IllegalStateException.
            java.lang.reflect.Field field = cn.jzvd.Jzvd.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(video);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The display gives each new video view its surface, as a device does. */
    private static void giveSurfaces() {
        idleMediaThreads();
        // Every activity in ActivityUtils' list is walked from its decor view. Media threads are
        // idled before the walk and again after it.
        for (Activity activity : ActivityUtils.getActivityList()) {
            giveSurfaces(activity.getWindow().getDecorView());
        }
        // A player given its surface prepares on its media thread.
        idleMediaThreads();
    }

    private static void giveSurfaces(View view) {
        // Each walk cancels the timer of every video view it meets, so a timer found since the
        // last walk is held too.
        if (view instanceof cn.jzvd.Jzvd) {
            holdProgressTimer((cn.jzvd.Jzvd) view);
        }
        // SURFACED.add comes last in the condition, so a view is marked only once it is attached
        // and has a listener. It then gets a new SurfaceTexture at its current width and height.
        if (view instanceof TextureView && view.isAttachedToWindow()
                && ((TextureView) view).getSurfaceTextureListener() != null && SURFACED.add(view)) {
            ((TextureView) view).getSurfaceTextureListener()
                    .onSurfaceTextureAvailable(new SurfaceTexture(0), view.getWidth(), view.getHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                giveSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Plays WeChat, which these machines don't have: it grants the sign-in that the app asked for
     * and hands its answer to the app's WXEntryActivity, as WeChat does.
     */
    public static void weChatGrantsSignIn(String code) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp answer = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        // A successful auth response carrying the given code is packed into a bundle and sent
        // through the SDK's message channel to the app's own package, with content built from its
        // wx_app_id.
        answer.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        answer.code = code;
        android.os.Bundle bundle = new android.os.Bundle();
        answer.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=" + app.getString(com.lansatra.sjsq.R.string.wx_app_id);
        args.bundle = bundle;
        com.tencent.mm.opensdk.channel.MMessageActV2.send(app, args);
        Intent delivered = shadowOf(app).getNextStartedActivity();
        // The channel's start request must name WXEntryActivity. That activity is then built and
        // set up with the intent itself.
        assertEquals(com.lansatra.sjsq.wxapi.WXEntryActivity.class.getName(), delivered.getComponent().getClassName());
        Robolectric.buildActivity(com.lansatra.sjsq.wxapi.WXEntryActivity.class, delivered).setup();
    }

    /** The screen that opened a player: what the player tells it when left (MessageEvent 28). */
    public static class Caller {
        /**
         * Holds param1 and param2 joined by a colon from the last code-28 message, or null if none
         * came.
         */
        String left;

        @org.greenrobot.eventbus.Subscribe
        public void onMessageEvent(com.dalnora.pack.message.MessageEvent event) {
            if (event.messageCode == 28) {
                left = event.param1 + ":" + event.param2;
            }
        }
    }

    /** Leaves a player; returns the drama and the red packets left that it sent back. */
    public static String sentBack(Runnable leave) {
        Caller caller = new Caller();
        // The caller is registered only while leave runs. With the default threading of
        // @Subscribe, a code-28 event posted on this thread during leave is recorded before
        // unregister.
        org.greenrobot.eventbus.EventBus.getDefault().register(caller);
        leave.run();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(caller);
        return caller.left;
    }

    /**
     * Opens the activity that the given one started last, as the system would: the one that
     * started it goes to the background.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the intent off the queue, so each start can be followed
        // once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        ActivityController<?> previous = CONTROLLERS.get(from);
        // Only a screen that stays behind is paused and stopped. A finishing one is left as it is
        // for end.
        if (previous != null && !from.isFinishing()) {
            previous.pause().stop();
        }
        // The new activity is built with the started intent itself, so its extras reach it, and
        // its controller is kept for end.
        ActivityController<T> controller = Robolectric.buildActivity(expected, next).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }
}
