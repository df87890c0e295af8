package crypto.frodo;

import params.KeyParameters;

/**
 * Pairs the private-key flag, which is passed to the superclass, with the chosen parameter set.
 */
public class FrodoParameters extends KeyParameters {
    public final FrodoParameterSet params;

    public FrodoParameters(boolean isPrivateKey, FrodoParameterSet frodoParameterSet) {
        super(isPrivateKey);
        this.params = frodoParameterSet;
    }
}
