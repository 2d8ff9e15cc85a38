/*
 * A process-wide watch-time counter held in static state. start posts a one-second tick on the
 * main looper that raises progress toward MAX and tells the current listener; once the reward is
 * available, the tick stops and the listener is cleared. saveProgress restores a stored count and
 * setTimeRecorded marks today's sign-in as done; either can make the reward available at once.
 */
package sign;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

/**
 * Time watched towards today's sign-in reward: while a video plays the timer counts seconds up to
 * getMax(); then the reward can be claimed. Once today's sign-in is recorded, it stays available.
 */
public class SignTimer {
    private static final int MAX = 600;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int progress;
    private static boolean timeRecorded;
    private static SignTimerListener listener;
    /**
     * progress stops growing at MAX. The listener is copied to a local before the field is
     * cleared, so onFinish fires only once per start.
     */
    private static final Runnable TICK = new Runnable() {
        @Override
        public void run() {
            if (progress < MAX) {
                progress++;
            }
            SignTimerListener current = listener;
            if (isRewardAvailable()) {
                listener = null;
                if (current != null) {
                    current.onFinish();
                }
                return;
            }
            if (current != null) {
                current.onTick(progress);
            }
            MAIN.postDelayed(this, 1000);
        }
    };

    public interface SignTimerListener {
        void onFinish();

        void onTick(int progress);
    }

    /** Counts while the caller's video plays; the listener hears each second and the end. */
    public static void start(SignTimerListener timerListener) {
        // Removing any pending tick first keeps a single chain running; the new listener replaces
        // the old one.
        stop();
        listener = timerListener;
        // When the reward is already available, for example after setTimeRecorded(true), this
        // finishes at once without ticking.
        if (isRewardAvailable()) {
            listener = null;
            timerListener.onFinish();
        } else {
            MAIN.postDelayed(TICK, 1000);
        }
    }

    /**
     * Leaves progress and the listener as they are, so a later start continues from the same
     * count.
     */
    public static void stop() {
        MAIN.removeCallbacks(TICK);
    }

    public static int getProgress() {
        return progress;
    }

    public static int getMax() {
        return MAX;
    }

    public static void saveProgress(int seconds) {
        // Clamps the value to 0..MAX, so -5 gives 0 and 900 gives 600.
        progress = Math.max(0, Math.min(MAX, seconds));
    }

    public static void setTimeRecorded(boolean recorded) {
        timeRecorded = recorded;
    }

    public static boolean isRewardAvailable() {
        return timeRecorded || progress >= MAX;
    }

    /** The time still to watch as mm:ss, or "0" when the reward can be claimed. */
    public static String getRemainText() {
        if (isRewardAvailable()) {
            return "0";
        }
        // With progress 475, remain is 125, which formats as "02:05".
        int remain = MAX - progress;
        return String.format(Locale.US, "%02d:%02d", remain / 60, remain % 60);
    }
}
