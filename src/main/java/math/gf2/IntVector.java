/*
 * Wraps an int array with content-based equality through IntArrayUtil, a Bouncy Castle array hash,
 * and a bracketed, comma-separated string.
 */
package math.gf2;



public final class IntVector {
    public int[] elements;

    public final boolean equals(Object other) {
        if (!(other instanceof IntVector)) {
            return false;
        }
        IntVector otherVec = (IntVector)other;
        return IntArrayUtil.sameContents(elements, otherVec.elements);
    }

    public final int hashCode() {
        return org.bouncycastle.util.Arrays.hashCode(elements);

    }

    public final String toString() {
        // Starts from elements[0], so an empty array throws ArrayIndexOutOfBoundsException; {1, 2}
        // prints "[1, 2]".
        String result = "[" + elements[0];
        for (int i = 1; i < elements.length; i++) {
            result = new StringBuilder(result).append(", ").append(elements[i]).toString();
        }
        return result + "]";
    }
}
