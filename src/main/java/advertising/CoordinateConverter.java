package advertising;

/**
 * Bytes as hex text for the SDK's logs.
 */
public final class CoordinateConverter {
    private CoordinateConverter() {
    }

    /** Two upper-case hex digits per byte, separated by spaces; null gives "". */
    public static String toHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder text = new StringBuilder(data.length * 3);
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                text.append(' ');
            }
            text.append(String.format("%02X", data[i] & 0xFF));
        }
        return text.toString();
    }
}
