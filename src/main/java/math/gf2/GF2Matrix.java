/*
 * Dense matrix over GF(2) where each row is packed into wordsPerRow ints, with column j at bit
 * j%32 of word j/32. The byte constructor and getEncoded share one layout: rows and cols as 4-byte
 * little-endian ints, then for each row its full 32-bit words little-endian, followed by one byte
 * for each started group of 8 leftover bits. equals, hashCode and toString work on the rows word
 * by word.
 */
package math.gf2;

import org.bouncycastle.pqc.legacy.math.linearalgebra.LittleEndianConversions;

public final class GF2Matrix {
    public int rows;
    public int cols;
    public int wordsPerRow;
    public int[][] data;

    public GF2Matrix(byte[] encoded) {
        // Fewer than 9 bytes means a header with no row data, which is rejected.
        if (encoded.length < 9) {
            throw new ArithmeticException("given array is not an encoded matrix over GF(2)");
        }

        rows = LittleEndianConversions.OS2IP(encoded, 0);
        cols = LittleEndianConversions.OS2IP(encoded, 4);
        // Rounds up: 10 columns need 2 bytes per row.
        int bytesPerRow = cols + 7 >>> 3;

        // For example, 3 rows of 10 columns need exactly 8 + 3*2 = 14 bytes; any other length
        // throws.
        if (rows <= 0 || (bytesPerRow * rows) != (encoded.length - 8)) {
            throw new ArithmeticException("given array is not an encoded matrix over GF(2)");
        }

        int pos = 8;
        int colUint32 = cols >> 5;
        int colRestBits = cols & 0x1F;
        // Also rounds up, so the last word holds the cols%32 leftover bits: 10 columns give 1
        // word, 40 give 2.
        wordsPerRow = cols + 31 >>> 5;
        data = new int[rows][wordsPerRow];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < colUint32; j++) {
                data[i][j] = LittleEndianConversions.OS2IP(encoded, pos);
                pos += 4;
            }
            // remaining bits of the row, one byte per started group of 8 bits
            for (int j = 0; j < colRestBits; j += 8) {
                // With 40 columns, the 8 leftover bits take one byte into word 1. With 50 columns,
                // the 18 leftover bits take bytes at shifts 0, 8 and 16.
                data[i][colUint32] ^= (encoded[pos++] & 0xff) << j;
            }
        }
    }

    public final byte[] getEncoded() {
        int bytesPerRow = cols + 7 >>> 3;

        // The output length matches what the constructor checks for.
        byte[] encoded = new byte[8 + rows * bytesPerRow];
        int pos = 8;
        LittleEndianConversions.I2OSP(rows, encoded, 0);
        LittleEndianConversions.I2OSP(cols, encoded, 4);
        int colUint32 = cols >>> 5;
        int colRestBits = cols & 0x1F;

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < colUint32; j++) {
                LittleEndianConversions.I2OSP(data[i][j], encoded, pos);
                pos += 4;
            }
            for (int j = 0; j < colRestBits; j += 8) {
                encoded[pos++] = (byte) ((data[i][colUint32] >>> j) & 0xFF);
            }
        }
        return encoded;
    }

    /**
     * Leaves the counts at zero and data null.
     */
    public GF2Matrix() {
    }

    public final boolean equals(Object other) {
        if (!(other instanceof GF2Matrix)) {
            return false;
        }
        GF2Matrix otherMat = (GF2Matrix) other;
        // wordsPerRow is compared as well, so equal rows and cols are not enough on their own.
        if (rows != otherMat.rows || cols != otherMat.cols
                || wordsPerRow != otherMat.wordsPerRow) {
            return false;
        }
        for (int i = 0; i < rows; i++) {
            if (!IntArrayUtil.sameContents(data[i], otherMat.data[i])) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds rows, cols, wordsPerRow and each row's array hash with multiplier 31, using the
        // same fields that equals compares.
        int hash = (rows * 31 + cols) * 31 + wordsPerRow;
        for (int i = 0; i < rows; i++) {
            hash = hash * 31 + org.bouncycastle.util.Arrays.hashCode(data[i]);
        }
        return hash;
    }

    public final String toString() {
        // Holds cols % 32. When it is nonzero, the last word is left out of the full-word loop and
        // printed only up to that many bits: 40 columns print 32 bits, a space, then 8 bits.
        int uint32Rows = cols & 0x1F;
        int cols32 = wordsPerRow;
        if (uint32Rows != 0) {
            cols32--;
        }

        StringBuffer result = new StringBuffer();
        for (int i = 0; i < rows; i++) {
            result.append(i + ": ");
            for (int j = 0; j < cols32; j++) {
                int intRow = data[i][j];
                for (int k = 0; k < 32; k++) {
                    if (((intRow >>> k) & 1) == 0) {
                        result.append('0');
                    } else {
                        result.append('1');
                    }
                }
                result.append(' ');
            }
            int intRow = data[i][wordsPerRow - 1];
            for (int k = 0; k < uint32Rows; k++) {
                if (((intRow >>> k) & 1) == 0) {
                    result.append('0');
                } else {
                    result.append('1');
                }
            }
            result.append('\n');
        }

        return result.toString();
    }
}
