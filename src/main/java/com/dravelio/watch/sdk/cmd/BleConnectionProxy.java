/*
 * Wraps a CRPBleConnection so callers can query and command a watch, and turns the connection's
 * callback-style replies into plain blocking return values. Each query builds an RxJava
 * SingleCreate whose subscribe function does one of two things. It may register the emitter on a
 * shared singleton listener and then send the query. Or it may pass a lambda that forwards the
 * reply to one of the static reply methods at the bottom, which convert it and call onSuccess.
 * subscribeOn(Schedulers.io()) runs the send on an IO thread, and blockingGet makes the caller
 * wait, without a timeout, until the emitter fires. Commands that expect no answer go straight to
 * the connection, which getBleConnection resolves to the set one or to a fallback.
 */
package com.dravelio.watch.sdk.cmd;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.bean.CRPContactConfigInfo;
import com.caltenex.ble.conn.bean.CRPDeviceInfo;
import com.caltenex.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;
import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo;
import com.caltenex.ble.conn.bean.CRPWorldClockInfo;
import com.caltenex.ble.conn.callback.CRPCheckUserCallback;
import com.caltenex.ble.conn.callback.CRPConnectConfirmCallback;
import com.caltenex.ble.conn.listener.CRPFileTransListener;
import com.caltenex.ble.conn.type.CRPEpoType;
import com.dravelio.watch.sdk.cmd.alarm.AlarmListener;
import com.dravelio.watch.sdk.cmd.bt.BtAddressCallback;
import com.dravelio.watch.sdk.cmd.contacts.ContactsProvider;
import com.dravelio.watch.sdk.cmd.ecard.ElectronicCardCallback;
import com.dravelio.watch.sdk.cmd.ecard.ElectronicCardCountCallback;
import com.dravelio.watch.sdk.cmd.firmware.FirmwareVersionCallback;
import com.dravelio.watch.sdk.cmd.firmware.NewFirmwareVersionCallback;
import com.dravelio.watch.sdk.cmd.hr.DailyHeartRateAlarmCallback;
import com.dravelio.watch.sdk.cmd.hr.MaxHeartRateCallback;
import com.dravelio.watch.sdk.cmd.language.LanguageCallback;
import com.dravelio.watch.sdk.cmd.physiologcal.PhysiologcalPeriodListener;
import com.dravelio.watch.sdk.cmd.quickresponses.QuickResponsesChangeListener;
import com.dravelio.watch.sdk.cmd.setting.DisplayTimeListener;
import com.dravelio.watch.sdk.cmd.stress.StressChangeListener;
import com.dravelio.watch.sdk.cmd.watchface.DisplayWatchFaceListener;
import com.dravelio.watch.sdk.cmd.worldclock.WorldClockListener;
import com.dravelio.watch.sdk.log.Logger;
import com.transsion.wearablelinksdk.bean.Menstrual3ElementsBean;
import com.transsion.wearablelinksdk.bean.SalesStatisticsBean;
import com.transsion.wearablelinksdk.bean.TemperatureFormat;
import com.transsion.wearablelinksdk.bean.TimeFormat;
import com.transsion.wearablelinksdk.bean.TransLocation;
import com.transsion.wearablelinksdk.bean.TransSalesMarket;
import com.transsion.wearablelinksdk.bean.WatchAlarmBean;
import com.transsion.wearablelinksdk.bean.WatchBrightScreenPeriodBean;
import com.transsion.wearablelinksdk.bean.WatchDialBean;
import com.transsion.wearablelinksdk.bean.WatchDoNotDisturbBean;
import com.transsion.wearablelinksdk.bean.WatchDrinkWaterBean;
import com.transsion.wearablelinksdk.bean.WatchElectronCardInfoBean;
import com.transsion.wearablelinksdk.bean.WatchHeartRateReminderBean;
import com.transsion.wearablelinksdk.bean.WatchSedentaryBean;
import com.transsion.wearablelinksdk.bean.WorldClockBean;

import connect.ConnectResponder;

import io.reactivex.rxjava3.core.SingleEmitter;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import kotlin.Triple;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class BleConnectionProxy {

    /**
     * Returned by getBleConnection in place of a missing connection, so calls made before
     * setBleConnection, or after it is given null, reach this object instead of throwing
     * NullPointerException.
     */
    private final CRPBleConnection nullBleConnection = new NullBleConnection();
    /**
     * Null until setBleConnection is called; every method reads it only through getBleConnection.
     */
    private CRPBleConnection bleConnection;

    /*================================begin bt=======================================*/
    public void queryBtAddress() {
        // Nothing is awaited here: the address arrives later in the BtAddressCallback instance, so
        // this returns as soon as the query is handed to the connection.
        getBleConnection().queryBtAddress(new BtAddressCallback());
    }
    /*================================end bt=========================================*/

    /*================================begin watchface=================================*/
    public WatchDialBean querySelectedDialInfo() {
        // Blocks until DisplayWatchFaceListener completes the emitter that
        // requestQuerySelectedDialInfo registers on it.
        return new SingleCreate<WatchDialBean>(this::requestQuerySelectedDialInfo)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    private void requestQuerySelectedDialInfo(SingleEmitter<WatchDialBean> emitter) throws Throwable {
        // Register the emitter first, then send, so the listener already holds it when the watch
        // answers.
        DisplayWatchFaceListener.getInstance().setEmitter(emitter);
        getBleConnection().queryDisplayWatchFace();
    }
    /*================================end watchface====================================*/

    /*================================begin ecard====================================*/
    public WatchElectronCardInfoBean queryElectronCard() {
        // Waits for the emitter that requestQueryElectronCard places on the ElectronicCardCallback
        // singleton.
        return new SingleCreate<WatchElectronCardInfoBean>(this::requestQueryElectronCard)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    private void requestQueryElectronCard(SingleEmitter<WatchElectronCardInfoBean> emitter) throws Throwable {
        // The emitter goes to the ElectronicCardCallback singleton, not to the count callback
        // passed to the query below, so the card info reaches this Single through that singleton.
        ElectronicCardCallback.getInstance().setEmitter(emitter);
        getBleConnection().queryElectronicCardCount(new ElectronicCardCountCallback());
    }
    /*================================end ecard====================================*/

    /*================================begin temperature format====================================*/
    public TemperatureFormat queryTemperatureFormat() {
        // The raw unit number from the watch is mapped to the enum in replyTemperatureFormat
        // before it reaches the caller.
        return new SingleCreate<TemperatureFormat>(this::requestQueryTemperatureFormat)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    private void requestQueryTemperatureFormat(SingleEmitter<TemperatureFormat> emitter) throws Throwable{
        // No shared listener is involved: the lambda closes over this call's emitter, so each
        // query gets its own reply path.
        this.getBleConnection().queryTempUnit(unit -> replyTemperatureFormat(emitter, unit));
    }
    /*================================end temperature format====================================*/

    /*================================begin time format====================================*/
    public TimeFormat queryTimeFormat() {
        // Returns the 12 or 24 hour format chosen by replyTimeFormat from the watch's numeric time
        // system.
        return new SingleCreate<TimeFormat>(this::requestQueryTimeFormat)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    private void requestQueryTimeFormat(SingleEmitter<TimeFormat> emitter) throws Throwable {
        // As with the temperature query, the lambda captures this call's emitter and routes the
        // raw value to replyTimeFormat.
        this.getBleConnection().queryTimeSystem(timeSystem -> replyTimeFormat(emitter, timeSystem));
    }
    /*================================end time format====================================*/

    private void requestSupportMenstrual(SingleEmitter<Boolean> emitter) throws Throwable {
        // Unlike most listeners in this class, the emitter is handed over with an add method
        // rather than a set method.
        PhysiologcalPeriodListener.getInstance().addSupportedEmitter(emitter);
        getBleConnection().querySupportPhysiologcalPeriod();
    }

    /**
     * Used only by querySedentaryInfo, as the second of its two round trips.
     */
    private void requestQuerySedentaryReminderPeriod(SingleEmitter<CRPSedentaryReminderPeriodInfo> emitter) throws Throwable {
        getBleConnection().querySedentaryReminderPeriod(periodInfo -> replySedentaryReminderPeriod(emitter, periodInfo));
    }

    private void requestQueryHeartRateReminder(SingleEmitter<WatchHeartRateReminderBean> emitter) throws Throwable{
        // Only the daily-alarm callback holds the emitter, so the Single completes from that reply
        // and not from the max heart rate reply.
        final DailyHeartRateAlarmCallback alarmCallback = DailyHeartRateAlarmCallback.getInstance();
        alarmCallback.setEmitter(emitter);
        // The max heart rate query goes out first, and its reply goes to the MaxHeartRateCallback
        // singleton; then the daily alarm query is sent.
        getBleConnection().queryMaxHeartRate(MaxHeartRateCallback.getInstance());
        getBleConnection().queryDailyHeartRateAlarm(alarmCallback);
    }

    /**
     * Sends the same count query as requestQueryMaxMessagesCount; the two differ only in which
     * emitter slot of QuickResponsesChangeListener they fill.
     */
    private void requestQueryQuickReplyMessages(SingleEmitter<List<String>> emitter) throws Throwable {
        QuickResponsesChangeListener.getInstance().setMessageEmitter(emitter);
        getBleConnection().queryQuickResponsesCount();
    }

    /**
     * Fills the count slot of QuickResponsesChangeListener, so the reply to the shared count query
     * completes an Integer Single here.
     */
    private void requestQueryMaxMessagesCount(SingleEmitter<Integer> emitter) throws Throwable{
        QuickResponsesChangeListener.getInstance().setCountEmitter(emitter);
        getBleConnection().queryQuickResponsesCount();
    }

    /**
     * yearMonth is passed through unchanged; its format is not checked here.
     */
    private void requestQueryMenstrualDataForMonth(String yearMonth, SingleEmitter<List<Integer>> emitter) throws Throwable{
        PhysiologcalPeriodListener.getInstance().addMenstrualForMonthEmitter(emitter);
        getBleConnection().queryMenstrualForMonth(yearMonth);
    }

    private void requestQueryMenstrual3Elements(SingleEmitter<Menstrual3ElementsBean> emitter) throws Throwable{
        PhysiologcalPeriodListener.getInstance().setMenstrual3ElementsEmitter(emitter);
        getBleConnection().queryPhysiologcalPeriod();
    }

    /**
     * The emitter is registered on WorldClockListener before the saved clocks are requested, so
     * the list reply can complete it.
     */
    private void requestQueryWorldClockList(SingleEmitter<List<WorldClockBean>> emitter) throws Throwable{
        WorldClockListener.getInstance().setEmitter(emitter);
        getBleConnection().querySavedWorldClock();
    }

    private void requestQueryWatchContactsNumber(SingleEmitter<Integer> emitter) throws Throwable{
        // The reply also carries the contact configuration, which replyWatchContactsNumber stores
        // before emitting the count.
        getBleConnection().checkSupportQuickContact(configInfo -> replyWatchContactsNumber(emitter, configInfo));
    }

    /**
     * AlarmListener receives the alarm list and completes the emitter registered here.
     */
    private void requestQueryAlarmsInfo(SingleEmitter<List<WatchAlarmBean>> willEmitter) throws Throwable{
        AlarmListener.getInstance().setEmitter(willEmitter);
        getBleConnection().queryAllAlarm();
    }

    private void requestQueryBrightScreenTime(SingleEmitter<Integer> emitter) throws Throwable{
        DisplayTimeListener.getInstance().setEmitter(emitter);
        getBleConnection().queryDisplayTime();
    }

    private void requestQueryBrightScreenSwitchState(SingleEmitter<Boolean> emitter) throws Throwable{
        getBleConnection().queryQuickView(enabled -> replyBrightScreenSwitchState(emitter, enabled));
    }

    /**
     * The type argument of the reply is passed along, but replyBrightScreenPeriod does not use it.
     */
    private void requestQueryBrightScreenPeriod(SingleEmitter<WatchBrightScreenPeriodBean> willEmitter) throws Throwable{
        getBleConnection().queryQuickViewTime((type, periodTimeInfo) -> replyBrightScreenPeriod(willEmitter, type, periodTimeInfo));
    }

    private void requestQuery24hHeartRateSwitchState(SingleEmitter<Boolean> emitter) throws Throwable {
        // The raw integer state is turned into a boolean in reply24hHeartRateSwitchState.
        getBleConnection().queryTimingMeasureHeartRate(state -> reply24hHeartRateSwitchState(emitter, state));
    }

    private void requestQuery24hPressureSwitchState(SingleEmitter<Boolean> emitter) throws Throwable{
        // StressChangeListener holds the emitter and completes it when the timing stress state
        // comes back.
        StressChangeListener.getInstance().setEmitter(emitter);
        getBleConnection().queryTimingStressState();
    }

    private void requestQueryDrinkWaterInfo(SingleEmitter<WatchDrinkWaterBean> emitter) throws Throwable {
        // The watch reports start, period and count; replyDrinkWaterInfo derives the end time from
        // them.
        getBleConnection().queryDrinkWaterReminderPeriod(periodInfo -> replyDrinkWaterInfo(emitter, periodInfo));
    }

    private void requestQuerySedentaryReminder(SingleEmitter<Boolean> emitter) throws Throwable{
        getBleConnection().querySedentaryReminder(enabled -> replySedentaryReminder(emitter, enabled));
    }

    /**
     * Device info is reshaped into a SalesStatisticsBean by replySaleStatisticInfo.
     */
    private void requestQuerySaleStatisticInfo(SingleEmitter<SalesStatisticsBean> emitter) throws Throwable{
        getBleConnection().queryDeviceInfo(deviceInfo -> replySaleStatisticInfo(emitter, deviceInfo));
    }

    private void requestQueryDoNotDisturbInfo(SingleEmitter<WatchDoNotDisturbBean> emitter) throws Throwable{
        // The reply's period decides both the times and the enabled flag; see
        // replyDoNotDisturbInfo.
        getBleConnection().queryDoNotDistrubTime((type, periodTimeInfo) -> replyDoNotDisturbInfo(emitter, type, periodTimeInfo));
    }

    private void requestQueryFirmwareVersion(SingleEmitter<Triple<Integer, String, String>> emitter) throws Throwable{
        // As with the electronic card query, the emitter sits on the NewFirmwareVersionCallback
        // singleton while a fresh FirmwareVersionCallback is given to the query.
        NewFirmwareVersionCallback.getInstance().setEmitter(emitter);
        getBleConnection().queryFrimwareVersion(new FirmwareVersionCallback());
    }

    private void requestSupportConnectConfirm(SingleEmitter<Boolean> emitter) throws Throwable {
        // An anonymous callback is used here instead of a lambda, but it does the same: log, then
        // complete this call's emitter.
        getBleConnection().supportConnectConfirm(new CRPConnectConfirmCallback() {
            @Override
            public void onConnectConfirm(boolean isSupport) {
                Logger.d("onConnectConfirm: " + isSupport);
                emitter.onSuccess(isSupport);
            }
        });
    }

    private void requestQueryDeviceSalesMarket(SingleEmitter<TransSalesMarket> emitter) throws Throwable {
        // The market arrives as a string and is matched to an enum constant in
        // replyDeviceSalesMarket.
        getBleConnection().queryMarketInfo(market -> replyDeviceSalesMarket(emitter, market));
    }

    public CRPBleConnection getBleConnection() {
        // Copies the field once into a local so the null check and the return see the same
        // reference even if setBleConnection runs at the same time.
        CRPBleConnection bleConnection = this.bleConnection;
        if (bleConnection == null) {
            // Logged on every call made without a connection, so each fallback use leaves a trace.
            Logger.d("bleConnection is null!");
            bleConnection = nullBleConnection;
        }
        return bleConnection;
    }

    /**
     * Accepts null; later calls then go to the fallback connection again.
     */
    public void setBleConnection(CRPBleConnection bleConnection) {
        this.bleConnection = bleConnection;
    }

    public boolean isSupportMenstrual() {
        // The Single's Boolean is unboxed into the primitive return value.
        return new SingleCreate<Boolean>(this::requestSupportMenstrual)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public WatchSedentaryBean querySedentaryInfo() {
        // First of two sequential blocking round trips: the on/off flag is fetched before the
        // period, so this method waits for two watch replies.
        Boolean enable = new SingleCreate<Boolean>(this::requestQuerySedentaryReminder)
                .subscribeOn(Schedulers.io())
                .blockingGet();
        Logger.d("querySedentaryInfo: " + enable);

        CRPSedentaryReminderPeriodInfo reminderPeriodInfo = new SingleCreate<CRPSedentaryReminderPeriodInfo>(this::requestQuerySedentaryReminderPeriod)
                .subscribeOn(Schedulers.io())
                .blockingGet();

        // Uses the same fallback bytes as replySedentaryReminderPeriod, in the same order.
        if (reminderPeriodInfo == null) {
            // default
            reminderPeriodInfo = new CRPSedentaryReminderPeriodInfo((byte) 0x3C, (byte) 0x32, (byte) 0x0A, (byte) 0x16);
        }

        // Only start and end hours are read from the period info, so both minute fields are filled
        // with 0.
        return new WatchSedentaryBean(enable, reminderPeriodInfo.getPeriod(), reminderPeriodInfo.getSteps(),
                reminderPeriodInfo.getStartHour(), 0, reminderPeriodInfo.getEndHour(), 0);
    }

    public WatchHeartRateReminderBean queryHeartRateReminder() {
        return new SingleCreate<WatchHeartRateReminderBean>(this::requestQueryHeartRateReminder)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public List<String> queryQuickReplyMessages() {
        return new SingleCreate<List<String>>(this::requestQueryQuickReplyMessages)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public int queryMaxMessagesCount() {
        // The Integer from the Single is unboxed into the int return value.
        return new SingleCreate<Integer>(this::requestQueryMaxMessagesCount)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public List<Integer> queryMenstrualDataForMonth(@NonNull String yearMonth) {
        // A lambda is used instead of a method reference because the request needs yearMonth as
        // well as the emitter.
        return new SingleCreate<List<Integer>>(emitter -> requestQueryMenstrualDataForMonth(yearMonth, emitter))
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public Menstrual3ElementsBean queryMenstrual3Elements() {
        return new SingleCreate<Menstrual3ElementsBean>(this::requestQueryMenstrual3Elements)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public Boolean supportConnectConfirm() {
        // Returns the boxed Boolean exactly as the connect-confirm callback emitted it.
        return new SingleCreate<Boolean>(this::requestSupportConnectConfirm)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public int queryWatchContactsNumber() {
        // Besides returning the count, this call leaves the contact configuration stored in
        // ContactsProvider.
        return new SingleCreate<Integer>(this::requestQueryWatchContactsNumber)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public List<WatchAlarmBean> queryAlarmsInfo() {
        return new SingleCreate<List<WatchAlarmBean>>(this::requestQueryAlarmsInfo)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public int queryBrightScreenTime() {
        return new SingleCreate<Integer>(this::requestQueryBrightScreenTime)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public boolean queryBrightScreenSwitchState() {
        return new SingleCreate<Boolean>(this::requestQueryBrightScreenSwitchState)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public WatchBrightScreenPeriodBean queryBrightScreenPeriod() {
        return new SingleCreate<WatchBrightScreenPeriodBean>(this::requestQueryBrightScreenPeriod)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public boolean query24hHeartRateSwitchState() {
        return new SingleCreate<Boolean>(this::requestQuery24hHeartRateSwitchState)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public Boolean query24hPressureSwitchState() {
        return new SingleCreate<Boolean>(this::requestQuery24hPressureSwitchState)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public WatchDoNotDisturbBean queryDoNotDisturbInfo() {
        return new SingleCreate<WatchDoNotDisturbBean>(this::requestQueryDoNotDisturbInfo)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public Triple<Integer, String, String> queryFirmwareVersion() {
        return new SingleCreate<Triple<Integer, String, String>>(this::requestQueryFirmwareVersion)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public SalesStatisticsBean querySaleStatisticInfo() {
        return new SingleCreate<SalesStatisticsBean>(this::requestQuerySaleStatisticInfo)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public WatchDrinkWaterBean queryDrinkWaterInfo() {
        return new SingleCreate<WatchDrinkWaterBean>(this::requestQueryDrinkWaterInfo)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public List<WorldClockBean> queryWorldClockList() {
        return new SingleCreate<List<WorldClockBean>>(this::requestQueryWorldClockList)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public TransSalesMarket queryDeviceSalesMarket() {
        return new SingleCreate<TransSalesMarket>(this::requestQueryDeviceSalesMarket)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public void queryGpsDetail(int dataId) {
        // No result is returned; whatever the watch sends back for this data id goes to listeners
        // on the connection.
        Logger.d("queryGpsDetail: " + dataId);
        getBleConnection().queryGpsDetail(dataId);
    }

    public void queryHistoryGps() {
        getBleConnection().queryHistoryGps();
    }

    /**
     * Transfer progress and outcome are reported to crpFileTransListener, not to the caller of
     * this method.
     */
    public void sendEpoFile(File epoFile, CRPEpoType crpEpoType,
                            CRPFileTransListener crpFileTransListener) {
        getBleConnection().sendEpoFile(epoFile, crpEpoType, crpFileTransListener);
    }

    public void checkUserInfo(boolean male, String age, CRPCheckUserCallback checkUserCallback) {
        getBleConnection().sendCheckUserInfo(male, age, checkUserCallback);
    }

    public void sendLocalLocation(TransLocation transLocation) {
        // Two separate commands are sent: the phone's current timezone first, then the
        // coordinates. transLocation must be non-null because its getters are called.
        getBleConnection().sendCurrentTimezone();
        Logger.d("sendLocalLocation: latitude = " + transLocation.getLatitude()
                + ", longitude = " + transLocation.getLongitude());
        getBleConnection().sendLocalLocation(transLocation.getLatitude(), transLocation.getLongitude());
    }

    public void syncLanguage() {
        // The language reply is handled by the new LanguageCallback; this method returns without
        // waiting.
        getBleConnection().queryDeviceLanguage(new LanguageCallback());
    }

    /**
     * Each 0-based index from the list becomes the watch's 1-based id as a byte, so [2, 0, 1] is
     * sent as [3, 1, 2]. An index of 127 becomes -128 after the cast.
     */
    public void sortWorldClock(@NonNull List<Integer> old2New) {
        final byte[] bytes = new byte[old2New.size()];
        for (int i = 0; i < old2New.size(); i++) {
            bytes[i] = (byte) (old2New.get(i) + 1);
        }
        Logger.d("sortWorldClock: " + Arrays.toString(bytes));
        getBleConnection().resetWorldClockList(bytes);
    }

    public void sendWorldClockList(@NonNull final WorldClockBean clockBean) {
        final CRPWorldClockInfo clockInfo = new CRPWorldClockInfo();
        // The id is shifted by one in the same way as in sortWorldClock and deleteWorldClock.
        clockInfo.setId((byte) (clockBean.getId() + 1));
        clockInfo.setCity(clockBean.getCityName());
        // The cast to int truncates any fractional part toward zero; the same holds for the time
        // difference below.
        clockInfo.setTimeZone((int) clockBean.getTimeZone());
        // The location must be non-null, since its latitude and longitude are read without a
        // check.
        final TransLocation location = clockBean.getLocation();
        clockInfo.setLatitude(location.getLatitude());
        clockInfo.setLongitude(location.getLongitude());
        clockInfo.setJetLag((int) clockBean.getTimeDifference());
        Logger.d("sendWorldClockList: " + clockInfo);
        getBleConnection().sendWorldClock(clockInfo);
    }

    public void deleteWorldClock(@NonNull List<Integer> old2New) {
        // Sends one delete command per entry, each id shifted by one, so [0, 2] sends 1 and then
        // 3.
        for (Integer integer : old2New) {
            final byte relayBtHfpMessageID = (byte) (integer + 1);
            Logger.d("deleteWorldClock: " + relayBtHfpMessageID);
            getBleConnection().deleteWorldClock(relayBtHfpMessageID);
        }
    }

    private static void replySedentaryReminder(SingleEmitter<Boolean> emitter, boolean enabled) {
        Logger.d("onSedentaryReminder: " + enabled);
        emitter.onSuccess(enabled);
    }

    /**
     * Matches the market string to an enum constant by exact, case-sensitive name. If no name
     * matches, or the market is null, the fallback is TransSalesMarket.OP.
     */
    private static void replyDeviceSalesMarket(SingleEmitter<TransSalesMarket> emitter, String market) {
        Logger.d("onDeviceSalesMarket: " + market);
        for (TransSalesMarket item : TransSalesMarket.values()) {
            if (TextUtils.equals(item.name(), market)) {
                emitter.onSuccess(item);
                // Return right after the match so the fallback below cannot call onSuccess a
                // second time.
                return;
            }
        }
        emitter.onSuccess(TransSalesMarket.OP);
    }

    /**
     * deviceInfo must be non-null; the fourth constructor argument is always 2 here.
     */
    private static void replySaleStatisticInfo(SingleEmitter<SalesStatisticsBean> emitter, CRPDeviceInfo deviceInfo) {
        Logger.d("onDeviceInfo: " + deviceInfo);
        emitter.onSuccess(new SalesStatisticsBean(deviceInfo.getUa(), deviceInfo.getSn(), deviceInfo.getVersion(), 2));
    }


    /**
     * Only unit 1 maps to Fahrenheit; 0 and any other value map to Celsius.
     */
    private static void replyTemperatureFormat(SingleEmitter<TemperatureFormat> emitter, int unit) {
        ConnectResponder.logMessage(unit, "onTempUnitChange: ");
        final TemperatureFormat fmt = TemperatureFormat.TEMPERATURE_CELSIUS;
        emitter.onSuccess(unit == 1 ? TemperatureFormat.TEMPERATURE_FAHRENHEIT : fmt);
    }

    /**
     * Here the test is reversed: only 0 maps to the 12-hour format, and any other value maps to
     * 24-hour.
     */
    private static void replyTimeFormat(SingleEmitter<TimeFormat> emitter, int timeSystem) {
        ConnectResponder.logMessage(timeSystem, "onTimeSystem: ");
        final TimeFormat fmt = TimeFormat.TIME_FORMAT_24;
        emitter.onSuccess(timeSystem == 0 ? TimeFormat.TIME_FORMAT_12 : fmt);
    }

    /**
     * The type is only logged. For example, 22:00 to 07:00 is enabled, 22:00 to 22:30 is enabled
     * because the minutes differ, and 22:00 to 22:00 is disabled.
     */
    private static void replyDoNotDisturbInfo(SingleEmitter<WatchDoNotDisturbBean> emitter, int type, CRPPeriodTimeInfo periodTimeInfo) {
        Logger.d("queryDoNotDisturbInfo: " + type + "-" + periodTimeInfo);
        // an empty period (start equals end) means do-not-disturb is off
        final boolean enable = (periodTimeInfo.getStartHour() != periodTimeInfo.getEndHour())
                || (periodTimeInfo.getStartMinute() != periodTimeInfo.getEndMinute());
        final WatchDoNotDisturbBean bean
                = new WatchDoNotDisturbBean(enable,
                periodTimeInfo.getStartHour(), periodTimeInfo.getStartMinute(),
                periodTimeInfo.getEndHour(), periodTimeInfo.getEndMinute());
        emitter.onSuccess(bean);
    }

    private static void replyWatchContactsNumber(SingleEmitter<Integer> emitter, CRPContactConfigInfo watchContactsConfigInfo) {
        Logger.d("onSupportQuickContact: " + watchContactsConfigInfo);
        // The configuration is stored before onSuccess, so it is already in ContactsProvider when
        // the caller's blockingGet returns.
        ContactsProvider.getInstance().setConfigInfo(watchContactsConfigInfo);
        emitter.onSuccess(watchContactsConfigInfo.getCount());
    }

    private static void replyBrightScreenPeriod(SingleEmitter<WatchBrightScreenPeriodBean> emitter, int type, CRPPeriodTimeInfo periodTimeInfo) {
        // Copies the four time fields unchanged; the type argument is ignored.
        final WatchBrightScreenPeriodBean watchBrightScreenPeriodBean = new WatchBrightScreenPeriodBean(periodTimeInfo.getStartHour(), periodTimeInfo.getStartMinute(), periodTimeInfo.getEndHour(), periodTimeInfo.getEndMinute());
        emitter.onSuccess(watchBrightScreenPeriodBean);
    }

    private static void replyBrightScreenSwitchState(SingleEmitter<Boolean> emitter, boolean enabled) {
        emitter.onSuccess(enabled);
    }

    private static void replySedentaryReminderPeriod(SingleEmitter<CRPSedentaryReminderPeriodInfo> emitter,
                                                     CRPSedentaryReminderPeriodInfo periodInfo) {
        // Logs the reply before any fallback is applied, so a null reply shows up in the log as
        // null.
        Logger.d("reminderPeriodInfo : " + periodInfo);
        // A single cannot carry null, so a missing reply is sent as the same default values used by
        // querySedentaryInfo.
        emitter.onSuccess(periodInfo != null ? periodInfo
                : new CRPSedentaryReminderPeriodInfo((byte) 0x3C, (byte) 0x32, (byte) 0x0A, (byte) 0x16));
    }

    private static void replyDrinkWaterInfo(SingleEmitter<WatchDrinkWaterBean> emitter, CRPDrinkWaterPeriodInfo drinkWaterPeriodInfo) {
        Logger.d("queryDrinkWaterInfo: " + drinkWaterPeriodInfo);
        // The end time is start minutes plus period times count. For example, 08:30 with period 60
        // and count 10 gives 30 + 480 + 600 = 1110 minutes.
        int endMinute = drinkWaterPeriodInfo.getStartMinute()
                + drinkWaterPeriodInfo.getStartHour() * 60
                + drinkWaterPeriodInfo.getPeriod() * drinkWaterPeriodInfo.getCount();
        Logger.d("queryDrinkWaterInfo endMinutes: " + endMinute);
        // Wraps at midnight and drops any whole days: 1110 gives 18:30, and 20:00 with period 120
        // and count 3 gives 1560 minutes, which becomes 02:00.
        int endHour = endMinute / 60 % 24;
        endMinute = endMinute % 60;
        final WatchDrinkWaterBean drinkWaterBean = new WatchDrinkWaterBean(
                drinkWaterPeriodInfo.isEnable(),
                drinkWaterPeriodInfo.getStartHour(),
                drinkWaterPeriodInfo.getStartMinute(),
                endHour, endMinute, drinkWaterPeriodInfo.getPeriod());
        emitter.onSuccess(drinkWaterBean);
    }

    private static void reply24hHeartRateSwitchState(SingleEmitter<Boolean> emitter, int state) {
        ConnectResponder.logMessage(state, "query24hHeartRateSwitchState: ");
        // Any positive state counts as on; 0 and negative values count as off.
        emitter.onSuccess(state > 0);
    }
}
