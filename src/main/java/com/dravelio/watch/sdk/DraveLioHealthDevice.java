/*
 * Implements the ITransHealthDevice interface by turning each call into commands on a
 * CRPBleConnection from the BLE library. Send and start/stop methods get that connection in one of
 * two ways: BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection(), or
 * ConnectionHelper.getBleConnection(). They convert the interface's Watch*Bean objects into the
 * library's CRP*Info objects and send them. Query methods that return a value hand back whatever
 * the connection proxy, the connection or a factory returns. Listener setters store the caller's
 * listener in per-feature singletons such as StepsChangeListener, HeartRateChangeListener or
 * GoalsCallback, so every instance of this class shares them. The constructor initialises
 * DraveLioBleManager and DaoManager with the application context before any other method can run
 * on the new object.
 */
package com.dravelio.watch.sdk;

import connect.ConnectResponder;
import connect.ConnectionHelper;

import android.Manifest;
import android.app.Application;
import android.telephony.SmsManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.bean.CRPAlarmInfo;
import com.caltenex.ble.conn.bean.CRPDailyGoalsInfo;
import com.caltenex.ble.conn.bean.CRPDailyHeartRateAlarmInfo;
import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPElectronicCardInfo;
import com.caltenex.ble.conn.bean.CRPFutureWeatherInfo;
import com.caltenex.ble.conn.bean.CRPMessageInfo;
import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;
import com.caltenex.ble.conn.bean.CRPPhysiologcalPeriodInfo;
import com.caltenex.ble.conn.bean.CRPQuickResponsesDetailInfo;
import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo;
import com.caltenex.ble.conn.bean.CRPTodayWeatherInfo;
import com.caltenex.ble.conn.bean.CRPUserInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceInfo;
import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;
import com.caltenex.ble.conn.type.CRPHistoryDay;
import com.caltenex.ble.conn.type.CRPHistoryDynamicRateType;
import com.caltenex.ble.conn.type.CRPStressDate;
import com.caltenex.ble.util.BleLog;
import com.dravelio.watch.sdk.cmd.account.AccountConfirmManager;
import com.dravelio.watch.sdk.cmd.alarm.AlarmBuilder;
import com.dravelio.watch.sdk.cmd.alarm.AlarmListener;
import com.dravelio.watch.sdk.cmd.battery.BatteryChangeListener;
import com.dravelio.watch.sdk.cmd.battery.BatterySavingListener;
import com.dravelio.watch.sdk.cmd.bo.BloodOxygenChangeListener;
import com.dravelio.watch.sdk.cmd.bt.BtConnectProxy;
import com.dravelio.watch.sdk.cmd.contacts.ContactsSender;
import com.dravelio.watch.sdk.cmd.firmware.FirmwareUpgradeListener;
import com.dravelio.watch.sdk.cmd.firmware.ota.FirmwareUpgradeManager;
import com.dravelio.watch.sdk.cmd.goals.GoalsCallback;
import com.dravelio.watch.sdk.cmd.goals.GoalsProvider;
import com.dravelio.watch.sdk.cmd.gps.GPSChangeListener;
import com.dravelio.watch.sdk.cmd.hr.HeartRateChangeListener;
import com.dravelio.watch.sdk.cmd.hrv.HrvChangeListener;
import com.dravelio.watch.sdk.cmd.message.MessageBuilder;
import com.dravelio.watch.sdk.cmd.quickresponses.QuickResponsesChangeListener;
import com.dravelio.watch.sdk.cmd.setting.CameraChangeListener;
import com.dravelio.watch.sdk.cmd.setting.DisplayTimeListener;
import com.dravelio.watch.sdk.cmd.setting.FindPhoneListener;
import com.dravelio.watch.sdk.cmd.setting.PhoneSettingListener;
import com.dravelio.watch.sdk.cmd.sleep.SleepChangeListener;
import com.dravelio.watch.sdk.cmd.steps.StepsCategoryChangeListener;
import com.dravelio.watch.sdk.cmd.steps.StepsChangeListener;
import com.dravelio.watch.sdk.cmd.stress.StressChangeListener;
import com.dravelio.watch.sdk.cmd.training.TrainingChangeListener;
import com.dravelio.watch.sdk.cmd.training.TrainingProvider;
import com.dravelio.watch.sdk.cmd.watchface.DisplayWatchFaceListener;
import com.dravelio.watch.sdk.cmd.watchface.WatchFaceTransListener;
import com.dravelio.watch.sdk.cmd.watchface.custom.CustomWatchFaceFactory;
import com.dravelio.watch.sdk.cmd.weather.WeatherBuilder;
import com.dravelio.watch.sdk.connect.BleConnectProxy;
import com.dravelio.watch.sdk.db.DaoManager;
import com.dravelio.watch.sdk.log.Logger;
import com.dravelio.watch.sdk.util.DateUtils;
import com.dravelio.watch.sdk.util.MusicControlManager;
import com.dravelio.watch.sdk.util.PermissionUtils;
import com.transsion.wearablelinksdk.ITransHealthDevice;
import com.transsion.wearablelinksdk.bean.GoalType;
import com.transsion.wearablelinksdk.bean.Menstrual3ElementsBean;
import com.transsion.wearablelinksdk.bean.OnTransDialBackgroundListener;
import com.transsion.wearablelinksdk.bean.SalesStatisticsBean;
import com.transsion.wearablelinksdk.bean.SosContactBean;
import com.transsion.wearablelinksdk.bean.TemperatureFormat;
import com.transsion.wearablelinksdk.bean.TimeFormat;
import com.transsion.wearablelinksdk.bean.TransLocation;
import com.transsion.wearablelinksdk.bean.TransSalesMarket;
import com.transsion.wearablelinksdk.bean.VolumeAction;
import com.transsion.wearablelinksdk.bean.WatchAlarmBean;
import com.transsion.wearablelinksdk.bean.WatchBrightScreenPeriodBean;
import com.transsion.wearablelinksdk.bean.WatchCallInfoBean;
import com.transsion.wearablelinksdk.bean.WatchContactBean;
import com.transsion.wearablelinksdk.bean.WatchDialBackgroundBean;
import com.transsion.wearablelinksdk.bean.WatchDialBean;
import com.transsion.wearablelinksdk.bean.WatchDialLayoutBean;
import com.transsion.wearablelinksdk.bean.WatchDoNotDisturbBean;
import com.transsion.wearablelinksdk.bean.WatchDrinkWaterBean;
import com.transsion.wearablelinksdk.bean.WatchDynamicDialBackgroundBean;
import com.transsion.wearablelinksdk.bean.WatchElectronCardBean;
import com.transsion.wearablelinksdk.bean.WatchElectronCardInfoBean;
import com.transsion.wearablelinksdk.bean.WatchFutureWeatherBean;
import com.transsion.wearablelinksdk.bean.WatchHeartRateReminderBean;
import com.transsion.wearablelinksdk.bean.WatchPushMessageBean;
import com.transsion.wearablelinksdk.bean.WatchSedentaryBean;
import com.transsion.wearablelinksdk.bean.WatchTodayWeatherBean;
import com.transsion.wearablelinksdk.bean.WorldClockBean;
import com.transsion.wearablelinksdk.listener.EpoFileRequestInterface;
import com.transsion.wearablelinksdk.listener.OnAlarmChangedListener;
import com.transsion.wearablelinksdk.listener.OnBatterySavingListener;
import com.transsion.wearablelinksdk.listener.OnBloodOxygenChangeListener;
import com.transsion.wearablelinksdk.listener.OnBrightScreenTimeListener;
import com.transsion.wearablelinksdk.listener.OnCallOperationListener;
import com.transsion.wearablelinksdk.listener.OnConnectionStateListener;
import com.transsion.wearablelinksdk.listener.OnContactsListener;
import com.transsion.wearablelinksdk.listener.OnFirmwareUpgradeListener;
import com.transsion.wearablelinksdk.listener.OnGoalsListener;
import com.transsion.wearablelinksdk.listener.OnHRVChangeListener;
import com.transsion.wearablelinksdk.listener.OnHeartRateChangeListener;
import com.transsion.wearablelinksdk.listener.OnMediaControlActionListener;
import com.transsion.wearablelinksdk.listener.OnMusicFileTransListener;
import com.transsion.wearablelinksdk.listener.OnPressureChangeListener;
import com.transsion.wearablelinksdk.listener.OnQuickReplyMessageListener;
import com.transsion.wearablelinksdk.listener.OnSleepChangeListener;
import com.transsion.wearablelinksdk.listener.OnSportDataListener;
import com.transsion.wearablelinksdk.listener.OnWatchBatteryChangeListener;
import com.transsion.wearablelinksdk.listener.OnWatchCameraListener;
import com.transsion.wearablelinksdk.listener.OnWatchDialSwitchListener;
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener;
import com.transsion.wearablelinksdk.listener.OnWatchFindPhoneListener;
import com.transsion.wearablelinksdk.listener.OnWatchStepChangeListener;
import com.transsion.wearablelinksdk.listener.OnWatchStepsDataListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Triple;

/**
 * 穿戴设备API实现接口
 */
public class DraveLioHealthDevice implements ITransHealthDevice {

    /**
     * Turns off BleLog console output, then initialises the BLE manager and the database manager.
     * Both get the application context from the Application, not the Application object itself.
     * These are static or singleton initialisations, so building a second DraveLioHealthDevice
     * calls init again on the same shared objects.
     */
    public DraveLioHealthDevice(Application application) {
        //true：日志打印控制台，false：不打印
        BleLog.isPrint = false;
        DraveLioBleManager.init(application.getApplicationContext());
        DaoManager.getInstance().init(application.getApplicationContext());
    }

    /**
     * Unbonding creates a fresh BtConnectProxy on every call and only calls its disconnect. This
     * is a different object from the BleConnectProxy singleton that connect and disconnect below
     * use.
     */
    @Override
    public void removeBond() {
        BleLog.d("removeBond");
        new BtConnectProxy().disconnect();
    }

    /**
     * Unlike the three-argument overload, this one does not call
     * AccountConfirmManager.setAccountInfo before connecting.
     */
    @Override
    public void connect(@NonNull String address) {
        BleLog.d("connect address: " + address);
        BleConnectProxy.getInstance().connect(address);
    }

    /**
     * The account settings are stored before the connection starts, so they are already in place
     * when connecting begins. The flag is passed inverted: isPersonalProtocol true gives
     * setAccountInfo false, and false gives true. The log line prints the raw flag under the label
     * showConfirm.
     */
    @Override
    public void connect(@NonNull String address, boolean isPersonalProtocol, @NonNull String patternString) {
        BleLog.d("connect address: " + address + ", showConfirm: " + isPersonalProtocol);
        AccountConfirmManager.getInstance().setAccountInfo(!isPersonalProtocol, patternString);
        BleConnectProxy.getInstance().connect(address);
    }


    @Override
    public void disconnect() {
        BleLog.d("disconnect");
        BleConnectProxy.getInstance().disconnect();
    }

    /**
     * Sends nothing to the watch; the result is whatever the interface's default implementation of
     * this method returns.
     */
    @Override
    public boolean query24hHRVSwitchState() {
        return ITransHealthDevice.super.query24hHRVSwitchState();
    }

    /**
     * The listener is kept by the shared HrvChangeListener singleton rather than by this object,
     * so all instances see the same one.
     */
    @Override
    public void setOnHRVChangeListener(@NonNull OnHRVChangeListener onHRVChangeListener) {
        HrvChangeListener.getInstance().setListener(onHRVChangeListener);
    }

    /**
     * HRV measurement uses the library's new-HRV command pair: startMeasureNewHrv here and
     * stopMeasureNewHrv in stopMeasureHRV.
     */
    @Override
    public void startMeasureHRV() {
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().startMeasureNewHrv();
    }

    @Override
    public void stopMeasureHRV() {
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().stopMeasureNewHrv();
    }

    @Override
    public void send24hHRVSwitchState(boolean isOpen) {
    }

    @Override
    public void sendSosContact(@NonNull SosContactBean sosContactBean) {

    }

    @NonNull
    @Override
    public SosContactBean querySosContact() {
        return null;
    }

    @Override
    public void queryTodayHRVData() {

    }

    @Override
    public void queryHistoryHRVData() {

    }

    @Override
    public void syncTime() {
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().syncTime();
    }

    /**
     * The parameters, as the log line names them, are weight (v), height (i), gender (i1) and age
     * (i2).
     */
    @Override
    public void sendUserInfo(float v, int i, int i1, int i2) {
        BleLog.d("sendUserInfo: " + "weight = " + v + ", height = " + i + ", gender = " + i1 + ", age = " + i2);
        // Gender is remapped: an interface value of 1 becomes 0, and any other value becomes 1.
        // For example, i1 = 2 sends 1, and i1 = 0 also sends 1.
        int gender = (i1 == 1) ? 0 : 1;
        // Weight is cast to int, which truncates it, so 70.9 is sent as 70. Height and age are
        // passed unchanged.
        CRPUserInfo userInfo = new CRPUserInfo((int) v, i, gender, i2);
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().sendUserInfo(userInfo);
    }

    @Override
    public void setOnWatchStepChangeListener(@Nullable OnWatchStepChangeListener onWatchStepChangeListener) {
        StepsChangeListener.getInstance().setWatchStepChangeListener(onWatchStepChangeListener);
    }

    @Override
    public void setSleepChangeListener(@Nullable OnSleepChangeListener onSleepChangeListener) {
        SleepChangeListener.getInstance().setSleepChangeListener(onSleepChangeListener);
    }

    /**
     * The step count is passed through unchanged as the daily step goal.
     */
    @Override
    public void sendStepGoal(int i) {
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().sendGoalSteps(i);
    }

    /**
     * Only stores the listener on the BatterySavingListener singleton; nothing is sent to the
     * watch.
     */
    @Override
    public void setBatterySavingListener(@NonNull OnBatterySavingListener batterySavingListener) {
        BatterySavingListener.getInstance().setOnBatterySavingListener(batterySavingListener);
    }

    @Override
    public void setOnWatchBatteryChangeListener(@Nullable OnWatchBatteryChangeListener onWatchBatteryChangeListener) {
        BatteryChangeListener.getInstance().setBatteryChangeListener(onWatchBatteryChangeListener);
    }

    /**
     * Sends two commands in order: syncStep for the current step reading, then queryStepsCategory
     * for TODAY's category data. Both go over the BleConnectProxy path.
     */
    @Override
    public void queryTodayStepsData() {
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().syncStep();
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection()
                .queryStepsCategory(CRPCategoryHistoryDay.TODAY);
    }

    /**
     * History here covers a single day, YESTERDAY. The connection comes from ConnectionHelper
     * rather than BleConnectProxy.
     */
    @Override
    public void queryHistoryStepsData() {
        ConnectionHelper.getBleConnection().queryStepsCategory(CRPCategoryHistoryDay.YESTERDAY);
    }

    @Override
    public void setWatchStepsDataListener(@Nullable OnWatchStepsDataListener onWatchStepsDataListener) {
        StepsCategoryChangeListener.getInstance().setWatchStepsDataListener(onWatchStepsDataListener);
    }

    /**
     * True enables timed heart-rate measurement, passing 1 as the argument; false disables it with
     * no argument.
     */
    @Override
    public void send24hHeartRateSwitchState(boolean b) {
        Logger.d("send24hHeartRateSwitchState: " + b);
        if (b) {
            BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().enableTimingMeasureHeartRate(1);
        } else {
            BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().disableTimingMeasureHeartRate();
        }
    }

    @Override
    public void queryDeviceBattery() {
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().queryDeviceBattery();
    }

    /**
     * History covers only YESTERDAY, through ConnectionHelper's connection.
     */
    @Override
    public void queryHistoryHeartRateData() {
        ConnectionHelper.getBleConnection().queryHistoryTimingHeartRate(CRPHistoryDay.YESTERDAY);
    }

    /**
     * The custom-dial send, sendAbortTransCustomDial and queryWatchDialLayout each call
     * CustomWatchFaceFactory.create() anew. Any transfer state they share therefore depends on
     * what the factory returns.
     */
    @Override
    public void sendCustomWatchDialFile(@NonNull WatchDialLayoutBean watchDialLayoutBean, @NonNull String s, @NonNull OnWatchFaceTransListener onWatchFaceTransListener) {
        Logger.d("sendCustomWatchDialFile");
        CustomWatchFaceFactory.create().sendWatchFace(watchDialLayoutBean, s, onWatchFaceTransListener);
    }

    @Override
    public void sendAbortTransCustomDial() {
        Logger.d("sendAbortTransCustomDial");
        CustomWatchFaceFactory.create().abortWatchFace();
    }

    /**
     * DateUtils.getHistoryDay maps the date onto a CRPHistoryDay value. A date that maps to TODAY
     * is read with queryTodayHeartRate(1). Any other day value, such as YESTERDAY, goes to the
     * timed-history query for that day.
     */
    @Override
    public void queryHeartRateData(@NonNull Date date) {
        Logger.d("queryHeartRateData: " + date);
        CRPHistoryDay historyDay = DateUtils.getHistoryDay(date);
        Logger.d("queryHeartRateData historyDay: " + historyDay);
        if (historyDay == CRPHistoryDay.TODAY) {
            BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().queryTodayHeartRate(1);
        } else {
            BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection()
                    .queryHistoryTimingHeartRate(historyDay);
        }
    }

    /**
     * Today's sleep is fetched with syncSleep rather than with a dated history query.
     */
    @Override
    public void queryTodaySleepData() {
        Logger.d("queryTodaySleepData");
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().syncSleep();
    }

    /**
     * History covers two days, sent as separate requests in this order: YESTERDAY, then
     * THE_DAY_BEFORE_YESTERDAY.
     */
    @Override
    public void queryHistorySleepData() {
        Logger.d("queryHistorySleepData");
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().queryHistorySleep(CRPHistoryDay.YESTERDAY);
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().queryHistorySleep(CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY);
    }

    /**
     * The TrainingProvider flag is set before the training query is sent, so it is already true
     * when any reply to that query comes in. A second request then asks for the last dynamic
     * heart-rate record of type FIRST_HEART_RATE.
     */
    @Override
    public void queryHistorySports() {
        TrainingProvider.setQueryHistoryTraining(true);
        CRPBleConnection bleConnection = BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection();
        bleConnection.queryHistoryTraining();
        bleConnection.queryLastDynamicRate(CRPHistoryDynamicRateType.FIRST_HEART_RATE);
    }

    /**
     * Each bean is converted once by AlarmBuilder, and the same CRPAlarmInfo is sent through both
     * sendAlarm and sendNewAlarm. N beans therefore produce 2N commands. An empty array sends
     * nothing and never fetches the connection.
     */
    @Override
    public void sendAlarmsInfo(@NonNull WatchAlarmBean... watchAlarmBeans) {
        if (watchAlarmBeans.length > 0) {
            CRPBleConnection bleConnection = ConnectionHelper.getBleConnection();
            for (WatchAlarmBean alarmInfo : watchAlarmBeans) {
                CRPAlarmInfo crpAlarmInfo = AlarmBuilder.build(alarmInfo);
                Logger.d("sendAlarmsInfo: " + crpAlarmInfo);
                Logger.d("sendAlarmsInfo: " + crpAlarmInfo.getDate());
                bleConnection.sendAlarm(crpAlarmInfo);
                bleConnection.sendNewAlarm(crpAlarmInfo);
            }
        }
    }

    /**
     * The alarm list comes from the connection proxy; no command is issued from here.
     */
    @NonNull
    @Override
    public List<WatchAlarmBean> queryAlarmsInfo() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().queryAlarmsInfo();
    }

    @Override
    public void setAlarmChangeListener(@Nullable OnAlarmChangedListener onAlarmChangedListener) {
        Logger.d("setAlarmChangeListener");
        AlarmListener.getInstance().setAlarmChangedListener(onAlarmChangedListener);
    }

    @Override
    public void setOnHeartRateChangeListener(@Nullable OnHeartRateChangeListener onHeartRateChangeListener) {
        HeartRateChangeListener.getInstance().setHrChangeListener(onHeartRateChangeListener);
    }

    /**
     * Calls whose enable flag is false are dropped before the action is read. Actions 2 and 3 both
     * send the library's off-hook command. Action 1 builds a CRPMessageInfo from the call bean
     * with MessageBuilder and sends it with sendMessage. Any other action value sends nothing.
     */
    @Override
    public void sendCallInfo(@NonNull WatchCallInfoBean watchCallInfoBean) {
        if (!watchCallInfoBean.getEnable()) {
            return;
        }
        switch (watchCallInfoBean.getAction()) {
            case 2:
            case 3:
                BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().sendCall0ffHook();
                break;
            case 1:
                CRPMessageInfo messageInfo = MessageBuilder.builder(watchCallInfoBean);
                Logger.d("sendCallInfo: " + messageInfo);
                BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().sendMessage(messageInfo);
                break;
            default:
                break;
        }
    }

    /**
     * A disabled notification returns before MessageBuilder runs, so nothing is built, logged or
     * sent.
     */
    @Override
    public void sendPushMessageInfo(@NonNull WatchPushMessageBean watchPushMessageBean) {
        if (!watchPushMessageBean.getEnable()) {
            return;
        }
        CRPMessageInfo messageInfo = MessageBuilder.builder(watchPushMessageBean);
        Logger.d("sendPushMessageInfo: " + messageInfo);
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().sendMessage(messageInfo);
    }

    @Override
    public void setOnConnectionStateListener(@Nullable OnConnectionStateListener onConnectionStateListener) {
        BleConnectProxy.getInstance().setConnectionStateListener(onConnectionStateListener);
    }

    /**
     * Only the list size is logged here. ContactsSender, which also holds the listener given to
     * setContactListener, carries out the transfer.
     */
    @Override
    public void sendWatchContacts(@NonNull List<WatchContactBean> list) {
        Logger.d("sendWatchContacts: " + list.size());
        ContactsSender.getInstance().sendContacts(list);
    }

    @Override
    public boolean isSupportSos() {
        return false;
    }

    /**
     * Deletion reads only each bean's id and sends it through both deleteAlarm and deleteNewAlarm,
     * the same pair of command sets that sendAlarmsInfo writes to. An empty array sends nothing.
     */
    @Override
    public void deleteAlarm(@NonNull WatchAlarmBean... watchAlarmBeans) {
        if (watchAlarmBeans.length > 0) {
            CRPBleConnection bleConnection = ConnectionHelper.getBleConnection();
            for (WatchAlarmBean alarmInfo : watchAlarmBeans) {
                bleConnection.deleteAlarm(alarmInfo.getId());
                bleConnection.deleteNewAlarm(alarmInfo.getId());
            }
        }
    }

    @Override
    public void setContactListener(@Nullable OnContactsListener onContactsListener) {
        ContactsSender.getInstance().setOnContactsListener(onContactsListener);
    }

    /**
     * "Pressure" in this interface maps to the library's stress commands: start and stop here, and
     * timed stress queries and switches below.
     */
    @Override
    public void startMeasurePressure() {
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().startMeasureStress();
    }

    @Override
    public void stopMeasurePressure() {
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().stopMeasureStress();
    }

    @Override
    public void setOnPressureChangeListener(@NonNull OnPressureChangeListener onPressureChangeListener) {
        StressChangeListener.getInstance().setListener(onPressureChangeListener);
    }

    /**
     * The switch state is answered by the connection proxy, not queried live from this method.
     */
    @Override
    public boolean query24hPressureSwitchState() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().query24hPressureSwitchState();
    }

    /**
     * Today's and yesterday's stress are separate CRPStressDate values. History here means only
     * YESTERDAY.
     */
    @Override
    public void queryTodayPressureData() {
        ConnectionHelper.getBleConnection().queryTimingStress(CRPStressDate.TODAY);
    }

    @Override
    public void queryHistoryPressureData() {
        ConnectionHelper.getBleConnection().queryTimingStress(CRPStressDate.YESTERDAY);
    }

    /**
     * The watch's face number is one higher than the bean's index, so index 0 is sent as 1 and
     * index 2 as 3. The byte cast keeps only the low eight bits, so an index of 255 gives 256,
     * which wraps to 0.
     */
    @Override
    public void sendSelectedDialInfo(@NonNull WatchDialBean watchDialBean) {
        ConnectionHelper.getBleConnection().sendDisplayWatchFace((byte) (watchDialBean.getDialIndex() + 1));
    }

    /**
     * Uses the ConnectionHelper path. True enables timed stress measurement and false disables it.
     */
    @Override
    public void send24hPressureSwitchState(boolean isOpen) {
        CRPBleConnection bleConnection = ConnectionHelper.getBleConnection();
        if (isOpen) {
            bleConnection.enableTimingStress();
        } else {
            bleConnection.disableTimingStress();
        }
    }

    @Override
    public boolean query24hHeartRateSwitchState() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().query24hHeartRateSwitchState();
    }

    @Override
    public void sendTemperatureFormat(@NonNull TemperatureFormat temperatureFormat) {
        Logger.d("sendTemperatureFormat: " + temperatureFormat);
        // Celsius is sent as 0x00 and every other TemperatureFormat value as 0x01.
        byte bool = (temperatureFormat == TemperatureFormat.TEMPERATURE_CELSIUS) ? (byte) 0x00 : (byte) 0x01;
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().sendTempUnit(bool);
    }

    /**
     * The weather is built against the temperature format the proxy reports at call time, not one
     * supplied by the caller. The same applies to sendFutureWeatherInfo.
     */
    @Override
    public void sendTodayWeatherInfo(@NonNull WatchTodayWeatherBean watchTodayWeatherBean) {
        TemperatureFormat temperatureFormat = queryTemperatureFormat();
        CRPTodayWeatherInfo weatherInfo = WeatherBuilder.build(watchTodayWeatherBean, temperatureFormat);
        BleLog.d("sendTodayWeatherInfo temperatureFormat: " + temperatureFormat + " weatherInfo: " + weatherInfo);
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().sendTodayWeather(weatherInfo);
    }

    /**
     * The whole forecast list is folded by WeatherBuilder into one CRPFutureWeatherInfo and sent
     * as a single command.
     */
    @Override
    public void sendFutureWeatherInfo(@NonNull List<WatchFutureWeatherBean> list) {
        TemperatureFormat temperatureFormat = queryTemperatureFormat();
        CRPFutureWeatherInfo weatherInfo = WeatherBuilder.build(list, temperatureFormat);
        BleLog.d("sendFutureWeatherInfo temperatureFormat: " + temperatureFormat + " weatherInfo: " + weatherInfo);
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().sendFutureWeather(weatherInfo);
    }

    @Override
    public void sendTimeFormat(@NonNull TimeFormat format) {
        // TIME_FORMAT_12 maps to 0, and any other TimeFormat maps to 1.
        int timeSystem = (format == TimeFormat.TIME_FORMAT_12) ? 0 : 1;
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().sendTimeSystem((byte) timeSystem);
    }

    @NonNull
    @Override
    public TimeFormat queryTimeFormat() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().queryTimeFormat();
    }

    @NonNull
    @Override
    public TemperatureFormat queryTemperatureFormat() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().queryTemperatureFormat();
    }

    @Override
    public void sendWatchDialLayout(@NonNull WatchDialLayoutBean watchDialLayoutBean) {

    }

    @Override
    public void sendWatchDialBackground(@NonNull WatchDialBackgroundBean watchDialBackgroundBean, @NonNull OnTransDialBackgroundListener onTransDialBackgroundListener) {

    }

    @Override
    public void sendWatchDynamicDialBackground(@NonNull WatchDynamicDialBackgroundBean watchDynamicDialBackgroundBean, @NonNull OnTransDialBackgroundListener onTransDialBackgroundListener) {

    }

    @Override
    public void sendAbortWatchDialBackground() {

    }

    /**
     * The layout is read from a newly created CustomWatchFaceFactory object, the same source
     * sendCustomWatchDialFile uses.
     */
    @Override
    @NonNull
    public WatchDialLayoutBean queryWatchDialLayout() {
        return CustomWatchFaceFactory.create().queryWatchFaceLayout();
    }

    @Override
    public void findDevice() {
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().findDevice();
    }

    /**
     * Language sync is handled inside the connection proxy rather than by a direct connection
     * command.
     */
    @Override
    public void syncLanguage() {
        BleConnectProxy.getInstance().getBleConnectionProxy().syncLanguage();
    }

    @Override
    public boolean isSupportMenstrual() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().isSupportMenstrual();
    }

    /**
     * nearRecentTime is handed to new Date(long), so it is read as milliseconds since the epoch.
     */
    @Override
    public void sendMenstrual3Elements(long nearRecentTime, int menstrualCycle, int menstrualPeriod) {
        Logger.d("sendMenstrual3Elements: " + nearRecentTime + ", " + menstrualCycle + ", " + menstrualPeriod);
        CRPPhysiologcalPeriodInfo info = new CRPPhysiologcalPeriodInfo();
        info.setStartDate(new Date(nearRecentTime));
        // menstrualCycle is stored with setMenstrualPeriod, and on the next line menstrualPeriod
        // is stored with setPhysiologcalPeriod. Keep this pairing when changing either side.
        info.setMenstrualPeriod(menstrualCycle);
        info.setPhysiologcalPeriod(menstrualPeriod);
        // All four reminders are switched on no matter what the caller wants; the interface offers
        // no parameter for them.
        info.setMenstrualReminder(true);
        info.setOvulationReminder(true);
        info.setOvulationDayReminder(true);
        info.setOvulationEndReminder(true);
        // The reminder time is fixed at 10:00 (hour 10, minute 0) for every call.
        info.setReminderHour(10);
        info.setReminderMinute(0);
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection()
                .sendPhysiologcalPeriod(info);
    }

    @NonNull
    @Override
    public Menstrual3ElementsBean queryMenstrual3Elements() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().queryMenstrual3Elements();
    }

    @Override
    public void sendMenstrualStartDay(@NonNull String s) {
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().sendMenstrualStartDay(s);
    }

    @Override
    public void sendMenstrualEndDay(@NonNull String s) {
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().sendMenstrualEndDay(s);
    }

    /**
     * The month string is passed unchanged to the proxy, which produces the list of day values.
     */
    @NonNull
    @Override
    public List<Integer> queryMenstrualDataForMonth(@NonNull String s) {
        Logger.d("queryMenstrualDataForMonth: " + s);
        return BleConnectProxy.getInstance().getBleConnectionProxy().queryMenstrualDataForMonth(s);
    }

    /**
     * Support is asked of the connection directly, while queryHeartRateReminder below reads its
     * bean from the proxy.
     */
    @Override
    public boolean isSupportHeartRateReminder() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().querySupportHeartRateAlarm();
    }

    @Override
    @Nullable
    public WatchHeartRateReminderBean queryHeartRateReminder() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().queryHeartRateReminder();
    }

    @Override
    public void sendHeartRateReminder(@NonNull WatchHeartRateReminderBean watchHeartRateReminderBean) {
        boolean enableDailyHigh = watchHeartRateReminderBean.getEnableDailyHigh();
        boolean enableDailyLow = watchHeartRateReminderBean.getEnableDailyLow();
        int thresholdDailyHigh = watchHeartRateReminderBean.getThresholdDailyHigh();
        int thresholdDailyLow = watchHeartRateReminderBean.getThresholdDailyLow();
        CRPBleConnection bleConnection = ConnectionHelper.getBleConnection();
        // The library constructor takes the low setting first: enableDailyLow, thresholdDailyLow,
        // then enableDailyHigh, thresholdDailyHigh. Swapping the pairs would turn the high alarm
        // into the low one.
        CRPDailyHeartRateAlarmInfo heartRateAlarmInfo = new CRPDailyHeartRateAlarmInfo(enableDailyLow,
                thresholdDailyLow, enableDailyHigh, thresholdDailyHigh);
        bleConnection.sendDailyHeartRateAlarm(heartRateAlarmInfo);
        boolean enableSportHigh = watchHeartRateReminderBean.getEnableSportHigh();
        int thresholdSportHigh = watchHeartRateReminderBean.getThresholdSportHigh();
        // The sport limit goes out as a second, separate command. Casting to byte keeps the low
        // eight bits, so 180 becomes -76 as a signed byte while its bit pattern is unchanged.
        bleConnection.setMaxHeartRate((byte) thresholdSportHigh, enableSportHigh);
    }

    /**
     * Only stores the listener on the DisplayTimeListener singleton.
     */
    @Override
    public void setBrightScreenTimeListener(@NonNull OnBrightScreenTimeListener onBrightScreenTimeListener) {
        DisplayTimeListener.getInstance().setOnBrightScreenTimeListener(onBrightScreenTimeListener);
    }

    @Override
    public int queryMaxMessagesCount() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().queryMaxMessagesCount();
    }

    @Override
    public void sendQuickReplyMessages(@NonNull List<String> list) {
        // An empty list returns early and sends nothing.
        if (list.isEmpty()) {
            return;
        }
        // The maximum byte length is read once from QuickResponsesChangeListener before the loop,
        // and every message carries that same value.
        int maxMessageLength = QuickResponsesChangeListener.getInstance().getMaxMessageLength();
        for (int i = 0; i < list.size(); i++) {
            // Each message's id is its 1-based position: the first is 1 and the second is 2. One
            // sendQuickResponses command goes out per message, in list order. Past 127 entries the
            // byte cast yields negative ids.
            CRPQuickResponsesDetailInfo info = new CRPQuickResponsesDetailInfo((byte) (i + 1), list.get(i));
            info.setMaxBytesLength(maxMessageLength);
            Logger.d("sendQuickReplyMessages = [" + info + "]");
            BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection()
                    .sendQuickResponses(info);
        }
    }

    /**
     * Blood-oxygen history, start and stop are single connection commands with no arguments.
     */
    @Override
    public void queryHistoryBloodOxygen() {
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().queryHistoryBloodOxygen();
    }

    @Override
    public void startMeasureBloodOxygen() {
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().startMeasureBloodOxygen();
    }

    @Override
    public void stopMeasureBloodOxygen() {
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().stopMeasureBloodOxygen();
    }

    @Override
    public void setBloodOxygenChangeListener(@Nullable OnBloodOxygenChangeListener onBloodOxygenChangeListener) {
        BloodOxygenChangeListener.getInstance().setBloodOxygenChangeListener(onBloodOxygenChangeListener);
    }

    @NonNull
    @Override
    public List<String> queryQuickReplyMessages() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().queryQuickReplyMessages();
    }

    @Override
    public void setOnQuickReplyMessageListener(@NonNull OnQuickReplyMessageListener onQuickReplyMessageListener) {
        QuickResponsesChangeListener.getInstance().setOnQuickReplyMessageListener(onQuickReplyMessageListener);
    }

    /**
     * True turns the watch's quick-response entry on and false turns it off.
     */
    @Override
    public void sendShowQuickReplyEntrance(boolean b) {
        if (b) {
            BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().enableQuickResponses();
        } else {
            BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().disableQuickResponses();
        }
    }

    /**
     * Sends a real SMS from the phone, not through the watch. It returns silently when SEND_SMS
     * permission is missing, and after that when the number or the text is empty.
     */
    @Override
    public void sendMessage(@NonNull String phoneNumber, @NonNull String message) {
        Logger.d("sendMessage: phoneNumber = [" + phoneNumber + "] message = [" + message + "]");
        if (!PermissionUtils.checkPermission(Manifest.permission.SEND_SMS)) {
            Logger.d("sendMessage: no SEND_SMS permission");
            return;
        }
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(message)) {
            return;
        }
        SmsManager smsManager = SmsManager.getDefault();
        // divideMessage splits long text into SMS-sized parts, and sendMultipartTextMessage sends
        // them as one multipart message. The sent and delivery intents are null, so no result is
        // reported back.
        ArrayList<String> messages = smsManager.divideMessage(message);
        for (String string : messages) {
            Logger.d("sendMessage: smsManager = [" + string + "]");
        }
        smsManager.sendMultipartTextMessage(phoneNumber, null, messages,
                null, null);
    }

    @Override
    public void sendMusicFiles(@NonNull List<? extends File> list, @NonNull OnMusicFileTransListener onMusicFileTransListener) {

    }

    @Override
    public void sendMediaControlAction(int action) {
        Logger.d("sendMediaControlAction: " + action);
        CRPBleConnection bleConnection = BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection();
        // Only actions 0 and 1 do anything, each passed as the same value to setMusicPlayerState.
        // Any other value, such as 2, is ignored.
        switch (action) {
            case 0:
                bleConnection.setMusicPlayerState((byte) 0);
                break;
            case 1:
                bleConnection.setMusicPlayerState((byte) 1);
                break;
            default:
                break;
        }
    }

    /**
     * The media-control listener goes to PhoneSettingListener, the same singleton that holds the
     * call-operation listener set in setOnCallOperationListener.
     */
    @Override
    public void setOnMediaControlActionListener(@Nullable OnMediaControlActionListener onMediaControlActionListener) {
        PhoneSettingListener.getInstance().setMediaControlActionListener(onMediaControlActionListener);
    }

    @Override
    public int queryWatchContactsNumber() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().queryWatchContactsNumber();
    }

    /**
     * The count is asked of the connection directly and logged through ConnectResponder before
     * being returned unchanged.
     */
    @Override
    public int querySupportWorldClockCount() {
        int supportWorldClockCount = BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection()
                .querySupportWorldClockCount();
        ConnectResponder.logMessage(supportWorldClockCount, "querySupportWorldClockCount: ");

        return supportWorldClockCount;
    }

    /**
     * World-clock add, sort, delete and list all go through the connection proxy rather than
     * direct connection commands.
     */
    @Override
    public void sendWorldClockList(@NonNull WorldClockBean worldClockBean) {
        BleConnectProxy.getInstance().getBleConnectionProxy().sendWorldClockList(worldClockBean);
    }

    @Override
    public void sortWorldClock(@NonNull List<Integer> list) {
        BleConnectProxy.getInstance().getBleConnectionProxy().sortWorldClock(list);
    }

    @Override
    public void deleteWorldClock(@NonNull List<Integer> list) {
        BleConnectProxy.getInstance().getBleConnectionProxy().deleteWorldClock(list);
    }

    @Nullable
    @Override
    public List<WorldClockBean> queryWorldClockList() {
        Logger.d("queryWorldClockList");
        return BleConnectProxy.getInstance().getBleConnectionProxy()
                .queryWorldClockList();
    }

    /**
     * The bright-screen switch maps to the library's quick-view setting. sendBrightScreenPeriod
     * below sets the quick-view time window.
     */
    @Override
    public void sendBrightScreenSwitchState(boolean isOpen) {
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().sendQuickView(isOpen);
    }

    @Override
    public boolean queryBrightScreenSwitchState() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().queryBrightScreenSwitchState();
    }

    @Override
    public void sendBrightScreenTime(int i) {
        // The screen-on time is passed unchanged to sendDisplayTime, in whatever unit the caller
        // uses.
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().sendDisplayTime(i);
    }

    @Override
    public int queryBrightScreenTime() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().queryBrightScreenTime();
    }

    @Override
    public void sendBrightScreenPeriod(@NonNull WatchBrightScreenPeriodBean watchBrightScreenPeriodBean) {
        // The window is copied field for field into a CRPPeriodTimeInfo in the order start hour,
        // start minute, end hour, end minute.
        CRPPeriodTimeInfo periodTimeInfo = new CRPPeriodTimeInfo(watchBrightScreenPeriodBean.getStartHour(),
                watchBrightScreenPeriodBean.getStartMinute(), watchBrightScreenPeriodBean.getEndHour(),
                watchBrightScreenPeriodBean.getEndMinute());
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().sendQuickViewTime(periodTimeInfo);
    }

    @NonNull
    @Override
    public WatchBrightScreenPeriodBean queryBrightScreenPeriod() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().queryBrightScreenPeriod();
    }

    @Nullable
    @Override
    public String querySoftSdkVersionInfo() {
        // Returns a fixed string constant; nothing is read from the watch.
        return "V0.0.4-0319";
    }

    @Override
    public void sendDoNotDisturbInfo(@NonNull WatchDoNotDisturbBean dndBean) {
        // Uses the same CRPPeriodTimeInfo field order as the bright-screen window: start hour,
        // start minute, end hour, end minute.
        CRPPeriodTimeInfo doNotDistrubTime = new CRPPeriodTimeInfo(dndBean.getStartHour(),
                dndBean.getStartMinute(), dndBean.getEndHour(), dndBean.getEndMinute());
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection()
                .sendDoNotDistrubTime(doNotDistrubTime);
    }

    @NonNull
    @Override
    public WatchDoNotDisturbBean queryDoNotDisturbInfo() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().queryDoNotDisturbInfo();
    }

    @Override
    public void setOnWatchCameraListener(@Nullable OnWatchCameraListener onWatchCameraListener) {
        CameraChangeListener.getInstance().setOnWatchCameraListener(onWatchCameraListener);
    }

    @Override
    public void sendWatchEnterCamera(boolean b) {
        // True enters the watch's camera view and false exits it.
        if (b) {
            BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().enterCameraView();
        } else {
            BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().exitCameraView();
        }
    }

    @Override
    public void setWatchFindPhoneListener(@Nullable OnWatchFindPhoneListener onWatchFindPhoneListener) {
        FindPhoneListener.getInstance().setOnWatchFindPhoneListener(onWatchFindPhoneListener);
    }

    /**
     * Stops the watch's find-phone mode through stopFindPhone.
     */
    @Override
    public void sendWatchExitFindPhone() {
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().stopFindPhone();
    }

    /**
     * Aborts with abortWatchFace on the connection directly, whereas sendAbortTransCustomDial goes
     * through CustomWatchFaceFactory.
     */
    @Override
    public void sendAbortDialBinFile() {
        Logger.d("sendAbortDialBinFile");
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().abortWatchFace();
    }

    @Override
    public void setWatchDialSwitchListener(@NonNull OnWatchDialSwitchListener onWatchDialSwitchListener) {
        DisplayWatchFaceListener.getInstance().setOnWatchDialSwitchListener(onWatchDialSwitchListener);
    }

    @Override
    public void sendDialBinFile(@NonNull File file, @NonNull OnWatchFaceTransListener onWatchFaceTransListener) {
        Logger.d("sendDialBinFile");
        // The file is wrapped as a DEFAULT-type CRPWatchFaceInfo. The caller's listener is wrapped
        // in a WatchFaceTransListener adapter, and the final 30 is passed unchanged to the
        // library's sendWatchFace.
        CRPWatchFaceInfo crpWatchFaceInfo = new CRPWatchFaceInfo(file, CRPWatchFaceInfo.WacthFaceType.DEFAULT);
        ConnectionHelper.getBleConnection().sendWatchFace(crpWatchFaceInfo, new WatchFaceTransListener(onWatchFaceTransListener), 30);
    }

    @Override
    public void sendDrinkWaterInfo(@NonNull WatchDrinkWaterBean watchDrinkWaterBean) {
        Logger.d("sendDrinkWaterInfo: " + watchDrinkWaterBean);

        int period = watchDrinkWaterBean.getPeriod();
        // A period of zero or less is logged and rejected before the division below, so the count
        // never divides by zero.
        if (period <= 0) {
            Logger.e("sendDrinkWaterInfo period <= 0");
            return;
        }
        // The number of reminders is the window length in minutes divided by the period. For 08:30
        // to 18:00 with period 60: (18-8)*60 = 600, 0-30 = -30, total 570, and 570/60 = 9, since
        // integer division drops the remainder.
        int startToEndMinutes = (watchDrinkWaterBean.getEndHour() - watchDrinkWaterBean.getStartHour()) * 60;
        int intervalMinutes = watchDrinkWaterBean.getEndMinute() - watchDrinkWaterBean.getStartMinute();
        int intervalTotalMinutes = intervalMinutes + startToEndMinutes;
        int count = intervalTotalMinutes / period;
        // Only the switch, start time, reminder count and period are sent; the end time reaches
        // the watch only through the count.
        CRPDrinkWaterPeriodInfo periodInfo = new CRPDrinkWaterPeriodInfo(watchDrinkWaterBean.getEnable(),
                watchDrinkWaterBean.getStartHour(), watchDrinkWaterBean.getStartMinute(),
                count, watchDrinkWaterBean.getPeriod());
        Logger.d("sendDrinkWaterInfo CRPDrinkWaterPeriodInfo: " + periodInfo);
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection()
                .sendDrinkWaterReminder(periodInfo);
    }

    @NonNull
    @Override
    public WatchDrinkWaterBean queryDrinkWaterInfo() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().queryDrinkWaterInfo();
    }

    @Override
    public void sendSedentaryInfo(@NonNull WatchSedentaryBean watchSedentaryBean) {
        // Two commands go out in order: the on/off switch first, then the period settings.
        CRPBleConnection connection = ConnectionHelper.getBleConnection();
        boolean enable = watchSedentaryBean.getEnable();
        connection.sendSedentaryReminder(enable);
        // Period, steps, start hour and end hour are each cast to byte, so a value above 127
        // becomes a negative signed byte with the same low eight bits. For example, a steps value
        // of 200 is sent as -56.
        CRPSedentaryReminderPeriodInfo reminderPeriodInfo = new CRPSedentaryReminderPeriodInfo((byte)
                watchSedentaryBean.getPeriod(), (byte) watchSedentaryBean.getSteps(),
                (byte) watchSedentaryBean.getStartHour(), (byte) watchSedentaryBean.getEndHour());
        connection.sendSedentaryReminderPeriod(reminderPeriodInfo);
    }

    @NonNull
    @Override
    public WatchSedentaryBean querySedentaryInfo() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().querySedentaryInfo();
    }

    @NonNull
    @Override
    public WatchDialBean querySelectedDialInfo() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().querySelectedDialInfo();
    }

    @Override
    public void sendElectronicCard(@NonNull WatchElectronCardBean watchElectronCardBean) {
        // The card's id, title and url are copied in that order into a CRPElectronicCardInfo.
        CRPElectronicCardInfo electronicCardInfo = new CRPElectronicCardInfo(
                watchElectronCardBean.getId(), watchElectronCardBean.getTitle(),
                watchElectronCardBean.getUrl());
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection()
                .sendElectronicCard(electronicCardInfo);
    }

    @NonNull
    @Override
    public WatchElectronCardInfoBean queryElectronCard() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().queryElectronCard();
    }

    @Override
    public void sendSortElectronicCards(@NonNull List<Integer> cardTypeList) {
        // The list is sent as given, so its order is the order the watch receives.
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection()
                .sendElectronicCardList(cardTypeList);
    }

    @Override
    public void sendRemoveElectronCard(int cardType) {
        // Removal takes a card type, not the id used when sending a card.
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection()
                .deleteElectronicCard(cardType);
    }

    @Override
    public void sendStartFirmwareUpgrade() {
        // Start and abort delegate to the FirmwareUpgradeManager singleton. The listener set below
        // is kept by a separate singleton, FirmwareUpgradeListener.
        FirmwareUpgradeManager.getInstance().startUpgrade();
    }

    @Override
    public void sendAbortFirmwareUpgrade() {
        FirmwareUpgradeManager.getInstance().abortUpgrade();
    }

    @Override
    public void setOnFirmwareUpgradeListener(@Nullable OnFirmwareUpgradeListener onFirmwareUpgradeListener) {
        FirmwareUpgradeListener.getInstance().setOnFirmwareUpgradeListener(onFirmwareUpgradeListener);
    }

    @NonNull
    @Override
    public Triple<Integer, String, String> queryFirmwareVersion() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().queryFirmwareVersion();
    }

    @Override
    public void setOnCallOperationListener(@NonNull OnCallOperationListener onCallOperationListener) {
        PhoneSettingListener.getInstance().setCallOperationListener(onCallOperationListener);
    }

    @Override
    public void sendPhoneVolume(@NonNull VolumeAction volumeAction, int volumePercentage) {
        // Converts a percentage into a step on the phone's own volume scale, whose maximum comes
        // from MusicControlManager using DraveLioBleManager's context.
        int maxVolume = MusicControlManager.getInstance(DraveLioBleManager.getContext()).getMaxVolume();
        // Rounds up. With maxVolume 15: 50% gives ceil(7.5) = 8, 100% gives 15, and 0% gives 0.
        int volume = (int) Math.ceil(volumePercentage * maxVolume / 100F);
        // Keeps anything below 100% off the top step. For 95%, ceil(14.25) = 15 equals the
        // maximum, so it becomes 14; only exactly 100 keeps 15. volumeAction is never read.
        if (volume == maxVolume && volumePercentage != 100) {
            volume = maxVolume - 1;
        }
        Logger.d("sendPhoneVolume volume: " + volumePercentage + " - " + volume);
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection()
                .sendCurrentVolume(volume);
    }

    @Override
    public void sendPhoneLocationForEpo(@NonNull TransLocation phoneLocationForEpo) {
        Logger.d("sendPhoneLocationForEpo: " + phoneLocationForEpo);
        // The phone location is handed to the connection proxy, which sends it on.
        BleConnectProxy.getInstance().getBleConnectionProxy().sendLocalLocation(phoneLocationForEpo);
    }

    @Override
    public void setEpoFileRequestHandler(@NonNull EpoFileRequestInterface epoFileRequestInterface) {
        Logger.d("setEpoFileRequestHandler");
        // The EPO file request handler is stored on the GPSChangeListener singleton; this method
        // sends nothing.
        GPSChangeListener.getInstance().setEpoFileRequest(epoFileRequestInterface);
    }

    @NonNull
    @Override
    public TransSalesMarket queryDeviceSalesMarket() {
        // Sales market and sales statistics both come from the connection proxy.
        return BleConnectProxy.getInstance().getBleConnectionProxy().queryDeviceSalesMarket();
    }

    @Nullable
    @Override
    public SalesStatisticsBean querySaleStatisticInfo() {
        return BleConnectProxy.getInstance().getBleConnectionProxy().querySaleStatisticInfo();
    }

    @Override
    public void setSportDataListener(@Nullable OnSportDataListener onSportDataListener) {
        Logger.d("sportDataListener");
        // The same listener is registered with both TrainingChangeListener and
        // HeartRateChangeListener. Change it only through this method so the two singletons keep
        // the same listener.
        TrainingChangeListener.getInstance().setOnSportDataListener(onSportDataListener);
        HeartRateChangeListener.getInstance().setOnSportDataListener(onSportDataListener);
    }

    @Override
    public void sendWatchGoal(@NonNull GoalType goalType, int value) {
        // GoalsProvider turns the goal type and value into one CRPDailyGoalsInfo, sent as a single
        // command.
        CRPDailyGoalsInfo info = GoalsProvider.getGoalsInfo(goalType, value);
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().sendDailyGoals(info);
    }

    @Override
    public void queryWatchGoal(@NonNull GoalType goalType) {
        // The requested type is added to the GoalsCallback singleton before the query is sent.
        // That same singleton is then passed as the query's callback, so the type is already
        // recorded when the reply is handled.
        GoalsCallback.getInstance().addGoalType(goalType);
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection()
                .queryDailyGoals(GoalsCallback.getInstance());
    }

    @Override
    public void setOnGoalsListener(@NonNull OnGoalsListener onGoalsListener) {
        // The listener is stored on the same GoalsCallback singleton that queryWatchGoal passes to
        // the library as its callback.
        GoalsCallback.getInstance().setOnGoalsListener(onGoalsListener);
    }
}
