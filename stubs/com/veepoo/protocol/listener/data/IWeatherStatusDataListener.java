package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.WeatherStatusData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the watch's
 * weather setting.
 */
public interface IWeatherStatusDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onWeatherDataChange(WeatherStatusData data);
}
