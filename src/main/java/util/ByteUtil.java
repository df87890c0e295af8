package util;

/**
 * Byte helpers of the body component reader (BodyComponentCommand).
 */
public final class ByteUtil {
    private ByteUtil() {
    }

    /** The bytes as two-digit upper-case hex, without separators. */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** The unsigned 16-bit value of {@code high} and {@code low} (the caller passes the high byte first). */
    public static int twoBytesToInt(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }
}
