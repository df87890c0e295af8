/*
 * Compares two int arrays: true only when the lengths match and every element matches. The loop
 * checks all elements and does not stop at the first difference.
 */
package math.gf2;

public final class IntArrayUtil {

    public static boolean sameContents(int[] m1, int[] m2) {
        if (m1.length != m2.length){
            return false;
        }
        boolean result = true;
        for (int i = m1.length - 1; i >= 0; i--) {
            result &= m1[i] == m2[i];
        }
        return result;
    }
}
