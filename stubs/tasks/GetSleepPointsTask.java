/*
 * Stand-in for the prisavan watch SDK's sleep-point query (the SDK is not served): it asks the
 * watch for its activity summary in the caller's time window, whose sleep-point count then starts
 * the point fetch, gathered in pointBuffer. Its frame (command code and payload layout) is not in
 * the tree, so it carries no bytes the watch would understand: sent, it ends on the caller's
 * onFail with the SDK's code (no answer, no watch, Bluetooth off).
 */
package tasks;

import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

public class GetSleepPointsTask extends Task {
    private final app.device.callbacks.ResultListener2 callback;
    public long startTime;
    public long endTime;
    public models.SleepPointBuffer pointBuffer;

    public GetSleepPointsTask(app.device.callbacks.ResultListener2 callback) {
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
