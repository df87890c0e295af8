/*
 * Weather status listener whose callback stores nothing and calls nothing, so the reported status
 * is dropped.
 */
package com.transsion.devices.watchvp;

import com.veepoo.protocol.listener.data.IWeatherStatusDataListener;
import com.veepoo.protocol.model.datas.WeatherStatusData;

public final class WeatherNoopListener implements IWeatherStatusDataListener {
    @Override
    public final void onWeatherDataChange(WeatherStatusData watherStatusData) {
        WatchVpConnection watchVpConnection = WatchVpConnection.INSTANCE;
    }
}
