package app.util;

/*
 * Stand-in for the CRP/dravelio BLE SDK's byte helper (not served on Maven Central). Holds only the
 * members the project calls. Multi-byte values are little-endian: the callers send the first two or
 * four bytes of a value as its low part (CRPBleTimeFormatter, TrainingQuery).
 */
public final class BufferPool {

    private BufferPool() {
    }

    public static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) (value >> (8 * i));
        }
        return bytes;
    }

    public static byte[] intToBytes(int value) {
        byte[] bytes = new byte[4];
        for (int i = 0; i < 4; i++) {
            bytes[i] = (byte) (value >> (8 * i));
        }
        return bytes;
    }

    /** A 16-bit value (such as the MTU the link asks for) as its two bytes, low first. */
    public static byte[] toBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }

    /** Two bytes of a little-endian value, low byte first, as an unsigned 16-bit number. */
    public static int combineBytes(byte low, byte high) {
        return (low & 0xff) | ((high & 0xff) << 8);
    }

    /** Four little-endian bytes (low byte first) as an int; the inverse of intToBytes. */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (int i = 0; i < 4 && i < bytes.length; i++) {
            value |= (bytes[i] & 0xff) << (8 * i);
        }
        return value;
    }

    /** Up to eight little-endian bytes (low byte first) as a long; the inverse of longToBytes. */
    public static long bytesToLong(byte[] bytes) {
        long value = 0;
        for (int i = 0; i < 8 && i < bytes.length; i++) {
            value |= (bytes[i] & 0xffL) << (8 * i);
        }
        return value;
    }

    /** A string of binary digits as a number: "1010" gives 10. */
    public static int parseBinary(String bits) {
        return Integer.parseInt(bits, 2);
    }
}
