package com.veepoo.protocol.model.datas;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Veepoo watch SDK's half-hour records of one day (the SDK is not served).
 */
public class OriginHalfHourData {
    private String date = "";
    private List<HalfHourSportData> halfHourSportDatas = new ArrayList<>();
    private List<HalfHourRateData> halfHourRateDatas = new ArrayList<>();
    private List<HalfHourBpData> halfHourBps = new ArrayList<>();

    public String getDate() { return date; }
    public void setDate(String v) { date = v; }
    public List<HalfHourSportData> getHalfHourSportDatas() { return halfHourSportDatas; }
    public void setHalfHourSportDatas(List<HalfHourSportData> v) { halfHourSportDatas = v; }
    public List<HalfHourRateData> getHalfHourRateDatas() { return halfHourRateDatas; }
    public List<HalfHourBpData> getHalfHourBps() { return halfHourBps; }
}
