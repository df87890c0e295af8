package callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.task.DeviceDataDispatcher;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

import command.BleCommand;

/**
 * Starts the dispatcher's next queued task when none is running: it becomes the current task,
 * whose replies arrive on 8002, and its request is queued for writing.
 */
public final class DelayedFileScan implements Runnable {
    public final DeviceDataDispatcher dispatcher;
    public final int mode;

    public DelayedFileScan(DeviceDataDispatcher dispatcher, int mode) {
        this.dispatcher = dispatcher;
        this.mode = mode;
    }

    @Override
    public void run() {
        synchronized (dispatcher) {
            if (dispatcher.taskRunning || dispatcher.pendingCommands.isEmpty()) {
                return;
            }
            Task task = (Task) dispatcher.pendingCommands.poll();
            dispatcher.currentTask = task;
            dispatcher.taskRunning = true;
            dispatcher.commandQueue.offer(new BleCommand(dispatcher, task, true));
        }
        dispatcher.sendNextCommand();
    }
}
