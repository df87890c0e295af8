/*
 * Stand-in for the prisavan watch SDK's listener for an on/off answer from the watch, which no
 * registry serves.
 */
package app.device.callbacks;

public interface BoolCallback extends ResultListener2 {
    void onSuccess(boolean enabled);
}
