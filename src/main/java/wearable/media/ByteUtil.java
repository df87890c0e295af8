package wearable.media;

/**
 * Byte helpers of the watch's file-push protocol: numbers go on the wire low byte first.
 */
public final class ByteUtil {

    private ByteUtil() {
    }

    /**
     * The four bytes of {@code value}, low byte first: toBytes(0x1234) gives 34 12 00 00, so a
     * caller that keeps the first two has the 16-bit value in little-endian order.
     */
    public static byte[] toBytes(int value) {
        return new byte[]{
                (byte) (value & 0xFF),
                (byte) ((value >> 8) & 0xFF),
                (byte) ((value >> 16) & 0xFF),
                (byte) ((value >> 24) & 0xFF)
        };
    }
}
