/*
 * Stand-in for the UTE watch SDK's command writer (com.yc.utesdk.command.WriteCommandToBLE, not
 * served). It stands for the watch end of the link: every command the app sends is written to the
 * link as its name and arguments (beans as their JSON), in order, and kept in written() so a test
 * can read what reached the watch. Like an idle watch it answers nothing on its own; replies reach
 * the app only through the app's own parsers when a test feeds them.
 */
package com.yc.utesdk.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;

/**
 * Each public command method passes its name and arguments to write, which appends one text line
 * to a synchronized list held by the single instance from getInstance; written returns a copy of
 * that list and clearWritten empties it.
 */
public class WriteCommandToBLE {
    private static final Gson GSON = new Gson();
    private static WriteCommandToBLE instance;
    private final List<String> written = Collections.synchronizedList(new ArrayList<>());

    public static synchronized WriteCommandToBLE getInstance() {
        if (instance == null) {
            instance = new WriteCommandToBLE();
        }
        return instance;
    }

    /** Every command written so far, oldest first. */
    public List<String> written() {
        synchronized (written) {
            return new ArrayList<>(written);
        }
    }

    public void clearWritten() {
        written.clear();
    }

    /**
     * Strings, numbers, booleans and null are printed bare, a byte array as Arrays.toString gives
     * it (for example [1, -2]), and any other object as its Gson JSON, so a test matches the exact
     * text.
     */
    private void write(String name, Object... args) {
        StringBuilder sb = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) sb.append(", ");
            Object a = args[i];
            if (a instanceof byte[]) {
                sb.append(Arrays.toString((byte[]) a));
            } else if (a == null || a instanceof String || a instanceof Number || a instanceof Boolean) {
                sb.append(a);
            } else {
                sb.append(GSON.toJson(a));
            }
        }
        written.add(sb.append(')').toString());
    }

    /** The watch takes a watch-face file only when it exists and is not empty. */
    public boolean syncWatchFaceToDevice(String filePath) {
        write("syncWatchFaceToDevice", filePath);
        java.io.File f = filePath == null ? null : new java.io.File(filePath);
        return f != null && f.isFile() && f.length() > 0;
    }

    public void setDeviceLanguage(int language) {
        write("setDeviceLanguage", language);
    }

    public void setDeviceUnitHourFormat(models.UnitHourFormat unitHourFormat) {
        write("setDeviceUnitHourFormat", unitHourFormat);
    }

    public void setDeviceWeather(models.Weather weather) {
        write("setDeviceWeather", weather);
    }

    public void smsRemind(String sender, String content) {
        write("smsRemind", sender, content);
    }

    public void startTestOxygen(boolean start) {
        write("startTestOxygen", start);
    }

    public void syncContactsToDevice(java.util.List<models.Contact> contacts) {
        write("syncContactsToDevice", contacts);
    }

    public void syncDeviceParameters(models.DeviceParams deviceParams) {
        write("syncDeviceParameters", deviceParams);
    }

    public void syncDeviceTime() {
        write("syncDeviceTime");
    }

    public void syncHeartRateData() {
        write("syncHeartRateData");
    }

    public void syncHeartRateData(String startTime) {
        write("syncHeartRateData", startTime);
    }

    public void syncMultipleSportsData() {
        write("syncMultipleSportsData");
    }

    public void syncMultipleSportsData(String startTime) {
        write("syncMultipleSportsData", startTime);
    }

    public void syncOxygenData() {
        write("syncOxygenData");
    }

    public void syncOxygenData(String startTime) {
        write("syncOxygenData", startTime);
    }

    public void syncSleepData() {
        write("syncSleepData");
    }

    public void syncSleepData(String startTime) {
        write("syncSleepData", startTime);
    }

    public void syncStepData() {
        write("syncStepData");
    }

    public void syncStepData(String startTime) {
        write("syncStepData", startTime);
    }

    public void prepareSyncWatchFaceData() {
        write("prepareSyncWatchFaceData");
    }

    public void stopOnlineDialData() {
        write("stopOnlineDialData");
    }

    public void drinkWaterRemind(models.DrinkWaterRemind drinkWaterRemind) {
        write("drinkWaterRemind", drinkWaterRemind);
    }

    public void queryDeviceBt3State() {
        write("queryDeviceBt3State");
    }

    public void appRemind(int type, String content) {
        write("appRemind", type, content);
    }

    public void autoTestHeartRate(boolean enabled) {
        write("autoTestHeartRate", enabled);
    }

    public void callRemind(String caller) {
        write("callRemind", caller);
    }

    public void callerInterfaceDisappears() {
        write("callerInterfaceDisappears");
    }

    public void deviceMusicPlayStatus(int status) {
        write("deviceMusicPlayStatus", status);
    }

    public void deviceMusicVolumeStatus(int volume, int maxVolume) {
        write("deviceMusicVolumeStatus", volume, maxVolume);
    }

    public void doNotDisturb(models.DisturbEntity disturbEntity) {
        write("doNotDisturb", disturbEntity);
    }

    public void makeDeviceVibration(int times) {
        write("makeDeviceVibration", times);
    }

    public void openDeviceCameraMode(boolean open) {
        write("openDeviceCameraMode", open);
    }

    public void queryDeviceBattery() {
        write("queryDeviceBattery");
    }

    public void queryDeviceCurrentLanguage() {
        write("queryDeviceCurrentLanguage");
    }

    public void queryFirmwareVersion() {
        write("queryFirmwareVersion");
    }

    public void readDeviceWatchFaceConfiguration() {
        write("readDeviceWatchFaceConfiguration");
    }

    public void sedentaryRemind(models.SedentaryRemind sedentaryRemind) {
        write("sedentaryRemind", sedentaryRemind);
    }

    public void cyweeSwimDataSyncFinish(boolean success) {
        write("cyweeSwimDataSyncFinish", success);
    }

    public void sendDeviceElbpPpgDataCrcResults(boolean ok) {
        write("sendDeviceElbpPpgDataCrcResults", ok);
    }

    public void sendDeviceElbpMiddleDataCrcResults(boolean ok) {
        write("sendDeviceElbpMiddleDataCrcResults", ok);
    }

    public void sendSportManagementListsSection() {
        write("sendSportManagementListsSection");
    }

    public void setAppRingStatusToDevice(boolean ringing) {
        write("setAppRingStatusToDevice", ringing);
    }

    public void openDeviceFindPhone(boolean open) {
        write("openDeviceFindPhone", open);
    }

    public void sendOnlineDialData(byte[] data) {
        write("sendOnlineDialData", data);
    }

    public void queryRemindDisplay() {
        write("queryRemindDisplay");
    }

    public void sendDrinkWaterRemind(models.DrinkWaterRemindInfo info) {
        // Unlike drinkWaterRemind, which logs the whole bean as JSON, this logs six separate
        // getter values in this order.
        write("sendDrinkWaterRemind", info.getRemindSwitch(), info.getStartHour(), info.getStartMinute(),
                info.getEndHour(), info.getEndMinute(), info.getRemindInterval());
    }
}
