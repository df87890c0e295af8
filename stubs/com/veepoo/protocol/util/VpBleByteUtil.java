package com.veepoo.protocol.util;

import java.util.Locale;

/**
 * Stand-in for the Veepoo watch SDK's byte helpers (the SDK is not served): the byte and hex
 * conversions its command builders and reply parsers use. Hex strings are upper case, two digits
 * a byte.
 */
public class VpBleByteUtil {

    /** The low byte of a 16-bit value. */
    public static byte loUint16(short v) {
        return (byte) (v & 0xFF);
    }

    /** The high byte of a 16-bit value. */
    public static byte hiUint16(short v) {
        return (byte) ((v >> 8) & 0xFF);
    }

    /** The value of two bytes as an unsigned 16-bit number, high byte first. */
    public static int twoByteToUnsignedInt(byte hi, byte lo) {
        return ((hi & 0xFF) << 8) | (lo & 0xFF);
    }

    /** Four bytes, most significant first: the low byte of v is at index 3. */
    public static byte[] intToBytes(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    /** Each byte as its unsigned value; null for no bytes (a field the watch did not send). */
    public static int[] byte2HexToIntArr(byte[] data) {
        if (data == null) {
            return null;
        }
        int[] out = new int[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = data[i] & 0xFF;
        }
        return out;
    }

    /** Each byte as two hex digits. */
    public static String[] byte2HexToStrArr(byte[] data) {
        String[] out = new String[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = String.format(Locale.US, "%02X", data[i] & 0xFF);
        }
        return out;
    }

    /** The bytes as hex pairs separated by spaces, for logs. */
    public static String byte2HexForShow(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** A hex string read two digits a byte; "07E8" gives 0x07, 0xE8. */
    public static byte[] HexStringToBinary(String hex) {
        int n = hex.length() / 2;
        byte[] out = new byte[n];
        for (int i = 0; i < n; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    /** A hex string's value. */
    public static int hexStrToInt(String hex) {
        return Integer.parseInt(hex, 16);
    }

    /** One end of a "start-end" interval as a number. */
    public static int getInterValue(String value) {
        return Integer.parseInt(value.trim());
    }

    /**
     * One 16-bit ECG sample of the type-6 watches as a signed value (two's complement), as the
     * reader's 18-bit samples are sign-extended.
     */
    public static int convert_ecg_value_J(int value) {
        return (short) value;
    }

    /** The values joined by commas, as the SDK's records keep a minute's values ("61,63,0"). */
    public static String intArrtoString(int[] values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(values[i]);
        }
        return sb.toString();
    }
}
