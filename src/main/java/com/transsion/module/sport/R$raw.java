/*
 * Maps raw resource names to int IDs. Raw files keep their bytes uncompiled and are read by
 * passing these constants to Resources.openRawResource or to calls such as MediaPlayer.create.
 */
package com.transsion.module.sport;

public final class R$raw {
    public static final int glockenspiel = 0x7f120002; // raw/glockenspiel
    public static final int go = 0x7f120003; // raw/go
    public static final int map_day = 0x7f120004; // raw/map_day
    public static final int map_night = 0x7f120005; // raw/map_night
    public static final int one = 0x7f120006; // raw/one
    public static final int three = 0x7f120007; // raw/three
    public static final int two = 0x7f120008; // raw/two
    public static final int zxing_beep = 0x7f12000a; // raw/zxing_beep

    private R$raw() {}
}
