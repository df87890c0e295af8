/*
 * Stand-in for the prisavan watch SDK's weather-unit setting (the SDK is not served): the write of
 * the value the weather-unit query (app.device.commands.WeatherUnitQuery, command 0x22 read with
 * 0x70) reads, as the family writes a setting: the same command with 0x71 and the value's byte
 * (compare SetUnit, GetSettings/0x50). The watch's plain acknowledgement completes it.
 */
package request;

import app.device.base.BaseCommand2;
import app.device.callbacks.ResultListener2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeatherUnit;

public final class WeatherUnitRequest extends BaseCommand2 {
    public WeatherUnit unit;

    public WeatherUnitRequest(ResultListener2 listener, WeatherUnit unit) {
        super(listener);
        this.unit = unit;
    }

    @Override
    public byte[] buildRequest() {
        return new byte[]{111, 34, 113, 1, 0, (byte) unit.getValue(), -113};
    }
}
