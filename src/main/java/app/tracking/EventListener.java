/*
 * Single callback taking a non-null event name and nullable JSON parameters.
 */
package app.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventListener {
    void onEventV3(@NonNull String eventName, @Nullable JSONObject params);
}
