/*
 * Holds a parameter set plus the secretKey, sigma and publicKey byte arrays, which stay null until
 * assigned.
 */
package app.crypto.bike;

public final class BikePrivateKeyParameters
    extends BikeKeyParameters
{
    public byte[] secretKey;
    public byte[] sigma;
    public byte[] publicKey;

    public BikePrivateKeyParameters(boolean isPrivate, BikeParameters parameters)
    {
        super(isPrivate, parameters);
    }
}
