/*
 * Returns null when Utils.StringHelper.isEmpty rejects the app ID, and otherwise returns the
 * client that AppLogFactory.create builds for it.
 */
package app.tracking;

import androidx.annotation.Nullable;

import app.core.AppLogFactory;
import app.core.Utils;

public final class TrackerFactory {
    @Nullable
    public static AppLogApi create(String appId) {
        if (Utils.StringHelper.isEmpty(appId)) {
            return null;
        }
        return AppLogFactory.create(appId);
    }
}
