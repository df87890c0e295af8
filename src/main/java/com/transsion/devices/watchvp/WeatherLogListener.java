/*
 * Receives the watch's status after future weather is sent and logs it at debug level. Nothing
 * else is done with the status.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.data.IWeatherStatusDataListener;
import com.veepoo.protocol.model.datas.WeatherStatusData;

public final class WeatherLogListener implements IWeatherStatusDataListener {
    @Override
    public final void onWeatherDataChange(WeatherStatusData status) {
        LogUtil logUtil = LogUtil.INSTANCE;
        String message = "sendFutureWeather result "+status;
        logUtil.getClass();
        LogUtil.logDebug(message);
    }
}
