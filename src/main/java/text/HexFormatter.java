package text;

import app.concurrent.ByteUtils;

/**
 * Hex text of byte arrays for the firmware-update commands' logs: upper-case digits, two per
 * byte, "null" for no array.
 */
public final class HexFormatter {
    private HexFormatter() {
    }

    public static String toHex(byte[] bytes) {
        return bytes == null ? "null" : ByteUtils.toHex(bytes);
    }
}
