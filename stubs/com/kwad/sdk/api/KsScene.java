/*
 * Stand-in for the tube SDK (com.kwad.sdk), which is not rebuilt: where content is shown (a position id).
 */
package com.kwad.sdk.api;

public class KsScene {

    public static class Builder {
        /**
         * posId is dropped, unlike the SDK.
         */
        public Builder(long posId) {
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
