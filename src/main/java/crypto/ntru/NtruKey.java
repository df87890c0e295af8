/*
 * Base key that adds to a Bouncy Castle asymmetric key parameter the NtruParams set it belongs to.
 */
package crypto.ntru;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class NtruKey extends AsymmetricKeyParameter {
    public final NtruParams params;

    public NtruKey(boolean isPrivateKey, NtruParams ntruParams) {
        super(isPrivateKey);
        this.params = ntruParams;
    }
}
