/*
 * Fixed table of named KEM parameter sets. Each set pairs a name with the two buffer sizes that
 * the key classes allocate in getEncoded.
 */
package crypto.ntru;

import org.bouncycastle.pqc.crypto.KEMParameters;

public final class NtruParams implements KEMParameters {
    public static final NtruParams NTRULPR653 = new NtruParams("ntrulpr653", 897, 1125);
    public static final NtruParams NTRULPR761 = new NtruParams("ntrulpr761", 1039, 1294);
    public static final NtruParams NTRULPR857 = new NtruParams("ntrulpr857", 1184, 1463);
    public static final NtruParams NTRULPR953 = new NtruParams("ntrulpr953", 1349, 1652);
    public static final NtruParams NTRULPR1013 = new NtruParams("ntrulpr1013", 1455, 1773);
    public static final NtruParams NTRULPR1277 = new NtruParams("ntrulpr1277", 1847, 2231);
    public final String name;
    /**
     * NtruPrivateKey.getEncoded uses this value as the size of its output array.
     */
    public final int publicKeyLength;
    /**
     * NtruPublicKey.getEncoded uses this value as the size of its output array.
     */
    public final int ciphertextLength;

    public NtruParams(String name, int publicKeyLength, int ciphertextLength) {
        this.name = name;
        this.publicKeyLength = publicKeyLength;
        this.ciphertextLength = ciphertextLength;
    }
}
