/*
 * Stand-in for the prisavan watch SDK's listener for the watch's temperature unit, which no registry serves.
 */
package app.device.callbacks;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeatherUnit;

public interface WeatherUnitCallback extends ResultListener2 {
    void onSuccess(WeatherUnit unit);
}
