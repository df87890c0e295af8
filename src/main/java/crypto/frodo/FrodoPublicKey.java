/*
 * Public-key holder; the constructor leaves keyBytes null until a caller assigns it.
 */
package crypto.frodo;

public final class FrodoPublicKey extends FrodoParameters {
    public byte[] keyBytes;

    public FrodoPublicKey(boolean isPrivateKey, FrodoParameterSet frodoParameterSet) {
        super(isPrivateKey, frodoParameterSet);
    }
}
