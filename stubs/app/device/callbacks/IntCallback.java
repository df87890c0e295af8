/*
 * Stand-in for the prisavan watch SDK's listener for a number the watch answers (battery level, count, mode, version), which no registry serves.
 */
package app.device.callbacks;

public interface IntCallback extends ResultListener2 {
    void onSuccess(int value);
}
