package com.jieli.jl_rcsp.util;

/**
 * Stand-in for the JieLi RCSP SDK's hex helper (the SDK is not served): bytes as upper-case hex
 * pairs separated by spaces.
 */
public final class CHexConver {
    private CHexConver() {
    }

    public static String byte2HexStr(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
