package com.veepoo.protocol.util;

/**
 * Stand-in for the VeePoo SDK's alarm CRC (Alarm2Util): the tree names it but holds no values; the
 * numbers are this build's own (a real watch would not understand them). The caller's shape (a
 * 16-bit value over a byte list, sent low byte first) fits a table CRC, so this is the standard
 * CRC-16/CCITT-FALSE (poly 0x1021, init 0xFFFF, no reflection, no final xor).
 */
public final class Alarm2Util {
    private static final int[] TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i << 8;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            TABLE[i] = crc & 0xFFFF;
        }
    }

    private Alarm2Util() {
    }

    /** The CRC of {@code data}, 0..0xFFFF. */
    public static int getAlarmCrc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc = ((crc << 8) ^ TABLE[((crc >> 8) ^ b) & 0xFF]) & 0xFFFF;
        }
        return crc;
    }
}
