/*
 * Stand-in for the prisavan watch SDK's heart-rate monitoring interval query (the SDK is not
 * served): the interval in minutes, as the caller preset it until the watch answers. Its frame
 * (command code and payload layout) is not in the tree, so it carries no bytes the watch would
 * understand: sent, it ends on the caller's onFail with the SDK's code (no answer, no watch,
 * Bluetooth off).
 */
package commands;

import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

public class GetHeartrateMonitorInterval extends Task {
    private final app.device.callbacks.IntCallback callback;
    public int interval;

    public GetHeartrateMonitorInterval(app.device.callbacks.IntCallback callback) {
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
        // No value could be read from the watch's answer.
        callback.onFail(1000);
    }

    @Override
    public void onError(int code) {
        callback.onFail(code);
    }
}
