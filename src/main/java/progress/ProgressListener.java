/*
 * Callbacks from a ProgressTracker, which runs on the main looper. percent is truncated to an
 * integer, and onSeek's value is whole seconds times 1000.
 */
package progress;

/**
 * What a ProgressTracker reports: each second the share played (percent), the place and the
 * length (seconds); a new length; the user's jump (ms); the end.
 */
public interface ProgressListener {
    void onProgress(int percent, long position, long duration);

    void onSeek(int positionMs);

    void onDuration(long duration);

    void onFinish();
}
