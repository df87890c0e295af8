/*
 * Stand-in for the prisavan watch SDK's end-of-binding request (the SDK is not served). Its frame (command code and
 * payload layout) is not in the tree, so it carries no bytes the watch would understand: sent, it
 * ends on the caller's onFail with the SDK's code (no answer, no watch, Bluetooth off).
 */
package command;

import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

public class EndBindRequest extends Task {
    private final app.callbacks.CommandCallback callback;

    public EndBindRequest(app.callbacks.CommandCallback callback) {
        this.callback = callback;
    }

    @Override
    public byte[] getData() {
        return new byte[0];
    }

    @Override
    public DataParseState parseResponse(byte[] data) {
        return DataParseState.ERROR;
    }

    @Override
    public void onSuccess() {
        callback.onSuccess();
    }

    @Override
    public void onError(int code) {
        callback.onFail(code);
    }
}
