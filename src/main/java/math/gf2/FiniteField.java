/*
 * Models GF(2^degree), where elements are int bit patterns and polynomial is the bit mask of the
 * reduction polynomial. inverse raises an element to 2^degree - 2 by square-and-multiply using
 * Bouncy Castle's PolynomialRingGF2.modMultiply. isElement checks the value range. equals and
 * hashCode use degree and polynomial, and toString prints the polynomial as a sum of x powers.
 */
package math.gf2;


import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialRingGF2;

public final class FiniteField {
    public int degree;
    public int polynomial;

    // element^(2^degree - 2) is the multiplicative inverse in GF(2^degree)
    public final int inverse(int element) {
        // Degree 3 gives an exponent of 6. Degree 1 gives 0, and the method then returns 1 before
        // the zero check is reached.
        int exponent = (1 << degree) - 2;
        if (exponent == 0)
            return 1;
        if (element == 0)
            return 0;
        if (element == 1)
            return 1;
        if (exponent < 0) {
            element = this.inverse(element);
            exponent = -exponent;
        }
        int result = 1;
        // Reads exponent bits from low to high, squaring element each round. For exponent 6
        // (binary 110) the result is multiplied by element^2 and element^4 in rounds two and
        // three, which gives element^6.
        while (exponent != 0) {
            int polynom = polynomial;
            if ((exponent & 1) == 1) {
                result = PolynomialRingGF2.modMultiply(result, element, polynom);
            }
            element = PolynomialRingGF2.modMultiply(element, element, polynom);
            exponent >>>= 1;
        }

        return result;
    }

    public final boolean isElement(int element) {
        boolean result = false;
        // Degree 31 cannot use 1 << 31, which is negative, so any non-negative int is accepted.
        if (degree == 31) {
            if (element >= 0) {
                result = true;
            }
        } else {
            if ((element >= 0) && (element < (1 << degree))) {
                result = true;
            }
        }
        return result;
    }

    public final boolean equals(Object other) {
        if (other == null || !(other instanceof FiniteField)) {
            return false;
        }
        FiniteField otherField = (FiniteField) other;
        return degree == otherField.degree && polynomial == otherField.polynomial;

    }

    public final int hashCode() {
        return polynomial;
    }

    public final String toString() {
        StringBuilder result = new StringBuilder("Finite Field GF(2^").append(degree)
                .append(") = GF(2)[X]/<");

        {
            String str = "";
            int poly = polynomial;

            if (poly == 0) {
                str = "0";
            } else {
                // Each set bit i adds x^i: polynomial 11 (binary 1011) prints 1+x^1+x^3.
                if ((byte) (poly & 0x1) == 1) {
                    str = "1";
                }
                int index = 1;

                poly >>>= index;

                while (poly != 0) {
                    if ((byte) (poly & 0x1) == 1) {
                        str = str + "+x^" + index;
                    }

                    poly >>>= 1;
                    index++;
                }

            }
            return result + str + "> ";
        }
    }
}
