/*
 * Holds the watch's function-support answer as plain fields with a getter and setter each. Every
 * status field starts as UNSUPPORT and every number field starts at zero until a setter changes
 * it. toString reports only the day count.
 */
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EFunctionStatus;

/**
 * Stand-in for the Veepoo watch SDK's list of functions the watch supports (the SDK is not
 * served): the day count of stored data, which functions the watch has (each SUPPORT or
 * UNSUPPORT) and the type numbers it reports for some of them.
 */
public class FunctionDeviceSupportData {
    private int wathcDay;
    private EFunctionStatus weatherFunction = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus agps = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus alarm2 = EFunctionStatus.UNSUPPORT;
    private int allMsgLength;
    private EFunctionStatus angioAdjuster = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus beathFunction = EFunctionStatus.UNSUPPORT;
    private int bigDataTranType;
    private EFunctionStatus bloodComponent = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus bloodGlucose = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus bloodGlucoseAdjusting = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus bloodGlucoseMultipleAdjusting = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus bodyComponent = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus bp = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus camera = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus contactFunction = EFunctionStatus.UNSUPPORT;
    private int contactMsgLength;
    private int contactType;
    private EFunctionStatus countDown = EFunctionStatus.UNSUPPORT;
    private int cpuType;
    private EFunctionStatus drink = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus ecg = EFunctionStatus.UNSUPPORT;
    private int ecgType;
    private EFunctionStatus fatigue = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus findDeviceByPhone = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus heartDetect = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus heartWaring = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus hidFuction = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus hrvFunction = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus longseat = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus lowPower = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus multSportModel = EFunctionStatus.UNSUPPORT;
    private int musicStyle;
    private EFunctionStatus newCalcSport = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus nightTurnSetting = EFunctionStatus.UNSUPPORT;
    private int originProtcolVersion;
    private EFunctionStatus precisionSleep = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus screenLight = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus screenLightTime = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus screenStyleFunction = EFunctionStatus.UNSUPPORT;
    private int screenstyle;
    private int sleepTag;
    private EFunctionStatus spo2H = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus spo2HAdjuster = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus spo2HBreathBreak = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus sportModel = EFunctionStatus.UNSUPPORT;
    private int sportmodelday;
    private int temptureType;
    private EFunctionStatus textAlarm = EFunctionStatus.UNSUPPORT;
    private int watchUiCoustomCount;
    private int watchUiServerCount;
    private EFunctionStatus weChatSport = EFunctionStatus.UNSUPPORT;
    private int weatherStyle;
    private EFunctionStatus women = EFunctionStatus.UNSUPPORT;

    public int getWathcDay() { return wathcDay; }
    public void setWathcDay(int v) { wathcDay = v; }
    public EFunctionStatus getWeatherFunction() { return weatherFunction; }
    public void setWeatherFunction(EFunctionStatus v) { weatherFunction = v; }
    public EFunctionStatus getAgps() { return agps; }
    public void setAgps(EFunctionStatus v) { agps = v; }
    public EFunctionStatus getAlarm2() { return alarm2; }
    public void setAlarm2(EFunctionStatus v) { alarm2 = v; }
    public int getAllMsgLength() { return allMsgLength; }
    public void setAllMsgLength(int v) { allMsgLength = v; }
    public EFunctionStatus getAngioAdjuster() { return angioAdjuster; }
    public void setAngioAdjuster(EFunctionStatus v) { angioAdjuster = v; }
    public EFunctionStatus getBeathFunction() { return beathFunction; }
    public void setBeathFunction(EFunctionStatus v) { beathFunction = v; }
    public int getBigDataTranType() { return bigDataTranType; }
    public void setBigDataTranType(int v) { bigDataTranType = v; }
    public EFunctionStatus getBloodComponent() { return bloodComponent; }
    public void setBloodComponent(EFunctionStatus v) { bloodComponent = v; }
    public EFunctionStatus getBloodGlucose() { return bloodGlucose; }
    public void setBloodGlucose(EFunctionStatus v) { bloodGlucose = v; }
    public EFunctionStatus getBloodGlucoseAdjusting() { return bloodGlucoseAdjusting; }
    public void setBloodGlucoseAdjusting(EFunctionStatus v) { bloodGlucoseAdjusting = v; }
    public EFunctionStatus getBloodGlucoseMultipleAdjusting() { return bloodGlucoseMultipleAdjusting; }
    public void setBloodGlucoseMultipleAdjusting(EFunctionStatus v) { bloodGlucoseMultipleAdjusting = v; }
    public EFunctionStatus getBodyComponent() { return bodyComponent; }
    public void setBodyComponent(EFunctionStatus v) { bodyComponent = v; }
    public EFunctionStatus getBp() { return bp; }
    public void setBp(EFunctionStatus v) { bp = v; }
    public EFunctionStatus getCamera() { return camera; }
    public void setCamera(EFunctionStatus v) { camera = v; }
    public EFunctionStatus getContactFunction() { return contactFunction; }
    public void setContactFunction(EFunctionStatus v) { contactFunction = v; }
    public int getContactMsgLength() { return contactMsgLength; }
    public void setContactMsgLength(int v) { contactMsgLength = v; }
    public int getContactType() { return contactType; }
    public void setContactType(int v) { contactType = v; }
    public EFunctionStatus getCountDown() { return countDown; }
    public void setCountDown(EFunctionStatus v) { countDown = v; }
    public int getCpuType() { return cpuType; }
    public void setCpuType(int v) { cpuType = v; }
    public EFunctionStatus getDrink() { return drink; }
    public void setDrink(EFunctionStatus v) { drink = v; }
    public EFunctionStatus getEcg() { return ecg; }
    public void setEcg(EFunctionStatus v) { ecg = v; }
    public int getEcgType() { return ecgType; }
    public void setEcgType(int v) { ecgType = v; }
    public EFunctionStatus getFatigue() { return fatigue; }
    public void setFatigue(EFunctionStatus v) { fatigue = v; }
    public EFunctionStatus getFindDeviceByPhone() { return findDeviceByPhone; }
    public void setFindDeviceByPhone(EFunctionStatus v) { findDeviceByPhone = v; }
    public EFunctionStatus getHeartDetect() { return heartDetect; }
    public void setHeartDetect(EFunctionStatus v) { heartDetect = v; }
    public EFunctionStatus getHeartWaring() { return heartWaring; }
    public void setHeartWaring(EFunctionStatus v) { heartWaring = v; }
    public EFunctionStatus getHidFuction() { return hidFuction; }
    public void setHidFuction(EFunctionStatus v) { hidFuction = v; }
    public EFunctionStatus getHrvFunction() { return hrvFunction; }
    public void setHrvFunction(EFunctionStatus v) { hrvFunction = v; }
    public EFunctionStatus getLongseat() { return longseat; }
    public void setLongseat(EFunctionStatus v) { longseat = v; }
    public EFunctionStatus getLowPower() { return lowPower; }
    public void setLowPower(EFunctionStatus v) { lowPower = v; }
    public EFunctionStatus getMultSportModel() { return multSportModel; }
    public void setMultSportModel(EFunctionStatus v) { multSportModel = v; }
    public int getMusicStyle() { return musicStyle; }
    public void setMusicStyle(int v) { musicStyle = v; }
    public EFunctionStatus getNewCalcSport() { return newCalcSport; }
    public void setNewCalcSport(EFunctionStatus v) { newCalcSport = v; }
    public EFunctionStatus getNightTurnSetting() { return nightTurnSetting; }
    public void setNightTurnSetting(EFunctionStatus v) { nightTurnSetting = v; }
    public int getOriginProtcolVersion() { return originProtcolVersion; }
    public void setOriginProtcolVersion(int v) { originProtcolVersion = v; }
    public EFunctionStatus getPrecisionSleep() { return precisionSleep; }
    public void setPrecisionSleep(EFunctionStatus v) { precisionSleep = v; }
    public EFunctionStatus getScreenLight() { return screenLight; }
    public void setScreenLight(EFunctionStatus v) { screenLight = v; }
    public EFunctionStatus getScreenLightTime() { return screenLightTime; }
    public void setScreenLightTime(EFunctionStatus v) { screenLightTime = v; }
    public EFunctionStatus getScreenStyleFunction() { return screenStyleFunction; }
    public void setScreenStyleFunction(EFunctionStatus v) { screenStyleFunction = v; }
    public int getScreenstyle() { return screenstyle; }
    public void setScreenstyle(int v) { screenstyle = v; }
    public int getSleepTag() { return sleepTag; }
    public void setSleepTag(int v) { sleepTag = v; }
    public EFunctionStatus getSpo2H() { return spo2H; }
    public void setSpo2H(EFunctionStatus v) { spo2H = v; }
    public EFunctionStatus getSpo2HAdjuster() { return spo2HAdjuster; }
    public void setSpo2HAdjuster(EFunctionStatus v) { spo2HAdjuster = v; }
    public EFunctionStatus getSpo2HBreathBreak() { return spo2HBreathBreak; }
    public void setSpo2HBreathBreak(EFunctionStatus v) { spo2HBreathBreak = v; }
    public EFunctionStatus getSportModel() { return sportModel; }
    public void setSportModel(EFunctionStatus v) { sportModel = v; }
    public int getSportmodelday() { return sportmodelday; }
    public void setSportmodelday(int v) { sportmodelday = v; }
    public int getTemptureType() { return temptureType; }
    public void setTemptureType(int v) { temptureType = v; }
    public EFunctionStatus getTextAlarm() { return textAlarm; }
    public void setTextAlarm(EFunctionStatus v) { textAlarm = v; }
    public int getWatchUiCoustomCount() { return watchUiCoustomCount; }
    public void setWatchUiCoustomCount(int v) { watchUiCoustomCount = v; }
    public int getWatchUiServerCount() { return watchUiServerCount; }
    public void setWatchUiServerCount(int v) { watchUiServerCount = v; }
    public EFunctionStatus getWeChatSport() { return weChatSport; }
    public void setWeChatSport(EFunctionStatus v) { weChatSport = v; }
    public int getWeatherStyle() { return weatherStyle; }
    public void setWeatherStyle(int v) { weatherStyle = v; }
    public EFunctionStatus getWomen() { return women; }
    public void setWomen(EFunctionStatus v) { women = v; }

    @Override
    public String toString() {
        return "FunctionDeviceSupportData{wathcDay=" + wathcDay + "}";
    }
}
