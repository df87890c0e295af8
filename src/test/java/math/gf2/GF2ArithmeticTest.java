/*
 * Checks FiniteField, GF2Matrix and Polynomial against each other and against Bouncy Castle's
 * PolynomialRingGF2. It covers field inverses, the matrix's byte encoding and decoding, and scalar
 * multiplication of polynomial coefficients.
 */
package math.gf2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialRingGF2;
import org.junit.Test;

public class GF2ArithmeticTest {

    /**
     * Degree 8 with the reduction polynomial x^8 + x^4 + x^3 + x + 1, the field AES uses.
     */
    private static FiniteField aesField() {
        FiniteField field = new FiniteField();
        field.degree = 8;
        field.polynomial = 0x11B;
        return field;
    }

    @Test
    public void inverseMultipliesBackToOne() {
        FiniteField field = aesField();
        assertEquals(0xCA, field.inverse(0x53));
        for (int a = 1; a < 256; a++) {
            // modMultiply reduces by the same polynomial, so each nonzero a times its inverse must
            // give 1. Zero has no inverse and maps to 0.
            assertEquals(1, PolynomialRingGF2.modMultiply(a, field.inverse(a), field.polynomial));
        }
        assertEquals(0, field.inverse(0));
    }

    @Test
    public void matrixEncodingRoundTrips() {
        GF2Matrix matrix = new GF2Matrix();
        matrix.rows = 2;
        matrix.cols = 35;
        matrix.wordsPerRow = 2;
        matrix.data = new int[][] {{0x89ABCDEF, 0x5}, {0x01234567, 0x2}};

        byte[] encoded = matrix.getEncoded();
        // 8 header bytes, then each of the 2 rows with its 35 bits rounded up to 5 bytes.
        assertEquals(8 + 2 * 5, encoded.length);
        GF2Matrix back = new GF2Matrix(encoded);
        assertEquals(matrix, back);
        assertArrayEquals(encoded, back.getEncoded());
    }

    @Test
    public void scalarMultiplyThenInverseGivesTheCoefficientsBack() {
        FiniteField field = aesField();
        Polynomial p = new Polynomial(field, new int[] {3, 0, 5, 0, 0});
        // Trailing zero coefficients do not count toward the degree, so results come back with
        // three coefficients.
        assertEquals(2, p.degree);
        int[] scaled = p.scalarMultiply(0x53, p.coefficients);
        // Scaling by 0xCA, the inverse of 0x53, undoes the first scaling. Adding a polynomial to
        // itself gives zeros, because addition is XOR.
        assertArrayEquals(new int[] {3, 0, 5}, p.scalarMultiply(0xCA, scaled));
        assertArrayEquals(new int[] {0, 0, 0}, p.addPolynomials(p.coefficients, p.coefficients));
    }
}
