/*
 * Three callbacks, onSuccess, onError and onDone, each given a nullable JSON object; paired with
 * EventListener in AppLogApi.
 */
package app.tracking;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface JsonCallback {
    void onSuccess(@Nullable JSONObject jsonObject);
    void onError(@Nullable JSONObject jsonObject);
    void onDone(@Nullable JSONObject jsonObject);
}
