package com.jieli.jl_bt_ota.util;

/**
 * Stand-in for the JieLi OTA SDK's byte helper (the SDK is not served): a byte as an unsigned
 * int and back.
 */
public final class CHexConver {
    private CHexConver() {
    }

    public static int byteToInt(byte b) {
        return b & 0xFF;
    }

    public static byte intToByte(int value) {
        return (byte) value;
    }
}
