/*
 * Advances a counter of seconds on the main looper, mirrors it on the seek bar and reports the
 * percentage until position reaches duration. setDuration resets the counter and starts it; pause
 * and resume hold and continue the tick; seek takes the player's position; and a user's drag sets
 * the position and is reported as a jump in milliseconds.
 */
package progress;

import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

/**
 * Follows the playing video on a seek bar, a second at a time, from the length the player gives
 * (setDuration starts a new video); the user's drag on the bar is reported as a jump.
 */
public class ProgressTracker {
    private final SeekBar seekBar;
    private final ProgressListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long duration;
    private long position;
    private boolean running;
    /**
     * Each tick adds a second and then reports. With duration 90, the tick that reaches 45 reports
     * 50%, and the tick that reaches 90 reports 100%, calls onFinish and does not reschedule.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position++;
            seekBar.setProgress((int) position);
            listener.onProgress((int) (position * 100 / duration), position, duration);
            if (position >= duration) {
                running = false;
                listener.onFinish();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public ProgressTracker(SeekBar seekBar, ProgressListener listener) {
        this.seekBar = seekBar;
        this.listener = listener;
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    // A drag moves the counter too, so ticks continue from the dragged second.
                    // progress * 1000 turns the bar's seconds into milliseconds, so 42 becomes
                    // 42000.
                    position = progress;
                    listener.onSeek(progress * 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /** A new video of that length (seconds) plays from its start. */
    public void setDuration(long seconds) {
        // Stopping first removes any pending tick, so the old video's tick cannot advance the new
        // one.
        stop();
        duration = seconds;
        position = 0;
        seekBar.setMax((int) seconds);
        seekBar.setProgress(0);
        listener.onDuration(seconds);
        resume();
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        // The running flag stops a second resume from posting a duplicate tick. A finished or
        // zero-length video is never restarted here.
        if (!running && position < duration) {
            running = true;
            handler.postDelayed(tick, 1000);
        }
    }

    /** The player jumped to that place (ms). */
    public void seek(long positionMs) {
        // Milliseconds are floored to seconds and capped at duration, so 12750 gives 12.
        position = Math.min(duration, positionMs / 1000);
        // A progress set in code reports fromUser false, so this does not come back as onSeek.
        seekBar.setProgress((int) position);
    }

    public void stop() {
        pause();
    }
}
