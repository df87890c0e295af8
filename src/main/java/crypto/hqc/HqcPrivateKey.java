/*
 * Private key variant; its secret bytes are public, mutable and null until assigned.
 */
package crypto.hqc;

public final class HqcPrivateKey extends HqcKeyHolder
{
    public byte[] secret;

    public HqcPrivateKey(HqcParameters params)
    {
        super(true, params);
    }
}
