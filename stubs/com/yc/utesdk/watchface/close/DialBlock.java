/*
 * Stand-in for the UTE watch SDK's watch-face config block (not served): one layer frame of a dial
 * bin as raw bytes, with its layer type.
 */
package com.yc.utesdk.watchface.close;

public class DialBlock {
    public int type;
    public byte[] data;

    public DialBlock(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
