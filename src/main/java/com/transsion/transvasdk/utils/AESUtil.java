package com.transsion.transvasdk.utils;

/**
 * Hex text of the auth digests (two upper-case hex digits a byte; callers lower-case it).
 */
public final class AESUtil {

    private AESUtil() {
    }

    public static String parseByte2HexStr(byte[] buf) {
        StringBuilder sb = new StringBuilder();
        for (byte b : buf) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex.toUpperCase());
        }
        return sb.toString();
    }
}
