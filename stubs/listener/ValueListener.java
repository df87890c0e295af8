/*
 * Stand-in for the prisavan watch SDK's listener of the same name (the SDK is not served): the
 * dispatcher calls it when the watch reports this event unprompted.
 */
package listener;

public interface ValueListener {
    void onUpdate(long value);
}
