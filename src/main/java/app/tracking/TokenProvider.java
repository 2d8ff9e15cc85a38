/*
 * Supplies a token string on request. The result is @Nullable, so callers must handle null.
 */
package app.tracking;

import androidx.annotation.Nullable;

public interface TokenProvider {
    @Nullable
    String getToken();
}
