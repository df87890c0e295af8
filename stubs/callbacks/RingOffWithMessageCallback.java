/*
 * Stand-in for the prisavan watch SDK's ring-off-with-message listener (listener.TextListener in
 * its dispatcher): the caller and the reply text, which no registry serves. The SDK's device data
 * dispatcher calls it for each matching frame from the watch; the app subclasses it.
 */
package callbacks;

public abstract class RingOffWithMessageCallback {
    public abstract void onSuccess(String caller, String message);
}
