/*
 * Named FrodoKEM parameter sets, exposed as six constants built once during class initialization:
 * sizes 640, 976 and 1344, each in an AES form and a SHAKE form. Each set holds only its name
 * string. There is no equals override, so two sets match only when they are the same object, and
 * comparisons need these shared constants.
 */
package crypto.frodo;

import org.bouncycastle.crypto.digests.SHAKEDigest;

import org.bouncycastle.pqc.crypto.KEMParameters;

public final class FrodoParameterSet implements KEMParameters {
    public final String name;

    public FrodoParameterSet(String name) {
        this.name = name;
    }

    public static final FrodoParameterSet FRODO640_AES;
    public static final FrodoParameterSet FRODO640_SHAKE;
    public static final FrodoParameterSet FRODO976_AES;
    public static final FrodoParameterSet FRODO976_SHAKE;
    public static final FrodoParameterSet FRODO1344_AES;
    public static final FrodoParameterSet FRODO1344_SHAKE;

    static {
        new SHAKEDigest(128);
        FRODO640_AES = new FrodoParameterSet("frodokem640aes");
        new SHAKEDigest(128);
        FRODO640_SHAKE = new FrodoParameterSet("frodokem640shake");
        new SHAKEDigest(256);
        FRODO976_AES = new FrodoParameterSet("frodokem976aes");
        new SHAKEDigest(256);
        FRODO976_SHAKE = new FrodoParameterSet("frodokem976shake");
        new SHAKEDigest(256);
        FRODO1344_AES = new FrodoParameterSet("frodokem1344aes");
        new SHAKEDigest(256);
        FRODO1344_SHAKE = new FrodoParameterSet("frodokem1344shake");
    }
}
