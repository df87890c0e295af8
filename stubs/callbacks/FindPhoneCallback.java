/*
 * Stand-in for the prisavan watch SDK's find-phone listener (listener.LookingForListener in its
 * dispatcher), which no registry serves. The SDK's device data dispatcher calls it for each
 * matching frame from the watch; the app subclasses it.
 */
package callbacks;

public abstract class FindPhoneCallback {
    public abstract void onLookingFor();

    public abstract void onStopLookingFor();
}
