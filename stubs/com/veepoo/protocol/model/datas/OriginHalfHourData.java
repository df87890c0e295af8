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
    /** Each half hour with sleep: its slot (0..47) and its summed sleep states. */
    private List<int[]> halfHourSleeps = new ArrayList<>();
    /** How many five-minute records with a valid time the half hours were made from. */
    private int originCount;

    public OriginHalfHourData() {
    }

    public OriginHalfHourData(List<HalfHourRateData> rates, List<HalfHourSportData> sports, List<int[]> sleeps,
                              int originCount) {
        this.halfHourRateDatas = rates;
        this.halfHourSportDatas = sports;
        this.halfHourSleeps = sleeps;
        this.originCount = originCount;
    }

    public String getDate() { return date; }
    public void setDate(String v) { date = v; }
    public List<HalfHourSportData> getHalfHourSportDatas() { return halfHourSportDatas; }
    public void setHalfHourSportDatas(List<HalfHourSportData> v) { halfHourSportDatas = v; }
    public List<HalfHourRateData> getHalfHourRateDatas() { return halfHourRateDatas; }
    public List<HalfHourBpData> getHalfHourBps() { return halfHourBps; }
}
