/*
 * Answers every CRPBleConnection request with no effect: each void method returns at once, and the
 * five methods that return a value give fixed answers (false from connect,
 * isNewECGMeasurementVersion and querySupportHeartRateAlarm, 0 from querySupportWorldClockCount,
 * null from getProtocolVersion). The class has no fields, so no call changes what a later call
 * does, and calls may come in any order and any number of times. No argument is ever read, so
 * null, empty, negative or out-of-range inputs never raise an exception here. Callbacks and
 * listeners passed in are neither stored nor invoked, so any flow that waits for a reply through
 * them never continues.
 */
package com.dravelio.watch.sdk.cmd;

import android.graphics.Bitmap;

import com.caltenex.ble.conn.CRPBleConnection;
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
import com.caltenex.ble.conn.listener.CRPContactListener;
import com.caltenex.ble.conn.listener.CRPCustomKeyChangeListener;
import com.caltenex.ble.conn.listener.CRPDeviceBatteryListener;
import com.caltenex.ble.conn.listener.CRPDeviceDisplayTimeListener;
import com.caltenex.ble.conn.listener.CRPDeviceDrinkWaterListener;
import com.caltenex.ble.conn.listener.CRPDeviceRssiListener;
import com.caltenex.ble.conn.listener.CRPDisplayWatchFaceListener;
import com.caltenex.ble.conn.listener.CRPDistanceCategoryChangeListener;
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

/**
 * The class has no fields and only the implicit no-argument constructor, so every instance behaves
 * the same and one instance can serve every caller. Because the class is concrete, each abstract
 * method of CRPBleConnection needs an override here; if one is added to the interface without a
 * matching empty body below, this class no longer compiles.
 */
public class NullBleConnection implements CRPBleConnection {
    /**
     * Has no state to clear, so calling reset before, after or between any other calls changes
     * nothing that a later call returns.
     */
    @Override
    public void reset() {

    }

    /**
     * Holds no resource, so nothing is released; calling close twice, or calling other methods
     * after it, has the same empty effect as calling them before it.
     */
    @Override
    public void close() {

    }

    /**
     * Tries no link and always reports failure. A caller written as if (!connection.connect())
     * always takes the failure branch, and a retry loop that waits for true never ends on its own.
     */
    @Override
    public boolean connect() {
        // The value is a constant, so no argument, earlier call or elapsed time can make connect
        // report success.
        return false;
    }

    /**
     * The key string is neither read nor kept, so a null or empty key causes no exception, and the
     * two query methods below have no stored key to report.
     */
    @Override
    public void sendGomoreKey(String gomoreKey) {

    }

    /**
     * Issues no query, and since the matching listener setter further down keeps nothing, no reply
     * can reach a caller.
     */
    @Override
    public void queryGomoreEUID() {

    }

    @Override
    public void querySavedGomoreKey() {

    }

    /**
     * Powers nothing down; returning from this call says nothing about the state of any device.
     */
    @Override
    public void shutDown() {

    }

    @Override
    public void findDevice() {

    }

    /**
     * The byte array is neither read nor copied, so the caller keeps sole ownership and may reuse
     * or change it right after the call. The bond-state callback is never invoked, so code that
     * waits for it before moving on stays waiting.
     */
    @Override
    public void createBond(byte[] bytes, CRPDeviceBondStateCallback callback) {

    }

    /**
     * Has the same empty effect as the shorter overload: isForceBindDevice and maxAttempts are
     * ignored, so maxAttempts of 3, 0 or -1 all lead to no attempt at all and no callback.
     */
    @Override
    public void createBond(byte[] bytes, boolean isForceBindDevice, int maxAttempts, CRPDeviceBondStateCallback callback) {

    }

    /**
     * The callback never fires, so a caller that removes its own bond record only after hearing
     * success never removes it.
     */
    @Override
    public void removeBond(CRPRemoveBondCallback callback) {

    }

    /**
     * The flag is ignored; true and false produce the same empty result.
     */
    @Override
    public void sendBondState(boolean isBonded) {

    }

    /**
     * No subscription exists afterwards. Since setDeviceBatteryListener further down also drops
     * its listener, no battery level ever reaches a caller through this object.
     */
    @Override
    public void subscribeDeviceBattery() {

    }

    @Override
    public void checkUserID(String userID) {

    }

    /**
     * isReset has no effect, and the callback never receives a result, so a login or bind step
     * that waits on the user check does not proceed.
     */
    @Override
    public void sendCheckUserInfo(boolean isReset, String userId, CRPCheckUserCallback callback) {

    }

    @Override
    public void sendNewDeviceName(String deviceName) {

    }

    /**
     * The user info object is not read, so none of its fields are checked; a null reference is
     * accepted the same as a filled one.
     */
    @Override
    public void sendUserInfo(CRPUserInfo userInfo) {

    }

    /**
     * None of the three byte settings here is checked: 0, 1, 127 or -128 all return the same way
     * with no exception and nothing stored.
     */
    @Override
    public void sendTimeSystem(byte type) {

    }

    @Override
    public void sendMetricSystem(byte systemType) {

    }

    @Override
    public void sendTempUnit(byte unit) {

    }

    /**
     * The callback is never invoked, so no sleep time is reported to the caller.
     */
    @Override
    public void querySleepTime(CRPSleepTimeCallback callback) {

    }

    /**
     * hour and min are not range-checked, so an hour of 25 or a minute of 60 passes without error;
     * nothing is sent.
     */
    @Override
    public void sendSleepTime(byte hour, byte min) {

    }

    /**
     * Neither overload reads a clock: this one takes no current time, and the Date overload below
     * does not read its argument, so a null Date is accepted without exception.
     */
    @Override
    public void syncTime() {

    }

    @Override
    public void syncTime(Date date) {

    }

    /**
     * These six test senders drop their info objects unread; nothing is queued, so a test that
     * checks for device data afterwards finds none.
     */
    @Override
    public void sendTestSteps(CRPStepInfo stepInfo) {

    }

    @Override
    public void sendTestSleep(CRPTestSleepInfo sleepInfo) {

    }

    @Override
    public void sendTestDayHeartRate(CRPTestDayHeartRateInfo dayHeartRateInfo) {

    }

    @Override
    public void sendTestDaySteps(CRPTestDayStepsInfo dayStepsInfo) {

    }

    @Override
    public void sendTestDayCalories(CRPTestDayCaloriesInfo dayCaloriesInfo) {

    }

    @Override
    public void sendTestDayActivityTime(CRPTestDayActicityTimeInfo dayActicityTimeInfo) {

    }

    /**
     * The version callback is never called, so any step that waits for the version to choose later
     * behavior must not depend on this object.
     */
    @Override
    public void queryDeviceVersion(CRPDeviceVersionCallback callback) {

    }

    /**
     * Starts no query; with no battery listener kept, there is no path for a result to return.
     */
    @Override
    public void queryDeviceBattery() {

    }

    /**
     * The byte is ignored whatever its value.
     */
    @Override
    public void sendDeviceVersion(byte version) {

    }

    /**
     * The language callback is never invoked; sendDeviceLanguage below stores nothing, so a query
     * after a send still yields nothing.
     */
    @Override
    public void queryDeviceLanguage(CRPDeviceLanguageCallback callback) {

    }

    @Override
    public void sendDeviceLanguage(byte language) {

    }

    /**
     * Query and send pairs for the sedentary reminder share no state: enabling it and then
     * querying produces no callback.
     */
    @Override
    public void querySedentaryReminder(CRPDeviceSedentaryReminderCallback callback) {

    }

    @Override
    public void sendSedentaryReminder(boolean enable) {

    }

    @Override
    public void querySedentaryReminderPeriod(CRPDeviceSedentaryReminderPeriodCallback callback) {

    }

    /**
     * The period info is not read, so a start after its end, or a null reference, is accepted
     * silently.
     */
    @Override
    public void sendSedentaryReminderPeriod(CRPSedentaryReminderPeriodInfo sedentaryReminderPeriodInfo) {

    }

    /**
     * The callback is never invoked, so no do-not-disturb window is reported.
     */
    @Override
    public void queryDoNotDistrubTime(CRPDevicePeriodTimeCallback callback) {

    }

    /**
     * The period is neither validated nor kept; a later query does not return it.
     */
    @Override
    public void sendDoNotDistrubTime(CRPPeriodTimeInfo periodTimeInfo) {

    }

    /**
     * Each of these three queries drops its callback without calling it.
     */
    @Override
    public void queryMarketInfo(CRPMarketCallback callback) {

    }

    @Override
    public void queryUIVersionCode(CRPDeviceUIVersionCodeCallback callback) {

    }

    @Override
    public void queryDeviceSupportFunction(CRPDeviceFunctionCallback callback) {

    }

    /**
     * The city string is not read; null or an empty string both return normally.
     */
    @Override
    public void sendLocalCity(String city) {

    }

    /**
     * The function callback receives nothing here either, even though queryDeviceSupportFunction
     * above takes the same callback type.
     */
    @Override
    public void queryDisplayDeviceFunction(CRPDeviceFunctionCallback callback) {

    }

    /**
     * The function info object is dropped unread.
     */
    @Override
    public void sendDislpayDeviceFunction(CRPFunctionInfo functionInfo) {

    }

    /**
     * These unit and format queries never call back, whatever was sent through the matching
     * senders before.
     */
    @Override
    public void queryTimeSystem(CRPDeviceTimeSystemCallback callback) {

    }

    @Override
    public void queryMetricSystem(CRPDeviceMetricSystemCallback callback) {

    }

    @Override
    public void queryTempUnit(CRPTempUnitCallback callback) {

    }

    @Override
    public void querySupportDeviceRename(CRPDeviceNameCallback callback) {

    }

    /**
     * The watch face support callback never fires, so code that builds a watch face menu from its
     * answer has nothing to build from.
     */
    @Override
    public void querySupportWatchFace(CRPDeviceSupportWatchFaceCallback callback) {

    }

    /**
     * No support answer is produced, and no calendar listener is kept, since
     * setCalendarEventListener further down is empty too.
     */
    @Override
    public void querySupportCalendarEvent() {

    }

    @Override
    public void sendCalendarEvent(CRPCalendarEventInfo calendarEventInfo) {

    }

    /**
     * eventId is not looked up, so querying or deleting an id that was never sent returns as
     * quietly as a known one; clearCalendarEvent has nothing to clear.
     */
    @Override
    public void queryCalendarEvent(int eventId) {

    }

    @Override
    public void deleteCalendarEvent(int eventId) {

    }

    @Override
    public void clearCalendarEvent() {

    }

    @Override
    public void querySupportCustomGameList() {

    }

    /**
     * trainingType is not checked; any int value returns the same way.
     */
    @Override
    public void queryTraining(int trainingType) {

    }

    /**
     * The breathing training info is dropped, so no session starts and no progress ever follows.
     */
    @Override
    public void startBreathingTraining(CRPBreathingTrainingInfo breathingTrainingInfo) {

    }

    /**
     * Both training-day queries below drop the same callback type without calling it.
     */
    @Override
    public void queryTrainingDay(CRPTrainingDayGoalsCallback callback) {

    }

    @Override
    public void sendTrainingDays(CRPTrainingDayInfo trainingDays) {

    }

    @Override
    public void queryTrainingDayGoals(CRPTrainingDayGoalsCallback callback) {

    }

    /**
     * The goals object is not read, so zero or negative goal values cause no error.
     */
    @Override
    public void sendTrainingDayGoals(CRPDailyGoalsInfo dailyGoalsInfo) {

    }

    /**
     * Start and stop keep no running flag, so calling stop before start, or start twice, is
     * accepted and does nothing.
     */
    @Override
    public void startFindPhone() {

    }

    @Override
    public void stopFindPhone() {

    }

    /**
     * The listener is not stored, so an event from a watch asking for the phone can never reach it
     * through this object.
     */
    @Override
    public void setFindPhoneListener(CRPFindPhoneListener findPhoneListener) {

    }

    @Override
    public void queryGoalStep(CRPDeviceGoalStepCallback callback) {

    }

    /**
     * goalStep is not range-checked; 0 or a negative count passes without error.
     */
    @Override
    public void sendGoalSteps(int goalStep) {

    }

    /**
     * maxHeartRate and isCustom are ignored; since queryMaxHeartRate below never calls back, a
     * value set here cannot be read back.
     */
    @Override
    public void setMaxHeartRate(byte maxHeartRate, boolean isCustom) {

    }

    @Override
    public void queryMaxHeartRate(CRPDeviceMaxHeartRateCallback callback) {

    }

    @Override
    public void queryDominantHand(CRPDeviceDominantHandCallback callback) {

    }

    @Override
    public void sendDominantHand(byte dominantHand) {

    }

    /**
     * The firmware version callback is never invoked, so version-based update checks get no input.
     */
    @Override
    public void queryFrimwareVersion(CRPDeviceFirmwareVersionCallback callback) {

    }

    /**
     * firmwareVersion and deviceId are ignored and the callback never fires, so no newer version
     * is ever reported.
     */
    @Override
    public void checkFirmwareVersion(CRPDeviceNewFirmwareVersionCallback callback, String firmwareVersion, int deviceId) {

    }

    @Override
    public void supportConnectConfirm(CRPConnectConfirmCallback callback) {

    }

    /**
     * The upgrade listener gets no progress, success or failure, so a screen that closes only on
     * one of those events stays open; isForce changes nothing.
     */
    @Override
    public void startFirmwareUpgrade(boolean isForce, CRPBleFirmwareUpgradeListener bleFirmwareUpgradeListener) {

    }

    /**
     * Has no running upgrade to abort; calling it with nothing started is accepted.
     */
    @Override
    public void abortFirmwareUpgrade() {

    }

    /**
     * Both sync calls start nothing, and setSleepChangeListener further down keeps no listener, so
     * no sleep data arrives.
     */
    @Override
    public void syncRemSleep() {

    }

    @Override
    public void syncSleep() {

    }

    /**
     * startDay is not read; a null value is accepted.
     */
    @Override
    public void queryHistoryRemSleep(CRPHistoryDay startDay) {

    }

    /**
     * The SOS support callback is never called.
     */
    @Override
    public void querySupportSOS(CRPSOSCallabck callabck) {

    }

    /**
     * Neither phone number is validated or kept; null, empty or malformed strings are accepted
     * alike.
     */
    @Override
    public void sendSOSContacts(String phoneNum1, String phoneNum2) {

    }

    @Override
    public void querySOSContacts(CRPSOSContactsCallabck callabck) {

    }

    @Override
    public void setMovementState(byte movementState) {

    }

    /**
     * The play state byte is ignored.
     */
    @Override
    public void setMusicPlayerState(byte playState) {

    }

    /**
     * Both volume setters ignore their int, so a negative volume or one above the maximum raises
     * nothing; no max is kept to compare against.
     */
    @Override
    public void sendMaxVolume(int volume) {

    }

    @Override
    public void sendCurrentVolume(int volume) {

    }

    /**
     * The file is never opened, read or closed, and the transfer listener never hears of progress,
     * completion or failure, so a caller waiting to delete a temporary file after transfer keeps
     * it.
     */
    @Override
    public void sendMusic(CRPMcuPlatform mcuPlatform, String musicName, File file, String musicFormat, CRPFileTransListener fileTransListener) {

    }

    @Override
    public void sendSongTitle(String title) {

    }

    @Override
    public void closeMusicControl() {

    }

    /**
     * Has no transfer to abort.
     */
    @Override
    public void abortSendMusic() {

    }

    @Override
    public void queryMusicAvailableSize() {

    }

    /**
     * index is not bounds-checked; -1 and very large values return the same way.
     */
    @Override
    public void queryMusicName(int index) {

    }

    @Override
    public void deleteMusic(int index) {

    }

    @Override
    public void queryMusicSavedCount() {

    }

    /**
     * These queries start no request, and since no listener keeps a reply path, no size or support
     * result ever arrives.
     */
    @Override
    public void queryAppAvailableSize() {

    }

    @Override
    public void querySupportAppInfo() {

    }

    @Override
    public void querySupportGomore() {

    }

    /**
     * The listener is dropped, so the key and id queries above can have no effect a caller could
     * observe.
     */
    @Override
    public void setGomoreListener(CRPGomoreListener gomoreListener) {

    }

    /**
     * The app file is not read and the listener is never called, so an install screen has no
     * outcome to show.
     */
    @Override
    public void installApp(File file, CRPAppTransListener fileTransListener) {

    }

    @Override
    public void abortInstallApp() {

    }

    /**
     * The path is not checked for existence or format.
     */
    @Override
    public void uninstallApp(String path) {

    }

    /**
     * The app change listener is not stored.
     */
    @Override
    public void setAppChangeListener(CRPAppChangeListener textNotificationChangeListener) {

    }

    @Override
    public void sendBreathingLight(boolean enable) {

    }

    /**
     * The breathing light callback never fires, regardless of any earlier sendBreathingLight.
     */
    @Override
    public void queryBreathingLight(CRPDeviceBreathingLightCallback callback) {

    }

    /**
     * Always reports the older measurement version, so a caller that chooses between two ECG flows
     * by this flag always takes the non-new flow.
     */
    @Override
    public boolean isNewECGMeasurementVersion() {
        return false;
    }

    /**
     * ECG start and stop keep no state, so stop without start, or a second start, is accepted.
     */
    @Override
    public void startECGMeasure() {

    }

    /**
     * Both the listener and the measure type are ignored; no ECG sample ever reaches the listener.
     */
    @Override
    public void setECGChangeListener(CRPBleECGChangeListener bleEcgChangeListener, CRPEcgMeasureType ecgMeasureType) {

    }

    @Override
    public void stopECGMeasure() {

    }

    /**
     * No last measurement exists to report.
     */
    @Override
    public void queryLastMeasureECGData() {

    }

    /**
     * Starting and stopping a single heart-rate reading does nothing; the listener set below is
     * not kept, so no reading arrives.
     */
    @Override
    public void startMeasureOnceHeartRate() {

    }

    @Override
    public void stopMeasureOnceHeartRate() {

    }

    @Override
    public void setHeartRateChangeListener(CRPHeartRateChangeListener heartRateChangeListener) {

    }

    /**
     * interval is not checked, so 0, negative or very large values all return without error.
     */
    @Override
    public void enableTimingMeasureHeartRate(int interval) {

    }

    @Override
    public void disableTimingMeasureHeartRate() {

    }

    @Override
    public void startMeasureHrv() {

    }

    @Override
    public void stopMeasureHrv() {

    }

    /**
     * offset and hrvTime are not read; no HRV data results.
     */
    @Override
    public void queryHrv(int offset, int hrvTime) {

    }

    /**
     * The HRV listener is discarded.
     */
    @Override
    public void setHrvChangeListener(CRPHrvChangeListener hrvChangeListener) {

    }

    /**
     * As with the timed heart-rate method, interval is unchecked.
     */
    @Override
    public void enableHrvMeasure(int interval) {

    }

    @Override
    public void disableHrvMeasure() {

    }

    /**
     * Blood pressure start, stop and history calls do nothing; with no listener kept, none of them
     * can yield a reading.
     */
    @Override
    public void startMeasureBloodPressure() {

    }

    @Override
    public void stopMeasureBloodPressure() {

    }

    @Override
    public void setBloodPressureChangeListener(CRPBloodPressureChangeListener bloodPressureChangeListener) {

    }

    /**
     * Continuous mode keeps no on or off flag, so queryContinueBloodPressureState below has no
     * state to report.
     */
    @Override
    public void enableContinueBloodPressure() {

    }

    @Override
    public void disableContinueBloodPressure() {

    }

    @Override
    public void queryContinueBloodPressureState() {

    }

    @Override
    public void queryHistoryBloodPressure() {

    }

    @Override
    public void queryLast24HourBloodPressure() {

    }

    /**
     * The blood oxygen methods that follow share the same pattern: no measurement, no stored
     * listener, no history.
     */
    @Override
    public void startMeasureBloodOxygen() {

    }

    @Override
    public void stopMeasureBloodOxygen() {

    }

    @Override
    public void setBloodOxygenChangeListener(CRPBloodOxygenChangeListener bloodOxygenChangeListener) {

    }

    @Override
    public void queryHistoryBloodOxygen() {

    }

    /**
     * interval is unchecked and no schedule is kept.
     */
    @Override
    public void enableTimingMeasureBloodOxygen(int interval) {

    }

    @Override
    public void disableTimingMeasureBloodOxygen() {

    }

    /**
     * The time type is ignored; a null value is accepted.
     */
    @Override
    public void queryTimingBloodOxygen(CRPBloodOxygenTimeType bloodOxygenTimeType) {

    }

    @Override
    public void queryTimingBloodOxygenMeasureState() {

    }

    @Override
    public void enableContinueBloodOxygen() {

    }

    @Override
    public void disableContinueBloodOxygen() {

    }

    /**
     * No continuous state was kept by the enable or disable calls, so there is none to report.
     */
    @Override
    public void queryContinueBloodOxygenState() {

    }

    @Override
    public void queryLast24HourBloodOxygen() {

    }

    /**
     * The battery saving listener is discarded, so the query below has no way to deliver a result.
     */
    @Override
    public void setBatterySavingListener(CRPBatterySavingChangeListener batterySavingListener) {

    }

    @Override
    public void queryBatterySaving() {

    }

    /**
     * The flag is ignored and nothing is stored.
     */
    @Override
    public void sendBatterySaving(boolean enable) {

    }

    /**
     * The movement, sleep and step listener setters here all drop their arguments.
     */
    @Override
    public void setMovementStateListener(CRPMovementStateListener movementStateListener) {

    }

    @Override
    public void setSleepChangeListener(CRPSleepChangeListener sleepChangeListener) {

    }

    @Override
    public void setStepChangeListener(CRPStepChangeListener stepChangeListener) {

    }

    @Override
    public void queryHistorySleep(CRPHistoryDay startDay) {

    }

    /**
     * offset is not checked; any int is accepted.
     */
    @Override
    public void queryTodayHeartRate(int offset) {

    }

    /**
     * The DFU address callback is never invoked, so a firmware flow that needs the address cannot
     * continue.
     */
    @Override
    public void queryHsDfuAddress(CRPDeviceDfuAddressCallback callback) {

    }

    /**
     * Switches no mode; nothing changes.
     */
    @Override
    public void enableHsDfu() {

    }

    /**
     * Both DFU queries drop their callbacks uncalled.
     */
    @Override
    public void queryDeviceDfuStatus(CRPDeviceDfuStatusCallback callback) {

    }

    @Override
    public void queryDfuType(CRPDeviceDfuTypeCallback callback) {

    }

    /**
     * The RSSI listener is not stored, so readDeviceRssi below can never report a value.
     */
    @Override
    public void setDeviceRssiListener(CRPDeviceRssiListener deviceRssiListener) {

    }

    @Override
    public void readDeviceRssi() {

    }

    @Override
    public void querySupportPhysiologcalPeriod() {

    }

    /**
     * The period info is not read or validated.
     */
    @Override
    public void sendPhysiologcalPeriod(CRPPhysiologcalPeriodInfo physiologcalPeriodInfo) {

    }

    @Override
    public void queryPhysiologcalPeriod() {

    }

    /**
     * month and the day strings below are not parsed, so any text format, empty string or null is
     * accepted.
     */
    @Override
    public void queryMenstrualForMonth(String month) {

    }

    @Override
    public void sendMenstrualStartDay(String day) {

    }

    @Override
    public void sendMenstrualEndDay(String day) {

    }

    /**
     * The listener is dropped, so no period or menstrual data reaches the caller.
     */
    @Override
    public void setPhysiologcalPeriodListener(CRPPhysiologcalPeriodListener physiologcalPeriodListener) {

    }

    /**
     * Starts no step sync; the step listener is never stored, so no steps arrive.
     */
    @Override
    public void syncStep() {

    }

    @Override
    public void queryHistoryStep(CRPHistoryDay startDay) {

    }

    @Override
    public void setSleepActionChangeListener(CRPSleepActionChangeListener sleepActionChangeListener) {

    }

    /**
     * startDays is not checked; negative values are accepted.
     */
    @Override
    public void querySleepAction(int startDays) {

    }

    /**
     * The display time listener is not kept, so the query below has no reply path.
     */
    @Override
    public void setDisplayTimeListener(CRPDeviceDisplayTimeListener displayTimeListener) {

    }

    @Override
    public void queryDisplayTime() {

    }

    /**
     * displayTime is not range-checked; 0 or negative seconds pass.
     */
    @Override
    public void sendDisplayTime(int displayTime) {

    }

    /**
     * The screen-off clock methods keep no enabled flag or time, so enable followed by a state
     * query yields nothing.
     */
    @Override
    public void queryScreenOffClockState() {

    }

    @Override
    public void queryScreenOffClockTime() {

    }

    @Override
    public void enableScreenOffClock() {

    }

    /**
     * The period info is dropped; an end before its start raises nothing.
     */
    @Override
    public void setScreenOffClockTime(CRPPeriodTimeInfo periodTimeInfo) {

    }

    @Override
    public void disableScreenOffClock() {

    }

    @Override
    public void setScreenOffClockListener(CRPScreenOffClockListener screenOffClockListener) {

    }

    /**
     * The three category queries ignore their start day, and the three listener setters below keep
     * nothing, so no category data is produced.
     */
    @Override
    public void queryStepsCategory(CRPCategoryHistoryDay startDay) {

    }

    @Override
    public void queryDistanceCategory(CRPCategoryHistoryDay startDay) {

    }

    @Override
    public void queryCaloriesCategory(CRPCategoryHistoryDay startDay) {

    }

    @Override
    public void setCaloriesCategoryListener(CRPCaloriesCategoryChangeListener caloriesCategoryChangeListener) {

    }

    @Override
    public void setDistanceCategoryListener(CRPDistanceCategoryChangeListener distanceCategoryChangeListener) {

    }

    @Override
    public void setStepsCategoryListener(CRPStepsCategoryChangeListener stepsCategoryChangeListener) {

    }

    /**
     * gpsIndex is not bounds-checked.
     */
    @Override
    public void queryGpsDetail(int gpsIndex) {

    }

    @Override
    public void setGpsChangeListener(CRPGpsChangeListener gpsChangeListener) {

    }

    @Override
    public void queryHistoryGps() {

    }

    /**
     * Timed breath rate has no on or off flag here, so its state query can report nothing.
     */
    @Override
    public void enableTimingBreathRate() {

    }

    @Override
    public void disableTimingBreathRate() {

    }

    @Override
    public void queryTimingBreathRateState() {

    }

    /**
     * The breath rate listener is not stored.
     */
    @Override
    public void setBreathRateListener(CRPBreathRateChangeListener breathRateChangeListener) {

    }

    @Override
    public void queryTimingBreathRate(CRPHistoryDay startDay) {

    }

    @Override
    public void queryHistoryBreathRate() {

    }

    /**
     * Start and stop of dynamic rate keep no state; either may be called first.
     */
    @Override
    public void startMeasureDynamicRate() {

    }

    @Override
    public void stopMeasureDynamicRtae() {

    }

    /**
     * New HRV and stress history queries start nothing and have no listener to answer.
     */
    @Override
    public void queryHistoryNewHrv() {

    }

    @Override
    public void queryHistoryStress() {

    }

    @Override
    public void startMeasureNewHrv() {

    }

    @Override
    public void setNewHrvListener(CRPNewHrvChangeListener newHrvChangeListener) {

    }

    @Override
    public void stopMeasureNewHrv() {

    }

    /**
     * Breath rate start and stop do nothing and may be called in any order.
     */
    @Override
    public void startMeatureBreathRate() {

    }

    @Override
    public void stopMeatureBreathRate() {

    }

    @Override
    public void queryHistoryTraining() {

    }

    /**
     * The count callback is never invoked.
     */
    @Override
    public void queryTestTrainingCount(CRPTestTrainingCountCallback callback) {

    }

    /**
     * Always reports no support, so a caller gating an alarm screen with if (supported) hides it
     * every time.
     */
    @Override
    public boolean querySupportHeartRateAlarm() {
        return false;
    }

    /**
     * The alarm callback never fires, and the alarm info below is dropped unread.
     */
    @Override
    public void queryDailyHeartRateAlarm(CRPDailyHeartRateAlarmCallback callback) {

    }

    @Override
    public void sendDailyHeartRateAlarm(CRPDailyHeartRateAlarmInfo dailyHeartRateAlarmInfo) {

    }

    @Override
    public void queryMovementHeartRate() {

    }

    /**
     * The stock listener is discarded.
     */
    @Override
    public void setStockListener(CRPStockChangeListener stockChangeListener) {

    }

    @Override
    public void sendStock(CRPStockInfo stockInfo) {

    }

    /**
     * index is not bounds-checked; clearStock below likewise has no list to empty.
     */
    @Override
    public void deleteStock(byte index) {

    }

    @Override
    public void clearStock() {

    }

    /**
     * The price info is dropped; nothing is shown or stored.
     */
    @Override
    public void sendStockPrice(CRPStockPriceInfo stockPriceInfo) {

    }

    /**
     * Update and delete keep no intake records, so deleting a dataId never sent is accepted like
     * any other.
     */
    @Override
    public void updateWaterIntake(CRPWaterIntakeInfo waterIntakeInfo) {

    }

    @Override
    public void deleteWaterIntake(CRPWaterIntakeInfo.WaterIntakeType waterIntakeType, int dataId) {

    }

    @Override
    public void querySupportCustomFeatureList() {

    }

    @Override
    public void querySupportNewHrv() {

    }

    @Override
    public void queryNewDrinkWaterReminderPeriod() {

    }

    /**
     * The AI support callback is never called, so code that waits on it before showing AI features
     * shows none.
     */
    @Override
    public void querySupportAi(CRPAiCallback callback) {

    }

    @Override
    public void sendNewDrinkWaterReminder(CRPNewDrinkWaterPeriodInfo drinkWaterPeriodInfo) {

    }

    /**
     * The chat response calls keep no session state: stop before start, repeated completes or
     * errors after completion are all accepted.
     */
    @Override
    public void startPlayChatResponse() {

    }

    /**
     * The response and lyrics strings are not read; null is accepted.
     */
    @Override
    public void sendChatResponse(String response) {

    }

    /**
     * The error code is ignored, including null.
     */
    @Override
    public void sendChatError(CRPChatErrorCode errorCode) {

    }

    @Override
    public void sendLyrics(String lyrics) {

    }

    @Override
    public void sendPlayChatResponseError() {

    }

    @Override
    public void sendPlayChatResponseComplete() {

    }

    @Override
    public void stopPlayChatResponse() {

    }

    /**
     * The chat listener is dropped, so no chat question from a device reaches the caller.
     */
    @Override
    public void setChatListener(CRPChatChangeListener chatChangeListener) {

    }

    @Override
    public void setOfflineVoiceListener(CRPOfflineVoiceListener offlineVoiceListener) {

    }

    /**
     * The byte array is not read or copied; the caller may reuse it at once.
     */
    @Override
    public void sendOfflineVoiceCertification(byte[] file) {

    }

    /**
     * The custom key listener is not stored, and the key info below is dropped.
     */
    @Override
    public void setCustomKeyListener(CRPCustomKeyChangeListener customKeyListener) {

    }

    @Override
    public void sendCustomKey(CRPCustomKeyInfo customKeyInfo) {

    }

    /**
     * sportType is not checked; any byte value returns normally.
     */
    @Override
    public void startMovement(byte sportType) {

    }

    @Override
    public void queryTodayWaterIntakeHistory() {

    }

    @Override
    public void queryTodayWaterIntake() {

    }

    /**
     * The list is not iterated, so null, empty and long lists all behave the same.
     */
    @Override
    public void sendTodayWaterIntakeHistory(List<CRPWaterIntakeInfo> waterIntakeInfoList) {

    }

    /**
     * intakeMl is not range-checked; 0 or negative amounts pass.
     */
    @Override
    public void sendTodayWaterIntake(int intakeMl) {

    }

    @Override
    public void disableQuickResponses() {

    }

    /**
     * Both quick view queries drop their callbacks, and the setters below store nothing for them
     * to report.
     */
    @Override
    public void queryQuickViewTime(CRPDevicePeriodTimeCallback callback) {

    }

    @Override
    public void queryQuickView(CRPDeviceQuickViewCallback callback) {

    }

    @Override
    public void sendQuickViewTime(CRPPeriodTimeInfo periodTimeInfo) {

    }

    @Override
    public void sendQuickView(boolean enable) {

    }

    /**
     * The weather listener is discarded, and the two weather objects below are dropped unread.
     */
    @Override
    public void setWeatherChangeListener(CRPWeatherChangeListener weatherChangeListener) {

    }

    @Override
    public void sendTodayWeather(CRPTodayWeatherInfo todayWeatherInfo) {

    }

    @Override
    public void sendFutureWeather(CRPFutureWeatherInfo futureWeatherInfo) {

    }

    /**
     * The temperature listener is not stored, so none of the temperature queries and measurements
     * below can deliver data.
     */
    @Override
    public void setTempChangeListener(CRPTempChangeListener tempChangeListener) {

    }

    @Override
    public void queryLast24HourTemp() {

    }

    @Override
    public void queryHistoryTimingHeartRate(CRPHistoryDay crpHistoryDay) {

    }

    @Override
    public void startMeasureTemp() {

    }

    @Override
    public void stopMeasureTemp() {

    }

    @Override
    public void enableTimingMeasureTemp() {

    }

    @Override
    public void disableTimingMeasureTemp() {

    }

    /**
     * The time type is ignored; null is accepted.
     */
    @Override
    public void queryTimingMeasureTemp(CRPTempTimeType crpTempTimeType) {

    }

    /**
     * The state callback is never invoked.
     */
    @Override
    public void queryTimingMeasureTempState(CRPTimingTempStateCallback callback) {

    }

    @Override
    public void enableContinueTemp() {

    }

    @Override
    public void disableContinueTemp() {

    }

    @Override
    public void queryContinueTempState() {

    }

    /**
     * The message info is not read; no notification is shown anywhere.
     */
    @Override
    public void sendMessage(CRPMessageInfo messageInfo) {

    }

    /**
     * Both message queries drop their callbacks without calling them.
     */
    @Override
    public void queryMessageLength(CRPMessageLengthCallback callback) {

    }

    @Override
    public void queryMessageList(CRPMessageListCallback callback) {

    }

    @Override
    public void sendBoundVibration() {

    }

    @Override
    public void queryDrinkWaterGoals() {

    }

    /**
     * goals is not range-checked.
     */
    @Override
    public void sendDrinkWaterGoals(int goals) {

    }

    /**
     * The drink water period callback never fires, and the period info below is dropped.
     */
    @Override
    public void queryDrinkWaterReminderPeriod(CRPDeviceDrinkWaterPeriodCallback callback) {

    }

    @Override
    public void sendDrinkWaterReminder(CRPDrinkWaterPeriodInfo drinkWaterPeriodInfo) {

    }

    /**
     * The drink water listener is discarded.
     */
    @Override
    public void setDrinkWaterListener(CRPDeviceDrinkWaterListener drinkWaterListener) {

    }

    /**
     * The hand washing callback is never invoked; the period below is not validated.
     */
    @Override
    public void queryHandWashingReminderPeriod(CRPDeviceHandWashingPeriodCallback callback) {

    }

    @Override
    public void sendHandWashingReminder(CRPHandWashingPeriodInfo handWashingPeriodInfo) {

    }

    @Override
    public void querySupportStock() {

    }

    @Override
    public void querySupportStress() {

    }

    /**
     * The test mode callback is never called.
     */
    @Override
    public void queryTestModeState(CRPDeviceTestModeCallback callback) {

    }

    /**
     * The gallery listener is not stored, so gallery changes never reach the caller.
     */
    @Override
    public void setGalleryChangeListener(CRPGalleryChangeListener galleryChangeListener) {

    }

    /**
     * index is not bounds-checked and the card callback is never invoked.
     */
    @Override
    public void queryElectronicCard(int index, CRPElectronicCardCallback electronicCardCallback) {

    }

    @Override
    public void queryElectronicCardCount(CRPElectronicCardCountCallback electronicCardCountCallback) {

    }

    @Override
    public void deleteElectronicCard(int index) {

    }

    @Override
    public void sendElectronicCard(CRPElectronicCardInfo electronicCardInfo) {

    }

    /**
     * The list is not read, so null or empty lists behave the same.
     */
    @Override
    public void sendElectronicCardList(List<Integer> success) {

    }

    @Override
    public void queryTimingStressState() {

    }

    /**
     * Always reports zero slots, so a loop like for (int i = 0; i < count; i++) over world clocks
     * runs no times and a setup screen offers none.
     */
    @Override
    public int querySupportWorldClockCount() {
        // The zero is constant; no earlier sendWorldClock can raise it, as nothing is stored.
        return 0;
    }

    /**
     * index is unchecked for both query and delete.
     */
    @Override
    public void queryWorldClock(byte index) {

    }

    @Override
    public void deleteWorldClock(byte index) {

    }

    /**
     * The contact count callback is never called.
     */
    @Override
    public void queryContactCount(CRPContactCountCallback callback) {

    }

    @Override
    public void clearGallery() {

    }

    @Override
    public void querySupportEmojiCount() {

    }

    /**
     * Neither delete checks index, so deleting a contact or avatar that was never sent is
     * accepted.
     */
    @Override
    public void deleteContact(int index) {

    }

    @Override
    public void deleteContactAvatar(int index) {

    }

    @Override
    public void sendWorldClock(CRPWorldClockInfo worldClockInfo) {

    }

    @Override
    public void enableTimingStress() {

    }

    /**
     * The history day is not read; null is accepted.
     */
    @Override
    public void queryHistoryNapSleep(CRPHistoryDay crpHistoryDay) {

    }

    @Override
    public void disableTimingStress() {

    }

    /**
     * customId, deviceType, width, height and supportType are all ignored, so zero or negative
     * sizes raise nothing, and the store callback never receives a list.
     */
    @Override
    public void querySifliWatchFaceStore(int customId, String deviceType, int width, int height, int supportType, CRPWatchFaceStoreCallback callback) {

    }

    /**
     * The alarm info is not read or validated.
     */
    @Override
    public void sendAlarm(CRPAlarmInfo alarmInfo) {

    }

    @Override
    public void queryAllAlarm() {

    }

    @Override
    public void sendGsensorCalibration() {

    }

    /**
     * The files are not opened and the thumbnail is not read or recycled, so the caller still owns
     * the Bitmap; the listener hears nothing.
     */
    @Override
    public void sendPhotoWatchFace(List<File> files, Bitmap thumbnail, CRPPhotoWatchFaceTransListener photoWatchFaceTransListener) {

    }

    @Override
    public void startMeasureStress() {

    }

    @Override
    public void stopMeasureStress() {

    }

    /**
     * The alarm listener is dropped, so queryAllAlarm above has no reply path.
     */
    @Override
    public void setAlarmListener(CRPAlarmListener alarmListener) {

    }

    /**
     * The tap-to-wake callback is never invoked.
     */
    @Override
    public void queryTapToWakeState(CRPTapToWakeCallback callback) {

    }

    @Override
    public void sendNewAlarm(CRPAlarmInfo alarmInfo) {

    }

    @Override
    public void setCallNumberListener(CRPCallNumberListener callNumberListener) {

    }

    /**
     * Sends no off-hook signal; returning does not mean the call state changed.
     */
    @Override
    public void sendCall0ffHook() {

    }

    /**
     * Name and type are ignored; a null name is accepted.
     */
    @Override
    public void sendCallContactName(String contactName, int type) {

    }

    @Override
    public void deleteAllNewAlarm() {

    }

    /**
     * index is not checked, and there is no alarm list to remove from.
     */
    @Override
    public void deleteNewAlarm(int index) {

    }

    @Override
    public void setMusicChangeListener(CRPMusicChangeListener musicChangeListener) {

    }

    /**
     * These photo watch face queries start nothing; the listener setter further down keeps nothing
     * to reply through.
     */
    @Override
    public void queryPhotoWatchFaceDisplayMode() {

    }

    @Override
    public void queryPhotoWatchFaceAvailableSize() {

    }

    @Override
    public void queryPhotoWatchFaceInfo() {

    }

    /**
     * The path is not checked for existence.
     */
    @Override
    public void deletePhotoWatchFace(String filePath) {

    }

    @Override
    public void sendPhotoWatchFaceDisplayMode(CRPPhotoWatchFaceDisplayMode photoWatchFaceDisplayMode) {

    }

    /**
     * The order list is not iterated; duplicates or missing items raise nothing.
     */
    @Override
    public void sendPhotoWatchFaceOrder(List<String> itemOrder) {

    }

    /**
     * The list is not read, so an empty or null list returns the same way.
     */
    @Override
    public void sendTestBloodOxygen(List<CRPTestBloodOxygenInfo> testBloodOxygenInfoList) {

    }

    /**
     * The pill reminder callback never fires, and the add, clear and delete calls below keep no
     * list.
     */
    @Override
    public void queryPillReminder(CRPPillReminderCallback callback) {

    }

    @Override
    public void clearPillReminder() {

    }

    @Override
    public void sendPillReminder(CRPPillReminderInfo info) {

    }

    @Override
    public void deletePillReminder(int id) {

    }

    /**
     * The watch face info is not read, index is not checked, and the transfer listener gets no
     * progress or result.
     */
    @Override
    public void sendWatchFace(CRPWatchFaceInfo watchFaceInfo, CRPWatchFaceTransListener galleryTransListener, int index) {

    }

    @Override
    public void queryWatchFaceList(CRPDeviceWatchFaceListCallback callback) {

    }

    @Override
    public void queryDisplayWatchFace() {

    }

    /**
     * watchFaceId is ignored and the details callback is never invoked.
     */
    @Override
    public void queryWatchFaceOfID(int watchFaceId, CRPWatchFaceDetailsCallback callback) {

    }

    /**
     * The request object is not read; the callback never fires.
     */
    @Override
    public void queryWatchFaceDetail(CRPWatchFaceDetailsRequestInfo request, CRPWatchFaceDetailsCallback callback) {

    }

    @Override
    public void setWorldClockListener(CRPWorldClockListener worldClockListener) {

    }

    /**
     * The video file is not opened, and neither Bitmap is read or recycled; the listener is never
     * called, so the caller keeps ownership of all three.
     */
    @Override
    public void sendVideoWatchFace(File video, Bitmap preview, Bitmap thumbnail, CRPFileTransListener fileTransListener) {

    }

    @Override
    public void queryVideoWatchFaceAvailableSize() {

    }

    /**
     * The video watch face queries start nothing and have no stored listener to answer through.
     */
    @Override
    public void queryVideoWatchFaceDisplayMode() {

    }

    @Override
    public void queryVideoWatchFaceInfo() {

    }

    @Override
    public void querySavedWorldClock() {

    }

    @Override
    public void sendVideoWatchFaceDisplayMode(CRPVideoWatchFaceDisplayMode displayMode) {

    }

    /**
     * path is not checked and the thumbnail is not touched; the listener stays silent.
     */
    @Override
    public void sendVideoWatchFaceThumbnail(String path, Bitmap thumbnail, CRPFileTransListener fileTransListener) {

    }

    /**
     * Has no transfer in progress to stop.
     */
    @Override
    public void abortWatchFace() {

    }

    /**
     * The video, photo and display watch face listeners set here are all discarded.
     */
    @Override
    public void setVideoWatchFaceListener(CRPVideoWatchFaceChangeListener videoWatchFaceListener) {

    }

    @Override
    public void setPhotoWatchFaceListener(CRPPhotoWatchFaceChangeListener photoWatchFaceListener) {

    }

    @Override
    public void setDisplayWatchFaceListener(CRPDisplayWatchFaceListener displayWatchFaceChangeListener) {

    }

    @Override
    public void abortSendLocalVideo() {

    }

    /**
     * The file is never opened and the listener never called; abortSendLocalVideo above has no
     * transfer to cancel.
     */
    @Override
    public void sendLocalVideo(File file, CRPFileTransListener fileTransListener) {

    }

    @Override
    public void deleteLocalVideo(String fileName) {

    }

    @Override
    public void setLocalVideoChangeListener(CRPLocalVideoChangeListener localVideoListener) {

    }

    /**
     * index is not bounds-checked and the thumbnail is not read.
     */
    @Override
    public void sendFixedPhotoWatchFace(int index, Bitmap thumbnail, CRPFileTransListener photoWatchFaceTransListener) {

    }

    @Override
    public void setAiWatchFaceListener(CRPAiWatchFaceChangeListener aiWatchFaceListener) {

    }

    /**
     * The training listener is dropped.
     */
    @Override
    public void setTrainingListener(CRPTrainingChangeListener watchFaceListener) {

    }

    /**
     * The storage callback never receives a value.
     */
    @Override
    public void queryAvailableStorage(CRPAvailableStorageCallback callback) {

    }

    /**
     * The background info is not read and the listener never fires.
     */
    @Override
    public void sendAiWatchFace(CRPWatchFaceBackgroundInfo aiWatchFaceInfo, CRPFileTransListener aiWatchFaceListener) {

    }

    /**
     * Latitude and longitude are not range-checked; values like 200 or NaN are accepted silently.
     */
    @Override
    public void sendLocalLocation(double latitude, double longitude) {

    }

    /**
     * The files are not read and the gallery listener stays silent; abortSendGallery further down
     * has no transfer to stop.
     */
    @Override
    public void sendGallery(List<File> files, CRPGalleryTransListener galleryTransListener) {

    }

    @Override
    public void queryGalleryInfo() {

    }

    @Override
    public void queryCalendarEventReminderTime() {

    }

    @Override
    public void abortWatchFaceBackground() {

    }

    @Override
    public void queryLastDynamicRate(CRPHistoryDynamicRateType dynamicRateType) {

    }

    /**
     * The name list is not iterated; names that match nothing are accepted.
     */
    @Override
    public void deleteGalleryPhoto(List<String> fileNames) {

    }

    /**
     * Both style callbacks in this pair are never invoked.
     */
    @Override
    public void queryBluetrumWatchFaceInfo(CRPBluetrumWatchFaceCallback watchFaceStyleCallback) {

    }

    @Override
    public void queryJieliWatchFaceInfo(CRPJieliWatchFaceCallback watchFaceStyleCallback) {

    }

    @Override
    public void queryFlashNotification(CRPFlashNotificationCallback flashNotificationCallback) {

    }

    /**
     * The request, brandId and both store callbacks below are ignored, so a store screen waiting
     * for a list shows none.
     */
    @Override
    public void queryWatchFaceStoreList(CRPWatchFaceStoreRequestInfo requestInfo, int brandId, CRPWatchFaceStoreCallback storeCallback) {

    }

    /**
     * The allowed type list and versionRange string are not read; null is accepted for each.
     */
    @Override
    public void queryWatchFaceStore(List<Integer> allowWatchType, String versionRange, int brandId, int watchFaceType, CRPWatchFaceStoreCallback storeCallback) {

    }

    @Override
    public void queryWatchFaceStoreTagList(CRPWatchFaceStoreRequestInfo requestInfo, CRPWatchFaceStoreTagCallback storeCallback) {

    }

    /**
     * The boxed Boolean is never unboxed, so a null value raises no NullPointerException here.
     */
    @Override
    public void sendFlashNotification(Boolean enable) {

    }

    @Override
    public void enableQuickResponses() {

    }

    /**
     * The daily goals callback never fires, and the goals object below is dropped.
     */
    @Override
    public void queryDailyGoals(CRPDailyGoalsCallback callback) {

    }

    @Override
    public void sendDailyGoals(CRPDailyGoalsInfo dailyGoalsInfo) {

    }

    /**
     * The type byte is ignored.
     */
    @Override
    public void queryQuickResponses(byte type) {

    }

    @Override
    public void sendQuickResponses(CRPQuickResponsesDetailInfo detailInfo) {

    }

    /**
     * The id array is not read and the delete callback is never called, so a caller awaiting
     * confirmation never gets one.
     */
    @Override
    public void deleteJieliWatchFace(int[] ids, CRPWatchFaceDeleteCallback watchFaceDeleteCallback) {

    }

    /**
     * The contact info is not read; nothing is stored for a later count query to find.
     */
    @Override
    public void sendContact(CRPContactInfo contactInfo) {

    }

    @Override
    public void sendOtherMessageState(boolean enable) {

    }

    @Override
    public void queryQuickResponsesCount() {

    }

    /**
     * The quick responses listener is not stored.
     */
    @Override
    public void setQuickResponsesListener(CRPQuickResponsesChangeListener quickResponsesChangeListener) {

    }

    /**
     * id is ignored and the delete callback never fires.
     */
    @Override
    public void deleteWatchFace(int id, CRPWatchFaceDeleteCallback watchFaceDeleteCallback) {

    }

    /**
     * The screen info callback is never invoked.
     */
    @Override
    public void queryWatchFaceScreenInfo(CRPWatchFaceScreenCallback screenCallback) {

    }

    @Override
    public void querySupportCustomTrainingList() {

    }

    /**
     * The style callback never fires; the setter below stores no style for it to return.
     */
    @Override
    public void queryWatchFaceTimeStyle(CRPWatchFaceType watchFaceType, CRPWatchFaceTimeStyleCallback timeStyleCallback) {

    }

    @Override
    public void sendWatchFaceTimeStyle(CRPWatchFaceType watchFaceType, CRPWatchFaceTimeStyle timeStyle) {

    }

    /**
     * id and isCustom are ignored.
     */
    @Override
    public void sendJieliWatchFaceId(int id, boolean isCustom) {

    }

    @Override
    public void abortJieliPhotoWatchFace() {

    }

    @Override
    public void queryJieliPhotoWatchFace() {

    }

    /**
     * The photo info is not read and the listener receives nothing.
     */
    @Override
    public void sendJieliPhotoWatchFace(CRPPhotoWatchFaceInfo watchFaceInfo, CRPFileTransListener fileTransListener) {

    }

    @Override
    public void queryJieliPhotoWatchFaceLayout() {

    }

    @Override
    public void sendJieliPhotoWatchFaceLayout(CRPJieliWatchFaceLayoutInfo layoutInfo) {

    }

    /**
     * Both overloads of this layout query start nothing; the callback overload further down never
     * calls back.
     */
    @Override
    public void queryWatchFaceLayout(CRPWatchFaceType watchFaceType) {

    }

    /**
     * The layout info is not read; the other sendWatchFaceLayout overload further down, for a
     * different layout type, is empty too.
     */
    @Override
    public void sendWatchFaceLayout(CRPWatchFaceLayoutInfo layoutInfo) {

    }

    @Override
    public void querySupportEmojiList() {

    }

    @Override
    public void sendCurrentTimezone() {

    }

    /**
     * The training info is dropped unread.
     */
    @Override
    public void sendTestTraining(CRPTestTrainingInfo trainingInfo) {

    }

    /**
     * current is not range-checked; the barometer calibration listener is never stored, so no
     * calibration result follows.
     */
    @Override
    public void sendCurrentBarometer(final int current) {

    }

    /**
     * The device info callback is never invoked.
     */
    @Override
    public void queryDeviceInfo(CRPDeviceInfoCallback deviceInfoCallback) {

    }

    @Override
    public void queryTrainingRealtimeData() {

    }

    /**
     * The calendar event listener is dropped.
     */
    @Override
    public void setCalendarEventListener(CRPCalendarEventListener calendarEventListener) {

    }

    /**
     * The name listener is discarded, so queryMuslimSavedName below has no reply path.
     */
    @Override
    public void setMuslimNameListener(CRPMuslimNameListener muslimNameListener) {

    }

    /**
     * The enable flag and id list are ignored; a null list is accepted.
     */
    @Override
    public void sendMuslimNameState(boolean enable, List<Integer> nameIdList) {

    }

    @Override
    public void queryMuslimSavedName() {

    }

    /**
     * The location info is not read.
     */
    @Override
    public void sendMuslimLocation(CRPMuslimLocationInfo info) {

    }

    @Override
    public void queryMuslimPrayerCalculationType() {

    }

    @Override
    public void sendMuslimPrayerCalculationType(CRPMuslimPrayerCalculationInfo info) {

    }

    /**
     * The prayer setting listener is not stored, so the prayer queries below report nothing.
     */
    @Override
    public void setMuslimPrayerSettingListener(CRPMuslimPrayerSettingListener muslimPrayerSettingListener) {

    }

    @Override
    public void sendMuslimPrayersState(boolean enable, List<Integer> prayerIdList) {

    }

    /**
     * Neither the flag nor the map is read; a null or empty map is accepted the same as a full
     * one.
     */
    @Override
    public void sendMuslimPrayerNotification(boolean enable, Map<CRPMuslimPrayerNotifcationType, Boolean> notificationStateMap) {

    }

    @Override
    public void queryMuslimSavedPrayers() {

    }

    @Override
    public void queryMuslimPrayerNotification() {

    }

    @Override
    public void sendMuslimTasbihSetting(CRPMuslimTasbihSettingInfo tasbihSettingInfo) {

    }

    /**
     * The tasbih callback never fires, and the setting sent above is not kept for it.
     */
    @Override
    public void queryMuslimTasbihSetting(CRPMuslimTasbihSettingCallback tasbihSettingCallback) {

    }

    @Override
    public void sendAiWatchFaceLayout(CRPWatchFaceLayoutInfo layoutInfo) {

    }

    @Override
    public void sendAiWatchFaceError(CRPChatErrorCode crpChatErrorCode) {

    }

    /**
     * The compression type and preview Bitmap are not read; the Bitmap is not recycled, so the
     * caller keeps it, and the listener stays silent.
     */
    @Override
    public void sendAiWatchFacePreview(CRPWatchFaceLayoutInfo.CompressionType compressionType, Bitmap preview, CRPFileTransListener aiWatchFaceListener) {

    }

    /**
     * The describe string is not read.
     */
    @Override
    public void sendAiWatchFaceDescribe(String describe) {

    }

    @Override
    public void sendAiWatchFaceActivateRecording() {

    }

    /**
     * The listener gets no progress or result.
     */
    @Override
    public void sendHisiliconAiWatchFace(CRPFileTransListener aiWatchFaceListener) {

    }

    @Override
    public void sendHisiliconAiWatchFacePreview(Bitmap thumbnail, CRPFileTransListener aiWatchFaceListener) {

    }

    @Override
    public void setHisiliconAIWatchFaceListener(CRPAiWatchFaceChangeListener aiWatchFaceListener) {

    }

    /**
     * Neither Bitmap is read, stored or recycled.
     */
    @Override
    public void setHisiliconAiWatchFace(Bitmap thumbnail, Bitmap preview) {

    }

    @Override
    public void queryWatchFaceElementInfo() {

    }

    @Override
    public void resetHisiliconWatchFace(CRPWatchFaceType watchFaceType) {

    }

    /**
     * The EPO file is not opened and the info is not read; the listener is never called.
     */
    @Override
    public void sendHisiliconEpoFile(File epoFile, CRPHisiliconEpoInfo epoInfo, CRPFileTransListener transListener) {

    }

    /**
     * The camera listener is discarded, so enter and exit below keep no camera state and may be
     * called in any order.
     */
    @Override
    public void setCameraOperationListener(CRPCameraOperationListener cameraOperationListener) {

    }

    @Override
    public void enterCameraView() {

    }

    @Override
    public void exitCameraView() {

    }

    /**
     * The background info is not read and the listener gets nothing.
     */
    @Override
    public void sendWatchFaceBackground(CRPWatchFaceBackgroundInfo watchFaceBackgroundInfo, CRPFileTransListener fileTransListener) {

    }

    /**
     * The stress listener is dropped.
     */
    @Override
    public void setStressListener(CRPStressListener stressChangeListener) {

    }

    @Override
    public void sendWatchFaceLayout(CRPHisiliconWatchFaceLayoutInfo layoutInfo) {

    }

    /**
     * The layout callback is never invoked.
     */
    @Override
    public void queryWatchFaceLayout(CRPDeviceWatchFaceLayoutCallback layoutCallback) {

    }

    /**
     * The question and response strings are not read.
     */
    @Override
    public void sendHisiliconChatQuestion(String question) {

    }

    @Override
    public void sendHisiliconChatResponse(String response) {

    }

    @Override
    public void sendUserMode() {

    }

    /**
     * mtu is not checked and the callback never fires, so a caller that waits for an MTU change
     * before sending large data does not proceed.
     */
    @Override
    public void setMtu(CRPMtuChangeCallback callback, int mtu) {

    }

    /**
     * The address callback is never invoked.
     */
    @Override
    public void queryBtAddress(CRPBtAddressCallback btAddressCallback) {

    }

    /**
     * Returns no version object, so a caller that calls a method on the result without a null
     * check throws NullPointerException.
     */
    @Override
    public CRPProtocolVersion getProtocolVersion() {
        return null;
    }

    /**
     * The random bytes are not read and the check callback never fires.
     */
    @Override
    public void connectivityCheck(boolean enable, byte[] randoms, CRPConnectivityCheckCallback connectivityCheckCallback) {

    }

    /**
     * The file is not opened and the type is ignored; the listener stays silent.
     */
    @Override
    public void sendEpoFile(File file, CRPEpoType epoType, CRPFileTransListener fileTransListener) {

    }

    /**
     * The byte array is not read, so the caller may reuse it right away.
     */
    @Override
    public void resetWorldClockList(byte[] bytes) {

    }

    @Override
    public void abortHisiliconChat() {

    }

    @Override
    public void abortSendGallery() {

    }

    @Override
    public void addWaterIntake(CRPWaterIntakeInfo waterIntakeInfo) {

    }

    /**
     * The contact config callback is never invoked.
     */
    @Override
    public void checkSupportQuickContact(CRPContactConfigCallback callback) {

    }

    @Override
    public void clearContact() {

    }

    @Override
    public void deleteAlarm(int index) {

    }

    @Override
    public void queryA2DPState() {

    }

    @Override
    public void queryAiWatchFaceLayout() {

    }

    /**
     * The brightness callback never fires, and sendBrightness below stores no value for it.
     */
    @Override
    public void queryBrightness(CRPDeviceBrightnessCallback callback) {

    }

    @Override
    public void queryContactNumberSymbol(CRPContactNumberSymbolCallback callback) {

    }

    @Override
    public void queryHistoryHeartRate() {

    }

    /**
     * index is not bounds-checked.
     */
    @Override
    public void queryHrvMeasureCount(int index) {

    }

    @Override
    public void queryHrvMeasureInterval() {

    }

    @Override
    public void queryLocalVideoInfo() {

    }

    @Override
    public void queryOtherMessageState(CRPDeviceOtherMessageCallback callback) {

    }

    @Override
    public void queryTimingMeasureHeartRate(CRPDeviceTimingMeasureHeartRateCallback callback) {

    }

    @Override
    public void queryTimingStress(CRPStressDate stressDate) {

    }

    @Override
    public void queryVibrationStrength(CRPVibrationStrengthCallback callback) {

    }

    /**
     * The byte array is not read or copied.
     */
    @Override
    public void resetStockList(byte[] bytes) {

    }

    /**
     * The connect state is ignored; null is accepted.
     */
    @Override
    public void sendA2DPState(CRPA2DPConnectStateListener.A2DPConnectState connectState) {

    }

    @Override
    public void sendBrightness(int brightness) {

    }

    @Override
    public void sendCalendarEventReminderTime(boolean enable, int reminderTime) {

    }

    @Override
    public void sendChatActivateRecording() {

    }

    @Override
    public void sendChatQuestion(String question) {

    }

    /**
     * index and size are not checked, the avatar Bitmap is not read or recycled, and the listener
     * is never called.
     */
    @Override
    public void sendContactAvatar(int index, Bitmap avatar, int size, CRPFileTransListener fileTransListener) {

    }

    @Override
    public void sendDisplayWatchFace(byte watchFace) {

    }

    /**
     * heartRate is not range-checked.
     */
    @Override
    public void sendECGHeartRate(int heartRate) {

    }

    @Override
    public void sendStepLength(byte stepLength) {

    }

    @Override
    public void sendTapToWakeState(boolean enable) {

    }

    /**
     * The strength value is ignored, and queryVibrationStrength above never reports one back.
     */
    @Override
    public void sendVibrationStrength(CRPVibrationStrength vibrationStrength) {

    }

    @Override
    public void setA2DPConnectStateListener(CRPA2DPConnectStateListener a2dpConnectStateListener) {

    }

    @Override
    public void setBarometerCalibrationListener(CRPBarometerCalibrationListener barometerCalibrationListener) {

    }

    /**
     * The connection state listener is not stored, so no connect or disconnect change is ever
     * reported; together with connect returning false, a caller sees no link at all.
     */
    @Override
    public void setConnectionStateListener(CRPBleConnectionStateListener connectionStateListener) {

    }

    @Override
    public void setContactListener(CRPContactListener contactListener) {

    }

    @Override
    public void setDeviceBatteryListener(CRPDeviceBatteryListener deviceBatteryListener) {

    }

    @Override
    public void setEmojiChangeListener(CRPEmojiChangeListener emojiChangeListener) {

    }

    @Override
    public void setHisiliconChatListener(CRPChatChangeListener chatChangeListener) {

    }

    /**
     * The phone operation listener is discarded, so no phone action from a device reaches the
     * caller.
     */
    @Override
    public void setPhoneOperationListener(CRPPhoneOperationListener phoneOperationListener) {

    }

}
