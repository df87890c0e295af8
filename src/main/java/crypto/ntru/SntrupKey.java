package crypto.ntru;

import keys.AsymmetricKey;

public class SntrupKey extends AsymmetricKey {
    public final SntrupParams params;

    /**
     * Every key carries the parameter set that fixes its encoded buffer length.
     */
    public SntrupKey(boolean isPrivateKey, SntrupParams sntrupParams) {
        super(isPrivateKey);
        this.params = sntrupParams;
    }
}
