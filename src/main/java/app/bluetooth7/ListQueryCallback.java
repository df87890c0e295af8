package app.bluetooth7;

import app.device.commands.GetAlarms;
import app.device.callbacks.AlarmListener2;
import app.device.callbacks.IntCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

import java.util.ArrayList;

public final class ListQueryCallback implements IntCallback {
    public final AlarmListener2 callback;

    public ListQueryCallback(AlarmListener2 callback) {
        this.callback = callback;
    }

    /**
     * A zero count answers with an empty list. Any other value fetches that many alarms.
     */
    @Override
    public void onSuccess(int count) {
        if (count == 0) {
            callback.onSuccess(new ArrayList<>());
            return;
        }

        final Task task = new GetAlarms(callback, count);
        // Urgent priority for the alarm fetch.
        task.priority = Task.Priority.Urgent;
        BluetoothSdk.postTask(task);
    }

    @Override
    public void onFail(int error) {
        callback.onFail(error);
    }
}
