/*
 * Stand-in for the prisavan watch SDK's measured heart rate listener, which no registry serves.
 * The SDK's device data dispatcher calls it for each matching frame from the watch; the app
 * subclasses it.
 */
package callbacks;

public abstract class HeartRateCallback {
    public abstract void onUpdate(long heartRate);
}
