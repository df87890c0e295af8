package app.crypto.bike;

public final class BikeEncodedParameters
    extends BikeKeyParameters
{
    public final byte[] encoding;

    public BikeEncodedParameters(BikeParameters parameters,  byte[] encoding)
    {
        // Always marked non-private; the encoding is stored as returned by Arrays.clone.
        super(false, parameters);

		this.encoding = org.bouncycastle.util.Arrays.clone(encoding);
    }
}
