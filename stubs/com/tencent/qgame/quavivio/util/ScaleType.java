package com.tencent.qgame.quavivio.util;

/**
 * Stand-in for the VAP animation player's (Tencent animplayer, not served) scale types: how the
 * video is fitted into the view.
 */
public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
