/*
 * Sets ZERO to 0; the static block also creates BigInteger values that are discarded.
 */
package math.gf2;

import java.math.BigInteger;

public final class GF2Constants {

    public static final int ZERO;

    static {
        ZERO = 0;
        BigInteger.valueOf(0L);
        BigInteger.valueOf(1L);
        BigInteger.valueOf(2L);
        BigInteger.valueOf(4L);
    }

}
