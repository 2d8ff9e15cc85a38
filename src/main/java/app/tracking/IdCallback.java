/*
 * Callback given a long ssID and a non-null did string; passed to AppLogApi.addIdCallback.
 */
package app.tracking;

import androidx.annotation.NonNull;

public interface IdCallback {
    void onIdChanged(long ssID, @NonNull String did);
}
