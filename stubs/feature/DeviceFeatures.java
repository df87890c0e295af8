/*
 * Stand-in for the UTE watch SDK's sync flags (not served): whether a step sync with the watch
 * is under way. The step parser sets it and a timed-out step command clears it.
 */
package feature;

public final class DeviceFeatures {
    public static volatile boolean isStepSyncing;

    private DeviceFeatures() {
    }
}
