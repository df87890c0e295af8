/*
 * Base of the key classes: it pairs AsymmetricKeyParameter's private-key flag with the
 * FrodoParameterSet the key belongs to, which is fixed at construction.
 */
package crypto.frodo;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public class FrodoParameters extends AsymmetricKeyParameter {
    public final FrodoParameterSet params;

    public FrodoParameters(boolean isPrivateKey, FrodoParameterSet frodoParameterSet) {
        super(isPrivateKey);
        this.params = frodoParameterSet;
    }
}
