/*
 * Stand-in for the drama SDK (com.bytedance.sdk.dp), which is not rebuilt: the state of a feed page.
 */
package com.bytedance.sdk.dp;

public class DPPageState {
}
