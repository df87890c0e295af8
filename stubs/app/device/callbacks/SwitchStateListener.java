/*
 * Stand-in for the prisavan watch SDK's listener for a switch state the watch answers: a value and two flags (for the battery: level, charging, full), which no registry serves.
 */
package app.device.callbacks;

public interface SwitchStateListener extends ResultListener2 {
    void onSuccess(int value, boolean enabled, boolean repeating);
}
