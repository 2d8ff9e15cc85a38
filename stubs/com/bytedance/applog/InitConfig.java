/*
 * Stand-in for a type of the analytics SDK (com.bytedance.applog), which is not rebuilt: the settings a tracker starts with. The tracker keeps it and reads nothing from it.
 */
package com.bytedance.applog;

/**
 * No constructor arguments here; the SDK's takes an app id and channel.
 */
public class InitConfig {
}
