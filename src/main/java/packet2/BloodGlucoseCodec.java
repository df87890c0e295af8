package packet2;

import java.nio.charset.StandardCharsets;

/**
 * Byte helpers of the watch's data packets: two-byte values (high byte given first), unsigned
 * byte arrays, hex strings for the log, and string fields cut to the byte length a packet holds.
 */
public final class BloodGlucoseCodec {
    private BloodGlucoseCodec() {
    }

    /** The unsigned 16-bit value of {@code high} and {@code low}. */
    public static int bytesToInt(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    public static int combine(byte high, byte low) {
        return bytesToInt(high, low);
    }

    public static int combineLength(byte high, byte low) {
        return bytesToInt(high, low);
    }

    public static int decode(byte high, byte low) {
        return bytesToInt(high, low);
    }

    /** The low two bytes of {@code value}, low byte first. */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value & 0xFF), (byte) ((value >> 8) & 0xFF)};
    }

    /** Each byte as an unsigned int. */
    public static int[] toIntArray(byte[] data) {
        if (data == null) {
            return new int[0];
        }
        int[] out = new int[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = data[i] & 0xFF;
        }
        return out;
    }

    /** Each byte as two upper-case hex digits. */
    public static String[] toHexArray(byte[] data) {
        if (data == null) {
            return new String[0];
        }
        String[] out = new String[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = String.format("%02X", data[i] & 0xFF);
        }
        return out;
    }

    public static String[] toHexStrings(byte[] data) {
        return toHexArray(data);
    }

    public static String[] byteToHexStrArr(byte[] data) {
        return toHexArray(data);
    }

    /** The bytes as hex pairs separated by spaces, for the log. */
    public static String toHexString(byte[] data) {
        return String.join(" ", toHexArray(data));
    }

    public static String formatBytes(byte[] data) {
        return toHexString(data);
    }

    public static String dumpBytes(byte[] data) {
        return toHexString(data);
    }

    public static String inspect(byte[] data) {
        return toHexString(data);
    }

    public static String logHex(byte[] data) {
        return toHexString(data);
    }

    public static String decode(byte[] data) {
        return toHexString(data);
    }

    public static String crcFormat(byte[] data) {
        return toHexString(data);
    }

    /** {@code value} cut to at most {@code maxBytes} UTF-8 bytes, never inside a character. */
    public static String limitLength(int maxBytes, String value) {
        if (value == null) {
            return "";
        }
        int bytes = 0;
        int end = 0;
        while (end < value.length()) {
            int codePoint = value.codePointAt(end);
            int size = new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8).length;
            if (bytes + size > maxBytes) {
                break;
            }
            bytes += size;
            end += Character.charCount(codePoint);
        }
        return value.substring(0, end);
    }
}
