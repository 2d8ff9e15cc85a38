/*
 * Session callbacks: onStart, onDelay with a millisecond count, and onData with nullable JSON.
 */
package app.tracking;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface SessionListener {
    void onStart();

    void onDelay(long millis);

    void onData(@Nullable JSONObject data);
}
