/*
 * Stand-in for androidx.viewbinding's runtime (not served as a package here): the type that the
 * generated binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
