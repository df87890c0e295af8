package tasks;

/**
 * The second contract NamedRunnable carries; no caller reads a member of it.
 */
public interface CoordinateConverter {
}
