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

    /** The low two bytes of {@code value}, low byte first. */
    public static byte[] shortToBytes(int value) {
        return new byte[]{(byte) (value & 0xFF), (byte) ((value >> 8) & 0xFF)};
    }

    /** The four bytes of {@code value}, low byte first. */
    public static byte[] intToBytes(int value) {
        return toBytes(value);
    }

    /** A push type as the frames carry every type field: two bytes, low byte first. */
    public static byte[] encodeType(int type) {
        return shortToBytes(type);
    }

    /** A total size as the frames carry every file size: four bytes, low byte first. */
    public static byte[] encodeSize(int size) {
        return toBytes(size);
    }

    /** {@code a} followed by {@code b}. */
    public static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** {@code count} bytes of {@code src} from {@code offset}. */
    public static byte[] copyRange(byte[] src, int offset, int count) {
        byte[] out = new byte[count];
        System.arraycopy(src, offset, out, 0, count);
        return out;
    }

    /** Two bytes, low byte first, as an unsigned 16-bit number: 34 12 gives 0x1234. */
    public static int toUnsignedInt16(byte[] bytes) {
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8);
    }

    /** Four bytes, low byte first, as an unsigned 32-bit number. */
    public static long readUnsignedInt(byte[] bytes) {
        return (bytes[0] & 0xFFL) | ((bytes[1] & 0xFFL) << 8) | ((bytes[2] & 0xFFL) << 16) | ((bytes[3] & 0xFFL) << 24);
    }
}
