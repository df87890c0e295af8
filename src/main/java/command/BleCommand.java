package command;

import com.prisavan.sdk.bluetoothsdk.interfaces.task.DeviceDataDispatcher;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

import app.bluetooth7.BluetoothSdk;

/**
 * One write of a task's request to the watch. When the write of the current task (awaitsReply)
 * could not go out (Bluetooth off, no watch connected, a file transfer running, the write
 * failed) the task ends with 9 (Bluetooth off) or 13 (disconnected); a written task waits for its
 * reply. A request the watch does not answer (music state, volume) is only written.
 */
public final class BleCommand {
    public final DeviceDataDispatcher dispatcher;
    public final Task task;
    public final boolean awaitsReply;
    public boolean written;

    public BleCommand(DeviceDataDispatcher dispatcher, Task task, boolean awaitsReply) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.awaitsReply = awaitsReply;
    }

    public byte[] getData() {
        return task.getData();
    }

    public void onComplete() {
        if (awaitsReply && !written) {
            android.bluetooth.BluetoothAdapter adapter = BluetoothSdk.sdkConfig.bluetoothAdapter;
            dispatcher.finishTask(task, adapter == null || !adapter.isEnabled() ? 9 : 13);
        }
    }
}
