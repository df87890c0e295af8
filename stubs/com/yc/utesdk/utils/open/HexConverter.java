/*
 * Stand-in for the UTE watch SDK's hex helper (not served): conversions between bytes, hex text
 * and the ASCII text the watch sends as hex (firmware versions, module names).
 */
package com.yc.utesdk.utils.open;

import java.nio.charset.StandardCharsets;

public class HexConverter {
    private static final HexConverter instance = new HexConverter();
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    /** The last common-interface text the watch sent, as hex. */
    public static volatile String commonInterface;

    public static HexConverter getInstance() {
        return instance;
    }

    /** Upper-case hex, two digits a byte, no separators. */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(DIGITS[(b >> 4) & 0xF]).append(DIGITS[b & 0xF]);
        }
        return sb.toString();
    }

    public static String bytesToHexString(byte[] bytes) {
        return bytesToHex(bytes);
    }

    /** 0-9, a-f and A-F give their value; any other character gives -1. */
    public static int hexCharToValue(char c) {
        return Character.digit(c, 16);
    }

    /** Hex text of any length as an unsigned number; bad text throws NumberFormatException. */
    public static int hexToInt(String hex) {
        return (int) Long.parseLong(hex.trim(), 16);
    }

    /** Hex text read as bytes and decoded as ASCII, dropping trailing zero bytes. */
    public static String hexToString(String hex) {
        String clean = hex.trim();
        int n = clean.length() / 2;
        byte[] bytes = new byte[n];
        for (int i = 0; i < n; i++) {
            bytes[i] = (byte) ((hexCharToValue(clean.charAt(2 * i)) << 4) | hexCharToValue(clean.charAt(2 * i + 1)));
        }
        while (n > 0 && bytes[n - 1] == 0) n--;
        return new String(bytes, 0, n, StandardCharsets.US_ASCII);
    }

    public static void storeCommonInterface(String hex) {
        commonInterface = hex;
    }
}
