/*
 * Turns an alarm count into either an immediate empty result or a queued GetAlarms task for that
 * many alarms. Errors are forwarded unchanged.
 */
package app.bluetooth7;

import app.device.commands.GetAlarms;
import app.device.callbacks.AlarmListListener;
import app.device.callbacks.IntCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

import java.util.ArrayList;

public final class ListQueryCallback implements IntCallback {
    public final AlarmListListener callback;

    public ListQueryCallback(AlarmListListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(int count) {
        if (count == 0) {
            callback.onSuccess(new ArrayList<>());
            return;
        }

        final Task task = new GetAlarms(callback, count);
        // Set before postTask so the alarm fetch is queued with Urgent rather than its default
        // priority.
        task.priority = Task.Priority.Urgent;
        BluetoothSdk.postTask(task);
    }

    @Override
    public void onFail(int error) {
        callback.onFail(error);
    }
}
