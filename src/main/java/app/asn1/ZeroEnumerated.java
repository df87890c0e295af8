/*
 * EnumeratedValue subclass that publishes a shared ZERO instance. The static initializer sets ZERO
 * only after it reads the inherited bytes field back as a two's-complement BigInteger and checks
 * that the value fits an int and equals zero.
 */
package app.asn1;

import java.math.BigInteger;

import der.EnumeratedValue;

public final class ZeroEnumerated extends EnumeratedValue {
    public static final ZeroEnumerated ZERO;

    static {
        ZeroEnumerated zero = new ZeroEnumerated(BigInteger.ZERO);
        // the encoded value must fit in an int and be zero
        byte[] bytes = zero.bytes;
        BigInteger value = new BigInteger(bytes);
        if (value.bitLength() > 31) {
            throw new ArithmeticException("BigInteger out of int range");
        }
        if (value.intValue() != 0) {
            throw new IllegalArgumentException("invalid enumeration value " + new BigInteger(bytes));
        }
        ZERO = zero;
    }

    public ZeroEnumerated(BigInteger value) {
        super(value);
    }
}
