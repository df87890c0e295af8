package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EWeatherOprateStatus;
import com.veepoo.protocol.model.enums.EWeatherType;

/**
 * Stand-in for the Veepoo watch SDK's weather setting of the watch (the SDK is not served):
 * the operation's result, the version of the forecast it holds, whether weather is shown and its
 * temperature unit.
 */
public class WeatherStatusData {
    private EWeatherOprateStatus oprate = EWeatherOprateStatus.UNKONW;
    private int crc;
    private boolean isOpen;
    private EWeatherType weatherType;

    public WeatherStatusData() {
    }

    public WeatherStatusData(boolean isOpen, EWeatherType weatherType) {
        this.isOpen = isOpen;
        this.weatherType = weatherType;
    }

    public boolean isOpen() { return isOpen; }
    public void setOpen(boolean v) { isOpen = v; }
    public EWeatherType getWeatherType() { return weatherType; }
    public void setWeatherType(EWeatherType v) { weatherType = v; }
    public EWeatherOprateStatus getOprate() { return oprate; }
    public void setOprate(EWeatherOprateStatus v) { oprate = v; }
    public int getCrc() { return crc; }
    public void setCrc(int v) { crc = v; }

    @Override
    public String toString() {
        return "WeatherStatusData{oprate=" + oprate + ", crc=" + crc + ", isOpen=" + isOpen
                + ", weatherType=" + weatherType + "}";
    }
}
