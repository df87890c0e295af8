// Stand-in for the switches of the maker's Athena analytics SDK (not served by any registry).
package tracking;

public final class TrackingState {
    public static String name = "athena";
    /** Whether events are tracked at all. */
    public static volatile boolean enabled = true;

    private TrackingState() {
    }
}
