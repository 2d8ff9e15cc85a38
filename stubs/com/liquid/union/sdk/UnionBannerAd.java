/*
 * Stand-in for the ad SDK's banner ad, which is not rebuilt here: no banner is ever loaded, and
 * release frees nothing.
 */
package com.liquid.union.sdk;

public class UnionBannerAd {

    public void release() {
    }
}
