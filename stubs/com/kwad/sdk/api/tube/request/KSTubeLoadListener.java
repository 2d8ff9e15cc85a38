/*
 * Stand-in for the tube SDK (com.kwad.sdk), which is not rebuilt: told of a page of the tube list.
 */
package com.kwad.sdk.api.tube.request;

public interface KSTubeLoadListener {
    void onSuccess(KSTubeResult result);

    void onError(int code, String message);
}
