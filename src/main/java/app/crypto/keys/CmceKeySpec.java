/*
 * Builds and reads a sequence holding the value 1, a fixed-width unsigned encoding of a
 * BigInteger, the parameters under tag 0 and an optional publicKey under tag 1. The constructor
 * encodes from values, parse wraps an already decoded object, and the getters read entries back
 * from sequence.
 */
package app.crypto.keys;

import java.math.BigInteger;
import java.util.Enumeration;

import lg.d_2;

import org.bouncycastle.util.BigIntegers;

import yf.C_2;
import yf.J_2;
import yf.b_2;
import yf.f_2;
import yf.g_2;
import yf.q0_2;
import yf.q_2;
import yf.t_2;
import yf.u0_2;
import yf.w_2;
import yf.x0_2;
import yf.z_2;

public final class CmceKeySpec extends t_2 {
    public C_2 sequence;

    public CmceKeySpec(int n, BigInteger bigInteger, b_2 publicKey, d_2 parameters) {
        // The width is n bits rounded up to whole bytes, so n = 256 gives 32 bytes and n = 257
        // gives 33.
        byte[] byArray = BigIntegers.asUnsignedByteArray((n + 7) / 8, bigInteger);
        g_2 aSN1EncodableVector = new g_2(4);
        aSN1EncodableVector.a(new q_2(1L));
        aSN1EncodableVector.a(new q0_2(byArray, 0));
        aSN1EncodableVector.a(new x0_2(true, 0, parameters));
        if (publicKey != null) {
            aSN1EncodableVector.a(new x0_2(true, 1, publicKey));
        }
        this.sequence = new u0_2(aSN1EncodableVector);
    }

    /**
     * This constructor leaves sequence null, and only parse fills it in afterwards.
     */
    public CmceKeySpec() {
    }

    public static CmceKeySpec parse(z_2 object) {
        if (object != null) {
            C_2 parsedSequence = C_2.v(object);
            CmceKeySpec cmceKeySpec = new CmceKeySpec();
            cmceKeySpec.sequence = parsedSequence;
            return cmceKeySpec;
        }
        return null;
    }

    public final BigInteger getBigInteger() {
        // Index 1 is the entry the constructor fills with byArray, and its bytes are read as a
        // non-negative value.
        w_2 octets = (w_2) this.sequence.w(1);
        return new BigInteger(1, octets.a);
    }

    public final b_2 getDomainParameters() {
        Enumeration enumeration = this.sequence.x();
        while (enumeration.hasMoreElements()) {
            f_2 element = (f_2) enumeration.nextElement();
            // context-specific tagged element [1]
            if (element instanceof J_2) {
                J_2 tagged = (J_2) element;
                if (tagged.b == 128 && tagged.c == 1) {
                    return (b_2) tagged.t(true, b_2.b);
                }
            }
        }
        // A missing entry, as when the constructor received a null publicKey, gives null.
        return null;
    }

    @Override
    public final z_2 d() {
        return this.sequence;
    }
}
