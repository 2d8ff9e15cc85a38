/*
 * Stand-in for the drama SDK (com.bytedance.sdk.dp), which is not rebuilt: a feed or drama widget.
 */
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void seekTo(long positionMs);

    void setCurrentDramaIndex(int index);

    void resumeForWatchTogether();

    void destroy();
}
