package push;

/**
 * Type of the push plan (PushInfo).
 */
public interface CoordinateConverter {
}
