/*
 * Stand-in for the prisavan watch SDK's operation requests whose frames are not in the tree
 * (start/stop an SpO2 measurement, switch to a watch face by name, read the watch's clock, start
 * binding): the
 * request carries the caller's operation and value but no bytes the watch would understand, so,
 * sent, it ends on the caller's onFail with the SDK's code (1000: no value read; or the link's
 * own code: no watch, Bluetooth off).
 */
package request;

import app.callbacks.CommandCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

public class OperationRequest extends Task {
    public static final String SPO2_START = "spo2.start";
    public static final String SPO2_STOP = "spo2.stop";
    public static final String WATCHFACE_SWITCH = "watchface.switch";
    public static final String DEVICE_TIME = "time.get";
    public static final String BIND_START = "bind.start";

    public final String operation;
    public final String value;
    private final CommandCallback callback;

    public OperationRequest(CommandCallback callback, String operation, String value) {
        this.callback = callback;
        this.operation = operation;
        this.value = value;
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
        callback.onFail(1000);
    }

    @Override
    public void onError(int code) {
        callback.onFail(code);
    }
}
