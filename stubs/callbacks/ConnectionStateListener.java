/*
 * Stand-in for the prisavan watch SDK's connection state listener, which no registry serves. The
 * SDK's device data dispatcher calls it for each matching frame from the watch; the app subclasses
 * it.
 */
package callbacks;

public abstract class ConnectionStateListener {
    public abstract void onConnectionStateChange(boolean isConnected);
}
