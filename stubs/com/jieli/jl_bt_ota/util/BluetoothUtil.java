package com.jieli.jl_bt_ota.util;

/**
 * Stand-in for the JieLi OTA SDK's Bluetooth address helper (the SDK is not served): an address
 * "AA:BB:CC:DD:EE:FF" as its six bytes and back (upper-case hex).
 */
public final class BluetoothUtil {
    private BluetoothUtil() {
    }

    public static byte[] addressCovertToByteArray(String address) {
        String[] parts = address.split(":");
        byte[] out = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            out[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return out;
    }

    public static String hexDataCovetToAddress(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            if (sb.length() > 0) sb.append(':');
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
