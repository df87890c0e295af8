/*
 * Stand-in for the prisavan watch SDK's watch face name listener (listener.NameListener in its
 * dispatcher), which no registry serves. The SDK's device data dispatcher calls it for each
 * matching frame from the watch; the app subclasses it.
 */
package callbacks;

public abstract class WatchfaceNameCallback {
    public abstract void onUpdate(String name);
}
