package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.enums.EWeatherType;

/**
 * Stand-in for the Veepoo watch SDK's weather setting to write (the SDK is not served): the
 * data version, whether weather is shown and the temperature unit.
 */
public class WeatherStatusSetting {
    public final int crc;
    public final boolean isOpen;
    public final EWeatherType weatherType;

    public WeatherStatusSetting(int crc, boolean isOpen, EWeatherType weatherType) {
        this.crc = crc;
        this.isOpen = isOpen;
        this.weatherType = weatherType;
    }

    public EWeatherType geteWeather() {
        return weatherType;
    }
}
