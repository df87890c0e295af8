/*
 * Stand-in for the UTE watch SDK's watch-face picture data (not served): the image bytes of one
 * layer of a dial bin, with its layer type.
 */
package com.yc.utesdk.watchface.close;

public class DialPicData {
    public int type;
    public byte[] data;

    public DialPicData(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
