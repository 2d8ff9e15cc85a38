/*
 * Stand-in for the tube SDK (com.kwad.sdk), which is not rebuilt: the episode an item plays.
 */
package com.kwad.sdk.api.tube;

public class KSTubeData {
    private final long tubeId;
    private final String tubeName;
    private final int episodeNumber;

    public KSTubeData(long tubeId, String tubeName, int episodeNumber) {
        this.tubeId = tubeId;
        this.tubeName = tubeName;
        this.episodeNumber = episodeNumber;
    }

    public long getTubeId() {
        return tubeId;
    }

    public String getTubeName() {
        return tubeName;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }
}
