/*
 * Stand-in for the tube SDK (com.kwad.sdk), which is not rebuilt: a page of the tube list.
 */
package com.kwad.sdk.api.tube.request;

import com.kwad.sdk.api.tube.KSTubeChannelData;

import java.util.ArrayList;
import java.util.List;

public class KSTubeResult {
    public final List<KSTubeChannelData> tubeList = new ArrayList<>();
    public boolean hasMore;
}
