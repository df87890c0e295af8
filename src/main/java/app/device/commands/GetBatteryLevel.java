/*
 * Asks for the battery level with a fixed seven-byte request and reports it as an unsigned value
 * to an IntCallback.
 */
package app.device.commands;

import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import app.device.base.BaseCommand;
import app.device.callbacks.ResultListener2;
import app.device.callbacks.IntCallback;

/**
 * Gets the battery level (one unsigned byte).
 */
public final class GetBatteryLevel extends BaseCommand {

    public int batteryLevel;

    public GetBatteryLevel(ResultListener2 cb) {
        super(cb);
    }

    @Override
    public final void deliverResult() {
        if (listener == null) { finish(); return; }
        ((IntCallback) listener).onSuccess(batteryLevel);
        finish();
    }

    @Override
    public final DataParseState parseResponse(byte[] response) {
        DataParseState state = super.parseResponse(response);
        if (state != DataParseState.DONE) return state;

        byte[] data = payload();
        // An empty payload is reported as an error, and batteryLevel keeps its previous value.
        if (data.length < 1) return DataParseState.ERROR;
        // The mask keeps the byte unsigned, so 0xC8 gives 200 instead of -56.
        batteryLevel = data[0] & 255;
        return state;
    }

    @Override
    public final byte[] buildRequest() {
        return new byte[]{111, -38, 112, 1, 0, 0, -113};
    }
}
