/*
 * Stand-in for the tube SDK (com.kwad.sdk), which is not rebuilt: which tube a page plays, and from which episode.
 */
package com.kwad.sdk.api.tube;

public class KSTubeChannelData {
    private long tubeId;
    private int watchEpisodeNum;
    private String innerDataStr;

    public static KSTubeChannelData obtain() {
        return new KSTubeChannelData();
    }

    public void setTubeId(long tubeId) {
        this.tubeId = tubeId;
    }

    public long getTubeId() {
        return tubeId;
    }

    public void setWatchEpisodeNum(int watchEpisodeNum) {
        this.watchEpisodeNum = watchEpisodeNum;
    }

    public int getWatchEpisodeNum() {
        return watchEpisodeNum;
    }

    public void setInnerDataStr(String innerDataStr) {
        this.innerDataStr = innerDataStr;
    }
}
