/*
 * Polynomial whose coefficients are elements of a FiniteField, stored lowest power first so that
 * coefficients[i] multiplies Y^i. The constructor trims trailing zeros and keeps a single zero
 * slot for the zero polynomial. updateDegree sets degree to the highest nonzero index, or -1 for
 * zero. The array helpers add by XOR and scale with PolynomialRingGF2.modMultiply, reduced by the
 * field's polynomial.
 */
package math.gf2;




import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialRingGF2;

public final class Polynomial {
    public int degree;
    public FiniteField field;
    public int[] coefficients;

    public Polynomial(FiniteField field, int[] coefficients) {
        this.field = field;

        // {3,0,5,0,0} is trimmed to {3,0,5} with degree 2; {0,0} becomes {0} with degree -1.
        int lastUnzeroIndex = lastNonZeroIndex(coefficients);
        if (lastUnzeroIndex == -1) {
            this.coefficients = new int[1];
        } else if (coefficients.length == lastUnzeroIndex + 1) {
            this.coefficients = new int[coefficients.length];
            System.arraycopy(coefficients, 0, this.coefficients, 0, this.coefficients.length);
        } else {
            this.coefficients = new int[lastUnzeroIndex + 1];
            System.arraycopy(coefficients, 0, this.coefficients, 0, this.coefficients.length);
        }
        updateDegree();
    }

    /**
     * Returns -1 for an array that is empty or all zeros.
     */
    public static int lastNonZeroIndex(int[] a) {
        int lastNonZerolIndex = a.length - 1;
        while (lastNonZerolIndex >= 0 &&
                a[lastNonZerolIndex] == 0) {
            lastNonZerolIndex--;
        }
        return lastNonZerolIndex;
    }

    /**
     * Adds in characteristic 2 by XOR per slot. The result has the longer length and is not
     * trimmed: {1,2} + {1,2,4} gives {0,0,4}.
     */
    public final int[] addPolynomials(int[] a, int[] b) {
        int[] result;
        if (a.length < b.length) {
            result = new int[b.length];
            System.arraycopy(b, 0, result, 0, b.length);
            // After the swap, b names the shorter array, so the XOR loop stays in bounds.
            b = a;
        } else {
            result = new int[a.length];
            System.arraycopy(a, 0, result, 0, a.length);
        }
        for (int i = b.length - 1; i >= 0; i--) {
            result[i] = result[i] ^ b[i];
        }
        return result;
    }

    public final void updateDegree() {
        degree = coefficients.length - 1;
        while (degree >= 0 && coefficients[degree] == 0) {
            degree--;
        }
    }

    public final int coefficient(int i) {
        // Indices outside 0..degree read as 0.
        if (i >= 0 && i <= degree) {
            return coefficients[i];
        }
        return 0;
    }

    /**
     * Returns -1 when the last slot is zero, which for arrays built by the constructor happens
     * only for the zero polynomial.
     */
    public final int leadingIndex() {
        return coefficients[coefficients.length - 1] == 0 ? -1 : coefficients.length - 1;
    }

    public final boolean equals(Object other) {
        if (other == null || !(other instanceof Polynomial)) {
            return false;
        }
        Polynomial otherPoly = (Polynomial) other;
        // The field and degree are checked first. The coefficient scan then stops at the last
        // nonzero index, so trailing zeros do not affect the result.
        if (!field.equals(otherPoly.field) || degree != otherPoly.degree) {
            return false;
        }
        int[] otherCoefficients = otherPoly.coefficients;
        int lastIndex = lastNonZeroIndex(coefficients);
        if (lastIndex != lastNonZeroIndex(otherCoefficients)) {
            return false;
        }
        for (int i = 0; i <= lastIndex; i++) {
            if (coefficients[i] != otherCoefficients[i]) {
                return false;
            }
        }
        return true;
    }

    public final int[] scalarMultiply(int scalar, int[] coefficients) {
        // Returns {0} for a zero scalar or a zero array and a full copy for scalar 1. Any other
        // scalar gives a trimmed array of products, so scalar 1 keeps trailing zeros while scalar
        // 2 drops them.
        int degree = lastNonZeroIndex(coefficients);
        if (degree == -1 ||
                scalar == 0) {
            return new int[1];
        }
        if (scalar == 1) {
            int[] result = new int[coefficients.length];
            System.arraycopy(coefficients, 0, result, 0, coefficients.length);
            return result;
        }

        int[] results = new int[degree + 1];
        for (int i = degree; i >= 0; i--) {
            results[i] = PolynomialRingGF2.modMultiply(coefficients[i], scalar, field.polynomial);
        }

        return results;
    }

    public final int hashCode() {
        // Starts from the field's hash and folds in every stored coefficient, including any
        // trailing zeros.
        int result = field.hashCode();
        for (int i = 0; i < coefficients.length; i++) {
            result = result * 31 + coefficients[i];
        }
        return result;
    }

    public final String toString() {
        String result = " Polynomial over " +
                field.toString() +
                ": \n";
        for (int i = 0; i < coefficients.length; i++) {
            StringBuilder builder = new StringBuilder(result);
            String subStr = "";
            int coeff = coefficients[i];
            // Prints each coefficient as field-degree bits, most significant first: in a degree-3
            // field, coefficient 5 at index 0 prints "101Y^0+".
            for (int j = 0; j < field.degree; j++) {
                subStr = ((((byte) coeff & 0x01) == 0) ? "0" : "1") + subStr;
                coeff >>>= 1;
            }
            result = builder.append(subStr).append("Y^").append(i).append("+").toString();
        }
        return result + ";";
    }

    /**
     * Leaves field and coefficients null and degree 0.
     */
    public Polynomial() {
    }
}
