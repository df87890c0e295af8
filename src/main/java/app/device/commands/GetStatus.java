/*
 * Reads one status byte with a fixed request and reports it, signed, to an IntCallback. Parsing
 * runs only on a complete reply, and deliverResult passes the value on before calling finish.
 */
package app.device.commands;

import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import app.device.base.BaseCommand;
import app.device.callbacks.ResultListener2;
import app.device.callbacks.IntCallback;

/**
 * Gets a device status value; the request carries sub-id 4.
 * The value is read as a signed byte.
 */
public final class GetStatus extends BaseCommand {

    public int status;

    public GetStatus(ResultListener2 cb) {
        super(cb);
    }

    @Override
    public final void deliverResult() {
        if (listener == null) { finish(); return; }
        ((IntCallback) listener).onSuccess(status);
        finish();
    }

    @Override
    public final DataParseState parseResponse(byte[] response) {
        DataParseState state = super.parseResponse(response);
        if (state != DataParseState.DONE) return state;

        byte[] data = payload();
        // An empty payload is an error, and status keeps its earlier value.
        if (data.length < 1) return DataParseState.ERROR;
        // No mask is applied, so 0xFE is reported as -2 rather than 254.
        status = data[0];
        return state;
    }

    @Override
    public final byte[] buildRequest() {
        return new byte[]{111, -100, 112, 1, 0, 4, -113};
    }
}
