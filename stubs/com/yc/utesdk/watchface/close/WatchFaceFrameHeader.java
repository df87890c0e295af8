/*
 * Stand-in for the UTE watch SDK's watch-face layer frame (not served): the fields of one 24-byte
 * layer frame of a dial bin (type 0-1, width 2-3, data address 4-7, height 8-9, x 10-11, y 12-13,
 * reserved 14-15, flag A 16, flag B 17).
 */
package com.yc.utesdk.watchface.close;

public class WatchFaceFrameHeader {
    public byte[] type = new byte[2];
    public byte[] width = new byte[2];
    public byte[] address = new byte[4];
    public byte[] height = new byte[2];
    public byte[] x = new byte[2];
    public byte[] y = new byte[2];
    public byte[] reserved = new byte[2];
    public byte[] flagA = new byte[1];
    public byte[] flagB = new byte[1];
}
