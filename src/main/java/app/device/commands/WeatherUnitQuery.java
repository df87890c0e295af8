/*
 * Sends a fixed request and maps the first byte of the completed reply to a WeatherUnit for a
 * WeatherUnitCallback.
 */
package app.device.commands;

import app.device.base.BaseCommand;
import app.device.callbacks.ResultListener2;
import app.device.callbacks.WeatherUnitCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeatherUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public final class WeatherUnitQuery extends BaseCommand {
    public WeatherUnit unit;

    public WeatherUnitQuery(ResultListener2 listener) {
        super(listener);
    }

    @Override // app.device.base.BaseCommand
    public final byte[] buildRequest() {
        return new byte[]{111, 34, 112, 1, 0, 1, -113};
    }

    @Override
    public final DataParseState parseResponse(byte[] data) {
        DataParseState state = super.parseResponse(data);
        if (state == DataParseState.DONE) {
            byte[] p = payload();
            // The byte is read as signed with no mask, so 0xFF passes -1 to valueOf. A DONE
            // payload must hold at least one byte, since there is no length check.
            int iVal = p[0];
            this.unit = WeatherUnit.valueOf(iVal);
        }
        return state;
    }

    @Override // app.device.base.BaseCommand
    public final void deliverResult() {
        ResultListener2 resultListener2 = this.listener;
        // A non-null listener must implement WeatherUnitCallback, and finish runs on both paths.
        if (resultListener2 == null) {
            finish();
        } else {
            ((WeatherUnitCallback) resultListener2).onSuccess(this.unit);
            finish();
        }
    }
}
