/*
 * Stand-in for the prisavan watch SDK's music operation (the SDK is not served): what the watch's
 * music page asks the phone to do. The tree does not fix the codes; these are the stand-in's own,
 * in the order the operations are declared.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.event;

public enum MusicOperation {
    Enter,
    Play,
    Pause,
    Prev,
    Next,
    SetVolumn,
    IncreaseVolumn,
    DecreaseVolumn;

    /** The operation with this code; an unknown code gives Enter (the music page opened). */
    public static MusicOperation valueOf(int code) {
        MusicOperation[] all = values();
        return code >= 0 && code < all.length ? all[code] : Enter;
    }
}
