/*
 * Caches device state values in one shared instance and tells the connection state listener once
 * all the values required at connect time are present. init clears the cache and queues the
 * start-up queries: two as frames on CommandQueue, the rest as commands inserted through
 * BleSender. The synchronized setters store each value and call onQueryComplete. That method sends
 * state 2 to the listener held by CommandDispatcher once nine values are non-null, and it does so
 * only once per init. Other fields are plain cached values, and their getters return null until
 * set.
 */
package com.caltenex.ble.conn.cache;

import palm.buffer.CommandQueue;

import palm.buffer.Frame;

import command.CommandBuilder;

import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;
import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo;
import com.caltenex.ble.conn.format.CRPBleTimeFormatter;
import com.caltenex.ble.conn.listener.CRPBleConnectionStateListener;
import com.caltenex.ble.trans.upgrade.presenter.FirmwareUpgradePresenter;
import com.caltenex.ble.util.BleLog;

import connect.CommandDispatcher;

import ble.gatt.BleSender;

public class DeviceStateCacheManager {

    private static final String TAG = "DeviceStateCacheManager";

    /**
     * Wrapper types let null mean not yet set; reset returns every field to null, or 0 for
     * worldClockCount.
     */
    private CRPDrinkWaterPeriodInfo drinkWaterPeriodInfo;
    private int worldClockCount = 0;
    private String firmwareVersion;

    private Integer timeSystem;

    private Integer heartRateMeasureInterval;

    private Boolean quickViewState;

    private CRPPeriodTimeInfo quickViewTimeInfo;

    private Boolean sedentaryReminderState;
    private Boolean supportConnectConfirm;
    private Boolean supportTimingStress;
    /**
     * Set by onQueryComplete when it reports state 2 and cleared only by reset, so the listener is
     * told at most once per init.
     */
    private boolean queryComplete = false;
    private String marketInfo;
    /**
     * Stored but not part of the completeness check, so state 2 can be reported before it is set.
     */
    private CRPSedentaryReminderPeriodInfo sedentaryReminderPeriodInfo;

    private CRPPeriodTimeInfo doNotDistrubTimeInfo;
    private Integer tempUnit;
    /**
     * Read through isSupportHrAlarm, which treats null as false.
     */
    private Boolean supportHrAlarm;

    /**
     * Private, so the Holder instance is the only one and every caller shares its state.
     */
    private DeviceStateCacheManager() {
    }

    public static DeviceStateCacheManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Clears the cache before queuing queries, so values and the queryComplete flag left from an
     * earlier init cannot satisfy or block the check in onQueryComplete.
     */
    public void init() {
        BleLog.d(getClass().getSimpleName() + " init");
        reset();
        // These two go to the shared CommandQueue as Frame objects built from 3 and the single
        // command byte; the rest go straight to BleSender.
        insertReadMessage((byte) 0x11);
        insertReadMessage((byte) 0x10);


        // Each command is built by CommandBuilder from an opcode and an optional payload, then
        // queued in this order. onQueryComplete waits only for values to be present, not for any
        // order of arrival.
        insertMessage(CommandBuilder.build((byte) 0xb9, new byte[]{(byte) 0x11, (byte) 0x01, (byte) 0x00}));
        insertMessage(CommandBuilder.build((byte) 0xb0, new byte[]{(byte) 0x05}));
        insertMessage(CommandBuilder.build(0x28, null));
        insertMessage(CommandBuilder.build((byte) 0x82, null));
        insertMessage(CommandBuilder.build((byte) 0x87, new byte[]{(byte) 0x05}));
        insertMessage(CommandBuilder.build(0x2f, null));
        insertMessage(CommandBuilder.build(0x2d, null));
        insertMessage(CommandBuilder.build((byte) 0x83, null));
        insertMessage(CommandBuilder.build((byte) 0x87, new byte[]{(byte) 0x01}));
        insertMessage(CommandBuilder.build((byte) 0x81, null));
        insertMessage(CommandBuilder.build((byte) 0xbb, new byte[]{(byte) 0x00, (byte) 0x00}));
        insertMessage(CRPBleTimeFormatter.formatGetTimeSystemCmd());
        insertMessage(CommandBuilder.build((byte) 0x8c, null));
        insertMessage(CommandBuilder.build((byte) 0xb0, new byte[]{(byte) 0x06}));
    }

    /**
     * Also clears queryComplete, which reopens onQueryComplete so the next complete set of values
     * reports state 2 again.
     */
    private void reset() {
        queryComplete = false;
        quickViewState = null;
        quickViewTimeInfo = null;
        heartRateMeasureInterval = null;
        sedentaryReminderState = null;
        sedentaryReminderPeriodInfo = null;
        drinkWaterPeriodInfo = null;
        doNotDistrubTimeInfo = null;
        firmwareVersion = null;
        timeSystem = null;
        tempUnit = null;
        supportConnectConfirm = null;
        marketInfo = null;
        worldClockCount = 0;
        supportHrAlarm = null;
        supportTimingStress = null;
    }

    /**
     * Each synchronized setter stores its value and then calls onQueryComplete. As a result, the
     * check and the queryComplete flag are only touched while this instance's lock is held.
     */
    public synchronized void setQuickViewState(boolean enable) {
        BleLog.d("DeviceStateCacheManager setQuickViewState " + enable);
        this.quickViewState = enable;
        onQueryComplete();
    }

    public synchronized void setQuickViewTimeInfo(CRPPeriodTimeInfo crpPeriodTimeInfo) {
        BleLog.d("DeviceStateCacheManager setQuickViewTimeInfo " + crpPeriodTimeInfo);
        this.quickViewTimeInfo = crpPeriodTimeInfo;
        onQueryComplete();
    }

    public synchronized void setHeartRateMeasureInterval(int interval) {
        BleLog.d("DeviceStateCacheManager setHeartRateMeasureInterval " + interval);
        this.heartRateMeasureInterval = interval;

        onQueryComplete();
    }

    public synchronized void setTimeSystem(Integer type) {
        BleLog.d("DeviceStateCacheManager setTimeSystem " + type);
        this.timeSystem = type;

        onQueryComplete();
    }

    public synchronized void setTempUnit(Integer type) {
        BleLog.d("DeviceStateCacheManager setTempUnit " + type);
        this.tempUnit = type;

        onQueryComplete();
    }

    public synchronized void setSedentaryReminderState(boolean enable) {
        BleLog.d("DeviceStateCacheManager setSedentaryReminderState " + enable);
        this.sedentaryReminderState = enable;

        onQueryComplete();
    }

    public synchronized void setDrinkWaterPeriodInfo(CRPDrinkWaterPeriodInfo info) {
        BleLog.d("DeviceStateCacheManager setDrinkWaterPeriodInfo " + info);
        this.drinkWaterPeriodInfo = info;

        onQueryComplete();
    }

    public synchronized void setDoNotDistrubTimeInfo(CRPPeriodTimeInfo info) {
        BleLog.d("DeviceStateCacheManager setDoNotDistrubTimeInfo " + info);
        this.doNotDistrubTimeInfo = info;

        onQueryComplete();
    }

    public synchronized void setFirmwareVersion(String firmwareVersion) {
        BleLog.d("DeviceStateCacheManager setFirmwareVersion " + firmwareVersion);
        this.firmwareVersion = firmwareVersion;

        onQueryComplete();

        // Runs after onQueryComplete, so if the firmware version is the last required value, the
        // listener receives state 2 before the firmware check starts.
        FirmwareUpgradePresenter.getInstance().checkFirmwareVersion(firmwareVersion, 0);
    }

    /**
     * Optional value: it is stored without calling onQueryComplete, so it never triggers or delays
     * the state 2 report.
     */
    public void setMarketInfo(String marketInfo) {
        BleLog.d("DeviceStateCacheManager setMarketInfo " + marketInfo);
        this.marketInfo = marketInfo;
    }

    // Reports the connection as established once every initial query has been answered.
    private void onQueryComplete() {
        // After the report, later setter calls skip the check until reset clears the flag.
        if (queryComplete) {
            return;
        }

        // All nine must be non-null. For example, with eight set and tempUnit still null, nothing
        // happens until setTempUnit is called, whatever the order of the earlier calls.
        if (
                quickViewState != null
                        && quickViewTimeInfo != null
                        && heartRateMeasureInterval != null
                        && sedentaryReminderState != null
                        && drinkWaterPeriodInfo != null
                        && doNotDistrubTimeInfo != null
                        && firmwareVersion != null
                        && timeSystem != null
                        && tempUnit != null
        ) {
            // The flag is set before the listener call. A listener that calls a setter on the same
            // thread re-enters the lock, since synchronized is reentrant, and hits the early
            // return instead of reporting twice.
            queryComplete = true;
            CRPBleConnectionStateListener connectionStateListener = CommandDispatcher.Holder.INSTANCE.connectionStateListener;
            // If no listener is registered, the flag is still set. A listener registered later
            // does not get this state 2 from here.
            if (connectionStateListener != null) {
                connectionStateListener.onConnectionStateChange(2);
            }
        }
    }

    /**
     * Optional value: not part of the completeness check.
     */
    public void setSedentaryReminderPeriodInfo(CRPSedentaryReminderPeriodInfo info) {
        BleLog.d("DeviceStateCacheManager setSedentaryReminderPeriodInfo " + info);
        this.sedentaryReminderPeriodInfo = info;
    }

    /**
     * The JVM initializes Holder once, on the first getInstance call, so the instance is created
     * lazily.
     */
    public static class Holder {
        private static final DeviceStateCacheManager INSTANCE = new DeviceStateCacheManager();

        private Holder() {
        }
    }

    public void setWorldClockCount(int worldClockCount) {
        // CacheLogger.logWithValue logs the prefix followed by the count.
        CacheLogger.logWithValue(worldClockCount, "DeviceStateCacheManager setWorldClockCount ");
        this.worldClockCount = worldClockCount;
    }

    /**
     * A null argument is ignored, so an earlier value is kept until reset clears it.
     */
    public void setSupportTimingStress(Boolean supportTimingStress) {
        if (supportTimingStress != null) {
            this.supportTimingStress = supportTimingStress;
        }
    }

    private void insertMessage(byte[] cmd) {
        BleSender.getInstance().insertData(cmd, 0, false);
    }

    /**
     * Wraps the single command byte in a Frame and adds it to the shared CommandQueue, rather than
     * sending it directly through BleSender.
     */
    private void insertReadMessage(byte command) {
        Frame frame = new Frame(3, new byte[]{command});
        CommandQueue.CommandQueueHolder.INSTANCE.add(frame);
    }

    public int getWorldClockCount() {
        return worldClockCount;
    }

    /**
     * Getters return the wrapper values as stored, so callers must handle null before a value is
     * set and after reset.
     */
    public Boolean isQuickViewState() {
        return quickViewState;
    }

    public Integer getTempUnit() {
        return tempUnit;
    }

    public Integer getTimeSystem() {
        return timeSystem;
    }

    public Boolean getSupportTimingStress() {
        return supportTimingStress;
    }

    public Boolean isSedentaryReminderState() {
        return sedentaryReminderState;
    }

    public Boolean getSupportConnectConfirm() {
        return supportConnectConfirm;
    }

    public synchronized void setSupportConnectConfirm(Boolean supportConnectConfirm) {
        BleLog.d("DeviceStateCacheManager setSupportConnectConfirm " + supportConnectConfirm);
        this.supportConnectConfirm = supportConnectConfirm;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public Integer getHeartRateMeasureInterval() {
        return heartRateMeasureInterval;
    }

    public CRPPeriodTimeInfo getQuickViewTimeInfo() {
        return quickViewTimeInfo;
    }

    public CRPPeriodTimeInfo getDoNotDistrubTimeInfo() {
        return doNotDistrubTimeInfo;
    }

    public CRPDrinkWaterPeriodInfo getDrinkWaterPeriodInfo() {
        return drinkWaterPeriodInfo;
    }

    public String getMarketInfo() {
        return marketInfo;
    }

    public CRPSedentaryReminderPeriodInfo getSedentaryReminderPeriodInfo() {
        return sedentaryReminderPeriodInfo;
    }

    public void setSupportHrAlarm(boolean support) {
        this.supportHrAlarm = support;
    }

    /**
     * Returns false both when the value is false and when it has not been set since reset.
     */
    public boolean isSupportHrAlarm() {
        return supportHrAlarm != null && supportHrAlarm;
    }
}
