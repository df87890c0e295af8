/*
 * Base key that adds to a Bouncy Castle asymmetric key parameter the SntrupParams set it uses.
 */
package crypto.ntru;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class SntrupKey extends AsymmetricKeyParameter {
    public final SntrupParams params;

    public SntrupKey(boolean isPrivateKey, SntrupParams sntrupParams) {
        super(isPrivateKey);
        this.params = sntrupParams;
    }
}
