/*
 * Returns one fixed scene id; editing SCENE_ID is the only way to change it.
 */
package com.dalnora.pack.utils;

/**
 * The tube SDK's scene (position id) where the app shows dramas.
 */
public class KsSceneConfig {
    private static final long SCENE_ID = 1L;

    public static long getSceneId() {
        return SCENE_ID;
    }
}
