package dispatch;

import com.prisavan.sdk.bluetoothsdk.interfaces.task.DeviceDataDispatcher;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

import command.BleCommand;

/**
 * Writes a request the watch does not answer (music state, volume) through the dispatcher's
 * write queue, in turn with the other writes, without making it the current task.
 */
public final class DispatchRunnable implements Runnable {
    public final DeviceDataDispatcher dispatcher;
    public final Task task;

    public DispatchRunnable(DeviceDataDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public void run() {
        dispatcher.commandQueue.offer(new BleCommand(dispatcher, task, false));
        dispatcher.sendNextCommand();
    }
}
