/*
 * Stand-in for the prisavan watch SDK's weather request (the SDK is not served): the city, today's
 * weather and the forecast days the caller fills in. The request's frame (command code and payload
 * layout) is not in the tree, so it carries no bytes the watch would understand: sent, it ends on
 * the caller's onFail with the SDK's code (no answer, no watch, Bluetooth off).
 */
package request;

import app.callbacks.CommandCallback;
import bean.WeatherInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

import java.util.ArrayList;

public class WeatherRequest extends Task {
    private final CommandCallback callback;
    public String city;
    public WeatherInfo weather;
    public ArrayList<WeatherInfo> futureWeathers;

    public WeatherRequest(CommandCallback callback) {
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
