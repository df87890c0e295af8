package packet2;

/**
 * Reads the value of a contact TLV field (ContactManager.parseContact): the field's bytes, low
 * byte first, as PacketBuilder.buildIntPacket writes them.
 */
public final class ByteConverter {
    private ByteConverter() {
    }

    /** The unsigned little-endian value of up to four bytes; 0 for none. */
    public static int toInt(byte[] bytes) {
        int value = 0;
        int n = Math.min(bytes.length, 4);
        for (int i = n - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }
}
