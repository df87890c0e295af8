/*
 * Closes one command's write on the dispatcher whether it succeeded or failed, so the dispatcher
 * is not left waiting on this command after a failed write.
 */
package callback;

import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DeviceDataDispatcher;

import attribute.bag.Logger2;
import ble.BleWriteCallback;
import command.BleCommand;

/**
 * Ends the dispatcher's write of one command, so the next command goes out.
 */
public final class CommandCallback extends BleWriteCallback {
    public final DeviceDataDispatcher dispatcher;
    public final BleCommand command;

    public CommandCallback(DeviceDataDispatcher dispatcher, BleCommand command) {
        this.dispatcher = dispatcher;
        this.command = command;
    }

    @Override
    public void onWriteSuccess(byte[] writtenData) {
        // Only success sets written; the failure path completes the command without touching the
        // flag.
        command.written = true;
        dispatcher.completeCommand(command);
    }

    @Override
    public void onWriteFailed(BleException exception) {
        // Completing after a failure is what lets the next command go out.
        Logger2.error("write command failed: " + exception);
        dispatcher.completeCommand(command);
    }
}
