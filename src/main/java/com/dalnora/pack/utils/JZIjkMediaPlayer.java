/*
 * Adds only a constructor to the library's JZMediaSystem, so all playback behaviour comes from
 * that engine; the decoder type is one static value that every caller shares.
 */
package com.dalnora.pack.utils;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The players' media engine. It plays through the platform's MediaPlayer; the decoder type the
 * rows ask for is kept for all players, as the platform player offers no choice of it.
 */
public class JZIjkMediaPlayer extends JZMediaSystem {
    /**
     * Static, so setType changes the value for every player; it is 0 until something sets it, and
     * the last call wins.
     */
    private static int type;

    public JZIjkMediaPlayer(Jzvd jzvd) {
        super(jzvd);
    }

    public static void setType(int decoderType) {
        type = decoderType;
    }

    public static int getType() {
        return type;
    }
}
