/*
 * Stand-in for the prisavan watch SDK's battery state listener (listener.ResultCallback in its
 * dispatcher), which no registry serves. The SDK's device data dispatcher calls it for each
 * matching frame from the watch; the app subclasses it.
 */
package callbacks;

public abstract class ResultCallback {
    public abstract void onUpdate(int level, boolean isCharging, boolean low);
}
