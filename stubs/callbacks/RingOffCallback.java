/*
 * Stand-in for the prisavan watch SDK's call ring-off listener (listener.SuccessListener in its
 * dispatcher), which no registry serves. The SDK's device data dispatcher calls it for each
 * matching frame from the watch; the app subclasses it.
 */
package callbacks;

public abstract class RingOffCallback {
    public abstract void onSuccess();
}
