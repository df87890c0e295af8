/*
 * Converts app weather beans into the library's today and future weather info, mapping weather ids
 * and converting temperatures. The today build stores today's mapped id and converted high and low
 * in static fields. The future build then uses these as its first entry, so the today build must
 * run first with the same format. Otherwise that entry holds zeros or values from an earlier call.
 */
package com.dravelio.watch.sdk.cmd.weather;


import com.caltenex.ble.conn.bean.CRPFutureWeatherInfo;
import com.caltenex.ble.conn.bean.CRPTodayWeatherInfo;
import com.transsion.wearablelinksdk.bean.TemperatureFormat;
import com.transsion.wearablelinksdk.bean.WatchFutureWeatherBean;
import com.transsion.wearablelinksdk.bean.WatchTodayWeatherBean;

import java.util.ArrayList;
import java.util.List;

public class WeatherBuilder {

    /**
     * Static, so shared by all callers; they start at 0 and keep the last today build's values.
     */
    private static int todayWeatherId;
    private static int todayHighTemperature;
    private static int todayLowTemperature;

    private WeatherBuilder() {

    }

    public static CRPTodayWeatherInfo build(WatchTodayWeatherBean transTodayWeather, TemperatureFormat temperatureFormat) {
        CRPTodayWeatherInfo todayWeatherInfo = new CRPTodayWeatherInfo();
        todayWeatherInfo.setCity(transTodayWeather.getCity());
        todayWeatherInfo.setTemp(getTemperature(transTodayWeather.getTemp(), temperatureFormat));
        int weatherId = getWeatherId(transTodayWeather.getWeatherId());
        todayWeatherInfo.setWeatherId(weatherId);

        // Festival, lunar and PM2.5 are always sent as empty or zero.
        todayWeatherInfo.setFestival("");
        todayWeatherInfo.setLunar("");
        todayWeatherInfo.setPm25(0);

        WeatherBuilder.todayWeatherId = weatherId;
        // Stored already converted, so the future build uses them as they are.
        WeatherBuilder.todayHighTemperature = getTemperature(transTodayWeather.getHighTemperature(), temperatureFormat);
        WeatherBuilder.todayLowTemperature = getTemperature(transTodayWeather.getLowTemperature(), temperatureFormat);

        return todayWeatherInfo;
    }

    /**
     * Returns futureWeatherList.size() + 1 entries with today first; a null list throws
     * NullPointerException in the loop.
     */
    public static CRPFutureWeatherInfo build(List<WatchFutureWeatherBean> futureWeatherList, TemperatureFormat temperatureFormat) {
        List<CRPFutureWeatherInfo.FutureBean> futureList = new ArrayList<>();

        // 首项为当日天气, 取自构建当日天气时保存的数据
        futureList.add(
                new CRPFutureWeatherInfo.FutureBean(todayWeatherId, todayLowTemperature, todayHighTemperature)
        );

        for (WatchFutureWeatherBean futureWeatherBean : futureWeatherList) {
            CRPFutureWeatherInfo.FutureBean futureBean = new CRPFutureWeatherInfo.FutureBean(
                    getWeatherId(futureWeatherBean.getWeatherId()),
                    getTemperature(futureWeatherBean.getLowTemperature(), temperatureFormat),
                    getTemperature(futureWeatherBean.getHighTemperature(), temperatureFormat)
            );

            futureList.add(futureBean);
        }

        CRPFutureWeatherInfo futureWeatherInfo = new CRPFutureWeatherInfo();
        futureWeatherInfo.setFuture(futureList);

        return futureWeatherInfo;
    }

    /**
     * Input is treated as Celsius: Celsius and any other or null format return it unchanged.
     * Integer division truncates toward zero, so 25 gives 225 / 5 + 32 = 77, while -3 gives -27 /
     * 5 = -5, plus 32 = 27.
     */
    private static int getTemperature(int temperature, TemperatureFormat temperatureFormat) {
        if (temperatureFormat == TemperatureFormat.TEMPERATURE_CELSIUS) {
            return temperature;
        } else if (temperatureFormat == TemperatureFormat.TEMPERATURE_FAHRENHEIT) {
            return temperature * 9 / 5 + 32;
        } else {
            return temperature;
        }
    }

    /**
     * Maps incoming weather ids to the library's codes, for example 7 to 3 and 16 to 6; unlisted
     * ids such as 0, 4 or 19 give 0.
     */
    private static int getWeatherId(int weatherId) {
        switch (weatherId) {
            case 1:
                return 5;

            case 2:
                return 7;

            case 3:
                return 2;

            case 5:
                return 1;

            case 6:
            case 7:
            case 8:
            case 13:
                return 3;

            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 18:
                return 4;

            case 15:
            case 16:
            case 17:
                return 6;

            default:
        }
        return 0;
    }
}
