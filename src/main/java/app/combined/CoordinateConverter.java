package app.combined;

/**
 * One of the two interfaces CombinedImpl combines; it declares no members.
 */
public interface CoordinateConverter {
}
