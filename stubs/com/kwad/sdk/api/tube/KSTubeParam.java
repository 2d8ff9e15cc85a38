/*
 * Stand-in for the tube SDK (com.kwad.sdk), which is not rebuilt: the settings of a tube page (the stand-in shows none of the parts they hide).
 */
package com.kwad.sdk.api.tube;

public class KSTubeParam {

    public static KSTubeParam obtain() {
        return new KSTubeParam();
    }

    /**
     * Each setter here ignores its argument and returns this; the SDK applies each setting to its
     * pages.
     */
    public KSTubeParam setFreeEpisodeCount(int count) {
        return this;
    }

    public KSTubeParam setUnlockEpisodeCount(int count) {
        return this;
    }

    public KSTubeParam setShowTitleBar(boolean show) {
        return this;
    }

    public KSTubeParam setHideDetailPlaySeekbar(boolean hide) {
        return this;
    }

    public KSTubeParam setHideDetailBottomDesc(boolean hide) {
        return this;
    }

    public KSTubeParam setHideDetailBottomTitle(boolean hide) {
        return this;
    }

    public KSTubeParam setHideDetailTitleBar(boolean hide) {
        return this;
    }

    public KSTubeParam setDisableUnLockTipDialog(boolean disable) {
        return this;
    }

    public KSTubeParam setDisableAutoOpenPlayPage(boolean disable) {
        return this;
    }

    public KSTubeParam setDisableShowTubePanelEntry(boolean disable) {
        return this;
    }
}
