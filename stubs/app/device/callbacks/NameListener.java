/*
 * Stand-in for the prisavan watch SDK's listener for a text the watch answers (Bluetooth name, firmware name), which no registry serves.
 */
package app.device.callbacks;

public interface NameListener extends ResultListener2 {
    void onSuccess(String name);
}
