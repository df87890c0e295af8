/*
 * Turns one weather-status callback into a value for a suspended coroutine: it reduces the
 * reported weather type to 0 or 1, stores that in WatchVpConnection.pendingCount and resumes the
 * continuation with it.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.utils.ContextKt;
import com.veepoo.protocol.listener.data.IWeatherStatusDataListener;
import com.veepoo.protocol.model.datas.WeatherStatusData;
import com.veepoo.protocol.model.enums.EWeatherType;


public final class WatchVpWeatherListener implements IWeatherStatusDataListener {

    public final kotlinx.coroutines.CancellableContinuation continuation;

    public WatchVpWeatherListener(kotlinx.coroutines.CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onWeatherDataChange(WeatherStatusData weatherStatusData) {
        // Type C maps to 0; any other type, including a null type, maps to 1.
        int value = weatherStatusData.getWeatherType() == EWeatherType.C
                ? 0 : 1;
        WatchVpConnection.pendingCount = value;
        // The static field is set before the resume, so it already holds the value when the
        // continuation is resumed through resumeSafely with a boxed Integer.
        ContextKt.resumeSafely(continuation, Integer.valueOf(value));
    }
}
