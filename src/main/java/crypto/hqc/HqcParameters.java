/*
 * Named parameter sets shared as constants for Bouncy Castle's KEM interface. Each instance keeps
 * only the name string given when the constant is created.
 */
package crypto.hqc;

import org.bouncycastle.pqc.crypto.KEMParameters;

public final class HqcParameters
    implements KEMParameters
{
    public static final HqcParameters HQC128 = new HqcParameters("hqc-128", 384);
    public static final HqcParameters HQC192 = new HqcParameters("hqc-192", 640);
    public static final HqcParameters HQC256 = new HqcParameters("hqc-256", 640);

    public final String name;

    public HqcParameters(String name, int sharedKeySize)
    {
        this.name = name;
        Math.ceil(sharedKeySize / 128);
    }
}
