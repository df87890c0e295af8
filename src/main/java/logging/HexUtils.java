/*
 * Formats a byte array as uppercase hex pairs, each followed by a comma, so {0x0A, (byte) 0xFF}
 * becomes "0A,FF," with a trailing comma; null and empty input return fixed markers instead.
 */
package logging;

public final class HexUtils {

    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    public static String bytesToHex(byte[] data) {
        if (data == null) {
            return "null";
        }
        int iMax = data.length - 1;
        if (iMax == -1) {
            return "[]";
        }
        char[] array = new char[2 * data.length];
        int i = 0;
        int n = 0;
        while (i < data.length) {
            // Turns the signed byte into 0..255: (byte) 0xFF gives (127 & -1) = 127 plus 128 =
            // 255, so both nibble indexes below stay within HEX_DIGITS.
            final int x = (127 & data[i]) + (data[i] < 0 ? 128 : 0);
            array[n++] = HEX_DIGITS[x >> 4];
            array[n++] = HEX_DIGITS[x & 0xF];
            i++;
        }
        String token = new String(array);
        String[] out = new String[token.length() / 2 + (token.length() >= (token.length() / 2) * 2
                ? 0 : 1)];
        int cnt = 0;
        // Regroups the digits two at a time into one string per byte; the digit string always has
        // even length, so every slot of out is filled.
        for (i = 0; i < token.length(); i++) {
            if (i % 2 == 0) {
                out[cnt] = "" + token.charAt(i); //put in array
            } else {
                out[cnt++] += token.charAt(i) + "";
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String s : out) {
            sb.append(s).append(",");
        }

        return sb.toString();
    }
}
