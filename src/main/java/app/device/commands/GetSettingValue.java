/*
 * Reads one setting from a two-byte reply and reports its value byte to a SettingListener. The
 * request is a fixed frame. Parsing runs only on a complete reply, and deliverResult passes the
 * value on before calling finish.
 */
package app.device.commands;

import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import app.device.base.BaseCommand;
import app.device.callbacks.ResultListener2;
import app.device.callbacks.SettingListener;

/**
 * Gets a setting value from the device.
 * Response data: [keyId (1 byte), valueByte (1 byte)]
 */
public final class GetSettingValue extends BaseCommand {

    public int value;

    public GetSettingValue(ResultListener2 cb) {
        super(cb);
    }

    @Override
    public final void deliverResult() {
        if (listener == null) { finish(); return; }
        ((SettingListener) listener).onResult(value);
        finish();
    }

    @Override
    public final DataParseState parseResponse(byte[] response) {
        DataParseState state = super.parseResponse(response);
        if (state != DataParseState.DONE) return state;

        byte[] data = payload();
        // Both bytes are required; a shorter reply is an error and value keeps its old content.
        if (data.length < 2) return DataParseState.ERROR;
        int keyId = data[0];
        // Kept as a signed byte, so 0xFF becomes -1, not 255.
        value = data[1];
        return state;
    }

    @Override
    public final byte[] buildRequest() {
        // The same bytes as the GetStatus request except the one before the closing byte, which is
        // 0 here and 4 there.
        return new byte[]{111, -100, 112, 1, 0, 0, -113};
    }
}
