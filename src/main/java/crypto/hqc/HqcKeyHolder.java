/*
 * Base key type pairing a parameter set with the private-or-public flag held by Bouncy Castle's
 * AsymmetricKeyParameter.
 */
package crypto.hqc;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class HqcKeyHolder
    extends AsymmetricKeyParameter
{

    public final HqcParameters params;

    public HqcKeyHolder(boolean isPrivate, HqcParameters params)
    {
        super(isPrivate);
        this.params = params;
    }
}
