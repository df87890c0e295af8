/*
 * Stand-in for the watch SDK API that HwSifliDevice implements (no registry serves that SDK and no
 * file of the tree holds it): the device methods HwSifliDevice overrides, the SDK methods its
 * older entry points call, and their callback and bean types; nothing more.
 * Where the SiFli core of the tree has the command (language, time, time format, disconnect), the
 * call hands on to it (app.bluetooth7.BluetoothSdk). The other commands' frames are not in the tree,
 * so those calls refuse with Constant.ErrorCode.ERROR_NOT_SUPPORTED; a record query answers what an
 * idle watch holds: no records.
 */
package com.sifli.watchapi;

import android.app.Application;
import android.util.Log;
import app.bluetooth7.BluetoothSdk;
import app.callbacks.CommandCallback;
import app.callbacks.DisconnectCallback;
import app.device.commands.DateTimeSyncRequest;
import bean.WeatherInfo;
import com.transsion.wearablelinksdk.bean.WatchDrinkWaterBean;
import com.transsion.wearablelinksdk.bean.WatchSedentaryBean;
import com.transsion.wearablelinksdk.listener.OnConnectionStateListener;
import com.transsion.wearablelinksdk.listener.OnWatchBatteryChangeListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class SifliWatchApi {
    private static final String TAG = "SifliWatchApi";

    // ------------------------------------------------ the device methods HwSifliDevice overrides

    public abstract void addContactList(String p0, String p1, Object p2);
    public abstract void bond(String p0, Object p1);
    public abstract void clearElectronicCards(Object p0);
    public abstract void deleteElectronicCard(String p0, Object p1);
    public abstract void disconnectDevice();
    public abstract void findDeviceOrStop(boolean p0, Object p1);
    public abstract void get24HourSleepDetails(Object p0, Object p1);
    public abstract void get24hBloodPressureHistory(Object p0, Object p1, Object p2);
    public abstract void get24hHeartRateHistory(Object p0, Object p1, Object p2);
    public abstract void getActivityHistory(Object p0, Object p1, Object p2);
    public abstract void getAlarms(Object p0, Object p1, Object p2);
    public abstract void getBloodOxygenHistory(Object p0, Object p1, Object p2);
    public abstract String getConnectedDeviceMacAddress();
    public abstract void getDeviceBattery(Object p0);
    public abstract void getDeviceInfo(Object p0);
    public abstract void getDrinkingRecord(Object starTime, Object endTime, Object callback);
    public abstract String getGPSMapData(String p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7);
    public abstract void getHeartRateHistory(Object p0, Object p1, Object p2);
    public abstract void getHistoricalBrightScreenTime(String p0, String p1, Object p2);
    public abstract void getHistoricalHeartRateData(int p0, int p1, Object p2, Object p3);
    public abstract void getHistoricalSteps(Object p0, Object p1, Object p2);
    public abstract void getMessageReminder(Object p0, Object p1);
    public abstract void getNowSportData(Object p0, Object p1);
    public abstract void getPushSwitch(Object p0, Object p1);
    public abstract void getSedentaryReminder(Object starTime, Object endTime, Object callback);
    public abstract void getSleepHistory(Object p0, Object p1, Object p2);
    public abstract void getTodaySleepDetails(Object p0, Object p1);
    public abstract void getWatchAllData(Object p0, Object p1, Object p2);
    public abstract void onWatchTodayDataChanged();
    public abstract void passOTACheck(boolean p0, Object p1);
    public abstract void queryHistoryTemperatureData();
    public abstract void queryNowSportData();
    public abstract void queryNowStepsData();
    public abstract void reSetDialListNewVersion(Object p0, Object p1);
    public abstract void removeBondOnly();
    public abstract void removeContact(Object p0, Object p1);
    public abstract void sendADI(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7,
            Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p15, Object p16);
    public abstract void sendDialToWatch(Object p0, Object p1);
    public abstract void sendElectronicCard(String p0, Object p1);
    public abstract void sendNoDisturb(Object p0);
    public abstract boolean sendQrcode(String p0, Object p1);
    public abstract void sendRequestHeartRate(Object p0, Object p1);
    public abstract void sendShareSport(Object p0, Object p1);
    public abstract void sendStepGoal(Object p0);
    public abstract void sendUserInfo(int p0, float p1, int p2, int p3, Object p4);
    public abstract void sendWatchEnvironment(Object p0, int p1, int p2, double p3, Object p4);
    public abstract void sendWatchFindPhone(boolean on);
    public abstract void sendWatchMeasureHeartRate(boolean open);
    public abstract void sendWeatherCode(String p0, int p1, Object p2, String p3, String p4);
    public abstract void set24HourHeartRateMonitoringStatus(boolean p0, Object p1);
    public abstract void setAlarmClock(boolean p0, String p1, Object p2);
    public abstract void setAppSportsInfo(Object p0, Object p1);
    public abstract void setBatteryListener(OnWatchBatteryChangeListener p0);
    public abstract void setBloodSugarWarnInfo(int p0, int p1, Object p2);
    public abstract void setBrightScreenStatus(boolean p0, Object p1);
    public abstract void setBrightScreenTime(boolean p0, String p1, String p2, Object p4);
    public abstract void setConnectionStateListener(OnConnectionStateListener p0);
    public abstract void setDeviceOrder(Object p0, Object p1);
    public abstract void setDeviceProperty(Object p0);
    public abstract void setDeviceTime(Object p0);
    public abstract void setDialNumberSuccess(int p0);
    public abstract void setDrinkingReminder(int range, int interval, Object p2);
    public abstract void setFitnessPlanNumber(String p0);
    public abstract void setIncomingCallSwitch(Object p0, Object p1);
    public abstract void setInitParams(int p0, int p1, int p2);
    public abstract void setMessageReminder(String p0, Object p1);
    public abstract void setPushSwitch(Object p0, Object p1);
    public abstract void setSedentaryReminder(int range, int interval, Object p2);
    public abstract void setTargetSport(String p0, String p1, String p2, Object p3, Object p4);
    public abstract void setTimeFormat(int p0, Object p1);
    public abstract void sortElectronicCards(int p0, ArrayList<Object> p1, Object p2);
    public abstract void stopBloodOxygenHistory(Object p0);
    public abstract void stopHeartRateHistory(Object p0);
    public abstract void stopHistoryActivity(Object p0);
    public abstract void stopSend();
    public abstract void stopSleepHistory(Object p0);
    public abstract void syncLanguage(String p0, Object p1);
    public abstract void syncTimeOrTimeZoneFailed(int type);
    public abstract void unBond();
    public abstract void updateDialVersion(String version);
    public abstract void wearNotification(String p0, Object p1);

    // ------------------------------------------------ state the SDK keeps

    private static final Map<String, String> customSettings = new HashMap<>();
    protected boolean isSupport24hHeartRate;
    protected boolean isHaveAirPressure;
    /** The last alarm handed to sendAlarmClockInfo (null before the first). */
    protected AlarmBean result;
    protected final LogUtils logUtils = new LogUtils();

    // ------------------------------------------------ SDK calls handed on to the tree's SiFli core

    /** A language tag ("en", "zh_CN") as a Locale. */
    protected Locale parse(String tag) {
        return Locale.forLanguageTag(tag.replace('_', '-'));
    }

    protected void sendCurrentTime(final OnSendCurrentTimeCallback callback) {
        BluetoothSdk.postTask(new DateTimeSyncRequest(new CommandCallback() {
            @Override
            public void onSuccess() {
                callback.onSendCurrentTimeSuccess();
            }

            @Override
            public void onFail(int code) {
                callback.onSendCurrentTimeFailed(code);
            }
        }, new Date(), 0));
    }

    /** Sends the phone's time with the given time format; the outcome is only logged. */
    protected void setTimeFormatMode(byte mode) {
        BluetoothSdk.postTask(new DateTimeSyncRequest(new CommandCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "setTimeFormatMode " + mode + " --- onSuccess");
            }

            @Override
            public void onFail(int code) {
                Log.w(TAG, "setTimeFormatMode " + mode + " --- onFail " + code);
            }
        }, new Date(), mode));
    }

    protected void disconnect(final OnDisconnectCallback callback) {
        BluetoothSdk.disconnect(new DisconnectCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFail(int code) {
                callback.onFailure(code);
            }
        });
    }

    /** Sends the locale's language through the core's language command when getLanguage runs. */
    public static class TimeModeManager {
        private final Locale locale;
        private final OnSendSetLanguageCallback callback;

        public TimeModeManager(Locale locale, OnSendSetLanguageCallback callback) {
            this.locale = locale;
            this.callback = callback;
        }

        /** Disposing drops the outcome; the command already queued still goes out. */
        public Disposable getLanguage() {
            final boolean[] disposed = new boolean[1];
            BluetoothSdk.setLanguageCode(locale.toString(), new CommandCallback() {
                @Override
                public void onSuccess() {
                    if (!disposed[0]) callback.onSendLanguageSuccess();
                }

                @Override
                public void onFail(int code) {
                    if (!disposed[0]) callback.onSendLanguageFailed(code);
                }
            });
            return new Disposable() {
                @Override
                public void dispose() {
                    disposed[0] = true;
                }

                @Override
                public boolean isDisposed() {
                    return disposed[0];
                }
            };
        }
    }

    // ------------------------------------------------ SDK calls whose frames the tree lacks: refused

    protected Object setUserInfo(int p0, int p1, double p2, int p3) {
        return Boolean.FALSE;
    }

    protected void sendWeather(List<WeatherInfo> forecast, OnSendWeatherCallback callback) {
        callback.onSendWeatherFailed(Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    protected void sendEda(int value, OnSendEdaCallback callback) {
        callback.onSendEdaFailed(Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    /** No watch-face file can be had here: the callback hears null. */
    protected void getDialFileToWatchBin(Application application, Function1<Object, Unit> callback) {
        if (callback != null) callback.invoke(null);
    }

    protected void startFirmwareUpgrade(boolean allow, OnAllowOtaCallback callback) {
        callback.onAllowOtaFailed(Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    protected void setQrCode(String text, OnQrCodeCallback callback) {
        callback.onSetQrCodeFailed(Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    protected void sendClearAllCardsInfo(OnClearAllCardsCallback callback) {
        callback.onClearAllCardsFailed(Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    protected void sortCards(List<String> ids) {
        Log.w(TAG, "sortCards " + ids + ": not supported");
    }

    protected void setBloodSugarAlarmSwitch(boolean on, int high, int low, OnSendBloodSugarAlarmSwitchCallback callback) {
        callback.onSendBloodSugarAlarmSwitchFailed(Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    protected void setDialOrderIds(List<String> ids, OnDialOrderCallback callback) {
        callback.onSendDialOrderFailed(Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    protected void requestAllAlarmData(OnSendRequestAllAlarmDataCallback callback) {
        callback.onSendRequestAllAlarmDataFailed(Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    protected void sendAlarmClockInfo(AlarmBean alarm, OnSendAlarmClockInfoCallback callback) {
        result = alarm;
        callback.onSendAlarmClockInfoFailed(Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    protected void getBrightScreenTime(OnSendBrightScreenTimeInfoCallback callback) {
        callback.onBrightScreenTimeInfoFailed(Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    protected void sendBrightScreenTime(boolean on, Integer[] range, OnSendBrightScreenTimeSettingCallback callback) {
        callback.onSendBrightScreenTimeSettingFailed(Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    protected void sendBrightnessSwitchState(boolean on, OnSendBrightnessSwitchStateCallback callback) {
        callback.onSendBrightnessSwitchFailed(Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    protected void send24HourHrSwitchState(boolean on, OnSend24HourHrSwitchStateCallback callback) {
        callback.onSend24HourHrSwitchFailed(Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    protected void setPushSwitchStatus(PushSwitchBean bean, OnPushSwitchStatusCallback callback) {
        callback.onPushSwitchStatusFailed(Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    protected void setIncomingCallSwitchs(boolean on, OnSetIncomingCallSwitchCallback callback) {
        callback.onSetIncomingCallSwitchFailed(Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    protected void sendPushNotificationSwitch(boolean on, OnPushNotificationSwitchCallback callback) {
        callback.onSendPushNotificationSwitchFailed(Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    protected void requsetCurrentHeartRate(OnSendRequsetCurrentHeartRateCallback callback) {
        callback.onSendRequsetCurrentHeartRateFailed(Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    protected void getTodayHeartRateData(OnSendGetTodayHeartRateDataCallback callback) {
        callback.onSendGetTodayHeartRateFailed(Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    protected void requestHrHisDatas(int start, int end) {
        Log.w(TAG, "requestHrHisDatas " + start + ".." + end + ": not supported");
    }

    protected void sendDialToWatch(Application application, OnLineReq request, BiConsumer<Object, Throwable> done) {
        try {
            done.accept(null, new UnsupportedOperationException("watch face " + request.dialId + ": not supported"));
        } catch (Exception e) {
            Log.w(TAG, "sendDialToWatch", e);
        }
    }

    // ------------------------------------------------ record queries: an idle watch holds none

    protected void getHistorySportData(long start, long end, HistorySportDataCallback callback) {
        callback.getSportData(new ArrayList<HistorySportInfoBean>());
    }

    protected void getHistoryBloodOxygen(OnSendGetHistoryBloodOxygenCallback callback) {
        callback.onSendGetHistoryBloodOxygenSuccess(new ArrayList<HisBloodOxygenData>());
    }

    /** No sleep recorded today: the callback is not called. */
    protected void getTodaySleepDataInfo(SleepDataInfoCallback callback) {
    }

    /** No drink-water records: the listener is not called. */
    protected void getWaterIntakeDetails(long start, long end, WatchWaterIntakeDetailChangeListener listener) {
    }

    /** No sedentary records: the listener is not called. */
    protected void getSedentaryInfo(long start, long end, OnSedentaryInfoChangeListener listener) {
    }

    /** No switches read from the watch: the callback is not called. */
    protected void getPushSwitchStatus(PushSwitchStatusCallback callback) {
    }

    // ------------------------------------------------ local settings

    protected String getCustomSetting(String key, String defaultValue) {
        return SPUtils.getCustomSetting(key, defaultValue);
    }

    protected void setIsSupport24hHeartRate(boolean value) {
        isSupport24hHeartRate = value;
    }

    protected void setIsHaveAirPressure(boolean value) {
        isHaveAirPressure = value;
    }

    /** The SDK's custom settings: a value stored under its key, or the default. */
    public static final class SPUtils {
        public static String getCustomSetting(String key, String defaultValue) {
            synchronized (customSettings) {
                String value = customSettings.get(key);
                return value == null ? defaultValue : value;
            }
        }

        public static void setCustomSetting(String key, String value) {
            synchronized (customSettings) {
                customSettings.put(key, value);
            }
        }
    }

    public static final class LogUtils {
        public void e(String message) {
            Log.e(TAG, message);
        }
    }

    // ------------------------------------------------ constants, callbacks and beans

    public static final class Constant {
        public static final class ErrorCode {
            /** This stand-in's own codes. */
            public static final int ERROR_NOT_SUPPORTED = -1;
            public static final int ERROR_UNKNOWN_BOND_STUBBORN = -2;
        }
    }

    public interface OnBondCallback {
        void onSuccess();
        void onFailure(int code);
    }

    public interface OnDisconnectCallback {
        void onSuccess();
        void onFailure(int code);
    }

    public interface OnMessageSendCallback {
        void onSuccess();
        void onFailure(int code);
    }

    public interface BaseListener {
        void onFailure(int code);
        void onSuccess();
    }

    public interface OnSendSetLanguageCallback {
        void onSendLanguageSuccess();
        void onSendLanguageFailed(int code);
    }

    public interface OnSendCurrentTimeCallback {
        void onSendCurrentTimeSuccess();
        void onSendCurrentTimeFailed(int code);
    }

    public interface OnSendWeatherCallback {
        void onSendWeatherSuccess();
        void onSendWeatherFailed(int code);
    }

    public interface OnSendEdaCallback {
        void onSendEdaSuccess();
        void onSendEdaFailed(int code);
    }

    public interface OnAllowOtaCallback {
        void onAllowOtaSuccess();
        void onAllowOtaFailed(int code);
    }

    public interface OnSendGetTodayHeartRateDataCallback {
        void onSendGetTodayHeartRateSuccess();
        void onSendGetTodayHeartRateFailed(int code);
    }

    public interface SleepDataInfoCallback {
        void getSleepDataInfo(TodaySleepInfoBean todaySleepInfoBean, boolean historical);
    }

    public interface HistorySportDataCallback {
        void getSportData(List<HistorySportInfoBean> sportInfoBeans);
    }

    public interface OnSendGetHistoryBloodOxygenCallback {
        void onSendGetHistoryBloodOxygenSuccess(ArrayList<HisBloodOxygenData> data);
        void onSendGetHistoryBloodOxygenFailed(int code);
    }

    public interface OnQrCodeCallback {
        void onSetQrCodeSuccess();
        void onSetQrCodeFailed(int code);
    }

    public interface OnClearAllCardsCallback {
        void onClearAllCardsSuccess();
        void onClearAllCardsFailed(int code);
    }

    public interface OnSendBloodSugarAlarmSwitchCallback {
        void onSendBloodSugarAlarmSwitchSuccess();
        void onSendBloodSugarAlarmSwitchFailed(int code);
    }

    public interface OnDialOrderCallback {
        void onSendDialOrderSuccess(List<Integer> ids);
        void onSendDialOrderFailed(int code);
    }

    public interface OnSendRequestAllAlarmDataCallback {
        void onSendRequestAllAlarmDataSuccess();
        void onSendRequestAllAlarmDataFailed(int code);
    }

    public interface OnSendAlarmClockInfoCallback {
        void onSendAlarmClockInfoSuccess();
        void onSendAlarmClockInfoFailed(int code);
    }

    public interface WatchWaterIntakeDetailChangeListener {
        void getWatchDrinkWaterInfo(WatchDrinkWaterBean watchDrinkWaterBean);
    }

    public interface OnSedentaryInfoChangeListener {
        void getWatchSedentaryInfo(WatchSedentaryBean watchSedentaryBean);
    }

    public interface OnSendBrightScreenTimeInfoCallback {
        void onBrightScreenTimeInfoSuccess(BrightScreenTimeBean bean);
        void onBrightScreenTimeInfoFailed(int code);
    }

    public interface OnSendBrightScreenTimeSettingCallback {
        void onSendBrightScreenTimeSettingSuccess();
        void onSendBrightScreenTimeSettingFailed(int code);
    }

    public interface OnSendBrightnessSwitchStateCallback {
        void onSendBrightnessSwitchSuccess();
        void onSendBrightnessSwitchFailed(int code);
    }

    public interface OnSend24HourHrSwitchStateCallback {
        void onSend24HourHrSwitchSuccess();
        void onSend24HourHrSwitchFailed(int code);
    }

    public interface PushSwitchStatusCallback {
        void getPushSwitchStatus(PushSwitchBean pushSwitchBean);
    }

    public interface OnPushSwitchStatusCallback {
        void onPushSwitchStatusSuccess();
        void onPushSwitchStatusFailed(int code);
    }

    public interface OnSetIncomingCallSwitchCallback {
        void onSetIncomingCallSwitchSuccess();
        void onSetIncomingCallSwitchFailed(int code);
    }

    public interface OnPushNotificationSwitchCallback {
        void onSendPushNotificationSwitchSuccess();
        void onSendPushNotificationSwitchFailed(int code);
    }

    public interface OnSendRequsetCurrentHeartRateCallback {
        void onSendRequsetCurrentHeartRateSuccess(int channel);
        void onSendRequsetCurrentHeartRateFailed(int code);
    }

    /** The connected watch as the SDK reports it. */
    public static class DeviceInfo {
        public final String deviceName;
        public final String macAddress;
        public final String address;

        public DeviceInfo(String deviceName, String macAddress) {
            this.deviceName = deviceName;
            this.macAddress = macAddress;
            this.address = macAddress;
        }

        @Override
        public String toString() {
            return "DeviceInfo{" + deviceName + ", " + macAddress + "}";
        }
    }

    public static class BatteryInfo {
        private int battery;
        private int charging;

        public void setBattery(int battery) { this.battery = battery; }
        public void setIsCharging(int charging) { this.charging = charging; }
        public int getBatteryValue() { return battery; }
        public int getBatteryStatus() { return charging; }

        @Override
        public String toString() {
            return "BatteryInfo{" + battery + "%, charging=" + charging + "}";
        }
    }

    public static class AlarmBean {
        private int id;
        private String alarmClockName;
        private int hour;
        private int minute;
        private int weekValue;
        private int isEnable;

        public void setId(int id) { this.id = id; }
        public void setAlarmClockName(String name) { this.alarmClockName = name; }
        public void setHour(int hour) { this.hour = hour; }
        public void setMinute(int minute) { this.minute = minute; }
        public void setWeekValue(int weekValue) { this.weekValue = weekValue; }
        public void setIsEnable(int isEnable) { this.isEnable = isEnable; }
    }

    public static class PushSwitchBean {
        private int weChat, qq, twitter, faceBook, whatsApp, instagram, skype, line, call, telegram, messenger, viber;

        public void setWeChat(int v) { weChat = v; }
        public void setQq(int v) { qq = v; }
        public void setTwitter(int v) { twitter = v; }
        public void setFaceBook(int v) { faceBook = v; }
        public void setWhatsApp(int v) { whatsApp = v; }
        public void setInstagram(int v) { instagram = v; }
        public void setSkype(int v) { skype = v; }
        public void setLine(int v) { line = v; }
        public void setCall(int v) { call = v; }
        public void setTelegram(int v) { telegram = v; }
        public void setMessenger(int v) { messenger = v; }
        public void setViber(int v) { viber = v; }
    }

    public static class MessageReminderBean {
    }

    public static class HistorySportInfoBean {
    }

    public static class HisBloodOxygenData {
    }

    public static class TodaySleepInfoBean {
    }

    public static class BrightScreenTimeBean {
    }

    /** An online watch face to install: its sale, face, project and colour ids and its texts. */
    public static class OnLineReq {
        public final int salesId;
        public final int dialId;
        public final int dialProject;
        public final int dialColor;
        public final String dialSn;
        public final String dialMode;
        public final String dialDes;

        public OnLineReq(int salesId, int dialId, int dialProject, int dialColor, String dialSn, String dialMode, String dialDes) {
            this.salesId = salesId;
            this.dialId = dialId;
            this.dialProject = dialProject;
            this.dialColor = dialColor;
            this.dialSn = dialSn;
            this.dialMode = dialMode;
            this.dialDes = dialDes;
        }
    }
}
