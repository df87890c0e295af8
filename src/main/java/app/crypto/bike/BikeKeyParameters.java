/*
 * Pairs a BIKE parameter set with a private flag that is handed to the superclass constructor.
 */
package app.crypto.bike;

public class BikeKeyParameters
    extends Ag.a_2
{
    public final BikeParameters parameters;

    public BikeKeyParameters(boolean isPrivate, BikeParameters parameters)
    {
        super(isPrivate);
        this.parameters = parameters;
    }
}
