/*
 * Stand-in for the UTE watch SDK's listener registry (not served): it holds the one listener of
 * each kind that the app registers through the SDK facade and hands each parsed reply from the
 * watch to it. A reply with no listener registered is dropped, as the SDK does. It also keeps the
 * link's connection state (0 disconnected, 1 connecting, 2 connected) and tells the connection
 * listener of each change.
 */
package callbacks;

import java.util.List;

import models.DeviceInfo;
import models.HeartRateEntity;
import models.StepDay;

public class CallbackRegistry {
    private static CallbackRegistry instance;

    public volatile int connectState = 0;

    public OnConnectionListener connectionListener;
    public OnDataListener dataListener;
    public OnStateListener stateListener;
    public OnHeartRateListener heartRateListener;
    public OnRealtimeListener realtimeListener;
    public OnInfoListener infoListener;
    public OnDeviceListener deviceListener;
    public OnGpsListener gpsListener;
    public OnFirmwareListener firmwareListener;
    public OnWatchFaceListener watchFaceListener;
    public Command command;
    public OnVersionListener versionListener;
    public OnMusicListener musicListener;
    public ConnectListener connectListener;
    public OnNotificationListener notificationListener;
    public OnSleepListener sleepListener;
    public OnSportsListener sportsListener;

    public static synchronized CallbackRegistry getInstance() {
        if (instance == null) {
            instance = new CallbackRegistry();
        }
        return instance;
    }

    public void setConnectState(int state) {
        connectState = state;
    }

    /** Stores the state and tells the connection listener. */
    public void updateConnectState(int state) {
        connectState = state;
        if (connectListener != null) {
            connectListener.onConnectStateChanged(state);
        }
    }

    public void onQueryCurrentLanguage(boolean status, int languageType) {
        if (connectionListener != null) connectionListener.onQueryCurrentLanguage(status, languageType);
    }

    public void onDeviceLanguageStatus(boolean status, int languageType) {
        if (connectionListener != null) connectionListener.onDeviceLanguageStatus(status, languageType);
    }

    public void onDeviceShortcutSwitch(boolean isSuccess, byte[] data) {
        if (stateListener != null) stateListener.onDeviceShortcutSwitch(isSuccess, data);
    }

    public void onDeviceShortcutSwitchStatus(boolean isSuccess, byte[] data) {
        if (stateListener != null) stateListener.onDeviceShortcutSwitchStatus(isSuccess, data);
    }

    public void queryFirmwareVersionSuccess(String version) {
        if (versionListener != null) versionListener.queryFirmwareVersionSuccess(version);
    }

    public void queryFirmwareVersionFail() {
        if (versionListener != null) versionListener.queryFirmwareVersionFail();
    }

    public void queryDeviceBatterySuccess(int battery) {
        if (sleepListener != null) sleepListener.queryDeviceBatterySuccess(battery);
    }

    public void onBatteryChange(int batteryStatus, int batteryValue) {
        if (sleepListener != null) sleepListener.onBatteryChange(batteryStatus, batteryValue);
    }

    public void onHeartRateStatus(boolean isSuccess, int heartRate) {
        if (heartRateListener != null) heartRateListener.onHeartRateStatus(isSuccess, heartRate);
    }

    public void onHeartRateRealTime(HeartRateEntity data) {
        if (heartRateListener != null) heartRateListener.onHeartRateRealTime(data);
    }

    public void onHeartRateSyncSuccess(List<HeartRateEntity> list) {
        if (heartRateListener != null) heartRateListener.onHeartRateSyncSuccess(list);
    }

    public void onHeartRateSyncFail() {
        if (heartRateListener != null) heartRateListener.onHeartRateSyncFail();
    }

    public void onHeartRateRestSyncFail() {
        if (heartRateListener != null) heartRateListener.onHeartRateRestSyncFail();
    }

    public void onOxygenStatus(boolean isSuccess, int status) {
        if (infoListener != null) infoListener.onOxygenStatus(isSuccess, status);
    }

    public void onOxygenSyncFail() {
        if (infoListener != null) infoListener.onOxygenSyncFail();
    }

    public void onSleepSyncFail() {
        if (gpsListener != null) gpsListener.onSleepSyncFail();
    }

    public void onStepChange(StepDay data) {
        if (firmwareListener != null) firmwareListener.onStepChange(data);
    }

    public void onStepSyncing() {
        if (firmwareListener != null) firmwareListener.onStepSyncing();
    }

    public void onStepSyncSuccess(List<StepDay> days) {
        if (firmwareListener != null) firmwareListener.onStepSyncSuccess(days);
    }

    public void onStepSyncFail() {
        if (firmwareListener != null) firmwareListener.onStepSyncFail();
    }

    public void onMultiSportsStatus(boolean isSuccess, int status, int sportsType) {
        if (realtimeListener != null) realtimeListener.onMultiSportsStatus(isSuccess, status, sportsType);
    }

    public void onMultiSportsSyncFail() {
        if (realtimeListener != null) realtimeListener.onMultiSportsSyncFail();
    }

    public void onSportsLocation(boolean isSuccess, int status) {
        if (realtimeListener != null) realtimeListener.onSportsLocation(isSuccess, status);
    }

    public void onQuerySportsMode(boolean isSuccess, int mode, int status) {
        if (realtimeListener != null) realtimeListener.onQuerySportsMode(isSuccess, mode, status);
    }

    public void onSetSportsModeList(boolean isSuccess) {
        if (realtimeListener != null) realtimeListener.onSetSportsModeList(isSuccess);
    }

    public void onCallRemindStatus(boolean isSuccess, int type) {
        if (musicListener != null) musicListener.onCallRemindStatus(isSuccess, type);
    }

    public void onSmsAppRemindStatus(boolean isSuccess, int type) {
        if (musicListener != null) musicListener.onSmsAppRemindStatus(isSuccess, type);
    }

    public void onQueryRemindDisplay(boolean isDisplay) {
        if (musicListener != null) musicListener.onQueryRemindDisplay(isDisplay);
    }

    public void onContactsSyncStatus(int status) {
        if (notificationListener != null) notificationListener.onContactsSyncStatus(status);
    }

    public void onDeviceBt3State(boolean result, DeviceInfo info) {
        if (command != null) command.onDeviceBt3State(result, info);
    }

    public void onDeviceBt3Switch(boolean result, int data) {
        if (command != null) command.onDeviceBt3Switch(result, data);
    }

    public <T> void onWatchFaceParams(int code, T data) {
        if (watchFaceListener != null) watchFaceListener.onWatchFaceParams(code, data);
    }

    /** A simple result (code, success) goes to the simple-result listener. */
    public void notifyStatus(int code, boolean success) {
        if (deviceListener != null) deviceListener.onStateChange(code, success);
    }

    public void notifyFlag(int code, boolean success) {
        notifyStatus(code, success);
    }

    public void queryDeviceBatteryFail() {
        if (sleepListener != null) sleepListener.queryDeviceBatteryFail();
    }

    public void onQuerySportsModeList(boolean isSuccess, int mode, int count, List<models.SportModeItem> modeList) {
        if (realtimeListener != null) realtimeListener.onQuerySportsModeList(isSuccess, mode, count, modeList);
    }

    /*
     * Replies of kinds the app registers no listener for (device info, option and reminder
     * settings, device status, and the timeouts of features it does not use) are dropped, as the
     * SDK drops any reply without a listener.
     */
    public void queryDeviceInfoFail() {
    }

    public void notifyOption(int code, boolean success) {
    }

    public void notifyRemindStatus(int code, boolean success) {
    }

    public void onDeviceStatusFail(int code) {
    }

    public void onAIWatchTimeout() {
    }

    public void onBloodPressureTimeout() {
    }

    public void onBloodSugarTimeout() {
    }

    public void onBreathingRateTimeout() {
    }

    public void onCsbpTimeout() {
    }

    public void onDevice4GModuleTimeout() {
    }

    public void onDeviceConfigTimeout() {
    }

    public void onDeviceDataTimeout() {
    }

    public void onDeviceModuleTimeout() {
    }

    public void onDeviceSettingTimeout() {
    }

    public void onElbpTimeout() {
    }

    public void onGpsTimeout() {
    }

    public void onHeartRateTimeout() {
    }

    public void onLabelAlarmTimeout() {
    }

    public void onLocalWatchFaceTimeout() {
    }

    public void onMeasurementTimeout() {
    }

    public void onMessageTimeout() {
    }

    public void onMoodPressureSyncTimeout() {
    }

    public void onMoodPressureTimeout() {
    }

    public void onNotificationTimeout() {
    }

    public void onQuickReplySmsTimeout() {
    }

    public void onRemindSettingTimeout() {
    }

    public void onSosContactsTimeout() {
    }

    public void onSportsDataTimeout() {
    }

    public void onSyncDataTimeout() {
    }

    public void onTemperatureTimeout() {
    }

    public void onTodayTargetTimeout() {
    }

    public void onWidgetTimeout() {
    }
}
