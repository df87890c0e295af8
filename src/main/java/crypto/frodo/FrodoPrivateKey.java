/*
 * Private-key holder; keyBytes stays null until a caller assigns it.
 */
package crypto.frodo;

public final class FrodoPrivateKey extends FrodoParameters {
    public byte[] keyBytes;

    public FrodoPrivateKey(boolean isPrivateKey, FrodoParameterSet frodoParameterSet) {
        super(isPrivateKey, frodoParameterSet);
    }
}
