package app.device.callbacks;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Alarm;

import java.util.List;

/**
 * The prisavan watch SDK's listener for the watch's alarm list, which the tree lacks. It sits beside
 * the SDK's own code in the tree because it names the tree's Alarm.
 */
public interface AlarmListListener extends ResultListener2 {
    void onSuccess(List<Alarm> alarms);
}
