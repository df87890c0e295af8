/*
 * Declares the watch connection as an interface whose abstract members each implementer must
 * supply, while every default body does nothing. A callback or listener passed to a default method
 * is never called and never stored. Code that waits on one of those callbacks, such as
 * queryDeviceVersion or queryVibrationStrength, gets no answer at all unless the implementer
 * overrides that method. The three default value queries return false, 0 or null, so a caller of
 * getProtocolVersion must handle null.
 */
package com.caltenex.ble.conn;

import android.graphics.Bitmap;
import com.caltenex.ble.conn.bean.CRPAlarmInfo;
import com.caltenex.ble.conn.bean.CRPBreathingTrainingInfo;
import com.caltenex.ble.conn.bean.CRPCalendarEventInfo;
import com.caltenex.ble.conn.bean.CRPContactInfo;
import com.caltenex.ble.conn.bean.CRPCustomKeyInfo;
import com.caltenex.ble.conn.bean.CRPDailyGoalsInfo;
import com.caltenex.ble.conn.bean.CRPDailyHeartRateAlarmInfo;
import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPElectronicCardInfo;
import com.caltenex.ble.conn.bean.CRPFunctionInfo;
import com.caltenex.ble.conn.bean.CRPFutureWeatherInfo;
import com.caltenex.ble.conn.bean.CRPHandWashingPeriodInfo;
import com.caltenex.ble.conn.bean.CRPHisiliconEpoInfo;
import com.caltenex.ble.conn.bean.CRPHisiliconWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPMessageInfo;
import com.caltenex.ble.conn.bean.CRPMuslimLocationInfo;
import com.caltenex.ble.conn.bean.CRPMuslimPrayerCalculationInfo;
import com.caltenex.ble.conn.bean.CRPMuslimTasbihSettingInfo;
import com.caltenex.ble.conn.bean.CRPNewDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;
import com.caltenex.ble.conn.bean.CRPPhotoWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPPhysiologcalPeriodInfo;
import com.caltenex.ble.conn.bean.CRPPillReminderInfo;
import com.caltenex.ble.conn.bean.CRPQuickResponsesDetailInfo;
import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo;
import com.caltenex.ble.conn.bean.CRPStepInfo;
import com.caltenex.ble.conn.bean.CRPStockInfo;
import com.caltenex.ble.conn.bean.CRPStockPriceInfo;
import com.caltenex.ble.conn.bean.CRPTestBloodOxygenInfo;
import com.caltenex.ble.conn.bean.CRPTestDayActicityTimeInfo;
import com.caltenex.ble.conn.bean.CRPTestDayCaloriesInfo;
import com.caltenex.ble.conn.bean.CRPTestDayHeartRateInfo;
import com.caltenex.ble.conn.bean.CRPTestDayStepsInfo;
import com.caltenex.ble.conn.bean.CRPTestSleepInfo;
import com.caltenex.ble.conn.bean.CRPTestTrainingInfo;
import com.caltenex.ble.conn.bean.CRPTodayWeatherInfo;
import com.caltenex.ble.conn.bean.CRPTrainingDayInfo;
import com.caltenex.ble.conn.bean.CRPUserInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceBackgroundInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceDetailsRequestInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreRequestInfo;
import com.caltenex.ble.conn.bean.CRPWaterIntakeInfo;
import com.caltenex.ble.conn.bean.CRPWorldClockInfo;
import com.caltenex.ble.conn.callback.CRPAiCallback;
import com.caltenex.ble.conn.callback.CRPAvailableStorageCallback;
import com.caltenex.ble.conn.callback.CRPBluetrumWatchFaceCallback;
import com.caltenex.ble.conn.callback.CRPBtAddressCallback;
import com.caltenex.ble.conn.callback.CRPCheckUserCallback;
import com.caltenex.ble.conn.callback.CRPConnectConfirmCallback;
import com.caltenex.ble.conn.callback.CRPConnectivityCheckCallback;
import com.caltenex.ble.conn.callback.CRPContactConfigCallback;
import com.caltenex.ble.conn.callback.CRPContactCountCallback;
import com.caltenex.ble.conn.callback.CRPContactNumberSymbolCallback;
import com.caltenex.ble.conn.callback.CRPDailyGoalsCallback;
import com.caltenex.ble.conn.callback.CRPDailyHeartRateAlarmCallback;
import com.caltenex.ble.conn.callback.CRPDeviceBondStateCallback;
import com.caltenex.ble.conn.callback.CRPDeviceBreathingLightCallback;
import com.caltenex.ble.conn.callback.CRPDeviceBrightnessCallback;
import com.caltenex.ble.conn.callback.CRPDeviceDfuAddressCallback;
import com.caltenex.ble.conn.callback.CRPDeviceDfuStatusCallback;
import com.caltenex.ble.conn.callback.CRPDeviceDfuTypeCallback;
import com.caltenex.ble.conn.callback.CRPDeviceDominantHandCallback;
import com.caltenex.ble.conn.callback.CRPDeviceDrinkWaterPeriodCallback;
import com.caltenex.ble.conn.callback.CRPDeviceFirmwareVersionCallback;
import com.caltenex.ble.conn.callback.CRPDeviceFunctionCallback;
import com.caltenex.ble.conn.callback.CRPDeviceGoalStepCallback;
import com.caltenex.ble.conn.callback.CRPDeviceHandWashingPeriodCallback;
import com.caltenex.ble.conn.callback.CRPDeviceInfoCallback;
import com.caltenex.ble.conn.callback.CRPDeviceLanguageCallback;
import com.caltenex.ble.conn.callback.CRPDeviceMaxHeartRateCallback;
import com.caltenex.ble.conn.callback.CRPDeviceMetricSystemCallback;
import com.caltenex.ble.conn.callback.CRPDeviceNameCallback;
import com.caltenex.ble.conn.callback.CRPDeviceNewFirmwareVersionCallback;
import com.caltenex.ble.conn.callback.CRPDeviceOtherMessageCallback;
import com.caltenex.ble.conn.callback.CRPDevicePeriodTimeCallback;
import com.caltenex.ble.conn.callback.CRPDeviceQuickViewCallback;
import com.caltenex.ble.conn.callback.CRPDeviceSedentaryReminderCallback;
import com.caltenex.ble.conn.callback.CRPDeviceSedentaryReminderPeriodCallback;
import com.caltenex.ble.conn.callback.CRPDeviceSupportWatchFaceCallback;
import com.caltenex.ble.conn.callback.CRPDeviceTestModeCallback;
import com.caltenex.ble.conn.callback.CRPDeviceTimeSystemCallback;
import com.caltenex.ble.conn.callback.CRPDeviceTimingMeasureHeartRateCallback;
import com.caltenex.ble.conn.callback.CRPDeviceUIVersionCodeCallback;
import com.caltenex.ble.conn.callback.CRPDeviceVersionCallback;
import com.caltenex.ble.conn.callback.CRPDeviceWatchFaceLayoutCallback;
import com.caltenex.ble.conn.callback.CRPDeviceWatchFaceListCallback;
import com.caltenex.ble.conn.callback.CRPElectronicCardCallback;
import com.caltenex.ble.conn.callback.CRPElectronicCardCountCallback;
import com.caltenex.ble.conn.callback.CRPFlashNotificationCallback;
import com.caltenex.ble.conn.callback.CRPJieliWatchFaceCallback;
import com.caltenex.ble.conn.callback.CRPMarketCallback;
import com.caltenex.ble.conn.callback.CRPMessageLengthCallback;
import com.caltenex.ble.conn.callback.CRPMessageListCallback;
import com.caltenex.ble.conn.callback.CRPMtuChangeCallback;
import com.caltenex.ble.conn.callback.CRPMuslimTasbihSettingCallback;
import com.caltenex.ble.conn.callback.CRPPillReminderCallback;
import com.caltenex.ble.conn.callback.CRPRemoveBondCallback;
import com.caltenex.ble.conn.callback.CRPSOSCallabck;
import com.caltenex.ble.conn.callback.CRPSOSContactsCallabck;
import com.caltenex.ble.conn.callback.CRPSleepTimeCallback;
import com.caltenex.ble.conn.callback.CRPTapToWakeCallback;
import com.caltenex.ble.conn.callback.CRPTempUnitCallback;
import com.caltenex.ble.conn.callback.CRPTestTrainingCountCallback;
import com.caltenex.ble.conn.callback.CRPTimingTempStateCallback;
import com.caltenex.ble.conn.callback.CRPTrainingDayGoalsCallback;
import com.caltenex.ble.conn.callback.CRPVibrationStrengthCallback;
import com.caltenex.ble.conn.callback.CRPWatchFaceDeleteCallback;
import com.caltenex.ble.conn.callback.CRPWatchFaceDetailsCallback;
import com.caltenex.ble.conn.callback.CRPWatchFaceScreenCallback;
import com.caltenex.ble.conn.callback.CRPWatchFaceStoreCallback;
import com.caltenex.ble.conn.callback.CRPWatchFaceStoreTagCallback;
import com.caltenex.ble.conn.callback.CRPWatchFaceTimeStyleCallback;
import com.caltenex.ble.conn.listener.CRPA2DPConnectStateListener;
import com.caltenex.ble.conn.listener.CRPAiWatchFaceChangeListener;
import com.caltenex.ble.conn.listener.CRPAlarmListener;
import com.caltenex.ble.conn.listener.CRPAppChangeListener;
import com.caltenex.ble.conn.listener.CRPBarometerCalibrationListener;
import com.caltenex.ble.conn.listener.CRPBatterySavingChangeListener;
import com.caltenex.ble.conn.listener.CRPBleConnectionStateListener;
import com.caltenex.ble.conn.listener.CRPBleECGChangeListener;
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.caltenex.ble.conn.listener.CRPBloodOxygenChangeListener;
import com.caltenex.ble.conn.listener.CRPBloodPressureChangeListener;
import com.caltenex.ble.conn.listener.CRPBreathRateChangeListener;
import com.caltenex.ble.conn.listener.CRPCalendarEventListener;
import com.caltenex.ble.conn.listener.CRPCallNumberListener;
import com.caltenex.ble.conn.listener.CRPCaloriesCategoryChangeListener;
import com.caltenex.ble.conn.listener.CRPCameraOperationListener;
import com.caltenex.ble.conn.listener.CRPChatChangeListener;
import com.caltenex.ble.conn.listener.CRPCheckQuickContactListener;
import com.caltenex.ble.conn.listener.CRPCheckSelectedWatchFaceDialIndexListener;
import com.caltenex.ble.conn.listener.CRPContactListener;
import com.caltenex.ble.conn.listener.CRPCustomKeyChangeListener;
import com.caltenex.ble.conn.listener.CRPDeviceBatteryListener;
import com.caltenex.ble.conn.listener.CRPDeviceDisplayTimeListener;
import com.caltenex.ble.conn.listener.CRPDeviceDrinkWaterListener;
import com.caltenex.ble.conn.listener.CRPDeviceRssiListener;
import com.caltenex.ble.conn.listener.CRPDisplayWatchFaceListener;
import com.caltenex.ble.conn.listener.CRPDistanceCategoryChangeListener;
import com.caltenex.ble.conn.listener.CRPDoNotDisturbTimeListener;
import com.caltenex.ble.conn.listener.CRPEmojiChangeListener;
import com.caltenex.ble.conn.listener.CRPFileTransListener;
import com.caltenex.ble.conn.listener.CRPFindPhoneListener;
import com.caltenex.ble.conn.listener.CRPGalleryChangeListener;
import com.caltenex.ble.conn.listener.CRPGalleryTransListener;
import com.caltenex.ble.conn.listener.CRPGomoreListener;
import com.caltenex.ble.conn.listener.CRPGpsChangeListener;
import com.caltenex.ble.conn.listener.CRPHeartRateChangeListener;
import com.caltenex.ble.conn.listener.CRPHrvChangeListener;
import com.caltenex.ble.conn.listener.CRPLocalVideoChangeListener;
import com.caltenex.ble.conn.listener.CRPMovementStateListener;
import com.caltenex.ble.conn.listener.CRPMusicChangeListener;
import com.caltenex.ble.conn.listener.CRPMuslimNameListener;
import com.caltenex.ble.conn.listener.CRPMuslimPrayerSettingListener;
import com.caltenex.ble.conn.listener.CRPNewHrvChangeListener;
import com.caltenex.ble.conn.listener.CRPOfflineVoiceListener;
import com.caltenex.ble.conn.listener.CRPPhoneOperationListener;
import com.caltenex.ble.conn.listener.CRPPhotoWatchFaceChangeListener;
import com.caltenex.ble.conn.listener.CRPPhotoWatchFaceTransListener;
import com.caltenex.ble.conn.listener.CRPPhysiologcalPeriodListener;
import com.caltenex.ble.conn.listener.CRPQuickResponsesChangeListener;
import com.caltenex.ble.conn.listener.CRPScreenOffClockListener;
import com.caltenex.ble.conn.listener.CRPSleepActionChangeListener;
import com.caltenex.ble.conn.listener.CRPSleepChangeListener;
import com.caltenex.ble.conn.listener.CRPStepChangeListener;
import com.caltenex.ble.conn.listener.CRPStepsCategoryChangeListener;
import com.caltenex.ble.conn.listener.CRPStockChangeListener;
import com.caltenex.ble.conn.listener.CRPStressListener;
import com.caltenex.ble.conn.listener.CRPTempChangeListener;
import com.caltenex.ble.conn.listener.CRPTrainingChangeListener;
import com.caltenex.ble.conn.listener.CRPVideoWatchFaceChangeListener;
import com.caltenex.ble.conn.listener.CRPWatchFaceTransListener;
import com.caltenex.ble.conn.listener.CRPWeatherChangeListener;
import com.caltenex.ble.conn.listener.CRPWorldClockListener;
import com.caltenex.ble.conn.type.CRPBloodOxygenTimeType;
import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;
import com.caltenex.ble.conn.type.CRPChatErrorCode;
import com.caltenex.ble.conn.type.CRPEcgMeasureType;
import com.caltenex.ble.conn.type.CRPEpoType;
import com.caltenex.ble.conn.type.CRPHistoryDay;
import com.caltenex.ble.conn.type.CRPHistoryDynamicRateType;
import com.caltenex.ble.conn.type.CRPMcuPlatform;
import com.caltenex.ble.conn.type.CRPMuslimPrayerNotifcationType;
import com.caltenex.ble.conn.type.CRPPhotoWatchFaceDisplayMode;
import com.caltenex.ble.conn.type.CRPProtocolVersion;
import com.caltenex.ble.conn.type.CRPStressDate;
import com.caltenex.ble.conn.type.CRPTempTimeType;
import com.caltenex.ble.conn.type.CRPVibrationStrength;
import com.caltenex.ble.conn.type.CRPVideoWatchFaceDisplayMode;
import com.caltenex.ble.conn.type.CRPWatchFaceTimeStyle;
import com.caltenex.ble.conn.type.CRPWatchFaceType;
import com.caltenex.ble.trans.hisilicon.app.CRPAppTransListener;
import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;

/*
 * Stand-in for the CRP watch SDK's connection interface (the SDK is not served on Maven Central):
 * the members the project's NullBleConnection implements and its callers call. The idle watch
 * (CRPIdleWatchConnection) answers the ones a watch of the family answers with what it keeps; a
 * default method is a command that watch ignores: it sends no reply, and a query returning a value
 * answers false, 0 or null (the feature is absent).
 */
public interface CRPBleConnection {
    default void reset() { }
    void close();
    boolean connect();
    default void sendGomoreKey(String gomoreKey) { }
    default void queryGomoreEUID() { }
    default void querySavedGomoreKey() { }
    default void shutDown() { }
    void findDevice();
    default void createBond(byte[] bytes, CRPDeviceBondStateCallback callback) { }
    default void createBond(byte[] bytes, boolean isForceBindDevice, int maxAttempts, CRPDeviceBondStateCallback callback) { }
    void removeBond(CRPRemoveBondCallback callback);
    default void sendBondState(boolean isBonded) { }
    default void subscribeDeviceBattery() { }
    default void checkUserID(String userID) { }
    default void sendCheckUserInfo(boolean isReset, String userId, CRPCheckUserCallback callback) { }
    default void sendNewDeviceName(String deviceName) { }
    void sendUserInfo(CRPUserInfo userInfo);
    void sendTimeSystem(byte type);
    default void sendMetricSystem(byte systemType) { }
    void sendTempUnit(byte unit);
    default void querySleepTime(CRPSleepTimeCallback callback) { }
    default void sendSleepTime(byte hour, byte min) { }
    void syncTime();
    default void syncTime(Date date) { }
    default void sendTestSteps(CRPStepInfo stepInfo) { }
    default void sendTestSleep(CRPTestSleepInfo sleepInfo) { }
    default void sendTestDayHeartRate(CRPTestDayHeartRateInfo dayHeartRateInfo) { }
    default void sendTestDaySteps(CRPTestDayStepsInfo dayStepsInfo) { }
    default void sendTestDayCalories(CRPTestDayCaloriesInfo dayCaloriesInfo) { }
    default void sendTestDayActivityTime(CRPTestDayActicityTimeInfo dayActicityTimeInfo) { }
    default void queryDeviceVersion(CRPDeviceVersionCallback callback) { }
    void queryDeviceBattery();
    default void sendDeviceVersion(byte version) { }
    void queryDeviceLanguage(CRPDeviceLanguageCallback callback);
    void sendDeviceLanguage(byte language);
    void querySedentaryReminder(CRPDeviceSedentaryReminderCallback callback);
    void sendSedentaryReminder(boolean enable);
    void querySedentaryReminderPeriod(CRPDeviceSedentaryReminderPeriodCallback callback);
    void sendSedentaryReminderPeriod(CRPSedentaryReminderPeriodInfo sedentaryReminderPeriodInfo);
    default void queryDoNotDistrubTime(CRPDevicePeriodTimeCallback callback) { }
    void sendDoNotDistrubTime(CRPPeriodTimeInfo periodTimeInfo);
    default void queryMarketInfo(CRPMarketCallback callback) { }
    default void queryUIVersionCode(CRPDeviceUIVersionCodeCallback callback) { }
    default void queryDeviceSupportFunction(CRPDeviceFunctionCallback callback) { }
    default void sendLocalCity(String city) { }
    default void queryDisplayDeviceFunction(CRPDeviceFunctionCallback callback) { }
    default void sendDislpayDeviceFunction(CRPFunctionInfo functionInfo) { }
    void queryTimeSystem(CRPDeviceTimeSystemCallback callback);
    default void queryMetricSystem(CRPDeviceMetricSystemCallback callback) { }
    void queryTempUnit(CRPTempUnitCallback callback);
    default void querySupportDeviceRename(CRPDeviceNameCallback callback) { }
    default void querySupportWatchFace(CRPDeviceSupportWatchFaceCallback callback) { }
    default void querySupportCalendarEvent() { }
    default void sendCalendarEvent(CRPCalendarEventInfo calendarEventInfo) { }
    default void queryCalendarEvent(int eventId) { }
    default void deleteCalendarEvent(int eventId) { }
    default void clearCalendarEvent() { }
    default void querySupportCustomGameList() { }
    void queryTraining(int trainingType);
    default void startBreathingTraining(CRPBreathingTrainingInfo breathingTrainingInfo) { }
    default void queryTrainingDay(CRPTrainingDayGoalsCallback callback) { }
    default void sendTrainingDays(CRPTrainingDayInfo trainingDays) { }
    default void queryTrainingDayGoals(CRPTrainingDayGoalsCallback callback) { }
    default void sendTrainingDayGoals(CRPDailyGoalsInfo dailyGoalsInfo) { }
    default void startFindPhone() { }
    default void stopFindPhone() { }
    default void setFindPhoneListener(CRPFindPhoneListener findPhoneListener) { }
    default void queryGoalStep(CRPDeviceGoalStepCallback callback) { }
    void sendGoalSteps(int goalStep);
    default void setMaxHeartRate(byte maxHeartRate, boolean isCustom) { }
    default void queryMaxHeartRate(CRPDeviceMaxHeartRateCallback callback) { }
    default void queryDominantHand(CRPDeviceDominantHandCallback callback) { }
    default void sendDominantHand(byte dominantHand) { }
    void queryFrimwareVersion(CRPDeviceFirmwareVersionCallback callback);
    void checkFirmwareVersion(CRPDeviceNewFirmwareVersionCallback callback, String firmwareVersion, int deviceId);
    default void supportConnectConfirm(CRPConnectConfirmCallback callback) { }
    void startFirmwareUpgrade(boolean isForce, CRPBleFirmwareUpgradeListener bleFirmwareUpgradeListener);
    void abortFirmwareUpgrade();
    default void syncRemSleep() { }
    void syncSleep();
    default void queryHistoryRemSleep(CRPHistoryDay startDay) { }
    default void querySupportSOS(CRPSOSCallabck callabck) { }
    default void sendSOSContacts(String phoneNum1, String phoneNum2) { }
    default void querySOSContacts(CRPSOSContactsCallabck callabck) { }
    default void setMovementState(byte movementState) { }
    void setMusicPlayerState(byte playState);
    default void sendMaxVolume(int volume) { }
    void sendCurrentVolume(int volume);
    default void sendMusic(CRPMcuPlatform mcuPlatform, String musicName, File file, String musicFormat, CRPFileTransListener fileTransListener) { }
    default void sendSongTitle(String title) { }
    default void closeMusicControl() { }
    default void abortSendMusic() { }
    default void queryMusicAvailableSize() { }
    default void queryMusicName(int index) { }
    default void deleteMusic(int index) { }
    default void queryMusicSavedCount() { }
    default void queryAppAvailableSize() { }
    default void querySupportAppInfo() { }
    default void querySupportGomore() { }
    default void setGomoreListener(CRPGomoreListener gomoreListener) { }
    default void installApp(File file, CRPAppTransListener fileTransListener) { }
    default void abortInstallApp() { }
    default void uninstallApp(String path) { }
    default void setAppChangeListener(CRPAppChangeListener textNotificationChangeListener) { }
    default void sendBreathingLight(boolean enable) { }
    default void queryBreathingLight(CRPDeviceBreathingLightCallback callback) { }
    default boolean isNewECGMeasurementVersion() { return false; }
    default void startECGMeasure() { }
    default void setECGChangeListener(CRPBleECGChangeListener bleEcgChangeListener, CRPEcgMeasureType ecgMeasureType) { }
    default void stopECGMeasure() { }
    default void queryLastMeasureECGData() { }
    default void startMeasureOnceHeartRate() { }
    default void stopMeasureOnceHeartRate() { }
    void setHeartRateChangeListener(CRPHeartRateChangeListener heartRateChangeListener);
    void enableTimingMeasureHeartRate(int interval);
    void disableTimingMeasureHeartRate();
    default void startMeasureHrv() { }
    default void stopMeasureHrv() { }
    default void queryHrv(int offset, int hrvTime) { }
    default void setHrvChangeListener(CRPHrvChangeListener hrvChangeListener) { }
    default void enableHrvMeasure(int interval) { }
    default void disableHrvMeasure() { }
    default void startMeasureBloodPressure() { }
    default void stopMeasureBloodPressure() { }
    default void setBloodPressureChangeListener(CRPBloodPressureChangeListener bloodPressureChangeListener) { }
    default void enableContinueBloodPressure() { }
    default void disableContinueBloodPressure() { }
    default void queryContinueBloodPressureState() { }
    default void queryHistoryBloodPressure() { }
    default void queryLast24HourBloodPressure() { }
    void startMeasureBloodOxygen();
    void stopMeasureBloodOxygen();
    void setBloodOxygenChangeListener(CRPBloodOxygenChangeListener bloodOxygenChangeListener);
    default void queryHistoryBloodOxygen() { }
    default void enableTimingMeasureBloodOxygen(int interval) { }
    default void disableTimingMeasureBloodOxygen() { }
    default void queryTimingBloodOxygen(CRPBloodOxygenTimeType bloodOxygenTimeType) { }
    void queryTimingBloodOxygenMeasureState();
    default void enableContinueBloodOxygen() { }
    default void disableContinueBloodOxygen() { }
    void queryContinueBloodOxygenState();
    default void queryLast24HourBloodOxygen() { }
    default void setBatterySavingListener(CRPBatterySavingChangeListener batterySavingListener) { }
    default void queryBatterySaving() { }
    default void sendBatterySaving(boolean enable) { }
    default void setMovementStateListener(CRPMovementStateListener movementStateListener) { }
    void setSleepChangeListener(CRPSleepChangeListener sleepChangeListener);
    default void setStepChangeListener(CRPStepChangeListener stepChangeListener) { }
    void queryHistorySleep(CRPHistoryDay startDay);
    void queryTodayHeartRate(int offset);
    void queryHsDfuAddress(CRPDeviceDfuAddressCallback callback);
    void enableHsDfu();
    default void queryDeviceDfuStatus(CRPDeviceDfuStatusCallback callback) { }
    default void queryDfuType(CRPDeviceDfuTypeCallback callback) { }
    default void setDeviceRssiListener(CRPDeviceRssiListener deviceRssiListener) { }
    default void readDeviceRssi() { }
    default void querySupportPhysiologcalPeriod() { }
    default void sendPhysiologcalPeriod(CRPPhysiologcalPeriodInfo physiologcalPeriodInfo) { }
    default void queryPhysiologcalPeriod() { }
    default void queryMenstrualForMonth(String month) { }
    default void sendMenstrualStartDay(String day) { }
    default void sendMenstrualEndDay(String day) { }
    default void setPhysiologcalPeriodListener(CRPPhysiologcalPeriodListener physiologcalPeriodListener) { }
    default void syncStep() { }
    default void queryHistoryStep(CRPHistoryDay startDay) { }
    default void setSleepActionChangeListener(CRPSleepActionChangeListener sleepActionChangeListener) { }
    default void querySleepAction(int startDays) { }
    void setDisplayTimeListener(CRPDeviceDisplayTimeListener displayTimeListener);
    default void queryDisplayTime() { }
    void sendDisplayTime(int displayTime);
    default void queryScreenOffClockState() { }
    default void queryScreenOffClockTime() { }
    default void enableScreenOffClock() { }
    default void setScreenOffClockTime(CRPPeriodTimeInfo periodTimeInfo) { }
    default void disableScreenOffClock() { }
    default void setScreenOffClockListener(CRPScreenOffClockListener screenOffClockListener) { }
    void queryStepsCategory(CRPCategoryHistoryDay startDay);
    default void queryDistanceCategory(CRPCategoryHistoryDay startDay) { }
    default void queryCaloriesCategory(CRPCategoryHistoryDay startDay) { }
    default void setCaloriesCategoryListener(CRPCaloriesCategoryChangeListener caloriesCategoryChangeListener) { }
    default void setDistanceCategoryListener(CRPDistanceCategoryChangeListener distanceCategoryChangeListener) { }
    void setStepsCategoryListener(CRPStepsCategoryChangeListener stepsCategoryChangeListener);
    default void queryGpsDetail(int gpsIndex) { }
    default void setGpsChangeListener(CRPGpsChangeListener gpsChangeListener) { }
    default void queryHistoryGps() { }
    default void enableTimingBreathRate() { }
    default void disableTimingBreathRate() { }
    default void queryTimingBreathRateState() { }
    default void setBreathRateListener(CRPBreathRateChangeListener breathRateChangeListener) { }
    default void queryTimingBreathRate(CRPHistoryDay startDay) { }
    default void queryHistoryBreathRate() { }
    default void startMeasureDynamicRate() { }
    default void stopMeasureDynamicRtae() { }
    default void queryHistoryNewHrv() { }
    default void queryHistoryStress() { }
    default void startMeasureNewHrv() { }
    default void setNewHrvListener(CRPNewHrvChangeListener newHrvChangeListener) { }
    default void stopMeasureNewHrv() { }
    default void startMeatureBreathRate() { }
    default void stopMeatureBreathRate() { }
    void queryHistoryTraining();
    default void queryTestTrainingCount(CRPTestTrainingCountCallback callback) { }
    default boolean querySupportHeartRateAlarm() { return false; }
    default void queryDailyHeartRateAlarm(CRPDailyHeartRateAlarmCallback callback) { }
    default void sendDailyHeartRateAlarm(CRPDailyHeartRateAlarmInfo dailyHeartRateAlarmInfo) { }
    void queryMovementHeartRate();
    default void setStockListener(CRPStockChangeListener stockChangeListener) { }
    default void sendStock(CRPStockInfo stockInfo) { }
    default void deleteStock(byte index) { }
    default void clearStock() { }
    default void sendStockPrice(CRPStockPriceInfo stockPriceInfo) { }
    default void updateWaterIntake(CRPWaterIntakeInfo waterIntakeInfo) { }
    default void deleteWaterIntake(CRPWaterIntakeInfo.WaterIntakeType waterIntakeType, int dataId) { }
    default void querySupportCustomFeatureList() { }
    default void querySupportNewHrv() { }
    default void queryNewDrinkWaterReminderPeriod() { }
    default void querySupportAi(CRPAiCallback callback) { }
    default void sendNewDrinkWaterReminder(CRPNewDrinkWaterPeriodInfo drinkWaterPeriodInfo) { }
    default void startPlayChatResponse() { }
    default void sendChatResponse(String response) { }
    default void sendChatError(CRPChatErrorCode errorCode) { }
    default void sendLyrics(String lyrics) { }
    default void sendPlayChatResponseError() { }
    default void sendPlayChatResponseComplete() { }
    default void stopPlayChatResponse() { }
    default void setChatListener(CRPChatChangeListener chatChangeListener) { }
    default void setOfflineVoiceListener(CRPOfflineVoiceListener offlineVoiceListener) { }
    default void sendOfflineVoiceCertification(byte[] file) { }
    default void setCustomKeyListener(CRPCustomKeyChangeListener customKeyListener) { }
    default void sendCustomKey(CRPCustomKeyInfo customKeyInfo) { }
    default void startMovement(byte sportType) { }
    default void queryTodayWaterIntakeHistory() { }
    default void queryTodayWaterIntake() { }
    default void sendTodayWaterIntakeHistory(List<CRPWaterIntakeInfo> waterIntakeInfoList) { }
    default void sendTodayWaterIntake(int intakeMl) { }
    default void disableQuickResponses() { }
    void queryQuickViewTime(CRPDevicePeriodTimeCallback callback);
    void queryQuickView(CRPDeviceQuickViewCallback callback);
    void sendQuickViewTime(CRPPeriodTimeInfo periodTimeInfo);
    void sendQuickView(boolean enable);
    default void setWeatherChangeListener(CRPWeatherChangeListener weatherChangeListener) { }
    void sendTodayWeather(CRPTodayWeatherInfo todayWeatherInfo);
    void sendFutureWeather(CRPFutureWeatherInfo futureWeatherInfo);
    default void setTempChangeListener(CRPTempChangeListener tempChangeListener) { }
    default void queryLast24HourTemp() { }
    void queryHistoryTimingHeartRate(CRPHistoryDay crpHistoryDay);
    default void startMeasureTemp() { }
    default void stopMeasureTemp() { }
    void enableTimingMeasureTemp();
    void disableTimingMeasureTemp();
    default void queryTimingMeasureTemp(CRPTempTimeType crpTempTimeType) { }
    void queryTimingMeasureTempState(CRPTimingTempStateCallback callback);
    default void enableContinueTemp() { }
    default void disableContinueTemp() { }
    default void queryContinueTempState() { }
    void sendMessage(CRPMessageInfo messageInfo);
    default void queryMessageLength(CRPMessageLengthCallback callback) { }
    default void queryMessageList(CRPMessageListCallback callback) { }
    default void sendBoundVibration() { }
    default void queryDrinkWaterGoals() { }
    default void sendDrinkWaterGoals(int goals) { }
    void queryDrinkWaterReminderPeriod(CRPDeviceDrinkWaterPeriodCallback callback);
    void sendDrinkWaterReminder(CRPDrinkWaterPeriodInfo drinkWaterPeriodInfo);
    default void setDrinkWaterListener(CRPDeviceDrinkWaterListener drinkWaterListener) { }
    default void queryHandWashingReminderPeriod(CRPDeviceHandWashingPeriodCallback callback) { }
    default void sendHandWashingReminder(CRPHandWashingPeriodInfo handWashingPeriodInfo) { }
    default void querySupportStock() { }
    default void querySupportStress() { }
    default void queryTestModeState(CRPDeviceTestModeCallback callback) { }
    default void setGalleryChangeListener(CRPGalleryChangeListener galleryChangeListener) { }
    void queryElectronicCard(int index, CRPElectronicCardCallback electronicCardCallback);
    void queryElectronicCardCount(CRPElectronicCardCountCallback electronicCardCountCallback);
    void deleteElectronicCard(int index);
    void sendElectronicCard(CRPElectronicCardInfo electronicCardInfo);
    void sendElectronicCardList(List<Integer> success);
    default void queryTimingStressState() { }
    default int querySupportWorldClockCount() { return 0; }
    default void queryWorldClock(byte index) { }
    default void deleteWorldClock(byte index) { }
    default void queryContactCount(CRPContactCountCallback callback) { }
    default void clearGallery() { }
    default void querySupportEmojiCount() { }
    default void deleteContact(int index) { }
    default void deleteContactAvatar(int index) { }
    default void sendWorldClock(CRPWorldClockInfo worldClockInfo) { }
    default void enableTimingStress() { }
    default void queryHistoryNapSleep(CRPHistoryDay crpHistoryDay) { }
    default void disableTimingStress() { }
    default void querySifliWatchFaceStore(int customId, String deviceType, int width, int height, int supportType, CRPWatchFaceStoreCallback callback) { }
    void sendAlarm(CRPAlarmInfo alarmInfo);
    default void queryAllAlarm() { }
    default void sendGsensorCalibration() { }
    default void sendPhotoWatchFace(List<File> files, Bitmap thumbnail, CRPPhotoWatchFaceTransListener photoWatchFaceTransListener) { }
    default void startMeasureStress() { }
    default void stopMeasureStress() { }
    void setAlarmListener(CRPAlarmListener alarmListener);
    default void queryTapToWakeState(CRPTapToWakeCallback callback) { }
    void sendNewAlarm(CRPAlarmInfo alarmInfo);
    default void setCallNumberListener(CRPCallNumberListener callNumberListener) { }
    void sendCall0ffHook();
    default void sendCallContactName(String contactName, int type) { }
    default void deleteAllNewAlarm() { }
    default void deleteNewAlarm(int index) { }
    default void setMusicChangeListener(CRPMusicChangeListener musicChangeListener) { }
    default void queryPhotoWatchFaceDisplayMode() { }
    default void queryPhotoWatchFaceAvailableSize() { }
    default void queryPhotoWatchFaceInfo() { }
    default void deletePhotoWatchFace(String filePath) { }
    default void sendPhotoWatchFaceDisplayMode(CRPPhotoWatchFaceDisplayMode photoWatchFaceDisplayMode) { }
    default void sendPhotoWatchFaceOrder(List<String> itemOrder) { }
    default void sendTestBloodOxygen(List<CRPTestBloodOxygenInfo> testBloodOxygenInfoList) { }
    default void queryPillReminder(CRPPillReminderCallback callback) { }
    default void clearPillReminder() { }
    default void sendPillReminder(CRPPillReminderInfo info) { }
    default void deletePillReminder(int id) { }
    void sendWatchFace(CRPWatchFaceInfo watchFaceInfo, CRPWatchFaceTransListener galleryTransListener, int index);
    default void queryWatchFaceList(CRPDeviceWatchFaceListCallback callback) { }
    void queryDisplayWatchFace();
    default void queryWatchFaceOfID(int watchFaceId, CRPWatchFaceDetailsCallback callback) { }
    default void queryWatchFaceDetail(CRPWatchFaceDetailsRequestInfo request, CRPWatchFaceDetailsCallback callback) { }
    default void setWorldClockListener(CRPWorldClockListener worldClockListener) { }
    default void sendVideoWatchFace(File video, Bitmap preview, Bitmap thumbnail, CRPFileTransListener fileTransListener) { }
    default void queryVideoWatchFaceAvailableSize() { }
    default void queryVideoWatchFaceDisplayMode() { }
    default void queryVideoWatchFaceInfo() { }
    default void querySavedWorldClock() { }
    default void sendVideoWatchFaceDisplayMode(CRPVideoWatchFaceDisplayMode displayMode) { }
    default void sendVideoWatchFaceThumbnail(String path, Bitmap thumbnail, CRPFileTransListener fileTransListener) { }
    void abortWatchFace();
    default void setVideoWatchFaceListener(CRPVideoWatchFaceChangeListener videoWatchFaceListener) { }
    default void setPhotoWatchFaceListener(CRPPhotoWatchFaceChangeListener photoWatchFaceListener) { }
    void setDisplayWatchFaceListener(CRPDisplayWatchFaceListener displayWatchFaceChangeListener);
    default void abortSendLocalVideo() { }
    default void sendLocalVideo(File file, CRPFileTransListener fileTransListener) { }
    default void deleteLocalVideo(String fileName) { }
    default void setLocalVideoChangeListener(CRPLocalVideoChangeListener localVideoListener) { }
    default void sendFixedPhotoWatchFace(int index, Bitmap thumbnail, CRPFileTransListener photoWatchFaceTransListener) { }
    default void setAiWatchFaceListener(CRPAiWatchFaceChangeListener aiWatchFaceListener) { }
    void setTrainingListener(CRPTrainingChangeListener watchFaceListener);
    default void queryAvailableStorage(CRPAvailableStorageCallback callback) { }
    default void sendAiWatchFace(CRPWatchFaceBackgroundInfo aiWatchFaceInfo, CRPFileTransListener aiWatchFaceListener) { }
    default void sendLocalLocation(double latitude, double longitude) { }
    default void sendGallery(List<File> files, CRPGalleryTransListener galleryTransListener) { }
    default void queryGalleryInfo() { }
    default void queryCalendarEventReminderTime() { }
    void abortWatchFaceBackground();
    void queryLastDynamicRate(CRPHistoryDynamicRateType dynamicRateType);
    default void deleteGalleryPhoto(List<String> fileNames) { }
    default void queryBluetrumWatchFaceInfo(CRPBluetrumWatchFaceCallback watchFaceStyleCallback) { }
    default void queryJieliWatchFaceInfo(CRPJieliWatchFaceCallback watchFaceStyleCallback) { }
    default void queryFlashNotification(CRPFlashNotificationCallback flashNotificationCallback) { }
    default void queryWatchFaceStoreList(CRPWatchFaceStoreRequestInfo requestInfo, int brandId, CRPWatchFaceStoreCallback storeCallback) { }
    default void queryWatchFaceStore(List<Integer> allowWatchType, String versionRange, int brandId, int watchFaceType, CRPWatchFaceStoreCallback storeCallback) { }
    default void queryWatchFaceStoreTagList(CRPWatchFaceStoreRequestInfo requestInfo, CRPWatchFaceStoreTagCallback storeCallback) { }
    default void sendFlashNotification(Boolean enable) { }
    default void enableQuickResponses() { }
    default void queryDailyGoals(CRPDailyGoalsCallback callback) { }
    default void sendDailyGoals(CRPDailyGoalsInfo dailyGoalsInfo) { }
    default void queryQuickResponses(byte type) { }
    default void sendQuickResponses(CRPQuickResponsesDetailInfo detailInfo) { }
    default void deleteJieliWatchFace(int[] ids, CRPWatchFaceDeleteCallback watchFaceDeleteCallback) { }
    void sendContact(CRPContactInfo contactInfo);
    default void sendOtherMessageState(boolean enable) { }
    default void queryQuickResponsesCount() { }
    default void setQuickResponsesListener(CRPQuickResponsesChangeListener quickResponsesChangeListener) { }
    default void deleteWatchFace(int id, CRPWatchFaceDeleteCallback watchFaceDeleteCallback) { }
    default void queryWatchFaceScreenInfo(CRPWatchFaceScreenCallback screenCallback) { }
    default void querySupportCustomTrainingList() { }
    default void queryWatchFaceTimeStyle(CRPWatchFaceType watchFaceType, CRPWatchFaceTimeStyleCallback timeStyleCallback) { }
    default void sendWatchFaceTimeStyle(CRPWatchFaceType watchFaceType, CRPWatchFaceTimeStyle timeStyle) { }
    void sendJieliWatchFaceId(int id, boolean isCustom);
    default void abortJieliPhotoWatchFace() { }
    default void queryJieliPhotoWatchFace() { }
    default void sendJieliPhotoWatchFace(CRPPhotoWatchFaceInfo watchFaceInfo, CRPFileTransListener fileTransListener) { }
    default void queryJieliPhotoWatchFaceLayout() { }
    default void sendJieliPhotoWatchFaceLayout(CRPJieliWatchFaceLayoutInfo layoutInfo) { }
    default void queryWatchFaceLayout(CRPWatchFaceType watchFaceType) { }
    void sendWatchFaceLayout(CRPWatchFaceLayoutInfo layoutInfo);
    default void querySupportEmojiList() { }
    default void sendCurrentTimezone() { }
    default void sendTestTraining(CRPTestTrainingInfo trainingInfo) { }
    default void sendCurrentBarometer(final int current) { }
    void queryDeviceInfo(CRPDeviceInfoCallback deviceInfoCallback);
    default void queryTrainingRealtimeData() { }
    default void setCalendarEventListener(CRPCalendarEventListener calendarEventListener) { }
    default void setMuslimNameListener(CRPMuslimNameListener muslimNameListener) { }
    default void sendMuslimNameState(boolean enable, List<Integer> nameIdList) { }
    default void queryMuslimSavedName() { }
    default void sendMuslimLocation(CRPMuslimLocationInfo info) { }
    default void queryMuslimPrayerCalculationType() { }
    default void sendMuslimPrayerCalculationType(CRPMuslimPrayerCalculationInfo info) { }
    default void setMuslimPrayerSettingListener(CRPMuslimPrayerSettingListener muslimPrayerSettingListener) { }
    default void sendMuslimPrayersState(boolean enable, List<Integer> prayerIdList) { }
    default void sendMuslimPrayerNotification(boolean enable, Map<CRPMuslimPrayerNotifcationType, Boolean> notificationStateMap) { }
    default void queryMuslimSavedPrayers() { }
    default void queryMuslimPrayerNotification() { }
    default void sendMuslimTasbihSetting(CRPMuslimTasbihSettingInfo tasbihSettingInfo) { }
    default void queryMuslimTasbihSetting(CRPMuslimTasbihSettingCallback tasbihSettingCallback) { }
    default void sendAiWatchFaceLayout(CRPWatchFaceLayoutInfo layoutInfo) { }
    default void sendAiWatchFaceError(CRPChatErrorCode crpChatErrorCode) { }
    default void sendAiWatchFacePreview(CRPWatchFaceLayoutInfo.CompressionType compressionType, Bitmap preview, CRPFileTransListener aiWatchFaceListener) { }
    default void sendAiWatchFaceDescribe(String describe) { }
    default void sendAiWatchFaceActivateRecording() { }
    default void sendHisiliconAiWatchFace(CRPFileTransListener aiWatchFaceListener) { }
    default void sendHisiliconAiWatchFacePreview(Bitmap thumbnail, CRPFileTransListener aiWatchFaceListener) { }
    default void setHisiliconAIWatchFaceListener(CRPAiWatchFaceChangeListener aiWatchFaceListener) { }
    default void setHisiliconAiWatchFace(Bitmap thumbnail, Bitmap preview) { }
    default void queryWatchFaceElementInfo() { }
    default void resetHisiliconWatchFace(CRPWatchFaceType watchFaceType) { }
    default void sendHisiliconEpoFile(File epoFile, CRPHisiliconEpoInfo epoInfo, CRPFileTransListener transListener) { }
    void setCameraOperationListener(CRPCameraOperationListener cameraOperationListener);
    void enterCameraView();
    void exitCameraView();
    void sendWatchFaceBackground(CRPWatchFaceBackgroundInfo watchFaceBackgroundInfo, CRPFileTransListener fileTransListener);
    default void setStressListener(CRPStressListener stressChangeListener) { }
    default void sendWatchFaceLayout(CRPHisiliconWatchFaceLayoutInfo layoutInfo) { }
    void queryWatchFaceLayout(CRPDeviceWatchFaceLayoutCallback layoutCallback);
    default void sendHisiliconChatQuestion(String question) { }
    default void sendHisiliconChatResponse(String response) { }
    default void sendUserMode() { }
    default void setMtu(CRPMtuChangeCallback callback, int mtu) { }
    void queryBtAddress(CRPBtAddressCallback btAddressCallback);
    default CRPProtocolVersion getProtocolVersion() { return null; }
    default void connectivityCheck(boolean enable, byte[] randoms, CRPConnectivityCheckCallback connectivityCheckCallback) { }
    default void sendEpoFile(File file, CRPEpoType epoType, CRPFileTransListener fileTransListener) { }
    default void resetWorldClockList(byte[] bytes) { }
    default void abortHisiliconChat() { }
    default void abortSendGallery() { }
    default void addWaterIntake(CRPWaterIntakeInfo waterIntakeInfo) { }
    default void checkSupportQuickContact(CRPContactConfigCallback callback) { }
    void clearContact();
    void deleteAlarm(int index);
    default void queryA2DPState() { }
    default void queryAiWatchFaceLayout() { }
    default void queryBrightness(CRPDeviceBrightnessCallback callback) { }
    void queryContactNumberSymbol(CRPContactNumberSymbolCallback callback);
    default void queryHistoryHeartRate() { }
    default void queryHrvMeasureCount(int index) { }
    default void queryHrvMeasureInterval() { }
    default void queryLocalVideoInfo() { }
    default void queryOtherMessageState(CRPDeviceOtherMessageCallback callback) { }
    void queryTimingMeasureHeartRate(CRPDeviceTimingMeasureHeartRateCallback callback);
    default void queryTimingStress(CRPStressDate stressDate) { }
    default void queryVibrationStrength(CRPVibrationStrengthCallback callback) { }
    default void resetStockList(byte[] bytes) { }
    default void sendA2DPState(CRPA2DPConnectStateListener.A2DPConnectState connectState) { }
    default void sendBrightness(int brightness) { }
    default void sendCalendarEventReminderTime(boolean enable, int reminderTime) { }
    default void sendChatActivateRecording() { }
    default void sendChatQuestion(String question) { }
    default void sendContactAvatar(int index, Bitmap avatar, int size, CRPFileTransListener fileTransListener) { }
    void sendDisplayWatchFace(byte watchFace);
    default void sendECGHeartRate(int heartRate) { }
    default void sendStepLength(byte stepLength) { }
    default void sendTapToWakeState(boolean enable) { }
    default void sendVibrationStrength(CRPVibrationStrength vibrationStrength) { }
    default void setA2DPConnectStateListener(CRPA2DPConnectStateListener a2dpConnectStateListener) { }
    default void setBarometerCalibrationListener(CRPBarometerCalibrationListener barometerCalibrationListener) { }
    void setConnectionStateListener(CRPBleConnectionStateListener connectionStateListener);
    void setContactListener(CRPContactListener contactListener);
    void setDeviceBatteryListener(CRPDeviceBatteryListener deviceBatteryListener);
    default void setEmojiChangeListener(CRPEmojiChangeListener emojiChangeListener) { }
    default void setHisiliconChatListener(CRPChatChangeListener chatChangeListener) { }
    default void setPhoneOperationListener(CRPPhoneOperationListener phoneOperationListener) { }
    default void queryDoNotDistrubTime(CRPDoNotDisturbTimeListener listener) { }
    default void checkSupportQuickContact(CRPCheckQuickContactListener listener) { }
    default void checkSelectedWatchFaceDialIndex(CRPCheckSelectedWatchFaceDialIndexListener listener) { }
}
