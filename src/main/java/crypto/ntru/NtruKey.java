package crypto.ntru;

import keys.AsymmetricKey;

public class NtruKey extends AsymmetricKey {
    public final NtruParams params;

    /**
     * Every key carries the parameter set that fixes its encoded buffer length.
     */
    public NtruKey(boolean isPrivateKey, NtruParams ntruParams) {
        super(isPrivateKey);
        this.params = ntruParams;
    }
}
