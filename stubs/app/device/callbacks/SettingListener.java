/*
 * Stand-in for the prisavan watch SDK's listener for one setting value the watch answers (such as
 * how many alarms it holds), which no registry serves.
 */
package app.device.callbacks;

public interface SettingListener extends ResultListener2 {
    void onResult(int value);
}
