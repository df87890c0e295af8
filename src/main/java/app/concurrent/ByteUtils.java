/*
 * Static helpers that decode integers from byte arrays and render bytes as upper-case hex text.
 * The readers index the array directly with no bounds checks, so an offset plus length past the
 * end throws ArrayIndexOutOfBoundsException. They differ in byte order: readShort and readLong
 * always treat the lower index as the more significant byte, while readUnsignedInt lets the caller
 * choose.
 */
package app.concurrent;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class ByteUtils {

    /**
     * Reads two bytes as a big-endian signed short: {0x12, 0x34} at pos 0 gives 0x1234, and {0xFF,
     * 0xFE} gives -2 after the narrowing cast.
     */
    public static short readShort(final int pos, @NonNull byte[] bytes) {
        final int low = bytes[pos + 1] & 0xFF;
        final int high = bytes[pos] & 0xFF;

        return (short) ((high << 8) | low);
    }

    /**
     * read [length] bytes from [offset]
     */
    public static int readUnsignedInt(@NonNull byte[] data, int offset, int length, boolean bigEndian) {
        // An int holds at most 4 bytes, so any length outside 0 to 4 is rejected before reading.
        if (length < 0 || length > 4) throw new IllegalArgumentException();

        var value = 0;
        if (bigEndian) {
            // In big-endian mode the last byte is least significant: for {0x01, 0x02} at offset 0
            // with length 2, begin is 1, value starts at 0x02, and the loop ORs in 0x01 << 8,
            // giving 0x0102. With length 4 the first byte lands in the int's sign bit.
            var begin = offset + length - 1;
            value = data[begin] & 0xFF;
            for (var bytes = 1; bytes < length; bytes++) {
                value |= ((data[begin - bytes] & 0xFF) << (8 * bytes));
            }
            return value;
        }

        // Little-endian mode makes the first byte least significant, so the same two bytes give
        // 0x0201.
        value = data[offset] & 0xFF;
        for (var bytes = 1; bytes < length; bytes++) {
            value |= ((data[offset + bytes] & 0xFF) << (8 * bytes));
        }
        return value;
    }

    public static long readLong(int offset, int length, @NonNull byte[] data) {
        // Reads up to 8 bytes big-endian into a long; & 0xFFL widens each byte without sign
        // extension, so a single 0xFF with length 1 gives 255, not -1.
        if (length < 0 || length > 8) throw new IllegalArgumentException();

        int begin = offset + length - 1;
        long r = data[begin] & 0xFFL;
        for (int i = 1; i < length; i++) {
            r |= (data[begin - i] & 0xFFL) << (8 * i);
        }
        return r;
    }

    @NonNull
    public static String toSpacedHex(@NonNull byte[] array) {
        final StringBuilder sb = new StringBuilder();
        for (byte b : array) {
            // & 0xFF maps negative bytes to 0..255, so toHexString yields one or two digits, and
            // single digits get a leading zero.
            var hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                hex = "0".concat(hex);
            }
            sb.append(hex).append(" ");
        }
        // trim drops the space appended after the last byte, so {0x0A, 0xFF} becomes "0A FF".
        return sb.toString().toUpperCase().trim();
    }

    @NonNull
    public static String toHex(@NonNull byte[] array) {
        final StringBuilder sb = new StringBuilder();
        for (byte b : array) {
            var hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                hex = "0".concat(hex);
            }
            sb.append(hex);
        }
        // No separator is used here, so {0x0A, 0xFF} yields "0AFF"; Locale.US keeps the
        // upper-casing of a-f independent of the device locale.
        return sb.toString().toUpperCase(Locale.US);
    }

    @NonNull
    public static byte[] toBytes(int value) {
        // Writes the int big-endian, so 0x01020304 becomes {1, 2, 3, 4}, which is the inverse of
        // readUnsignedInt with bigEndian true and length 4.
        var r = new byte[4];
        r[3] = (byte) (value & 0xFF);
        r[2] = (byte) ((value >> 8) & 0xFF);
        r[1] = (byte) ((value >> 16) & 0xFF);
        r[0] = (byte) ((value >> 24) & 0xFF);
        return r;
    }
}
