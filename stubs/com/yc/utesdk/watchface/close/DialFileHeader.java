/*
 * Stand-in for the UTE watch SDK's watch-face bin header (not served): the fields of the first
 * 24-byte frame of a dial bin, in file order (magic 0-3, picture-data size 4-7, version 8-11,
 * screen width 12-13, height 14-15, shape 16, colour depth 17, compression flag 18, reserved 19-23).
 */
package com.yc.utesdk.watchface.close;

public class DialFileHeader {
    public byte[] magic = new byte[4];
    public byte[] picDataSize = new byte[4];
    public byte[] version = new byte[4];
    public byte[] screenWidth = new byte[2];
    public byte[] screenHeight = new byte[2];
    public byte[] shape = new byte[1];
    public byte[] colorDepth = new byte[1];
    public byte[] compressFlag = new byte[1];
    public byte[] reserved = new byte[5];
}
