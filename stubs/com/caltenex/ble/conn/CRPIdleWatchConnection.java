package com.caltenex.ble.conn;

import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.caltenex.ble.conn.bean.CRPAlarmInfo;
import com.caltenex.ble.conn.bean.CRPContactInfo;
import com.caltenex.ble.conn.bean.CRPDeviceInfo;
import com.caltenex.ble.conn.bean.CRPFirmwareVersionInfo;
import com.caltenex.ble.trans.upgrade.presenter.FirmwareUpgradePresenter;
import app.ble.transfer.TransferTask;
import app.firmware.UpgradeVersionCallback;
import app.firmware.UpgradeState;
import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPElectronicCardCountInfo;
import com.caltenex.ble.conn.bean.CRPElectronicCardInfo;
import com.caltenex.ble.conn.bean.CRPFutureWeatherInfo;
import com.caltenex.ble.conn.bean.CRPHeartRateInfo;
import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo;
import com.caltenex.ble.conn.bean.CRPMessageInfo;
import com.caltenex.ble.conn.bean.CRPMovementHeartRateInfo;
import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;
import com.caltenex.ble.conn.bean.CRPContactConfigInfo;
import com.caltenex.ble.conn.callback.CRPContactConfigCallback;
import com.caltenex.ble.conn.bean.CRPPhysiologcalPeriodInfo;
import com.caltenex.ble.conn.bean.CRPWorldClockInfo;
import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo;
import com.caltenex.ble.conn.bean.CRPSleepInfo;
import com.caltenex.ble.conn.bean.CRPStepsCategoryInfo;
import com.caltenex.ble.conn.bean.CRPTodayWeatherInfo;
import com.caltenex.ble.conn.bean.CRPTrainingInfo;
import com.caltenex.ble.conn.bean.CRPUserInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceBackgroundInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.caltenex.ble.conn.callback.CRPBtAddressCallback;
import com.caltenex.ble.conn.callback.CRPContactNumberSymbolCallback;
import com.caltenex.ble.conn.callback.CRPDeviceDfuAddressCallback;
import com.caltenex.ble.conn.callback.CRPDeviceDrinkWaterPeriodCallback;
import com.caltenex.ble.conn.callback.CRPDeviceFirmwareVersionCallback;
import com.caltenex.ble.conn.callback.CRPDeviceInfoCallback;
import com.caltenex.ble.conn.callback.CRPCheckUserCallback;
import com.caltenex.ble.conn.callback.CRPConnectConfirmCallback;
import com.caltenex.ble.conn.callback.CRPDeviceLanguageCallback;
import com.caltenex.ble.conn.callback.CRPDeviceNewFirmwareVersionCallback;
import com.caltenex.ble.conn.callback.CRPDevicePeriodTimeCallback;
import com.caltenex.ble.conn.callback.CRPDeviceQuickViewCallback;
import com.caltenex.ble.conn.callback.CRPDeviceSedentaryReminderCallback;
import com.caltenex.ble.conn.callback.CRPDeviceSedentaryReminderPeriodCallback;
import com.caltenex.ble.conn.callback.CRPDeviceTimeSystemCallback;
import com.caltenex.ble.conn.callback.CRPDeviceTimingMeasureHeartRateCallback;
import com.caltenex.ble.conn.callback.CRPMarketCallback;
import com.caltenex.ble.conn.callback.CRPDeviceWatchFaceLayoutCallback;
import com.caltenex.ble.conn.callback.CRPElectronicCardCallback;
import com.caltenex.ble.conn.callback.CRPElectronicCardCountCallback;
import com.caltenex.ble.conn.callback.CRPRemoveBondCallback;
import com.caltenex.ble.conn.callback.CRPTempUnitCallback;
import com.caltenex.ble.conn.callback.CRPTimingTempStateCallback;
import com.caltenex.ble.conn.listener.CRPPhysiologcalPeriodListener;
import com.caltenex.ble.conn.listener.CRPAlarmListener;
import com.caltenex.ble.conn.listener.CRPBleConnectionStateListener;
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.caltenex.ble.conn.listener.CRPPhoneOperationListener;
import com.caltenex.ble.conn.listener.CRPQuickResponsesChangeListener;
import com.caltenex.ble.conn.listener.CRPBloodOxygenChangeListener;
import com.caltenex.ble.conn.listener.CRPCameraOperationListener;
import com.caltenex.ble.conn.listener.CRPCheckQuickContactListener;
import com.caltenex.ble.conn.listener.CRPCheckSelectedWatchFaceDialIndexListener;
import com.caltenex.ble.conn.listener.CRPContactListener;
import com.caltenex.ble.conn.listener.CRPDeviceBatteryListener;
import com.caltenex.ble.conn.listener.CRPDeviceDisplayTimeListener;
import com.caltenex.ble.conn.listener.CRPDisplayWatchFaceListener;
import com.caltenex.ble.conn.listener.CRPDoNotDisturbTimeListener;
import com.caltenex.ble.conn.listener.CRPHeartRateChangeListener;
import com.caltenex.ble.conn.listener.CRPSleepChangeListener;
import com.caltenex.ble.conn.listener.CRPStepsCategoryChangeListener;
import com.caltenex.ble.conn.listener.CRPTrainingChangeListener;
import com.caltenex.ble.conn.listener.CRPFileTransListener;
import com.caltenex.ble.conn.listener.CRPWatchFaceTransListener;
import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;
import com.caltenex.ble.conn.type.CRPHistoryDay;
import com.caltenex.ble.conn.type.CRPHistoryDynamicRateType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/*
 * Stand-in for the CRP watch SDK's connection to one watch (not served on Maven Central): the
 * implementation of CRPBleConnection that CRPBleDevice.connect() opens. There
 * is no radio behind it: it plays an idle watch of the family. It connects, reports its battery
 * and firmware version, keeps every setting it is sent and answers queries with what it keeps,
 * and has no health records until a caller puts some in (the record maps below); a day without
 * records is answered with an empty record of that day. Replies go to the listener or callback the
 * caller gave, on the main looper; the market, time system and temperature unit, which the app
 * waits for on the main thread, are answered from the watch's own thread (the link's), as the SDK does.
 * Holds only the members the project calls.
 */
public class CRPIdleWatchConnection implements CRPBleConnection {
    public static final String DEFAULT_FIRMWARE_VERSION = "V1.0.0";
    // A BLE link's connection time, and the radio's thread that reports it (one, so in order).
    private static final long LINK_MILLIS = 500;
    private static final ScheduledExecutorService LINK = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "idle-watch-link");
        thread.setDaemon(true);
        return thread;
    });

    private final CRPBleDevice device;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = BluetoothProfile.STATE_DISCONNECTED;
    // State changes posted to the main looper and not yet delivered.
    private final AtomicInteger pendingStates = new AtomicInteger();
    private boolean closed;

    // What the watch holds.
    public int battery = 100;
    public String firmwareVersion = DEFAULT_FIRMWARE_VERSION;
    // The newer firmware the update server offers this watch (none by default), and the image the
    // watch last installed (none: its own).
    public CRPFirmwareVersionInfo newFirmware;
    public byte[] firmwareImage;
    private final java.io.ByteArrayOutputStream firmwarePieces = new java.io.ByteArrayOutputStream();
    // The serial number and user agent the watch reports with its device info (none by default).
    public String sn = "";
    public String ua = "";
    public String btAddress;
    public String market = "OP";
    public int timeSystem;
    public int tempUnit;
    public int language;
    public int[] supportedLanguages = new int[0];
    public boolean quickView;
    public CRPPeriodTimeInfo quickViewTime = new CRPPeriodTimeInfo(0, 0, 23, 59);
    public CRPPeriodTimeInfo doNotDisturbTime = new CRPPeriodTimeInfo(0, 0, 0, 0);
    public boolean sedentaryReminder;
    public CRPSedentaryReminderPeriodInfo sedentaryReminderPeriod = new CRPSedentaryReminderPeriodInfo(60, 50, 10, 22);
    public CRPDrinkWaterPeriodInfo drinkWaterPeriod;
    public int timingHeartRateInterval;
    public boolean timingTemp;
    public int displayWatchFace = 1;
    public CRPWatchFaceLayoutInfo watchFaceLayout;
    public int displayTime = 5;
    public int goalSteps;
    public CRPUserInfo userInfo;
    public int currentVolume;
    public byte musicPlayerState;
    public CRPTodayWeatherInfo todayWeather;
    public CRPFutureWeatherInfo futureWeather;
    public final Map<Integer, CRPAlarmInfo> alarms = new LinkedHashMap<>();
    public final List<CRPContactInfo> contacts = new ArrayList<>();
    public int contactCount = 8;
    public final Map<Integer, CRPElectronicCardInfo> electronicCards = new LinkedHashMap<>();
    public final List<CRPMessageInfo> messages = new ArrayList<>();
    public final Map<Byte, CRPWorldClockInfo> worldClocks = new LinkedHashMap<>();
    public CRPPhysiologcalPeriodInfo physiologcalPeriod;
    // The period start and end days it was sent, by day (its digits, yyyyMMdd): true for a start.
    public final java.util.TreeMap<String, Boolean> menstrualDays = new java.util.TreeMap<>();
    public boolean inCameraView;
    public final List<CRPWatchFaceInfo> watchFaces = new ArrayList<>();
    public CRPWatchFaceBackgroundInfo watchFaceBackground;
    private int transferSeq;
    private int faceTransfer;
    private int backgroundTransfer;
    public boolean hsDfuEnabled;
    // Connect confirmation (the dravelio watches' account check): the user id the watch is bound
    // to, none until the first check.
    public boolean connectConfirm = true;
    public String boundUserId;

    // Records: none until a caller puts some in.
    public final Map<CRPHistoryDay, CRPSleepInfo> sleepHistory = new EnumMap<>(CRPHistoryDay.class);
    public final Map<CRPHistoryDay, CRPHeartRateInfo> timingHeartRateHistory = new EnumMap<>(CRPHistoryDay.class);
    public final Map<CRPCategoryHistoryDay, CRPStepsCategoryInfo> stepsCategories = new EnumMap<>(CRPCategoryHistoryDay.class);
    public final Map<CRPHistoryDynamicRateType, CRPHeartRateInfo> dynamicRates = new EnumMap<>(CRPHistoryDynamicRateType.class);
    public final List<CRPMovementHeartRateInfo> movementHeartRates = new ArrayList<>();
    public final List<CRPHistoryTrainingInfo> trainingHistory = new ArrayList<>();
    public final Map<Integer, CRPTrainingInfo> trainings = new LinkedHashMap<>();

    private CRPBleConnectionStateListener stateListener;
    private CRPContactListener contactListener;
    private CRPDisplayWatchFaceListener displayWatchFaceListener;
    private CRPDeviceDisplayTimeListener displayTimeListener;
    private CRPAlarmListener alarmListener;
    private CRPCameraOperationListener cameraOperationListener;
    private CRPDeviceBatteryListener batteryListener;
    private CRPHeartRateChangeListener heartRateListener;
    private CRPSleepChangeListener sleepListener;
    private CRPStepsCategoryChangeListener stepsCategoryListener;
    private CRPBloodOxygenChangeListener bloodOxygenListener;
    private CRPTrainingChangeListener trainingListener;
    private CRPBleFirmwareUpgradeListener upgradeListener;
    private CRPPhoneOperationListener phoneOperationListener;
    private CRPPhysiologcalPeriodListener physiologcalPeriodListener;
    private CRPQuickResponsesChangeListener quickResponsesListener;

    CRPIdleWatchConnection(CRPBleDevice device) {
        this.device = device;
    }

    public CRPBleDevice getDevice() {
        return device;
    }

    boolean isClosed() {
        return closed;
    }

    boolean isConnected() {
        return state == BluetoothProfile.STATE_CONNECTED;
    }

    /**
     * The watch answers over the air, after connect() has returned: a caller on the main thread
     * hears the states once its work there is done, a caller on another thread after the link's
     * connection time (LINK_MILLIS).
     */
    public boolean connect() {
        setState(BluetoothProfile.STATE_CONNECTING);
        setState(BluetoothProfile.STATE_CONNECTED);
        return true;
    }

    private void setState(int newState) {
        state = newState;
        pendingStates.incrementAndGet();
        Runnable report = () -> {
            pendingStates.decrementAndGet();
            if (stateListener != null) {
                stateListener.onConnectionStateChange(newState);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            post(report);
        } else {
            LINK.schedule(() -> post(report), LINK_MILLIS, TimeUnit.MILLISECONDS);
        }
    }

    private void post(Runnable r) {
        handler.post(r);
    }

    /** An answer from the watch's own thread, for a caller that waits for it on the main thread. */
    private void answer(Runnable r) {
        LINK.execute(r);
    }

    public void setConnectionStateListener(CRPBleConnectionStateListener listener) {
        stateListener = listener;
        // state changes still on their way reach the new listener; it is not told the state twice
        if (pendingStates.get() > 0) {
            return;
        }
        int current = state;
        post(() -> {
            if (stateListener != null) {
                stateListener.onConnectionStateChange(current);
            }
        });
    }

    /**
     * Answered at once on the caller's thread: the SDK answers this from what the watch reported
     * while connecting (DeviceStateCacheManager.supportConnectConfirm), and the caller waits for it.
     */
    @Override
    public void supportConnectConfirm(CRPConnectConfirmCallback callback) {
        callback.onConnectConfirm(connectConfirm);
    }

    /** The first user to check binds the watch (0); the same user passes again, another is refused (2). */
    @Override
    public void sendCheckUserInfo(boolean isReset, String userId, CRPCheckUserCallback callback) {
        int result;
        if (boundUserId == null || boundUserId.equals(userId)) {
            boundUserId = userId;
            result = 0;
        } else {
            result = 2;
        }
        post(() -> callback.onCheckResult(result));
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        setState(BluetoothProfile.STATE_DISCONNECTED);
    }

    // Listeners the watch reports through.

    public void setContactListener(CRPContactListener l) { contactListener = l; }
    public void setDisplayWatchFaceListener(CRPDisplayWatchFaceListener l) { displayWatchFaceListener = l; }
    public void setDisplayTimeListener(CRPDeviceDisplayTimeListener l) {
        displayTimeListener = l;
        post(() -> { if (displayTimeListener != null) displayTimeListener.onDisplayTime(displayTime); });
    }
    public void setAlarmListener(CRPAlarmListener l) {
        alarmListener = l;
        post(this::reportAlarms);
    }
    public void setCameraOperationListener(CRPCameraOperationListener l) { cameraOperationListener = l; }
    public void setDeviceBatteryListener(CRPDeviceBatteryListener l) { batteryListener = l; }
    public void setHeartRateChangeListener(CRPHeartRateChangeListener l) { heartRateListener = l; }
    public void setSleepChangeListener(CRPSleepChangeListener l) { sleepListener = l; }
    public void setStepsCategoryListener(CRPStepsCategoryChangeListener l) { stepsCategoryListener = l; }
    public void setBloodOxygenChangeListener(CRPBloodOxygenChangeListener l) { bloodOxygenListener = l; }
    public void setTrainingListener(CRPTrainingChangeListener l) { trainingListener = l; }
    public void setPhoneOperationListener(CRPPhoneOperationListener l) { phoneOperationListener = l; }
    public void setQuickResponsesListener(CRPQuickResponsesChangeListener l) { quickResponsesListener = l; }

    /** The wearer answers a call with a quick reply: the watch asks the phone to send it to [number] by SMS. */
    public void sendQuickReply(String number, String message) {
        post(() -> { if (quickResponsesListener != null) quickResponsesListener.onSendSms(number, message); });
    }

    /** The wearer presses a music or volume key on the watch (0-7, as the SDK numbers them). */
    public void pressOperation(int operation) {
        post(() -> { if (phoneOperationListener != null) phoneOperationListener.onOperationChange(operation); });
    }

    // Queries.

    public void queryDeviceBattery() {
        int value = battery;
        post(() -> { if (batteryListener != null) batteryListener.onDeviceBattery(value); });
    }

    public void queryFrimwareVersion(CRPDeviceFirmwareVersionCallback callback) {
        String value = firmwareVersion;
        post(() -> callback.onDeviceFirmwareVersion(value));
    }

    /**
     * The watch is on its latest version unless the update server offers it a newer firmware
     * ([newFirmware], none until a caller puts one in), which the SDK's presenter then downloads.
     */
    public void checkFirmwareVersion(CRPDeviceNewFirmwareVersionCallback callback, String currentVersion, int type) {
        CRPFirmwareVersionInfo offered = newFirmware;
        if (offered == null || offered.getVersion() == null || offered.getVersion().equals(firmwareVersion)) {
            post(callback::onLatestVersion);
            return;
        }
        FirmwareUpgradePresenter.getInstance().found(offered);
        post(() -> callback.onNewFirmwareVersion(offered));
    }

    public void queryDeviceInfo(CRPDeviceInfoCallback callback) {
        CRPDeviceInfo info = new CRPDeviceInfo(sn, firmwareVersion, ua);
        post(() -> callback.onDeviceInfo(info));
    }

    public void queryBtAddress(CRPBtAddressCallback callback) {
        String value = btAddress != null ? btAddress : device.getMacAddress();
        post(() -> callback.onAddress(value));
    }

    public void queryHsDfuAddress(CRPDeviceDfuAddressCallback callback) {
        String value = device.getMacAddress();
        post(() -> callback.onAddress(value));
    }

    public void enableHsDfu() {
        hsDfuEnabled = true;
    }

    public void queryTimeSystem(CRPDeviceTimeSystemCallback callback) {
        int value = timeSystem;
        answer(() -> callback.onTimeSystem(value));
    }

    public void queryTempUnit(CRPTempUnitCallback callback) {
        int value = tempUnit;
        answer(() -> callback.onTempUnitChange(value));
    }

    public void queryDeviceLanguage(CRPDeviceLanguageCallback callback) {
        int value = language;
        int[] all = supportedLanguages.clone();
        post(() -> callback.onDeviceLanguage(value, all));
    }

    public void queryQuickViewTime(CRPDevicePeriodTimeCallback callback) {
        CRPPeriodTimeInfo value = quickViewTime;
        post(() -> callback.onPeriodTime(2, value));
    }

    public void queryQuickView(CRPDeviceQuickViewCallback callback) {
        boolean value = quickView;
        post(() -> callback.onQuickView(value));
    }

    public void queryDoNotDistrubTime(CRPDevicePeriodTimeCallback callback) {
        CRPPeriodTimeInfo value = doNotDisturbTime;
        post(() -> callback.onPeriodTime(1, value));
    }

    public void queryDoNotDistrubTime(CRPDoNotDisturbTimeListener listener) {
        CRPPeriodTimeInfo t = doNotDisturbTime;
        post(() -> listener.onResponse(t.getStartHour(), t.getStartMinute(), t.getEndHour(), t.getEndMinute()));
    }

    public void querySedentaryReminder(CRPDeviceSedentaryReminderCallback callback) {
        boolean value = sedentaryReminder;
        post(() -> callback.onSedentaryReminder(value));
    }

    public void querySedentaryReminderPeriod(CRPDeviceSedentaryReminderPeriodCallback callback) {
        CRPSedentaryReminderPeriodInfo value = sedentaryReminderPeriod;
        post(() -> callback.onSedentaryReminderPeriod(value));
    }

    public void queryMarketInfo(CRPMarketCallback callback) {
        String value = market;
        answer(() -> callback.onMarket(value));
    }

    public void queryDrinkWaterReminderPeriod(CRPDeviceDrinkWaterPeriodCallback callback) {
        CRPDrinkWaterPeriodInfo value = drinkWaterPeriod;
        if (value == null) {
            value = new CRPDrinkWaterPeriodInfo(false, 8, 0, 8, 60, 0);
        }
        CRPDrinkWaterPeriodInfo reply = value;
        post(() -> callback.onDrinkWaterPeriod(reply));
    }

    public void queryTimingMeasureTempState(CRPTimingTempStateCallback callback) {
        boolean value = timingTemp;
        post(() -> callback.onTimingState(value));
    }

    public void queryTimingMeasureHeartRate(CRPDeviceTimingMeasureHeartRateCallback callback) {
        int value = timingHeartRateInterval;
        post(() -> callback.onTimingMeasure(value));
    }

    public void queryWatchFaceLayout(CRPDeviceWatchFaceLayoutCallback callback) {
        CRPWatchFaceLayoutInfo value = watchFaceLayout != null ? watchFaceLayout : new CRPWatchFaceLayoutInfo();
        post(() -> callback.onWatchFaceLayoutChange(value));
    }

    public void queryDisplayTime() {
        int value = displayTime;
        post(() -> { if (displayTimeListener != null) displayTimeListener.onDisplayTime(value); });
    }

    public void queryDisplayWatchFace() {
        int value = displayWatchFace;
        post(() -> { if (displayWatchFaceListener != null) displayWatchFaceListener.onDisplayWatchFace(value); });
    }

    public void checkSelectedWatchFaceDialIndex(CRPCheckSelectedWatchFaceDialIndexListener listener) {
        int value = displayWatchFace;
        post(() -> listener.onSelectedWatchFaceDialIndex(value));
    }

    public void checkSupportQuickContact(CRPCheckQuickContactListener listener) {
        int value = contactCount;
        post(() -> listener.onSupportQuickContact(value));
    }

    public void checkSupportQuickContact(CRPContactConfigCallback callback) {
        CRPContactConfigInfo info = new CRPContactConfigInfo();
        info.setCount(contactCount);
        post(() -> callback.onContactConfig(info));
    }

    public void queryContactNumberSymbol(CRPContactNumberSymbolCallback callback) {
        post(() -> callback.onSupportSymbol(true));
    }

    public void queryElectronicCardCount(CRPElectronicCardCountCallback callback) {
        CRPElectronicCardCountInfo info = new CRPElectronicCardCountInfo();
        info.setSavedIdList(new ArrayList<>(electronicCards.keySet()));
        info.setCount(electronicCards.size());
        post(() -> callback.onElectronicCardCount(info));
    }

    public void queryElectronicCard(int id, CRPElectronicCardCallback callback) {
        CRPElectronicCardInfo info = electronicCards.get(id);
        if (info != null) {
            post(() -> callback.onElectronicCard(info));
        }
    }

    // Records.

    public void syncSleep() {
        CRPSleepInfo today = sleepHistory.get(CRPHistoryDay.TODAY);
        post(() -> { if (sleepListener != null && today != null) sleepListener.onSleepChange(today); });
    }

    /** The start of [day] (local midnight), which dates the watch's empty record of a day. */
    private static java.util.Date dayStart(CRPHistoryDay day) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        calendar.add(java.util.Calendar.DATE, -day.ordinal());
        return calendar.getTime();
    }

    private CRPHeartRateInfo timingHeartRateOf(CRPHistoryDay day) {
        CRPHeartRateInfo info = timingHeartRateHistory.get(day);
        return info != null ? info : new CRPHeartRateInfo(dayStart(day).getTime(), new ArrayList<>(), 0, true, day);
    }

    public void queryHistorySleep(CRPHistoryDay day) {
        CRPSleepInfo info = sleepHistory.get(day);
        if (info == null) {
            info = new CRPSleepInfo();
            info.setDate(dayStart(day));
            info.setDetails(new ArrayList<>());
        }
        CRPSleepInfo reply = info;
        post(() -> { if (sleepListener != null) sleepListener.onHistorySleepChange(day, reply); });
    }

    public void queryStepsCategory(CRPCategoryHistoryDay day) {
        CRPStepsCategoryInfo info = stepsCategories.get(day);
        post(() -> { if (stepsCategoryListener != null && info != null) stepsCategoryListener.onStepsCategoryChange(info); });
    }

    public void queryTodayHeartRate(int type) {
        CRPHeartRateInfo info = timingHeartRateOf(CRPHistoryDay.TODAY);
        post(() -> { if (heartRateListener != null) heartRateListener.on24HourMeasureResult(info); });
    }

    public void queryHistoryTimingHeartRate(CRPHistoryDay day) {
        CRPHeartRateInfo info = timingHeartRateOf(day);
        post(() -> { if (heartRateListener != null) heartRateListener.on24HourMeasureResult(info); });
    }

    public void queryLastDynamicRate(CRPHistoryDynamicRateType type) {
        CRPHeartRateInfo info = dynamicRates.get(type);
        post(() -> { if (heartRateListener != null) heartRateListener.onMeasureComplete(type, info); });
    }

    public void queryMovementHeartRate() {
        List<CRPMovementHeartRateInfo> list = new ArrayList<>(movementHeartRates);
        post(() -> { if (heartRateListener != null) heartRateListener.onMovementMeasureResult(list); });
    }

    public void queryTimingBloodOxygenMeasureState() {
        post(() -> { if (bloodOxygenListener != null) bloodOxygenListener.onTimingMeasure(0); });
    }

    public void queryContinueBloodOxygenState() {
        post(() -> { if (bloodOxygenListener != null) bloodOxygenListener.onContinueState(false); });
    }

    public void startMeasureBloodOxygen() {
    }

    public void stopMeasureBloodOxygen() {
    }

    public void queryHistoryTraining() {
        List<CRPHistoryTrainingInfo> list = new ArrayList<>(trainingHistory);
        post(() -> { if (trainingListener != null) trainingListener.onHistoryTrainingChange(list); });
    }

    public void queryTraining(int id) {
        CRPTrainingInfo info = trainings.get(id);
        post(() -> { if (trainingListener != null && info != null) trainingListener.onTrainingChange(info); });
    }

    // Settings the watch keeps.

    public void syncTime() {
    }

    public void sendTimeSystem(byte value) { timeSystem = value; }
    public void sendTempUnit(byte value) { tempUnit = value; }
    public void sendDisplayTime(int value) { displayTime = value; }
    public void sendGoalSteps(int value) { goalSteps = value; }
    public void sendDeviceLanguage(byte value) { language = value; }
    public void sendQuickView(boolean value) { quickView = value; }
    public void sendQuickViewTime(CRPPeriodTimeInfo value) { quickViewTime = value; }
    public void sendDoNotDistrubTime(CRPPeriodTimeInfo value) { doNotDisturbTime = value; }
    public void sendSedentaryReminder(boolean value) { sedentaryReminder = value; }
    public void sendSedentaryReminderPeriod(CRPSedentaryReminderPeriodInfo value) { sedentaryReminderPeriod = value; }
    public void sendDrinkWaterReminder(CRPDrinkWaterPeriodInfo value) { drinkWaterPeriod = value; }
    public void enableTimingMeasureHeartRate(int interval) { timingHeartRateInterval = interval; }
    public void disableTimingMeasureHeartRate() { timingHeartRateInterval = 0; }
    public void enableTimingMeasureTemp() { timingTemp = true; }
    public void disableTimingMeasureTemp() { timingTemp = false; }
    public void sendDisplayWatchFace(byte index) { displayWatchFace = index; }
    public void sendWatchFaceLayout(CRPWatchFaceLayoutInfo value) { watchFaceLayout = value; }
    public void sendUserInfo(CRPUserInfo value) { userInfo = value; }
    public void sendCurrentVolume(int value) { currentVolume = value; }
    public void setMusicPlayerState(byte value) { musicPlayerState = value; }
    public void sendTodayWeather(CRPTodayWeatherInfo value) { todayWeather = value; }
    public void sendFutureWeather(CRPFutureWeatherInfo value) { futureWeather = value; }
    public void sendMessage(CRPMessageInfo value) { messages.add(value); }
    public void sendCall0ffHook() { }
    public void findDevice() { }
    public void enterCameraView() { inCameraView = true; }
    public void exitCameraView() { inCameraView = false; }
    public void sendJieliWatchFaceId(int id, boolean value) { }

    public void sendAlarm(CRPAlarmInfo alarm) { alarms.put(alarm.getId(), alarm); }
    public void sendNewAlarm(CRPAlarmInfo alarm) { alarms.put(alarm.getId(), alarm); }
    public void deleteAlarm(int id) { alarms.remove(id); }
    /** The watch answers an alarm query (the older alarm command set) with the alarms it holds, once. */
    public void queryAllAlarm() { post(this::reportAlarms); }

    private void reportAlarms() {
        if (alarmListener != null) {
            alarmListener.onAlarmList(new ArrayList<>(alarms.values()));
        }
    }

    // The watch acknowledges a cleared list with a save of no contact (a negative id, -1 here).
    public void clearContact() {
        contacts.clear();
        post(() -> { if (contactListener != null) contactListener.onSavedSuccess(-1); });
    }

    public void sendContact(CRPContactInfo contact) {
        boolean stored = contacts.size() < contactCount;
        if (stored) {
            contacts.add(contact);
        }
        post(() -> {
            if (contactListener == null) return;
            if (stored) contactListener.onResponse(true); else contactListener.onFailed();
            if (stored) contactListener.onSavedSuccess(contact.getId()); else contactListener.onSavedFail(contact.getId());
        });
    }

    public void sendWorldClock(CRPWorldClockInfo clock) { worldClocks.put(clock.getId(), clock); }
    public void sendPhysiologcalPeriod(CRPPhysiologcalPeriodInfo value) { physiologcalPeriod = value; }
    public void setPhysiologcalPeriodListener(CRPPhysiologcalPeriodListener l) { physiologcalPeriodListener = l; }
    public void sendMenstrualStartDay(String day) { menstrualDays.put(day.replaceAll("\\D", ""), true); }
    public void sendMenstrualEndDay(String day) { menstrualDays.put(day.replaceAll("\\D", ""), false); }

    /**
     * The month (yyyyMM) from the days it was sent, one value a day: 1 a start day, 3 an end day,
     * 2 a day after a start and before its end, 0 any other day (no prediction).
     */
    public void queryMenstrualForMonth(String month) {
        String m = month.replaceAll("\\D", "");
        int days = java.time.YearMonth.of(Integer.parseInt(m.substring(0, 4)), Integer.parseInt(m.substring(4, 6))).lengthOfMonth();
        List<Integer> list = new ArrayList<>();
        for (int d = 1; d <= days; d++) {
            String day = m + (d < 10 ? "0" + d : String.valueOf(d));
            Boolean sent = menstrualDays.get(day);
            Map.Entry<String, Boolean> before = menstrualDays.lowerEntry(day);
            list.add(sent != null ? (sent ? 1 : 3) : (before != null && before.getValue() ? 2 : 0));
        }
        post(() -> { if (physiologcalPeriodListener != null) physiologcalPeriodListener.onMenstrualDataForMonth(list); });
    }

    public void sendElectronicCard(CRPElectronicCardInfo card) { electronicCards.put(card.getId(), card); }
    public void deleteElectronicCard(int id) { electronicCards.remove(id); }

    public void sendElectronicCardList(List<Integer> ids) {
        Map<Integer, CRPElectronicCardInfo> ordered = new LinkedHashMap<>();
        for (Integer id : ids) {
            CRPElectronicCardInfo card = electronicCards.get(id);
            if (card != null) ordered.put(id, card);
        }
        electronicCards.clear();
        electronicCards.putAll(ordered);
    }

    public void removeBond(CRPRemoveBondCallback callback) {
        post(callback::onSuccess);
    }

    // Files: a firmware goes through the SDK's upgrader core: the version check, the download
    // (FirmwareUpgradePresenter) and the transfer to this watch in pieces (TransferTask); aborting
    // a transfer that is not running does nothing.

    public void startFirmwareUpgrade(boolean isGoodix, CRPBleFirmwareUpgradeListener listener) {
        upgradeListener = listener;
        UpgradeState state = new UpgradeState();
        state.upgradeListener = listener;
        TransferTask.Holder.INSTANCE.watch = this;
        checkFirmwareVersion(new UpgradeVersionCallback(state, device.getMacAddress()), firmwareVersion, 0);
    }

    public void abortFirmwareUpgrade() { TransferTask.Holder.INSTANCE.abort(); }

    /** The bytes of the firmware image being received so far. */
    public int firmwareReceived() {
        return firmwarePieces.size();
    }

    /** A piece of a firmware image at [offset]; the whole image is installed and the watch runs the new firmware. */
    public void receiveFirmwarePiece(int offset, byte[] piece, int total) {
        if (offset == 0) firmwarePieces.reset();
        firmwarePieces.write(piece, 0, piece.length);
        if (firmwarePieces.size() == total) {
            firmwareImage = firmwarePieces.toByteArray();
            if (newFirmware != null) firmwareVersion = newFirmware.getVersion();
        }
    }

    // A watch face or dial background is taken in steps of 20 percent; abort stops a transfer
    // that is still running (its listener hears nothing more and the watch keeps nothing).

    public void sendWatchFace(CRPWatchFaceInfo info, CRPWatchFaceTransListener listener, int index) {
        int id = ++transferSeq;
        faceTransfer = id;
        post(listener::onTransProgressStarting);
        for (int p = 20; p <= 100; p += 20) {
            int progress = p;
            post(() -> { if (faceTransfer == id) listener.onTransProgressChanged(progress); });
        }
        post(() -> {
            if (faceTransfer != id) return;
            faceTransfer = 0;
            watchFaces.add(info);
            listener.onTransCompleted();
        });
    }

    public void sendWatchFaceBackground(CRPWatchFaceBackgroundInfo info, CRPFileTransListener listener) {
        int id = ++transferSeq;
        backgroundTransfer = id;
        post(listener::onTransProgressStarting);
        for (int p = 20; p <= 100; p += 20) {
            int progress = p;
            post(() -> { if (backgroundTransfer == id) listener.onTransProgressChanged(progress); });
        }
        post(() -> {
            if (backgroundTransfer != id) return;
            backgroundTransfer = 0;
            watchFaceBackground = info;
            listener.onTransCompleted();
        });
    }

    public void abortWatchFace() { faceTransfer = 0; }
    public void abortWatchFaceBackground() { backgroundTransfer = 0; }
}
