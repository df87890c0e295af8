/*
 * Fixed table of named KEM parameter sets. Each set pairs a name with a single length.
 */
package crypto.ntru;

import org.bouncycastle.pqc.crypto.KEMParameters;

public final class SntrupParams implements KEMParameters {
    public static final SntrupParams SNTRUP653 = new SntrupParams("sntrup653", 1518);
    public static final SntrupParams SNTRUP761 = new SntrupParams("sntrup761", 1763);
    public static final SntrupParams SNTRUP857 = new SntrupParams("sntrup857", 1999);
    public static final SntrupParams SNTRUP953 = new SntrupParams("sntrup953", 2254);
    public static final SntrupParams SNTRUP1013 = new SntrupParams("sntrup1013", 2417);
    public static final SntrupParams SNTRUP1277 = new SntrupParams("sntrup1277", 3059);
    public final String name;
    /**
     * SntrupPublicKey.getEncoded uses this as its output size; SntrupPrivateKey never reads it.
     */
    public final int length;

    public SntrupParams(String name, int length) {
        this.name = name;
        this.length = length;
    }
}
