/*
 * Stand-in for the tube SDK (com.kwad.sdk), which is not rebuilt: a tube (a drama series) page.
 */
package com.kwad.sdk.api;

import android.app.Activity;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;

public interface KsTubePage {

    /** Told when an ad the page asked for is done. */
    interface RewardCallback {
        void onRewardVerify();
    }

    interface InteractListener {
        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, RewardCallback callback);

        boolean isNeedBlock(KsContentPage.ContentItem item);

        void onTubeChannelClick(KSTubeChannelData channelData);
    }

    void setPageListener(KsContentPage.PageListener listener);

    void setVideoListener(KsContentPage.VideoListener listener);

    void setPageInteractListener(InteractListener listener);

    KsContentPage loadTubeContentPage(KSTubeChannelData channelData);

    void playSelectPage(int episode);

    void requestTube(int page, int count, KSTubeLoadListener listener);

    void destroy();
}
