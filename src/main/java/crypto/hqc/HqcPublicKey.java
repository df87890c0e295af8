/*
 * Public key holding its own copy of the given encoding, unaffected by later changes to the
 * caller's array.
 */
package crypto.hqc;

public final class HqcPublicKey
    extends HqcKeyHolder
{

    public final byte[] encoded;

    public HqcPublicKey(HqcParameters params, byte[] encoded)
    {
        super(false, params);
        this.encoded = org.bouncycastle.util.Arrays.clone(encoded);
    }
}
