/*
 * Told, after a successful flush, each sent event's name and params.
 */
package app.module;

import org.json.JSONObject;

/**
 * Told of each event the collector received.
 */
public interface RemoteEventListener {
    void onRemoteEvent(String eventName, JSONObject params);
}
