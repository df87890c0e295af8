/*
 * Empty class that only declares both DetailCard and CoordinateConverter.
 */
package app.combined;

public final class CombinedImpl implements DetailCard,
        CoordinateConverter
{}
