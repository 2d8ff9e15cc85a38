/*
 * Receives the result of one post: the parsed reply, or a failure message.
 */
package app.callback;

import org.json.JSONObject;

/**
 * Told how a send to the collector went: its reply, or why it failed.
 */
public interface SendCallback {
    void onSuccess(JSONObject reply);

    void onFail(String message);
}
