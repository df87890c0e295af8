/*
 * Wraps a callback-based watch Bluetooth SDK in RxJava Singles, Completables and Observables. Each
 * public factory hands an emitter method to create(). That method checks that Bluetooth is on and
 * posts an SDK task with a callback through BluetoothSdk.postTask; the callback then maps SDK
 * models into app beans and signals the emitter. Many reads fall back to defaults, and many writes
 * complete even when the watch refuses. Thrown exceptions pass through correctConnectState, which
 * may clear DeviceConnectManager's device. Bind, pairing and unpairing chain these steps with
 * timeouts and blockingAwait, and bind also holds the static LOCK.
 */
package com.transsion.dalnolix.qiwo;

import app.AppHolder;
import android.text.TextUtils;
import android.util.Log;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import app.bluetooth7.AlarmCreateCallback;
import app.bluetooth7.BluetoothSdk;
import app.bluetooth7.BoolCallbackAdapter;
import app.bluetooth7.ItemCountCallback;
import app.bluetooth7.ListQueryCallback;
import app.bluetooth7.OtaStartCallback;
import app.bluetooth7.RangeFetchCallback;
import app.bluetooth7.RangeResultCallback;
import app.bluetooth7.ResultCallbackAdapter;
import app.bluetooth7.SizedFetchCallback;
import app.device.commands.AlarmSetRequest;
import app.device.commands.ByteValueRequest;
import app.device.commands.ConfigRequest;
import app.device.commands.ControlCommand;
import app.device.commands.DateTimeSyncRequest;
import app.device.commands.DeviceInfoRequest;
import app.device.commands.DisableTrackCommand;
import app.device.commands.DoNotDisturbRequest;
import app.device.commands.EnableTrackCommand;
import app.device.commands.EnumSettingRequest;
import app.device.commands.ExtendedInfoQuery;
import app.device.commands.FourByteDataQuery;
import app.device.commands.GetActivitySummary;
import app.device.commands.GetDndSchedule;
import app.device.commands.ByteValueListQuery;
import app.device.commands.GetBitSwitches;
import app.device.commands.StringQuery;
import app.device.commands.StringListQuery;
import app.device.commands.GetBluetoothName;
import app.device.commands.GetContacts;
import app.device.commands.GetCount;
import app.device.commands.GetDeviceInfo;
import app.device.commands.GetFeatureSwitch;
import app.device.commands.GetFirmwareName;
import app.device.commands.GetHealthSummary;
import app.device.commands.GetMode;
import app.device.commands.GetSettingValue;
import app.device.commands.GetText;
import app.device.commands.RawPayloadRequest;
import com.transsion.hubsdk.api.service.dream.DreamRemoteCallbackAdapter;
import app.device.commands.SetInterval;
import app.device.commands.SetReminderConfig;
import app.device.commands.SetSchedule;
import app.device.commands.SetTimeFormat;
import app.device.commands.SetTimedValueList;
import app.device.commands.SetUnit;
import app.device.commands.SetUserProfile;
import app.device.commands.StatusQuery;
import app.device.commands.StatusQueryRequest;
import app.device.commands.TimeFormatQuery;
import app.device.commands.ToggleRequest;
import app.device.commands.UnsignedByteQuery;
import app.device.commands.WeatherUnitQuery;
import app.work.JsonUtils;
import app.bluetooth7.ListResultAdapter;
import app.bluetooth7.TimeRangeCallback;
import app.bluetooth7.SleepSegmentCallback;
import app.bluetooth7.CountCallback;
import app.bluetooth7.RangeDataCallback;
import app.device.callbacks.AlarmListListener;
import app.callbacks.CommandCallback;
import app.callbacks.DisconnectCallback;
import app.device.callbacks.SegmentListCallback;
import app.device.callbacks.TimeFormatCallback;
import app.device.callbacks.WeatherUnitCallback;
import app.device.listeners.WorkoutListener;
import app.callbacks.BondCallback;
import app.device.callbacks.BoolCallback;
import app.device.callbacks.HealthSummaryListener;
import app.device.listeners.HrvListListener;
import app.device.callbacks.IntCallback;
import app.device.callbacks.SleepListListener;
import app.device.callbacks.StringListener;
import callbacks.UploadCallback2;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.prisavan.qjs.QjsWatchface;
import com.prisavan.qjs.QjsWidget;
import com.prisavan.qjs.widgets.QjsTime;
import com.prisavan.qjs.callback.QjsWatchfaceCallback;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Alarm;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.CRUD;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Control;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitchType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SleepPointState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimeFormat;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimePoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Unit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeatherUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeekDay;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;
import com.transsion.dalnolix.qiwo.bean.ConnectDevice;
import com.transsion.dalnolix.qiwo.bean.DeviceHRV;
import com.transsion.dalnolix.qiwo.bean.DeviceHeartRate;
import com.transsion.dalnolix.qiwo.bean.DeviceSleep;
import com.transsion.dalnolix.qiwo.bean.DeviceSleepPoint;
import com.transsion.dalnolix.qiwo.bean.DeviceSleepWithPoint;
import com.transsion.dalnolix.qiwo.bean.DeviceWorkout;
import com.transsion.dalnolix.qiwo.bean.DeviceWorkoutPoint;
import com.transsion.dalnolix.qiwo.bean.DeviceWorkoutSuspendedSection;
import com.transsion.dalnolix.qiwo.bean.DeviceWorkoutWithPoint;
import com.transsion.dalnolix.qiwo.bean.FirmwareVersionDate;
import com.transsion.dalnolix.qiwo.bean.MyAlarm;
import com.transsion.dalnolix.qiwo.bean.MyDrinkWaterReminder;
import com.transsion.dalnolix.qiwo.bean.MySedentaryReminder;
import com.transsion.dalnolix.qiwo.bean.WatchSleepList;
import com.transsion.dalnolix.qiwo.http.FirmwareVersionUtils;
import com.transsion.dalnolix.qiwo.http.NetwordUtils;
import com.transsion.dalnolix.qiwo.http.SDKInvokeException;
import com.transsion.dalnolix.qiwo.http.SM;
import com.transsion.dalnolix.qiwo.util.XLogUtil;
import com.transsion.dalnolix.qiwo.http.StreamUtils;
import com.transsion.dalnolix.qiwo.http.VersionBean;
import com.transsion.wearablelinksdk.bean.SleepBean;
import com.transsion.wearablelinksdk.bean.THDError;
import com.transsion.wearablelinksdk.bean.WatchSleepListBean;
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener;
import command.EndBindRequest;
import app.device.commands.TextRequest;
import commands.GetHeartrateMonitorInterval;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.CompletableEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import app.device.callbacks.BitSwitchListListener;
import app.device.callbacks.DndScheduleListener;
import app.device.callbacks.ItemListCallback;
import app.device.callbacks.NameListener;
import app.device.callbacks.NotificationListListener;
import app.device.callbacks.SleepPointListListener;
import listeners.SleepRecordListener;
import app.device.callbacks.StringListCallback;
import model.RoutePoint;
import app.device.model.SleepSegment2;
import model.SuspendedSection;
import model.WorkoutParser;
import app.device.models.WorkoutSummary;
import app.device.model.ActivitySummary;
import models.BitSwitch;
import app.device.model.ByteSample;
import app.device.models.ContactEntry;
import models.DndSchedule;
import models.FeatureSwitchState;
import models.HealthSummary;
import model.HrvRecord;
import models.NotificationItem;
import models.SleepPoint;
import models.SleepPointBuffer;
import models.SleepRecord;
import models.SleepSegment;
import models.UserProfile;
import org.json.JSONObject;
import org.song.http.framework.HttpException;
import app.bluetooth7.IntCallbackAdapter;
import ble.BleSession;
import tasks.GetQuickRepliesTask;
import tasks.GetSleepPointsTask;
import tasks.OperationTask;
import request.OperationRequest;
import android.content.Context;
import request.WeatherUnitRequest;
import com.transsion.dalnolix.qiwo.bean.QjsWatchFaceBean;

public class DeviceSDKProxy {

    /**
     * A single static lock for the bind sequence in _lambda$bind$10, which takes it once with
     * tryLock and releases it in a finally block. No other method here acquires it, so bind calls
     * are serialised only against each other and not against disconnect or unpair.
     */
    private static final Lock LOCK = new ReentrantLock();

    /**
     * Reads the heart-rate monitoring interval. SingleCreate runs the lambda at subscribe time,
     * and subscribeOn moves that subscription to an io thread, so the task is posted off the
     * caller's thread. The emitter method turns a failed read and a Bluetooth-off check into 0
     * rather than an error.
     */
    public static Single<Integer> getHeartrateMonitorInterval() {
        SingleOnSubscribe source = emitter -> emitHeartrateMonitorInterval(emitter);
        return new SingleCreate<>(source).subscribeOn(Schedulers.io());
    }

    /**
     * Heart-rate samples for the range startTime to endTime. A refusal from the watch gives an
     * empty list. A Bluetooth-off check instead reaches onError, after correctConnectState has
     * seen code 9.
     */
    public static Single<List<DeviceHeartRate>> getHeartratesForLS(long startTime, long endTime) {
        SingleOnSubscribe source = emitter -> emitHeartratesForLS(startTime, endTime, emitter);
        return new SingleCreate<>(source).subscribeOn(Schedulers.io());
    }

    /**
     * Time format as the integer from TimeFormat.getValue(). getTimeFormat emits 1 when the watch
     * answers with no format and 0 when the query fails; only an exception before posting reaches
     * onError.
     */
    public static Single<Integer> getTimeFormat() {
        SingleOnSubscribe source = emitter -> getTimeFormat(emitter);
        return new SingleCreate<>(source).subscribeOn(Schedulers.io());
    }

    /**
     * Asks the update server about newer firmware for connectDevice. An HTTP failure still
     * succeeds with a new, empty VersionBean, so only an exception while building the request,
     * such as a null device, reaches onError.
     */
    public static Single<VersionBean> getVersionUpdate(ConnectDevice connectDevice) {
        SingleOnSubscribe source = emitter -> getVersionUpdate(connectDevice, emitter);
        return new SingleCreate<>(source).subscribeOn(Schedulers.io());
    }

    /**
     * Current watch face as one trimmed string. An empty, null or failed answer gives "", so
     * callers must treat "" as unknown. Compare getSifliCurrentWatchface, which asks with a
     * different task and returns a list.
     */
    public static Single<String> getSilfiCurrentWatchface() {
        SingleOnSubscribe source = emitter -> runGetSilfiCurrentWatchface(emitter);
        return new SingleCreate<>(source).subscribeOn(Schedulers.io());
    }

    /**
     * Watch faces as a list of strings from a StringListQuery. A refusal gives an empty ArrayList
     * instead of an error, and a Bluetooth-off check gives onError.
     */
    public static Single<List<String>> getSifliCurrentWatchface() {
        SingleOnSubscribe source = emitter -> runGetSifliCurrentWatchface(emitter);
        return new SingleCreate<>(source).subscribeOn(Schedulers.io());
    }

    /**
     * Same task, range handling and mapping as getHeartratesForLS; only the log text differs, so
     * the startTime and endTime the caller passes alone decide which day is covered.
     */
    public static Single<List<DeviceHeartRate>> getHeartratesToday(long startTime, long endTime) {
        SingleOnSubscribe source = emitter -> emitHeartratesToday(startTime, endTime, emitter);
        return new SingleCreate<>(source).subscribeOn(Schedulers.io());
    }

    /**
     * SpO2 readings for the range, packed into DeviceHRV objects whose index, fatigue and stress
     * are zero. getSpo2ForLS turns every failure it sees, including Bluetooth being off, into an
     * empty list.
     */
    public static Single<List<DeviceHRV>> getSpo2ForLS(long startTime, long endTime) {
        SingleOnSubscribe source = emitter -> getSpo2ForLS(startTime, endTime, emitter);
        return new SingleCreate<>(source).subscribeOn(Schedulers.io());
    }

    /**
     * 获取版本
     */
    public static Single<FirmwareVersionDate> getFirmwareVersionDate() {
        // emitFirmwareVersionDate blocks on getConnectDevice for up to 60 seconds and then on the
        // HTTP version check. Subscribing on an io thread keeps both waits off the caller, and
        // each failure it catches yields a default FirmwareVersionDate.
        SingleOnSubscribe source = emitter -> emitFirmwareVersionDate(emitter);
        return new SingleCreate<>(source).subscribeOn(Schedulers.io());
    }

    /**
     * Weather unit as 0 or 1: Centigrade maps to 0 and any other answer to 1. A refused query and
     * a Bluetooth-off check also give 0, so 0 alone does not prove the watch answered.
     */
    public static Single<Integer> getWeatherUnit() {
        SingleOnSubscribe source = emitter -> getWeatherUnit(emitter);
        return new SingleCreate<>(source).subscribeOn(Schedulers.io());
    }

    /**
     * DeviceSdkPairCallback is the SingleOnSubscribe here, so its subscribe method runs on an io
     * thread once for each subscriber.
     */
    public static Single<List<DeviceWorkoutWithPoint>> getWorkouts() {
        return new SingleCreate<>(new DeviceSdkPairCallback()).subscribeOn(Schedulers.io());
    }

    /**
     * Workouts inside the range, read through a StatusQuery with a WorkoutParser. A refusal from
     * the watch becomes onError with SDKInvokeException, unlike most reads here, which fall back
     * to empty results.
     */
    public static Single<List<DeviceWorkoutWithPoint>> getWorkoutsForLS(long startTime, long endTime) {
        SingleOnSubscribe source = emitter -> getWorkoutsForLS(startTime, endTime, emitter);
        return new SingleCreate<>(source).subscribeOn(Schedulers.io());
    }

    /**
     * Same task, range and mapping as getWorkoutsForLS; both build a StatusQuery over the same
     * startTime and endTime, and both send a watch refusal to onError.
     */
    public static Single<List<DeviceWorkoutWithPoint>> getWorkoutsNow(long startTime, long endTime) {
        SingleOnSubscribe source = emitter -> getWorkoutsNow(startTime, endTime, emitter);
        return new SingleCreate<>(source).subscribeOn(Schedulers.io());
    }

    /**
     * Raise-to-wake switch state. DeviceSdkCallbackQ is the subscribe source and runs on an io
     * thread.
     */
    public static Single<Boolean> getFlipLightUpEnable() {
        return new SingleCreate<>(new DeviceSdkCallbackQ()).subscribeOn(Schedulers.io());
    }

    /**
     * This and the other wrappers here call a lambda that declares checked exceptions. Any Throwable
     * it throws is passed to rethrow$ and the result is thrown.
     */
    public static void findDeviceUnchecked(CompletableEmitter emitter) {
        try {
            findDevice(emitter);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Downloads url into a ByteBuffer through downloadFileBody. That method reports its own
     * failures to the emitter, and rethrow$ lets the checked signature fit a caller that cannot
     * declare Exception.
     */
    public static void downloadFileUnchecked(String url, SingleEmitter emitter) {
        try {
            downloadFileBody(url, emitter);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Hook for a failed app switch. _lambda$switchOtherApps$52 only writes e to the error log
     * under the DeviceSDKProxy tag.
     */
    public static void logSwitchOtherAppsFailure(Throwable e) {
        try {
            _lambda$switchOtherApps$52(e);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Sends the drink-water reminder. setDrinkWaterReminder catches its own exceptions and passes
     * them to completableEmitter, and a refusal from the watch still completes.
     */
    public static void setDrinkWaterReminderUnchecked(MyDrinkWaterReminder myDrinkWaterReminder, CompletableEmitter completableEmitter) {
        try {
            setDrinkWaterReminder(myDrinkWaterReminder, completableEmitter);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Sets the unit system through setUnit. A refusal code goes through correctConnectState and
     * the emitter completes anyway.
     */
    public static void setUnitUnchecked(Unit unit, CompletableEmitter completableEmitter) {
        try {
            setUnit(unit, completableEmitter);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Battery read through emitBattery. Unlike many reads here, a refusal there is delivered as
     * onError with SDKInvokeException, so callers must handle an error.
     */
    public static void emitBatteryUnchecked(SingleEmitter emitter) {
        try {
            emitBattery(emitter);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Connected-device snapshot through emitConnectDevice. That method emits a value on every
     * path, and it blocks while it reads the Bluetooth name and the firmware name.
     */
    public static void emitConnectDeviceUnchecked(SingleEmitter emitter) {
        try {
            emitConnectDevice(emitter);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Syncs the watch clock through setDeviceTime. A null date is replaced by the current time,
     * and style 0 is sent.
     */
    public static void setDeviceTimeUnchecked(Date date, CompletableEmitter completableEmitter) {
        try {
            setDeviceTime(date, completableEmitter);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Stops SpO2 measurement by posting OperationRequest.SPO2_STOP through postOperation, which
     * errors if the watch refuses.
     */
    public static void stopMeasureSpo2Unchecked(CompletableEmitter completableEmitter) {
        try {
            lambda$stopMeasureSpo2$41(completableEmitter);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Creates an alarm on the watch. myAlarm.on is set to true first, so a new alarm is always
     * sent switched on and the caller's object shows that. Week indices map 0 to Monday through 6
     * to Sunday; for example, week [0, 4] turns on only Monday and Friday. The task is posted with
     * Urgent priority.
     */
    private static void lambda$addAlarm$62(MyAlarm myAlarm, CompletableEmitter completableEmitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            myAlarm.on = true;
            Alarm alarm = new Alarm();
            alarm.setOn(myAlarm.on);
            alarm.setContent(myAlarm.content);
            alarm.setTimePoint(new TimePoint(myAlarm.hour, myAlarm.minute));
            alarm.setSnooze(myAlarm.snooze);
            alarm.setMonday(myAlarm.week.contains(0));
            alarm.setTuesday(myAlarm.week.contains(1));
            alarm.setWednesday(myAlarm.week.contains(2));
            alarm.setThursday(myAlarm.week.contains(3));
            alarm.setFriday(myAlarm.week.contains(4));
            alarm.setSaturday(myAlarm.week.contains(5));
            alarm.setSunday(myAlarm.week.contains(6));
            CommandCallback commandCallback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    // The id is read from alarm when the success callback runs and is written back
                    // into the caller's MyAlarm, so the id is available only once the emitter has
                    // completed.
                    myAlarm.id = alarm.getId();
                    completableEmitter.onComplete();
                }

                @Override
                public void onFail(int errorCode) {
                    // A refused create is logged and still completes, so completion does not prove
                    // that the alarm exists; in that case myAlarm.id keeps whatever value it had
                    // before.
                    logFail(errorCode, "addAlarm --- onFail ", "DeviceSDKProxy");
                    completableEmitter.onComplete();
                }
            };
            BleSession core = BluetoothSdk.sdkConfig;
            AlarmCreateCallback operation = new AlarmCreateCallback(alarm, commandCallback);
            Task task = new OperationTask(operation);
            task.priority = Task.Priority.Urgent;
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            // requiredBluetoothEnabled throws SDKInvokeException(9) when there is no adapter or it
            // is off. correctConnectState then clears the stored connected device before the error
            // goes to the emitter.
            correctConnectState(e);
            completableEmitter.onError(e);
        }
    }

    /**
     * Method-reference target for bind(). It has the shape Completable.create needs and runs the
     * whole bind sequence on the subscribing thread.
     */
    public static void runBind(CompletableEmitter emitter) throws Exception {
        _lambda$bind$10(emitter);
    }

    /**
     * Sends isOpen to the watch in a ToggleRequest. There is no subscribeOn, so the task is posted
     * on whichever thread subscribes. The bind and pairing flows call this with a timeout and
     * blockingAwait.
     */
    public static Completable setBTSwitch(boolean isOpen) {
        return Completable.create(em -> setBTSwitch(isOpen, em));
    }

    /**
     * Reads the Bluetooth name and passes it on under DEVICE_TYPE. emitDeviceType completes on
     * every outcome, so this step errors only through a timeout added by the caller.
     */
    public static Completable getDeviceType() {
        return Completable.create(DeviceSDKProxy::emitDeviceType);
    }

    /**
     * Ends the binding handshake. A refusal is only logged and the Completable still completes;
     * only a Bluetooth-off exception errors.
     */
    public static Completable endBind() {
        return Completable.create(DeviceSDKProxy::endBind);
    }

    /**
     * Snapshot of the connected watch. With no device, a failed read or an exception,
     * emitConnectDevice emits a ConnectDevice with a null device, empty strings and 0L instead of
     * an error.
     */
    public static Single<ConnectDevice> getConnectDevice() {
        return Single.<ConnectDevice>create(DeviceSDKProxy::emitConnectDevice).subscribeOn(Schedulers.io());
    }

    /**
     * Switches the watch's BT on and, when the phone has no bond yet, creates one. All waits
     * happen on the subscribing thread: up to 30 seconds for the switch, then a 2-second pause
     * before bonding.
     */
    public static Completable createPair() {
        return Completable.create(DeviceSDKProxy::createPair);
    }

    /**
     * Sends Control.DisconnectBt to the watch. removePair calls this first, before it removes the
     * local bond.
     */
    public static Completable disconnectOnlyBt() {
        return Completable.create(DeviceSDKProxy::disconnectOnlyBt);
    }

    /**
     * RecorderInfoHandler is the subscribe source and carries address.
     */
    public static Completable removeBond(String address) {
        return Completable.create(new RecorderInfoHandler(address));
    }

    /**
     * Runs _lambda$bind$10 on the subscribing thread. Every step in it blocks, so subscribe from a
     * background thread.
     */
    public static Completable bind() {
        return Completable.create(DeviceSDKProxy::runBind);
    }

    /**
     * Starts system bonding. It completes whether bonding succeeds, fails or throws, so a caller
     * learns only that the attempt has ended.
     */
    public static Completable createBond(boolean isConnectState) {
        return Completable.create(em -> _lambda$createBond$78(isConnectState, em));
    }

    /**
     * Wraps lambda$addAlarm$62. Completion comes from the SDK callback, not from create returning,
     * and arrives even when the watch refuses.
     */
    public static Completable addAlarm(MyAlarm myAlarm) {
        return Completable.create(em -> lambda$addAlarm$62(myAlarm, em));
    }

    /**
     * Deletes the alarm with this id through a ConfigRequest whose value is the id. A refusal is
     * logged and still completes.
     */
    public static Completable delAlarmBy(int id) {
        return Completable.create(em -> delAlarmBy(id, em));
    }

    /**
     * Sends one quick-reply item in a TextRequest. A refusal is logged and still completes.
     */
    public static Completable editQuickReply(NotificationItem reply) {
        return Completable.create(em -> editQuickReply(reply, em));
    }

    /**
     * DeviceSdkCommandC is the subscribe source.
     */
    public static Completable disconnect() {
        return Completable.create(new DeviceSdkCommandC());
    }

    /**
     * ResolutionInfoHandler is the subscribe source and carries address.
     */
    public static Completable unbind(String address) {
        return Completable.create(new ResolutionInfoHandler(address));
    }

    /**
     * Makes the watch signal itself with Control.FindDevice. The catch in findDevice skips
     * correctConnectState, so a Bluetooth-off error leaves the stored device in place.
     */
    public static Completable findDevice() {
        return Completable.create(DeviceSDKProxy::findDevice);
    }

    /**
     * Tells the watch the phone has been found. Unlike most commands here, a refusal from the
     * watch errors with SDKInvokeException.
     */
    public static Completable phoneFound() {
        return Completable.create(DeviceSDKProxy::phoneFound);
    }

    /**
     * DeviceInfoCallback is the subscribe source, run on an io thread.
     */
    public static Single<List<MyAlarm>> getAlarms() {
        return Single.<List<MyAlarm>>create(new DeviceInfoCallback()).subscribeOn(Schedulers.io());
    }

    /**
     * Display duration as reported by a GetCount task at Urgent priority. A refusal gives 0 and a
     * Bluetooth-off check gives onError.
     */
    public static Single<Integer> getDisplayDuration() {
        return Single.<Integer>create(DeviceSDKProxy::emitDisplayDuration).subscribeOn(Schedulers.io());
    }

    /**
     * Drink-water reminder decoded from a HealthSummary. A refused read gives a default
     * MyDrinkWaterReminder rather than an error.
     */
    public static Single<MyDrinkWaterReminder> getDrinkWaterReminder() {
        return Single.<MyDrinkWaterReminder>create(DeviceSDKProxy::emitDrinkWaterReminder).subscribeOn(Schedulers.io());
    }

    /**
     * All stored contacts as ContactEntry items. A refused read gives an empty list.
     */
    public static Single<List<ContactEntry>> getAllElectronicCard() {
        return Single.<List<ContactEntry>>create(DeviceSDKProxy::emitAllElectronicCard).subscribeOn(Schedulers.io());
    }

    /**
     * Text stored under id, read through GetText. A refused read gives an empty string.
     */
    public static Single<String> getElectronicCardValue(int id) {
        return Single.<String>create(em -> emitElectronicCardValue(id, em)).subscribeOn(Schedulers.io());
    }

    /**
     * Writes the clock with style 0. setDeviceTimeStyle sends a caller-chosen style.
     */
    public static Completable setDeviceTime(Date time) {
        return Completable.create(em -> setDeviceTime(time, em));
    }

    /**
     * Writes time with timeStyle. A null timeStyle fails when setDeviceTimeStyle unboxes it, and
     * the result is an error carrying NullPointerException.
     */
    public static Completable setDeviceTimeStyle(Date time, Integer timeStyle) {
        return Completable.create(em -> setDeviceTimeStyle(time, timeStyle, em));
    }

    /**
     * Sends second in a ByteValueRequest, where it is stored in the steps field unchanged.
     */
    public static Completable setDisplayDuration(int second) {
        return Completable.create(em -> setDisplayDuration(second, em));
    }

    /**
     * Writes the reminder as a HealthSummary inside a DoNotDisturbRequest, which is the reverse of
     * the decoding in getDrinkWaterReminder.
     */
    public static Completable setDrinkWaterReminder(MyDrinkWaterReminder reminder) {
        return Completable.create(em -> setDrinkWaterReminder(reminder, em));
    }

    /**
     * DreamRemoteCallbackAdapter is the subscribe source and carries the encoder.
     */
    public static Completable setElectronicCard(RawPayloadRequest.ProfileEncoder source) {
        return Completable.create(new DreamRemoteCallbackAdapter(source));
    }

    /**
     * Sends list as a SetTimedValueList. This path skips the Bluetooth check and does not touch
     * the stored connection on error.
     */
    public static Completable setElectronicCardSorts(List list) {
        return Completable.create(em -> setElectronicCardSorts(list, em));
    }

    /**
     * FileObserverCallback is the subscribe source and carries the flag.
     */
    public static Completable setFlipLightUpEnable(boolean flipLightUpEnable) {
        return Completable.create(new FileObserverCallback(flipLightUpEnable));
    }

    /**
     * Sets the heart-rate monitoring interval through SetInterval. A refusal is logged and still
     * completes.
     */
    public static Completable setHeartrateMonitorInterval(int interval) {
        return Completable.create(em -> setHeartrateMonitorInterval(interval, em));
    }

    /**
     * Passes langCode to BluetoothSdk.setLanguageCode directly rather than posting a task. A
     * refusal still completes.
     */
    public static Completable setLanguage(String langCode) {
        return Completable.create(em -> setLanguage(langCode, em));
    }

    /**
     * The public order is zipStream then path, but the private setOnlineWatchface takes path
     * first. Progress arrives as onNext integers, and the stream completes at the end even after a
     * failed transfer.
     */
    public static Observable<Integer> setOnlineWatchface(byte[] zipStream, String path, String watchCode, OnWatchFaceTransListener callback) {
        return Observable.create(em -> setOnlineWatchface(path, zipStream, watchCode, callback, em));
    }

    /**
     * Writes the sedentary reminder as a DndSchedule through SetSchedule. A refusal is logged and
     * still completes.
     */
    public static Completable setSedentaryReminder(MySedentaryReminder reminder) {
        return Completable.create(em -> setSedentaryReminder(reminder, em));
    }

    /**
     * Sends one BitSwitch as the reminderConfig of a SetReminderConfig request.
     */
    public static Completable setSocialAppSwitch(BitSwitch reminderConfig) {
        return Completable.create(em -> setSocialAppSwitch(reminderConfig, em));
    }

    /**
     * Sends the UserProfile in a SetUserProfile request. A refusal is logged and still completes.
     */
    public static Completable setUserInfo(UserProfile profile) {
        return Completable.create(em -> setUserInfo(profile, em));
    }

    /**
     * Bind sequence under LOCK: switch BT on, read the device type, start bind, end bind, then
     * read and store the connected device and, after one second, start system bonding. Each step
     * waits at most 10 seconds (20 for the device read). A timeout throws TimeoutException; the
     * finally releases the lock, and the outer catch sends the error to onError. Bonding is
     * started but not awaited, so onComplete does not mean a bond exists.
     */
    private static void _lambda$bind$10(CompletableEmitter completableEmitter) throws Exception {
        try {
            Log.i("DeviceSDKProxy", "【设备绑定流程】获取锁...");
            // Waits at most 30 seconds for LOCK. If it is not acquired in time, the bind fails.
            if (!LOCK.tryLock(30, TimeUnit.SECONDS)) {
                // Thrown before the inner try, so the finally's unlock never runs for a lock this
                // thread does not hold.
                throw new IllegalStateException("bind lock not acquired");
            }
            try {
                Log.i("DeviceSDKProxy", "【设备绑定流程】绑定...");
                Log.i("DeviceSDKProxy", "【设备绑定流程】打开BT开关...");
                // Each blockingAwait parks this thread. After up to 30 seconds spent waiting for
                // the lock, the timed steps can add up to 10+10+10+10+20 = 60 seconds, plus the
                // one-second sleep.
                setBTSwitch(true).timeout(10, TimeUnit.SECONDS).blockingAwait();
                Log.i("DeviceSDKProxy", "【设备绑定流程】获取设备类型...");
                getDeviceType().timeout(10, TimeUnit.SECONDS).blockingAwait();
                Log.i("DeviceSDKProxy", "【设备绑定流程】开始绑定流程...");
                // startBind and endBind both complete even when the watch refuses, so only a
                // timeout or a Bluetooth-off error can stop the sequence here.
                startBind().timeout(10, TimeUnit.SECONDS).blockingAwait();
                endBind().timeout(10, TimeUnit.SECONDS).blockingAwait();
                Log.i("DeviceSDKProxy", "【设备绑定流程】结束绑定流程...");
                // getConnectDevice does not error, so a failed read stores an empty ConnectDevice
                // (null device, empty strings) rather than ending the bind.
                DeviceConnectManager.setConnectDevice(getConnectDevice().timeout(20, TimeUnit.SECONDS).blockingGet());
                Log.i("DeviceSDKProxy", "【设备绑定流程】绑定 -> 成功");
                Thread.sleep(1000);
                Log.e("DeviceSDKProxy", "【创建配对流程】开始配对...");

                try {
                    // startBond is handed a callback that only logs, and isConnectState is false.
                    // The lines after it run without waiting for the bond result.
                    BluetoothSdk.startBond(new BondCallback() {

                                               @Override
                                               public void onSuccess() {
                                                   Log.e("DeviceSDKProxy", "【创建配对流程】创建配对 -> 成功");
                                               }

                                               @Override
                                               public void onFail(int errorCode) {
                                                   Log.e("DeviceSDKProxy", "【创建配对流程】创建配对 -> 失败");
                                               }
                                           }, false
                    );

                } catch (Exception e) {
                    Log.i("DeviceSDKProxy", "【设备绑定流程】绑定 -> 超时", e);
                }
                // Logged at this point whatever the bond outcome, which may still be pending.
                Log.e("DeviceSDKProxy", "【创建配对流程】创建配对 -> 成功");
                completableEmitter.onComplete();
            } finally {
                Log.i("DeviceSDKProxy", "【设备绑定流程】释放锁...");
                // Runs on every exit after a successful tryLock, including step timeouts and an
                // interrupt during Thread.sleep.
                LOCK.unlock();
            }
        } catch (Exception e) {
            Log.i("DeviceSDKProxy", "【设备绑定流程】绑定 -> 失败", e);
            // Errors from tryLock, a step timeout or the sleep all end here. By this point the
            // lock has already been released, or it was never taken.
            completableEmitter.onError(e);
        }
    }

    /**
     * Runs createPair and then bind on this thread. Both block, so bind starts only after pairing
     * has ended. Any exception from either is caught here and dropped.
     */
    private static void _lambda$bindAndPair$9(CompletableEmitter completableEmitter) throws Exception {
        try {
            createPair().blockingAwait();
            bind().blockingAwait();
        } catch (Exception unused) {
        }
    }

    /**
     * Disconnects only when the SDK reports a connection, and then completes from
     * DisconnectCallback's onSuccess. With no connection it completes at once. A Bluetooth-off
     * check errors after correctConnectState.
     */
    private static void _lambda$cancelConnect$8(CompletableEmitter completableEmitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            if (BluetoothSdk.isConnected()) {
                BluetoothSdk.disconnect(new DisconnectCallback() {
                    @Override
                    public void onSuccess() {
                        Log.e("DeviceSDKProxy", "disconnect --- onSuccess");
                        completableEmitter.onComplete();
                    }
                });
            } else {
                Log.e("DeviceSDKProxy", "disconnect --- onFail");
                completableEmitter.onComplete();
            }
        } catch (Exception e) {
            correctConnectState(e);
            completableEmitter.onError(e);
        }

    }

    /**
     * Every outcome of startBond, including an exception, ends in onComplete. createBond therefore
     * never errors, and createPair treats bonding as best effort.
     */
    private static void _lambda$createBond$78(boolean isConnectState, CompletableEmitter completableEmitter) throws Exception {
        try {
            BluetoothSdk.startBond(new BondCallback() {
                /**
                 * 创建配对失败
                 */
                @Override
                public void onFail(int i) {
                    completableEmitter.onComplete();
                }

                /**
                 * 创建配对成功
                 */
                @Override
                public void onSuccess() {
                    completableEmitter.onComplete();
                }
            }, isConnectState);
        } catch (Exception e) {
            completableEmitter.onComplete();
        }

    }

    /**
     * Logs that the watch's BT was switched on during pairing. It takes no arguments, so it fits
     * an Action.
     */
    static void _lambda$createPair$81() throws Exception {
        Log.e("DeviceSDKProxy", "【创建配对流程】打开BT成功");
    }

    /**
     * Logs a failed BT switch during pairing, with the throwable, in a Consumer shape.
     */
    static void _lambda$createPair$82(Throwable e) throws Exception {
        Log.e("DeviceSDKProxy", "【创建配对流程】打开BT失败", e);
    }

    /**
     * Referenced by createPair as its doOnComplete action in the path where the phone is not yet
     * bonded.
     */
    private static void _lambda$createPair$83() throws Exception {
        Log.e("DeviceSDKProxy", "【创建配对流程】打开BT成功");
    }

    /**
     * Logs a failed BT switch with the throwable, in the same shape as _lambda$createPair$82.
     */
    static void _lambda$createPair$84(Throwable e) throws Exception {
        Log.e("DeviceSDKProxy", "【创建配对流程】打开BT失败", e);
    }

    /**
     * Quick replies from GetQuickRepliesTask. A null answer gives the immutable
     * Collections.emptyList(), while a refusal gives a new ArrayList, so only the failure result
     * can be modified by the caller.
     */
    public static Single<List<NotificationItem>> getQuickReplies() {
        SingleOnSubscribe source = emitter -> runGetQuickReplies(emitter);
        return new SingleCreate<>(source).subscribeOn(Schedulers.io());
    }

    /**
     * DeviceSdkConnectCallback is the subscribe source, run on an io thread.
     */
    public static Single<List<DeviceHeartRate>> getHeartrates() {
        return new SingleCreate<>(new DeviceSdkConnectCallback()).subscribeOn(Schedulers.io());
    }

    /**
     * Sleep sessions for the range, rebuilt from raw sleep points and merged by day.
     * runGetSleepsForLS holds the rules for segments and filtering.
     */
    public static Single<ArrayList<WatchSleepList>> getSleepsForLS(long startTime, long endTime) {
        SingleOnSubscribe source = emitter -> runGetSleepsForLS(startTime, endTime, emitter);
        return new SingleCreate<>(source).subscribeOn(Schedulers.io());
    }

    /**
     * Uses the same point-to-segment rules as getSleepsForLS but skips the not-today filter, the
     * same-day condition on gap filling, and merging by day.
     */
    public static Single<ArrayList<WatchSleepListBean>> getSleepsToday(long startTime, long endTime) {
        SingleOnSubscribe source = emitter -> runGetSleepsToday(startTime, endTime, emitter);
        return new SingleCreate<>(source).subscribeOn(Schedulers.io());
    }

    /**
     * HRV records mapped to DeviceHRV. emitHrvs turns every failure, including Bluetooth being
     * off, into an empty list, so this Single does not error.
     */
    public static Single<List<DeviceHRV>> getHrvs() {
        SingleOnSubscribe source = emitter -> emitHrvs(emitter);
        return new SingleCreate<>(source).subscribeOn(Schedulers.io());
    }

    /**
     * LrcReadCallback is the subscribe source, run on an io thread.
     */
    public static Single<List<DeviceSleepWithPoint>> getSleeps() {
        return new SingleCreate<>(new LrcReadCallback()).subscribeOn(Schedulers.io());
    }

    /**
     * Per-app notification switches as BitSwitch values. A null answer gives an immutable empty
     * list and a refusal gives a mutable one; the refusal code also goes through
     * correctConnectState.
     */
    public static Single<List<BitSwitch>> getSocialAppSwitches() {
        SingleOnSubscribe source = emitter -> runGetSocialAppSwitches(emitter);
        return new SingleCreate<>(source).subscribeOn(Schedulers.io());
    }

    /**
     * Per-app byte samples from a ByteValueListQuery, with the same null and failure handling as
     * getSocialAppSwitches.
     */
    public static Single<List<ByteSample>> getSocialApps() {
        SingleOnSubscribe source = emitter -> runGetSocialApps(emitter);
        return new SingleCreate<>(source).subscribeOn(Schedulers.io());
    }

    /**
     * Sedentary reminder decoded from a DndSchedule. A refused read gives a default
     * MySedentaryReminder.
     */
    public static Single<MySedentaryReminder> getSedentaryReminder() {
        SingleOnSubscribe source = emitter -> runGetSedentaryReminder(emitter);
        return new SingleCreate<>(source).subscribeOn(Schedulers.io());
    }

    /**
     * Formats the request properties as key:value lines. Call it before connect(): once connected,
     * HttpURLConnection throws IllegalStateException when asked for its request properties.
     */
    private static String getReqeustHeader(HttpURLConnection httpURLConnection) {
        Iterator<String> iterator = httpURLConnection.getRequestProperties().keySet().iterator();
        StringBuilder sb = new StringBuilder();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String requestProperty = httpURLConnection.getRequestProperty(key);
            sb.append(key);
            sb.append(":");
            sb.append(requestProperty);
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Prints header fields by index, one key:value line each, for as many indexes as the header
     * map has entries. It is only used for logging the response.
     */
    private static String getResponseHeader(HttpURLConnection httpURLConnection) {
        int headerFields = httpURLConnection.getHeaderFields().size();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < headerFields; i++) {
            String headerFieldKey = httpURLConnection.getHeaderFieldKey(i);
            String headerField = httpURLConnection.getHeaderField(i);
            sb.append(headerFieldKey);
            sb.append(":");
            sb.append(headerField);
            sb.append("\n");
        }
        return sb.toString();
    }

    // 创建配对流程
    private static void createPair(final CompletableEmitter em) throws Exception {
        // isBonded() selects the path. If already bonded, only the watch's BT is switched on, with
        // a 30-second limit. If not, the switch is followed by a 2-second sleep and
        // createBond(false). A timeout throws out of blockingAwait into the catch and becomes
        // onError; createBond itself never errors.
        try {
            Log.e("DeviceSDKProxy", "【创建配对流程】创建配对...");
            // With no connected watch, isBonded() is false, so the unbonded path runs and bonding
            // is attempted anyway.
            final boolean bonded = isBonded();
            if (bonded) {

                Log.e("DeviceSDKProxy", "【创建配对流程】打开BT（已绑定）...");
                // turnOnBTSwitchWithOption posts the same ToggleRequest as setBTSwitch, so both
                // paths send the same switch command.
                Completable withOnComplete = turnOnBTSwitchWithOption(true).timeout(30L, TimeUnit.SECONDS)
                        .doOnComplete(new DeviceSdkStartTask());
                Completable withOnError = withOnComplete.doOnError(new DeviceSdkErrorConsumer());
                withOnError.blockingAwait();
            } else {

                Log.e("DeviceSDKProxy", "【创建配对流程】打开BT（未绑定）...");
                Completable withOnComplete = setBTSwitch(true).timeout(30L, TimeUnit.SECONDS)
                        .doOnComplete(DeviceSDKProxy::_lambda$createPair$83);
                Completable withOnError = withOnComplete.doOnError(new DeviceSdkExceptionHandler());
                withOnError.blockingAwait();
                Thread.sleep(2000);
                Log.e("DeviceSDKProxy", "【创建配对流程】开始配对...");
                createBond(false).blockingAwait();
                Log.e("DeviceSDKProxy", "【创建配对流程】创建配对 -> 成功");
            }

            // Reached after either path. In the bonded path no bond is created, so completion
            // means only that the BT switch step has ended.
            em.onComplete();
        } catch (Exception e) {
            Log.e("DeviceSDKProxy", "【创建配对流程】创建配对 -> 失败", e);
            em.onError(e);
        }
    }

    // 编辑闹钟
    private static void editAlarm(MyAlarm alarm, final CompletableEmitter em) throws Exception {
        // Rewrites an existing alarm with CRUD.Update, keyed by alarm.id. Unlike addAlarm, it
        // sends alarm.on as given. Week indices use the same mapping, 0 for Monday through 6 for
        // Sunday, so week [5, 6] enables only the weekend. A refusal is logged and still
        // completes.
        try {
            requiredBluetoothEnabled();
            final Alarm myAlarm = new Alarm();
            myAlarm.setId(alarm.id);
            myAlarm.setOn(alarm.on);
            myAlarm.setContent(alarm.content);
            myAlarm.setTimePoint(new TimePoint(alarm.hour, alarm.minute));
            myAlarm.setSnooze(alarm.snooze);
            myAlarm.setMonday(alarm.week.contains(0));
            myAlarm.setTuesday(alarm.week.contains(1));
            myAlarm.setWednesday(alarm.week.contains(2));
            myAlarm.setThursday(alarm.week.contains(3));
            myAlarm.setFriday(alarm.week.contains(4));
            myAlarm.setSaturday(alarm.week.contains(5));
            myAlarm.setSunday(alarm.week.contains(6));

            BluetoothSdk.postTask(new AlarmSetRequest(new CommandCallback() {
                @Override
                public void onSuccess() {
                    em.onComplete();
                }

                @Override
                public void onFail(int i) {
                    logFail(i, "editAlarm --- onFail ", "DeviceSDKProxy");
                    em.onComplete();
                }
            }, CRUD.Update, myAlarm));
        } catch (Exception e) {
            correctConnectState(e);
            em.onError(e);
        }
    }

    // 编辑快捷回复
    private static void editQuickReply(NotificationItem reply, final CompletableEmitter em) throws Exception {
        // reply is sent as the text field of a TextRequest. The emitter completes on success and
        // on refusal alike; only a Bluetooth-off check errors.
        try {
            requiredBluetoothEnabled();
            TextRequest request = new TextRequest(new CommandCallback() {
                @Override
                public void onSuccess() {
                    em.onComplete();
                }

                @Override
                public void onFail(int i) {
                    logFail(i, "editQuickReply --- onFail ", "DeviceSDKProxy");
                    em.onComplete();
                }
            });
            request.text = reply;
            BluetoothSdk.postTask(request);
        } catch (Exception e) {
            correctConnectState(e);
            em.onError(e);
        }
    }

    // 结束绑定
    private static void endBind(final CompletableEmitter em) throws Exception {
        // Posted with Urgent priority, as startBind is. The callback completes on success and on
        // refusal, so bind's endBind step can fail only through its 10-second timeout or a
        // Bluetooth-off exception.
        try {
            requiredBluetoothEnabled();
            Task task = new EndBindRequest(new CommandCallback() {
                @Override
                public void onSuccess() {
                    em.onComplete();
                }

                @Override
                public void onFail(int i) {
                    logFail(i, "endBind --- onFail ", "DeviceSDKProxy");
                    em.onComplete();
                }
            });
            task.priority = Task.Priority.Urgent;
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            correctConnectState(e);
            em.onError(e);
        }
    }

    // 清除闹钟
    private static void delAlarmBy(int id, final CompletableEmitter em) throws Exception {
        // The alarm id goes in ConfigRequest.value. A refusal completes just like a success, so
        // callers cannot tell whether the alarm was removed.
        try {
            requiredBluetoothEnabled();
            ConfigRequest request = new ConfigRequest(new CommandCallback() {
                @Override
                public void onSuccess() {
                    em.onComplete();
                }

                @Override
                public void onFail(int i) {
                    logFail(i, "delAlarmBy --- onFail ", "DeviceSDKProxy");
                    em.onComplete();
                }
            });
            request.value = id;
            BluetoothSdk.postTask(request);
        } catch (Exception e) {
            correctConnectState(e);
            em.onError(e);
        }
    }

    // 清除心率
    static void delHeartrates(final CompletableEmitter em) throws Exception {
        // Posts a DisableTrackCommand. The refusal code goes through correctConnectState, which
        // clears the stored device for codes 9 and 13, and the emitter completes either way.
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.postTask(new DisableTrackCommand(new CommandCallback() {
                @Override
                public void onSuccess() {
                    em.onComplete();
                }

                @Override
                public void onFail(int i) {
                    correctConnectState(i);
                    em.onComplete();
                }
            }));
        } catch (Exception e) {
            correctConnectState(e);
            em.onError(e);
        }
    }

    // 清除HRV
    static void delHrv(final CompletableEmitter em) throws Exception {
        // Posts an EnableTrackCommand. Unlike delHeartrates, a refusal from the watch goes to
        // onError as SDKInvokeException with its code.
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.postTask(new EnableTrackCommand(new CommandCallback() {
                @Override
                public void onSuccess() {
                    em.onComplete();
                }

                @Override
                public void onFail(int i) {
                    logFail(i, "delHrv --- onFail ", "DeviceSDKProxy");
                    em.onError(new SDKInvokeException(i));
                }
            }));
        } catch (Exception e) {
            correctConnectState(e);
            em.onError(e);
        }
    }

    // 清除睡眠
    private static void delSleeps(final CompletableEmitter em) throws Exception {
        // Posts a StatusQueryRequest with no parameters. A refusal is logged and completes.
        try {
            requiredBluetoothEnabled();
            StatusQueryRequest request = new StatusQueryRequest(new CommandCallback() {
                @Override
                public void onSuccess() {
                    em.onComplete();
                }

                @Override
                public void onFail(int i) {
                    logFail(i, "delSleeps --- onFail ", "DeviceSDKProxy");
                    em.onComplete();
                }
            });
            BluetoothSdk.postTask(request);
        } catch (Exception e) {
            correctConnectState(e);
            em.onError(e);
        }
    }

    // 清除运动
    private static void delWorkouts(final CompletableEmitter em) throws Exception {
        // Posts a DeviceInfoRequest. The refusal code is checked by correctConnectState, and the
        // emitter completes either way.
        try {
            requiredBluetoothEnabled();
            DeviceInfoRequest request = new DeviceInfoRequest(new CommandCallback() {
                @Override
                public void onSuccess() {
                    em.onComplete();
                }

                @Override
                public void onFail(int i) {
                    correctConnectState(i);
                    em.onComplete();
                }
            });
            BluetoothSdk.postTask(request);
        } catch (Exception e) {
            correctConnectState(e);
            em.onError(e);
        }
    }

    // 设备断连流程
    static void disconnectWithLock(final CompletableEmitter em) throws Exception {
        // Asks BluetoothSdk to disconnect and completes right after posting, without waiting for
        // the DisconnectCallback; that callback's later onComplete has no effect on an already
        // completed emitter. LOCK is not taken here, and there is no Bluetooth check.
        try {

            Log.i("DeviceSDKProxy", "【设备断连流程】获取锁...");
            try {

                Log.i("DeviceSDKProxy", "【设备断连流程】断连...");
                BluetoothSdk.disconnect(new DisconnectCallback() {
                    @Override
                    public void onSuccess() {
                        Log.e("DeviceSDKProxy", "disconnect --- onSuccess");
                        em.onComplete();
                    }
                });
                Log.i("DeviceSDKProxy", "【设备断连流程】断连 -> 成功");
                em.onComplete();
            } finally {
                Log.i("DeviceSDKProxy", "【设备断连流程】释放锁...");
            }
        } catch (Exception e) {
            Log.i("DeviceSDKProxy", "【设备断连流程】断连 -> 失败", e);
            em.onError(e);
        }
    }

    // 断连
    private static void disconnectOnlyBt(final CompletableEmitter em) throws Exception {
        // Sends Control.DisconnectBt as a ControlCommand. A refusal is logged and still completes,
        // so removePair moves on to bond removal.
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.postTask(new ControlCommand(new CommandCallback() {
                @Override
                public void onSuccess() {
                    em.onComplete();
                }

                @Override
                public void onFail(int i) {
                    logFail(i, "disconnectOnlyBt --- onFail ", "DeviceSDKProxy");
                    em.onComplete();
                }
            }, Control.DisconnectBt));
        } catch (Exception e) {
            correctConnectState(e);
            em.onError(e);
        }
    }

    /**
     * Downloads url into memory and emits a ByteBuffer that wraps the byte array. Connect and read
     * time out after 60 000 ms each. Any status other than 200 throws IllegalStateException, which
     * the outer catch turns into onError. The finally disconnects the connection on every path,
     * after the body has been read.
     */
    private static void downloadFileBody(String url, SingleEmitter em) throws Exception {

        String msg;
        try {

            Log.e("DeviceSDKProxy", "【UploadFileUtils】 downloadFile : url = " + url);
            URL u = new URL(url);
            // FirebasePerfUrlConnection.instrument wraps the connection for network monitoring and
            // returns the object the rest of the method uses.
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());
            try {

                Log.e("DeviceSDKProxy", "【UploadFileUtils】 downloadFile : connect -> begin");
                // Read before connect(), while the request properties can still be listed.
                msg = getReqeustHeader(connection);
                Log.e("DeviceSDKProxy", "【UploadFileUtils】 获取请求头 :\n" + msg);
                connection.setConnectTimeout(60 * 1000);
                connection.setReadTimeout(60 * 1000);
                connection.connect();
                Log.e("DeviceSDKProxy", "【UploadFileUtils】 downloadFile : connect -> end");

                int code = connection.getResponseCode();
                Log.e("DeviceSDKProxy", "【UploadFileUtils】 responseCode :" + code);
                msg = getResponseHeader(connection);
                Log.e("DeviceSDKProxy", "【UploadFileUtils】 获得响应头 :\n" + msg);

                // Any status other than 200, for example 206 or 404, throws here and the body is
                // never read.
                if (HttpURLConnection.HTTP_OK != code) {
                    throw new IllegalStateException("responseCode = " + code);
                }

                try (InputStream in = connection.getInputStream()) {

                    Log.e("DeviceSDKProxy", "【UploadFileUtils】 downloadFile : readStream -> begin");
                    // Reads the whole body into one array, so the full download is held in the
                    // heap before anything is emitted.
                    byte[] bytes = StreamUtils.copyToByteArray(in);
                    Log.e("DeviceSDKProxy", "【UploadFileUtils】 downloadFile : readStream -> end : " + bytes.length);

                    em.onSuccess(ByteBuffer.wrap(bytes));
                } catch (Exception e) {
                    Log.e("DeviceSDKProxy", "【UploadFileUtils】 downloadFile catch error", e);
                    em.onError(e);
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.e("DeviceSDKProxy", "【UploadFileUtils】 downloadFile catch error", e);
            em.onError(e);
        }
    }

    /**
     * Sends Control.FindDevice. A refusal is logged and completes. The catch skips
     * correctConnectState, so the stored device stays set even when Bluetooth is off.
     */
    private static void findDevice(final CompletableEmitter em) throws Exception {
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.postTask(new ControlCommand(new CommandCallback() {
                @Override
                public void onSuccess() {
                    Log.e("DeviceSDKProxy", "findDevice-------onSuccess");
                    em.onComplete();
                }

                @Override
                public void onFail(int i) {
                    logFail(i, "findDevice --- onFail ", "DeviceSDKProxy");
                    em.onComplete();
                }
            }, Control.FindDevice));
        } catch (Exception e) {
            em.onError(e);
        }
    }

    // 获取闹钟
    static void getAlarms(final SingleEmitter em) throws Exception {
        // Reads all alarms. Each SDK Alarm becomes a MyAlarm, and its weekday flags become indices
        // 0 (Monday) to 6 (Sunday); for example, an alarm on Tuesday and Sunday gets week [1, 6].
        // The task is posted at Urgent priority.
        try {
            requiredBluetoothEnabled();
            // Three callback layers: the AlarmListListener sits inside ListQueryCallback, which
            // sits inside IntCallbackAdapter, and that adapter is what the GetSettingValue task
            // calls.
            Task task = new GetSettingValue(new IntCallbackAdapter(new ListQueryCallback(new AlarmListListener() {
                @Override
                public void onSuccess(List<Alarm> list) {
                    try {
                        final List<MyAlarm> re = new ArrayList<>();
                        if (null != list) {
                            for (Alarm it : list) {
                                final MyAlarm myAlarm = new MyAlarm();
                                myAlarm.id = it.getId();
                                myAlarm.on = it.isOn();
                                myAlarm.content = it.getContent();
                                TimePoint firstTimePoint = it.getFirstTimePoint();
                                // Without a first time point, hour and minute keep MyAlarm's
                                // default values.
                                if (null != firstTimePoint) {
                                    myAlarm.hour = firstTimePoint.getHour();
                                    myAlarm.minute = firstTimePoint.getMinute();
                                }
                                myAlarm.snooze = it.getSnooze();
                                if (it.hasMonday()) myAlarm.week.add(0);
                                if (it.hasTuesday()) myAlarm.week.add(1);
                                if (it.hasWednesday()) myAlarm.week.add(2);
                                if (it.hasThursday()) myAlarm.week.add(3);
                                if (it.hasFriday()) myAlarm.week.add(4);
                                if (it.hasSaturday()) myAlarm.week.add(5);
                                if (it.hasSunday()) myAlarm.week.add(6);
                                re.add(myAlarm);
                            }
                        }
                        em.onSuccess(re);
                    } catch (Exception e) {
                        // A mapping exception becomes onError, while a refusal from the watch,
                        // below, becomes an empty list.
                        em.onError(e);
                    }
                }

                @Override
                public void onFail(int i) {
                    logFail(i, "getAlarms --- onFail ", "DeviceSDKProxy");
                    // A refusal reads as "no alarms", so callers cannot tell an empty watch from a
                    // failed read.
                    em.onSuccess(new ArrayList<MyAlarm>());
                }
            })));
            task.priority = Task.Priority.Urgent;
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            correctConnectState(e);
            em.onError(e);
        }
    }

	/**
	 * Reads every stored contact. A refusal gives an empty list, and a Bluetooth-off check gives
	 * onError after correctConnectState.
	 */
	private static void emitAllElectronicCard(SingleEmitter emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			BleSession instance = BluetoothSdk.sdkConfig;
			GetContacts contacts = new GetContacts(new StringListener<List<ContactEntry>>() {
				@Override
				public void onSuccess(List<ContactEntry> value) {
					emitter.onSuccess(value);
				}

				@Override
				public void onFail(int i) {
					logFail(i, "getAllElectronicCard --- onFail ", "DeviceSDKProxy");
					emitter.onSuccess(new ArrayList<ContactEntry>());
				}
			});
			// The task's contacts field is given an empty list before posting. The result reaches
			// the emitter through the listener's onSuccess value.
			contacts.contacts = new ArrayList<>();
			BluetoothSdk.postTask(contacts);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onError(e);
		}
	}

	/**
	 * Battery level from a GetMode task at Urgent priority. The refusal code becomes onError with
	 * SDKInvokeException, so callers must handle errors here.
	 */
	private static void emitBattery(SingleEmitter emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			BleSession instance = BluetoothSdk.sdkConfig;
			Task task =new GetMode(new IntCallback() {
				@Override
				public void onFail(int i) {
					logFail(i, "getBattery --- onFail ", "DeviceSDKProxy");
					emitter.onError(new SDKInvokeException(i));
				}

				@Override
				public void onSuccess(int battery) {
					emitter.onSuccess(battery);
				}
			});
			task.priority = Task.Priority.Urgent;
			BluetoothSdk.postTask(task);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onError(e);
		}
	}

	/**
	 * Has no Bluetooth check and no try block: an exception from postTask propagates, and
	 * SingleCreate routes exceptions thrown by its source to onError. A refused read gives "",
	 * which makes emitConnectDevice fall back to an empty device.
	 */
	private static void emitBluetoothName(SingleEmitter emitter) throws Exception {
		BleSession instance = BluetoothSdk.sdkConfig;
		GetBluetoothName getBluetoothName = new GetBluetoothName(new NameListener() {
			@Override
			public void onFail(int i) {
				logFail(i, "getDeviceType --- onFail ", "DeviceSDKProxy");
				emitter.onSuccess("");
			}

			@Override
			public void onSuccess(String bluetoothName) {
				emitter.onSuccess(bluetoothName);
			}
		});
		BluetoothSdk.postTask(getBluetoothName);
	}

	/**
	 * Firmware name string, built the same way as emitBluetoothName, with "" on refusal and no
	 * Bluetooth check.
	 */
	private static void emitFirmwareName(SingleEmitter emitter) throws Exception {
		BleSession instance = BluetoothSdk.sdkConfig;
		GetFirmwareName getFirmwareName = new GetFirmwareName(new NameListener() {

			@Override
			public void onFail(int i) {
				logFail(i, "getFirmwareVersion --- onFail ", "DeviceSDKProxy");
				emitter.onSuccess("");
			}

			@Override
			public void onSuccess(String firmwareName) {
				emitter.onSuccess(firmwareName);
			}
		});
		BluetoothSdk.postTask(getFirmwareName);
	}

	/**
	 * Builds a ConnectDevice for the connected watch and never calls onError. A real device is
	 * emitted only when the Bluetooth name and firmware string are both non-empty, extractV finds
	 * text in the firmware string, and that string differs from the name. Every other case,
	 * including exceptions, emits a ConnectDevice with a null device, empty strings and 0L.
	 */
	private static void emitConnectDevice(SingleEmitter emitter) throws  Exception {
		try {
			requiredBluetoothEnabled();
			Device connectedDevice = BluetoothSdk.getConnectedDevice();
			if (connectedDevice == null) {
				Log.e("getConnectDevice", "空设备");
				emitter.onSuccess(new ConnectDevice(null,
							"", "", "", "", 0L));
				return;
			}
			// Two nested Singles without subscribeOn: each read is posted and awaited on this
			// thread in turn, the name first and then the firmware.
			String emitterName = (String) new SingleCreate<>((SingleOnSubscribe) nameEmitter -> emitBluetoothName(nameEmitter)).blockingGet();
			String firmwareVersion = (String) new SingleCreate<>((SingleOnSubscribe) versionEmitter -> emitFirmwareName(versionEmitter)).blockingGet();
			if (!TextUtils.isEmpty(firmwareVersion) && !TextUtils.isEmpty(emitterName)) {
				String firmwareVersionNew = FirmwareVersionUtils.extractV(firmwareVersion);
				// A firmware string identical to the Bluetooth name fails this test and leads to
				// the empty device below, even when extractV returns a version.
				if (!TextUtils.isEmpty(firmwareVersionNew) && !firmwareVersion.equals(emitterName)) {
					ConnectDevice connectDevice = new ConnectDevice(
								connectedDevice,
								connectedDevice.getMac(),
								emitterName,
								connectedDevice.getName(),
								firmwareVersion,
								System.currentTimeMillis()
							);
					emitter.onSuccess(connectDevice);
					return;
				}
			}
			ConnectDevice connectDevice = new ConnectDevice(null,
					"",
					"",
					"",
					"",
					0L);
			emitter.onSuccess(connectDevice);
		} catch (Exception e) {
			// The exception is logged and absorbed, so subscribers of getConnectDevice get a
			// value, not an error.
			correctConnectState(e);
			Log.e("getConnectDevice", e.toString());
			emitter.onSuccess(new ConnectDevice(null,
					"", "", "", "", 0L));
		}
    }

    private static void emitConnectDeviceNew(ConnectDevice connectDevice) throws Exception {
        // The received device is not used.
    }

	/**
	 * Reads the Bluetooth name with GetBluetoothName and hands it to SM.spSaveString under the key
	 * DEVICE_TYPE with the application context. Success, refusal and exceptions all complete, so
	 * bind's getDeviceType step fails only through its timeout.
	 */
	private static void emitDeviceType(CompletableEmitter emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			BleSession instance = BluetoothSdk.sdkConfig;
			GetBluetoothName getDeviceType = new GetBluetoothName(new NameListener() {
				@Override
				public void onFail(int i) {
					logFail(i, "getDeviceType --- onFail ", "DeviceSDKProxy");
					emitter.onComplete();
				}

				@Override
				public void onSuccess(String deviceType) {
					SM.spSaveString(AppHolder.sApplication, "DEVICE_TYPE", deviceType);
					emitter.onComplete();
				}
			});
			BluetoothSdk.postTask(getDeviceType);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onComplete();
		}
	}

	/**
	 * GetCount at Urgent priority. A refusal gives 0, while a Bluetooth-off check gives onError
	 * after correctConnectState.
	 */
	private static void emitDisplayDuration(SingleEmitter emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			BleSession instance = BluetoothSdk.sdkConfig;
			Task task = new GetCount(new IntCallback() {
				@Override
				public void onFail(int i) {
					logFail(i, "getDisplayDuration --- onFail ", "DeviceSDKProxy");
					emitter.onSuccess(0);
				}

				@Override
				public void onSuccess(int displayDuration) {
					emitter.onSuccess(displayDuration);
				}
			});
			task.priority = Task.Priority.Urgent;
			BluetoothSdk.postTask(task);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onError(e);
		}
	}

	/**
	 * Decodes a HealthSummary into MyDrinkWaterReminder: enabled flag, start and end times when
	 * present, interval, duration, and the days bit mask as week indices. Each WeekDay bit set in
	 * days adds its index; for example, days holding only the Monday and Sunday bits gives week
	 * [0, 6]. A null summary or a refusal gives a default reminder.
	 */
	private static void emitDrinkWaterReminder(SingleEmitter emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			BleSession instance = BluetoothSdk.sdkConfig;
			Task task = new GetHealthSummary(new HealthSummaryListener() {
				@Override
				public void onSuccess(HealthSummary healthSummary) {
					try {
						MyDrinkWaterReminder myDrinkWaterReminder = new MyDrinkWaterReminder();
						if (healthSummary != null) {
                            myDrinkWaterReminder.on = healthSummary.enabled;
                            // A missing start or end time leaves the reminder's default hour and
                            // minute for that end.
                            if(healthSummary.startTime != null) {
                                myDrinkWaterReminder.startHour = healthSummary.startTime.getHour();
                                myDrinkWaterReminder.startMinute = healthSummary.startTime.getMinute();
                            }
							if(healthSummary.endTime != null) {
								myDrinkWaterReminder.endHour = healthSummary.endTime.getHour();
								myDrinkWaterReminder.endMinute = healthSummary.endTime.getMinute();
							}
							myDrinkWaterReminder.interval = healthSummary.interval;
							myDrinkWaterReminder.duration = healthSummary.duration;
							boolean mondayChecked = (healthSummary.days & WeekDay.Monday.getValue()) > 0;
							if (mondayChecked) {
								myDrinkWaterReminder.week.add(0);
							}
							boolean tuesdayChecked = (healthSummary.days & WeekDay.Tuesday.getValue()) > 0;
							if (tuesdayChecked) {
								myDrinkWaterReminder.week.add(1); // TUE
							}
							boolean wednesdayChecked = (healthSummary.days & WeekDay.Wednesday.getValue()) > 0;
							if (wednesdayChecked) {
								myDrinkWaterReminder.week.add(2); // WED
							}
							boolean thursdayChecked = (healthSummary.days & WeekDay.Thursday.getValue()) > 0;
							if (thursdayChecked) {
								myDrinkWaterReminder.week.add(3); // THU
							}
							boolean fridayChecked = (healthSummary.days & WeekDay.Friday.getValue()) > 0;
							if (fridayChecked) {
								myDrinkWaterReminder.week.add(4); // FRI
							}
							boolean saturdayChecked = (healthSummary.days & WeekDay.Saturday.getValue()) > 0;
							if (saturdayChecked) {
								myDrinkWaterReminder.week.add(5); // SAT
							}
							boolean sundayChecked = (healthSummary.days & WeekDay.Sunday.getValue()) > 0;
							if (sundayChecked) {
								myDrinkWaterReminder.week.add(6); // SUN
							}
						}
						emitter.onSuccess(myDrinkWaterReminder);
					} catch (Exception e) {
						emitter.onError(e);
					}
				}

				@Override
				public void onFail(int errorCode) {
					logFail(errorCode, "getDrinkWaterReminder --- onFail", "DeviceSDKProxy");
					emitter.onSuccess(new MyDrinkWaterReminder());
				}
			});
			task.priority = Task.Priority.Urgent;
			BluetoothSdk.postTask(task);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onError(e);
		}
	}

	/**
	 * Text for one id through GetText. A refusal becomes "", which callers cannot tell apart from
	 * an empty stored value.
	 */
	private static void emitElectronicCardValue(int id, SingleEmitter emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			BleSession instance = BluetoothSdk.sdkConfig;
			GetText getText = new GetText(id, new StringListener<String>() {
				@Override
				public void onSuccess(String electronicCardValue) {
					emitter.onSuccess(electronicCardValue);
				}

				@Override
				public void onFail(int i) {
					logFail(i, "getElectronicCardValue --- onFail ", "DeviceSDKProxy");
					emitter.onSuccess("");
				}
			});
			BluetoothSdk.postTask(getText);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onError(e);
		}
	}

	/**
	 * Combines the device snapshot with the server's answer. updateStatus is 3 for code 0 with
	 * data (the data is also stored in DeviceUpgradeManager), 2 for code 0 without data, and 1 for
	 * any other code. Each failure it catches, and an empty firmware string, gives a default
	 * FirmwareVersionDate.
	 */
	private static void emitFirmwareVersionDate(SingleEmitter emitter) throws Exception {
		ConnectDevice connectDevice = null;
		VersionBean versionBean = null;
		try {
			// Both calls block this thread. The device read is limited to 60 seconds; the version
			// check has no timeout of its own.
			connectDevice = getConnectDevice().timeout(60L, TimeUnit.SECONDS).blockingGet();
			versionBean = getVersionUpdate(connectDevice).blockingGet();
		} catch (Exception e) {
			emitter.onSuccess(new FirmwareVersionDate());
			return;
		}
		if (connectDevice != null && null != versionBean) {
			FirmwareVersionDate values = new FirmwareVersionDate();
			// An empty firmware string is what emitConnectDevice reports when it found no usable
			// device.
			if (connectDevice.firmwareVersion.equals("")) {
				emitter.onSuccess(new FirmwareVersionDate());
			} else {
				try {
					// The old version is written as extractV + "B" + extractB; for example, if
					// those return "1.2" and "34", it reads "1.2B34".
					values.setOld_version(FirmwareVersionUtils.extractV(connectDevice.firmwareVersion) + "B" +FirmwareVersionUtils.extractB(connectDevice.firmwareVersion));
					// Stored upgrade info is cleared before the server answer is examined, so an
					// earlier upgrade does not survive an answer of "none" or an error code.
					DeviceUpgradeManager.setDeviceUpgradeInfo(null);
					if (versionBean.getCode() == 0) {
						if (versionBean.getData() != null) {
							// 升级
							DeviceUpgradeManager.setDeviceUpgradeInfo(versionBean.getData());
							values.setUpdateStatus(3);
							values.setOld_version(FirmwareVersionUtils.extractV(connectDevice.firmwareVersion) + "B" +FirmwareVersionUtils.extractB(connectDevice.firmwareVersion));
							// The new version uses the same V "B" build form, built from the
							// server data's version and build.
							values.setNew_verson(versionBean.getData().version + "B" + versionBean.getData().build);
							emitter.onSuccess(values);
						} else {
							// 无需升级
							values.setUpdateStatus(2);
							emitter.onSuccess(values);
						}
					} else {
						values.setUpdateStatus(1);
						emitter.onSuccess(values);
					}
				} catch (Exception e) {
					emitter.onSuccess(new FirmwareVersionDate());
				}
			}
		} else {
			emitter.onSuccess(new FirmwareVersionDate());
		}
	}

	/**
	 * Reads the RaiseHandToActive feature switch at High priority through BoolCallbackAdapter. A
	 * refusal reads as false. setFlipLightUpEnable writes the same feature type.
	 */
	static void emitFlipLightUpEnable(SingleEmitter emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			BleSession instance = BluetoothSdk.sdkConfig;
			GetFeatureSwitch getFlipLightUpEnable = new GetFeatureSwitch(new BoolCallbackAdapter(
					new BoolCallback() { // 转换为BoolCallback
						@Override
						public void onSuccess(boolean enable) {
							emitter.onSuccess(enable);
						}

						@Override
						public void onFail(int errorCode) {
							logFail(errorCode, "getFlipLightUpEnable --- onFail ", "DeviceSDKProxy");
							emitter.onSuccess(false);
						}
					}));
			getFlipLightUpEnable.featureType = FeatureSwitchType.RaiseHandToActive;
			getFlipLightUpEnable.priority = Task.Priority.High;
			BluetoothSdk.postTask(getFlipLightUpEnable);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onError(e);
		}
	}

	/**
	 * interval is set to 0 on the task before posting. The watch's answer is emitted unchanged. A
	 * refusal and a caught exception both emit 0 instead of an error, so a 0 does not show whether
	 * the read worked.
	 */
	private static void emitHeartrateMonitorInterval(SingleEmitter emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			BleSession instance = BluetoothSdk.sdkConfig;
			GetHeartrateMonitorInterval getHeartrateMonitorInterval = new GetHeartrateMonitorInterval(new IntCallback() {
				@Override
				public void onFail(int i) {
					logFail(i, "getHeartrateMonitorInterval --- onFail ", "DeviceSDKProxy");
					emitter.onSuccess(0);
				}

				@Override
				public void onSuccess(int interval) {
					emitter.onSuccess(interval);
				}
			});
			getHeartrateMonitorInterval.interval = 0;
			getHeartrateMonitorInterval.priority = Task.Priority.Urgent;
			BluetoothSdk.postTask(getHeartrateMonitorInterval);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onSuccess(0);
		}
	}

	/**
	 * Reads stored heart-rate samples with GetDeviceInfo. Each SleepSegment's time, index and bpm
	 * become a DeviceHeartRate marked as not uploaded and not synced. A refusal gives an empty
	 * list.
	 */
	static void emitHeartrates(SingleEmitter emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			BleSession instance = BluetoothSdk.sdkConfig;
			GetDeviceInfo getDeviceInfo = new GetDeviceInfo(
					new ResultCallbackAdapter(new SleepListListener() {
						@Override
						public void onSuccess(List<SleepSegment> heartrates) {
							try {
								List<DeviceHeartRate> values = new ArrayList<>();
								if (null != heartrates) {
									for (SleepSegment segment : heartrates) {
										DeviceHeartRate deviceHeartrate = new DeviceHeartRate();
										deviceHeartrate.time = segment.time;
										deviceHeartrate.index = segment.index;
										deviceHeartrate.bpm = segment.bpm;
										deviceHeartrate.uploaded = false;
										deviceHeartrate.has_sync_google = false;
										values.add(deviceHeartrate);
									}
								}
								emitter.onSuccess(values);
							} catch (Exception e) {
								emitter.onError(e);
							}
						}

						@Override
						public void onFail(int errorCode) {
							logFail(errorCode, "getHeartrates --- onFail", "DeviceSDKProxy");
							emitter.onSuccess(new ArrayList<>());
						}
					}));
			BluetoothSdk.postTask(getDeviceInfo);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onError(e);
		}
	}

	/**
	 * 获取一段时间心率记录
	 */
	private static void emitHeartratesForLS(long startTime, long endTime, SingleEmitter emitter) throws Exception {
		// The range is given twice, to the RangeResultCallback constructor and to the task's
		// startTime and endTime fields, and summary starts as an empty ActivitySummary. The
		// mapping matches emitHeartrates. A refusal gives an empty list; a Bluetooth-off check
		// gives an error.
		try {
			requiredBluetoothEnabled();
			Log.e("DeviceSDKProxy", "getHeartratesForLS --- startTime --- " + startTime + " --- endTime --- " + endTime);
			BleSession instance = BluetoothSdk.sdkConfig;
			GetActivitySummary getHeartrates = new GetActivitySummary(
					new RangeResultCallback(new SleepListListener() {
						@Override
						public void onSuccess(List<SleepSegment> heartrates) {
							try {
								List<DeviceHeartRate> values = new ArrayList<>();
								if (null != heartrates) {
									for (SleepSegment segment : heartrates) {
										DeviceHeartRate deviceHeartrate = new DeviceHeartRate();
										deviceHeartrate.time = segment.time;
										deviceHeartrate.index = segment.index;
										deviceHeartrate.bpm = segment.bpm;
										deviceHeartrate.uploaded = false;
										deviceHeartrate.has_sync_google = false;
										values.add(deviceHeartrate);
									}
								}
								emitter.onSuccess(values);
							} catch (Exception e) {
								emitter.onError(e);
							}
						}

						@Override
						public void onFail(int errorCode) {
							logFail(errorCode, "getHeartratesForLS --- onFail", "DeviceSDKProxy");
							emitter.onSuccess(new ArrayList<>());
						}
					}, startTime, endTime));
			getHeartrates.startTime = startTime;
			getHeartrates.endTime = endTime;
			getHeartrates.summary = new ActivitySummary();
			BluetoothSdk.postTask(getHeartrates);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onError(e);
		}
	}

	/**
	 * 获今天心率详细记录
	 */
	private static void emitHeartratesToday(long startTime, long endTime, SingleEmitter emitter) throws Exception {
		// Same request, range handling and mapping as emitHeartratesForLS; only the log text
		// differs.
		try {
			requiredBluetoothEnabled();
			Log.e("DeviceSDKProxy", "getHeartratesToday --- startTime --- " + startTime + " --- endTime --- " + endTime);
			BleSession instance = BluetoothSdk.sdkConfig;
			GetActivitySummary getHeartrates = new GetActivitySummary(new RangeResultCallback(
					new SleepListListener() {
						@Override
						public void onSuccess(List<SleepSegment> values) {
							try {
								List<DeviceHeartRate> result = new ArrayList<>();
								if (null != values) {
									for (SleepSegment segment : values) {
										DeviceHeartRate deviceHeartrate = new DeviceHeartRate();
										deviceHeartrate.time = segment.time;
										deviceHeartrate.index = segment.index;
										deviceHeartrate.bpm = segment.bpm;
										deviceHeartrate.uploaded = false;
										deviceHeartrate.has_sync_google = false;
										result.add(deviceHeartrate);
									}
								}
								emitter.onSuccess(result);
							} catch (Exception e) {
								emitter.onError(e);
							}
						}

						@Override
						public void onFail(int errorCode) {
							logFail(errorCode, "getHeartratesToday --- onFail", "DeviceSDKProxy");
							emitter.onSuccess(new ArrayList<>());
						}
					}, startTime, endTime));
			getHeartrates.startTime = startTime;
			getHeartrates.endTime = endTime;
			getHeartrates.summary = new ActivitySummary();
			BluetoothSdk.postTask(getHeartrates);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onError(e);
		}
	}

	/**
	 * Maps HrvRecords to DeviceHRV with id "0", userId 0 and deviceId "0", copying time, index,
	 * fatigue, stress and spo2. Every failure path, including a mapping exception and Bluetooth
	 * off, emits an empty list.
	 */
	private static void emitHrvs(SingleEmitter emitter) throws Exception {
		try {
			requiredBluetoothEnabled();
			BleSession instance = BluetoothSdk.sdkConfig;
			GetDeviceInfo getHrvs = new GetDeviceInfo(new ItemCountCallback(
					new HrvListListener() {
						@Override
						public void onSuccess(List<HrvRecord> values) {
							try {
								List<DeviceHRV> hrvs = new ArrayList<>();
								if (null != values) {
									for (HrvRecord record : values) {
										DeviceHRV deviceHRV = new DeviceHRV();
										deviceHRV.id ="0";
										deviceHRV.userId = 0L;
										deviceHRV.deviceId = "0";
										deviceHRV.time = record.time;
										deviceHRV.index = record.index;
										deviceHRV.fatigue = record.fatigue;
										deviceHRV.stress = record.stress;
										deviceHRV.spo2 = record.spo2;
										deviceHRV.uploaded = false;
										deviceHRV.has_sync_google = false;
										hrvs.add(deviceHRV);
									}
								}
								emitter.onSuccess(hrvs);
							} catch (Exception e) {
								emitter.onSuccess(new ArrayList<>());
							}
						}

						@Override
						public void onFail(int errorCode) {
							logFail(errorCode, "getHrvs --- onFail ", "DeviceSDKProxy");
							emitter.onSuccess(new ArrayList<>());
						}
					}));
			BluetoothSdk.postTask(getHrvs);
		} catch (Exception e) {
			correctConnectState(e);
			emitter.onSuccess(new ArrayList<>());
		}
	}

    private static void runGetQuickReplies(SingleEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.postTask(new GetQuickRepliesTask(new ListResultAdapter(new NotificationListListener() {
                @Override
                public void onSuccess(List<NotificationItem> notificationItems) {
                    // A null answer becomes the immutable Collections.emptyList(). The refusal
                    // path below builds a mutable ArrayList, and its code is only logged, not
                    // passed to correctConnectState.
                    emitter.onSuccess(notificationItems == null ? Collections.emptyList() : notificationItems);
                }

                @Override
                public void onFail(int i) {
                    Log.e("DeviceSDKProxy", "getQuickReplies --- onFail " + i);
                    List<NotificationItem> list = new ArrayList<>();
                    emitter.onSuccess(list);
                }
            })));
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Decodes a DndSchedule into MySedentaryReminder the way emitDrinkWaterReminder decodes its
     * summary, using weekMask for the days and intervalSeconds for the interval. For example, a
     * weekMask holding the Saturday and Sunday bits gives week [5, 6].
     */
    private static void runGetSedentaryReminder(SingleEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.postTask(new GetDndSchedule(new DndScheduleListener() {
                @Override
                public void onSuccess(DndSchedule bandSchedule) {
                    try {
                        MySedentaryReminder mySedentaryReminder = new MySedentaryReminder();
                        if (bandSchedule != null) {
                            mySedentaryReminder.on = bandSchedule.enabled;

                            if(bandSchedule.startTime != null) {
                                mySedentaryReminder.startHour = bandSchedule.startTime.getHour();
                                mySedentaryReminder.startMinute = bandSchedule.startTime.getMinute();
                            }

                            if(bandSchedule.endTime != null) {
                                mySedentaryReminder.endHour = bandSchedule.endTime.getHour();
                                mySedentaryReminder.endMinute = bandSchedule.endTime.getMinute();
                            }

                            mySedentaryReminder.interval = bandSchedule.intervalSeconds;

                            if ((bandSchedule.weekMask & WeekDay.Monday.getValue()) > 0) {
                                mySedentaryReminder.week.add(0);
                            }
                            if ((bandSchedule.weekMask & WeekDay.Tuesday.getValue()) > 0) {
                                mySedentaryReminder.week.add(1);
                            }
                            if ((bandSchedule.weekMask & WeekDay.Wednesday.getValue()) > 0) {
                                mySedentaryReminder.week.add(2);
                            }
                            if ((bandSchedule.weekMask & WeekDay.Thursday.getValue()) > 0) {
                                mySedentaryReminder.week.add(3);
                            }
                            if ((bandSchedule.weekMask & WeekDay.Friday.getValue()) > 0) {
                                mySedentaryReminder.week.add(4);
                            }
                            if ((bandSchedule.weekMask & WeekDay.Saturday.getValue()) > 0) {
                                mySedentaryReminder.week.add(5);
                            }
                            if ((bandSchedule.weekMask & WeekDay.Sunday.getValue()) > 0) {
                                mySedentaryReminder.week.add(6);
                            }
                        }
                        emitter.onSuccess(mySedentaryReminder);
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }

                @Override
                public void onFail(int i) {
                    Log.e("DeviceSDKProxy", "getSedentaryReminder --- onFail " + i);
                    emitter.onSuccess(new MySedentaryReminder());
                }
            }));
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * task.strings begins as an empty list. The StringListCallback answer is emitted as it comes,
     * without the null check the other list reads apply.
     */
    private static void runGetSifliCurrentWatchface(SingleEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            StringListQuery task = new StringListQuery(new StringListCallback() {
                @Override
                public void onSuccess(List<String> faces) {
                    emitter.onSuccess(faces);
                }

                @Override
                public void onFail(int i) {
                    Log.e("DeviceSDKProxy", "getSifliWatchfaces --- onFail " + i);
                    emitter.onSuccess(new ArrayList<>());
                }
            });
            task.strings = new ArrayList<>();
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Names are trimmed, so " face1 " comes back as "face1"; a null or empty answer becomes "".
     */
    private static void runGetSilfiCurrentWatchface(SingleEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.postTask(new StringQuery(new NameListener() {
                @Override
                public void onSuccess(String name) {
                    emitter.onSuccess(TextUtils.isEmpty(name) ? "" : name.trim());
                }

                @Override
                public void onFail(int i) {
                    Log.e("DeviceSDKProxy", "getSifliCurrentWatchface --- onFail " + i);
                    emitter.onSuccess("");
                }
            }));
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Reads sleep records through three nested callback layers. Each SleepRecord becomes a
     * DeviceSleepWithPoint: durations and awake count are copied, the flags are set to not
     * uploaded and not synced, and every SleepPoint keeps its time, index and state. A refusal
     * gives an empty list, and a mapping exception gives onError.
     */
    public static void runGetSleeps(SingleEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.postTask(new GetDeviceInfo(new CountCallback(new SleepSegmentCallback(new SleepRecordListener() {
                @Override
                public void onSuccess(List<SleepRecord> list) {
                    try {
                        List<DeviceSleepWithPoint> deviceSleepWithPointList = new ArrayList<>();
                        if (list != null) {
                            for (SleepRecord sleepRecord : list) {
                                DeviceSleep deviceSleep = new DeviceSleep();
                                deviceSleep.startTime = sleepRecord.startTime;
                                deviceSleep.endTime = sleepRecord.endTime;
                                deviceSleep.awakeDuration = sleepRecord.awakeDuration;
                                deviceSleep.lightDuration = sleepRecord.lightDuration;
                                deviceSleep.deepDuration = sleepRecord.deepDuration;
                                deviceSleep.remDuration = sleepRecord.remDuration;
                                deviceSleep.totalDuration = sleepRecord.totalDuration;
                                deviceSleep.awakeCount = sleepRecord.awakeCount;
                                deviceSleep.uploaded = false;
                                deviceSleep.has_sync_google = false;

                                ArrayList<DeviceSleepPoint> deviceSleepPointList = new ArrayList<>();
                                List<SleepPoint> sdkSleepPointList = sleepRecord.getSleepPoints();
                                if (sdkSleepPointList != null) {
                                    for (SleepPoint sdkPoint : sdkSleepPointList) {
                                        DeviceSleepPoint deviceSleepPoint = new DeviceSleepPoint();
                                        deviceSleepPoint.sleepId = deviceSleep.id;
                                        deviceSleepPoint.time = sdkPoint.time;
                                        deviceSleepPoint.index = sdkPoint.index;
                                        // The SDK state enum is stored as its integer value.
                                        deviceSleepPoint.state = sdkPoint.state.getValue();
                                        deviceSleepPointList.add(deviceSleepPoint);
                                    }
                                }

                                DeviceSleepWithPoint deviceSleepWithPoint = new DeviceSleepWithPoint();
                                deviceSleepWithPoint.sleep = deviceSleep;
                                deviceSleepWithPoint.sleepPoints = deviceSleepPointList;
                                deviceSleepWithPointList.add(deviceSleepWithPoint);
                            }
                        }
                        emitter.onSuccess(deviceSleepWithPointList);
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }

                @Override
                public void onFail(int i) {
                    Log.e("DeviceSDKProxy", "getSleeps --- onFail " + i);
                    emitter.onSuccess(new ArrayList<>());
                }
            }))));
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Rebuilds sessions from ordered points. Enter opens a session, and each later point closes a
     * span begun at the previous point, typed by the previous state (Awake 0, Light 1, REM 1, Deep
     * 2) and measured in whole minutes. Exit stores the segments and dates the session at its own
     * time. For example, Enter 22:00, Light 22:10, Deep 23:00, Exit 23:30 gives 10 minutes awake,
     * 50 light and 30 deep, dated 23:30.
     */
    private static void runGetSleepsForLS(long startTime, long endTime, SingleEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            NetwordUtils networdUtils = new NetwordUtils();
            GetSleepPointsTask task = new GetSleepPointsTask(new TimeRangeCallback(new SleepPointListListener() {
                @Override
                public void onSuccess(List<SleepPoint> list) {
                    // An empty point list ends here with an empty result.
                    Log.e("DeviceSDKProxy", "queryHistorySleepData --- onSuccess ---  SDK睡眠 --- 多少条睡眠" + list.size());
                    List<WatchSleepList> watchSleepListApple = new ArrayList<>();
                    if(list.size() == 0){
                        emitter.onSuccess(watchSleepListApple);
                        return;
                    }
                    // lastState and lastDate carry the previous point across iterations, so each
                    // span is charged to the state that began it.
                    SleepPointState lastState = SleepPointState.Awake;
                    ArrayList<SleepBean> sleepBeanList = new ArrayList<>();
                    WatchSleepList watchSleepList = null;
                    long lastDate = 0;
                    for(int i = 0; i < list.size(); i++){
                        SleepPoint sleepPoint = list.get(i);
                        long currentDate = sleepPoint.time;
                        if(sleepPoint.state == SleepPointState.Enter){
                            //睡觉开始
                            lastState = SleepPointState.Awake;
                            sleepBeanList = new ArrayList<>();
                            watchSleepList = new WatchSleepList(new Date(sleepPoint.time), new ArrayList<>());

                            //上条睡眠中，有醒着的点，往里面塞
                            if(watchSleepListApple.size() > 0 && networdUtils.isSameDay(new Date(currentDate), watchSleepListApple.get(watchSleepListApple.size() - 1).getDate()) && networdUtils.getDateHour(new Date(currentDate)) < 12) {
                                long previousSessionStart = watchSleepListApple.get(watchSleepListApple.size() - 1).getDate().getTime();
                                // Milliseconds to minutes by integer division, which truncates, so
                                // 119 999 ms gives 1 minute.
                                int duration = (int)((currentDate - previousSessionStart) / 1000 / 60);
                                // A zero or negative gap, meaning an Enter at or before the
                                // previous exit, adds nothing.
                                if(duration > 0){
                                    sleepBeanList.add(new SleepBean(previousSessionStart, currentDate, duration, 0, 0));
                                }
                            }
                        }
                        else{
                            if(lastState == SleepPointState.Deep){
                                int duration = (int)((currentDate - lastDate) / 1000 / 60);
                                sleepBeanList.add(new SleepBean(lastDate, currentDate, duration, 2, 0));
                            }
                            else if(lastState == SleepPointState.Light){
                                int duration = (int)((currentDate - lastDate) / 1000 / 60);
                                sleepBeanList.add(new SleepBean(lastDate, currentDate, duration, 1, 0));
                            }
                            else if(lastState == SleepPointState.Awake){
                                int duration = (int)((currentDate - lastDate) / 1000 / 60);
                                sleepBeanList.add(new SleepBean(lastDate, currentDate, duration, 0, 0));
                            }
                            else if(lastState == SleepPointState.REM){
                                int duration = (int)((currentDate - lastDate) / 1000 / 60);
                                sleepBeanList.add(new SleepBean(lastDate, currentDate, duration, 1, 0));
                            }
                            // The current state now governs the next span. After Exit, a following
                            // point that is not Enter adds no segment, because Exit matches none
                            // of the four branches.
                            lastState = sleepPoint.state;
                            //睡觉结束
                            if(lastState == SleepPointState.Exit){
                                // An Exit that comes before any Enter in the list is only logged.
                                if(watchSleepList == null){
                                    Log.e("DeviceSDKProxy", "getSleepPointsForLS --- Exit ---  SDK睡眠 --- " + sleepPoint.toString());
                                } else {
                                    watchSleepList.setSleepList(sleepBeanList);
                                    watchSleepList.setDate(new Date(sleepPoint.time));
                                    // Kept only when the exit is not today and its hour is at most
                                    // 12 or at least 20; for example, an exit at 07:00 yesterday
                                    // is kept, and one at 15:00 is not.
                                    if(!networdUtils.isToday(watchSleepList.getDate()) && (networdUtils.getDateHour(watchSleepList.getDate()) <= 12 || networdUtils.getDateHour(watchSleepList.getDate()) >= 20)){
                                        watchSleepListApple.add(watchSleepList);
                                    }
                                }
                            }
                        }
                        lastDate = currentDate;
                    }
                    // No kept session: the empty list is emitted.
                    if(watchSleepListApple.size() == 0){
                        emitter.onSuccess(watchSleepListApple);
                        return;
                    }

                    //这里把同一天的放在一起
                    List<WatchSleepList> mergedByDay = new ArrayList<>();
                    mergedByDay.add(watchSleepListApple.get(0));
                    if(watchSleepListApple.size() == 1){
                        emitter.onSuccess(mergedByDay);
                    }
                    Date lastDay = watchSleepListApple.get(0).getDate();
                    int count = 0;
                    for(int i = 1; i < watchSleepListApple.size(); i++){
                        WatchSleepList sleepSession = watchSleepListApple.get(i);
                        // A session on the same day with segments has them appended to the current
                        // group, and the group's date moves to the later exit. A same-day session
                        // with no segments starts its own group instead.
                        if(networdUtils.isSameDay(lastDay, sleepSession.getDate()) && sleepSession.getSleepList().size() > 0){
                            mergedByDay.get(count).getSleepList().addAll(sleepSession.getSleepList());
                            if(sleepSession.getDate().getTime() > mergedByDay.get(count).getDate().getTime()){
                                mergedByDay.get(count).setDate(sleepSession.getDate());
                            }
                        }
                        else{
                            mergedByDay.add(sleepSession);
                            lastDay = sleepSession.getDate();
                            count = count + 1;
                        }
                    }
                    // With a single kept session, the loop does not run and mergedByDay holds just
                    // that session.
                    emitter.onSuccess(mergedByDay);
                }

                @Override
                public void onFail(int i) {
                    Log.e("DeviceSDKProxy", "getSleepPointsForLS --- onFail " + i);
                    emitter.onSuccess(new ArrayList<>());
                }
            }, startTime, endTime));
            task.startTime = startTime;
            task.endTime = endTime;
            task.pointBuffer = new SleepPointBuffer();
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Uses the segment rules of runGetSleepsForLS with three differences: the awake gap before an
     * Enter is added whenever any session has been kept, whatever the day or hour; sessions ending
     * today are kept; and sessions are not merged by day. The exit-hour filter, at most 12 or at
     * least 20, still applies.
     */
    private static void runGetSleepsToday(long startTime, long endTime, SingleEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            NetwordUtils networdUtils = new NetwordUtils();
            GetSleepPointsTask task = new GetSleepPointsTask(new TimeRangeCallback(new SleepPointListListener() {
                @Override
                public void onSuccess(List<SleepPoint> list) {
                    Log.e("DeviceSDKProxy", "getSleepsToday --- onSuccess ---  SDK睡眠 --- 多少条睡眠" + list.size());
                    List<WatchSleepListBean> watchSleepListApple = new ArrayList<>();
                    if(list.size() == 0){
                        Log.e("DeviceSDKProxy", "getSleepsToday --- 没数据 --- ");
                        emitter.onSuccess(watchSleepListApple);
                        return;
                    }
                    SleepPointState lastState = SleepPointState.Awake;
                    ArrayList<SleepBean> sleepBeanList = new ArrayList<>();
                    WatchSleepListBean watchSleepList = null;
                    long lastDate = 0;
                    for(int i = 0; i < list.size(); i++){
                        SleepPoint sleepPoint = list.get(i);
                        long currentDate = sleepPoint.time;
                        if(sleepPoint.state == SleepPointState.Enter){
                            //睡觉开始
                            lastState = SleepPointState.Awake;
                            sleepBeanList = new ArrayList<>();
                            watchSleepList = new WatchSleepListBean(new Date(sleepPoint.time), new ArrayList<>());

                            //上条睡眠中，有醒着的点，往里面塞
                            if(watchSleepListApple.size() > 0){
                                long previousSessionStart = watchSleepListApple.get(watchSleepListApple.size() - 1).getDate().getTime();
                                int duration = (int)((currentDate - previousSessionStart) / 1000 / 60);
                                if(duration > 0){
                                    sleepBeanList.add(new SleepBean(previousSessionStart, currentDate, duration, 0, 0));
                                }
                            }
                        }
                        else{
                            if(lastState == SleepPointState.Deep){
                                int duration = (int)((currentDate - lastDate) / 1000 / 60);
                                sleepBeanList.add(new SleepBean(lastDate, currentDate, duration, 2, 0));
                            }
                            else if(lastState == SleepPointState.Light){
                                int duration = (int)((currentDate - lastDate) / 1000 / 60);
                                sleepBeanList.add(new SleepBean(lastDate, currentDate, duration, 1, 0));
                            }
                            else if(lastState == SleepPointState.Awake){
                                int duration = (int)((currentDate - lastDate) / 1000 / 60);
                                sleepBeanList.add(new SleepBean(lastDate, currentDate, duration, 0, 0));
                            }
                            else if(lastState == SleepPointState.REM){
                                int duration = (int)((currentDate - lastDate) / 1000 / 60);
                                sleepBeanList.add(new SleepBean(lastDate, currentDate, duration, 1, 0));
                            }
                            lastState = sleepPoint.state;
                            //睡觉结束
                            if(lastState == SleepPointState.Exit){
                                if(watchSleepList == null){
                                    Log.e("DeviceSDKProxy", "getSleepPointsForLS --- Exit ---  SDK睡眠 --- " + sleepPoint.toString());
                                } else {
                                    watchSleepList.setSleepList(sleepBeanList);
                                    watchSleepList.setDate(new Date(sleepPoint.time));
                                    // Same hour window as the ranged version: an exit at 13:00
                                    // through 19:59 drops the session.
                                    if(networdUtils.getDateHour(watchSleepList.getDate()) <= 12 || networdUtils.getDateHour(watchSleepList.getDate()) >= 20){
                                        watchSleepListApple.add(watchSleepList);
                                    }
                                }
                            }
                        }
                        lastDate = sleepPoint.time;
                    }
                    Log.e("DeviceSDKProxy", "queryHistorySleepData --- onSuccess --- " + watchSleepListApple.toString());
                    emitter.onSuccess(watchSleepListApple);
                }

                @Override
                public void onFail(int i) {
                    Log.e("DeviceSDKProxy", "getSleepPointsForLS --- onFail " + i);
                    emitter.onSuccess(new ArrayList<>());
                }
            }, startTime, endTime));
            task.startTime = startTime;
            task.endTime = endTime;
            task.pointBuffer = new SleepPointBuffer();
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Posted at Urgent priority. A refusal returns an empty ArrayList after correctConnectState
     * has checked the code.
     */
    private static void runGetSocialAppSwitches(SingleEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            Task task = new GetBitSwitches(new BitSwitchListListener() {
                @Override
                public void onSuccess(List<BitSwitch> switches) {
                    emitter.onSuccess(switches == null ? Collections.emptyList() : switches);
                }

                @Override
                public void onFail(int i) {
                    correctConnectState(i);
                    emitter.onSuccess(new ArrayList<>());
                }
            });
            task.priority = Task.Priority.Urgent;
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Posted at Urgent priority. A null answer gives an immutable empty list; a refusal gives a
     * mutable one after correctConnectState has checked the code.
     */
    private static void runGetSocialApps(SingleEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            Task task = new ByteValueListQuery(new ItemListCallback() {
                @Override
                public void onSuccess(List<ByteSample> samples) {
                    emitter.onSuccess(samples == null ? Collections.emptyList() : samples);
                }

                @Override
                public void onFail(int i) {
                    correctConnectState(i);
                    emitter.onSuccess(new ArrayList<>());
                }
            });
            task.priority = Task.Priority.Urgent;
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Range query through ExtendedInfoQuery and RangeDataCallback. Like emitHrvs, every failure
     * here emits an empty list. Only time and spo2 come from each SleepSegment2; the other
     * DeviceHRV fields are fixed, with "0" ids and zero for index, fatigue and stress.
     */
    private static void getSpo2ForLS(long startTime, long endTime, SingleEmitter emitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            SegmentListCallback segmentListCallback = new SegmentListCallback() {
                @Override
                public void onFail(int code) {
                    Log.e("DeviceSDKProxy","getSpo2ForLS --- onFail " + code);
                    emitter.onSuccess(new ArrayList<>());
                }
                @Override
                public void onSuccess(List<SleepSegment2> data) {
                    try{
                        ArrayList<DeviceHRV> localDeviceHRVs = new ArrayList<>();
                        if (data != null){
                            for (SleepSegment2 item : data){
                                DeviceHRV r = new DeviceHRV();
                                r.id = "0";
                                r.userId = (long) 0;
                                r.deviceId = "0";
                                r.time = item.time;
                                r.index = 0;
                                r.fatigue = 0;
                                r.stress = 0;
                                r.spo2 = item.spo2;
                                r.uploaded = false;
                                r.has_sync_google = false;
                                localDeviceHRVs.add(r);
                            }
                        }
                        emitter.onSuccess(localDeviceHRVs);
                    }catch (Exception e){
                        emitter.onSuccess(new ArrayList<>());
                    }
                }
            };
            RangeDataCallback callback = new RangeDataCallback(segmentListCallback, startTime, endTime);
            ExtendedInfoQuery task = new ExtendedInfoQuery(callback);
            task.startTime = startTime;
            task.endTime = endTime;
            // info begins as an empty ActivitySummary, as summary does in the heart-rate range
            // tasks.
            task.info = new ActivitySummary();
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onSuccess(new ArrayList<>());
        }
    }

    /**
     * Reads all stored workouts through an UnsignedByteQuery and a SizedFetchCallback. Each
     * WorkoutSummary becomes a DeviceWorkout with its route points and paused sections. A random
     * number from 0 to 9998 becomes the deviceId and, joined with endTime, the workout id; for
     * example, 417 and endTime 5000 give "417_5000". userId is fixed at 1.
     */
    static void getWorkouts(SingleEmitter emitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            WorkoutListener workoutListener = new WorkoutListener() {
                @Override
                public void onFail(int code) {
                    // This path also passes the failure code to correctConnectState. The ranged
                    // variants below do not.
                    Log.e("DeviceSDKProxy","getWorkouts --- onFail " + code);
                    correctConnectState(code);
                    emitter.onError(new SDKInvokeException(code));
                }

                @Override
                public void onSuccess(List<WorkoutSummary> Data) {
                    try {
                        ArrayList<DeviceWorkoutWithPoint> localDeviceWorkoutWithPoints = new ArrayList<>();
                        if (Data != null) {
                            for (WorkoutSummary item : Data) {
                                // Drawn fresh for each workout, so the same workout read twice
                                // gets different ids.
                                int random_deviceId =new Random().nextInt(9999);
                                DeviceWorkout localDeviceWorkout = new DeviceWorkout();
                                localDeviceWorkout.id =  random_deviceId + "_" + item.endTime;
                                localDeviceWorkout.userId = (long) 1;
                                localDeviceWorkout.deviceId = "" + random_deviceId;
                                localDeviceWorkout.startTime = item.startTime;
                                localDeviceWorkout.endTime = item.endTime;
                                localDeviceWorkout.type = item.type.getValue();
                                localDeviceWorkout.step = item.step;
                                localDeviceWorkout.calories = item.calories;
                                localDeviceWorkout.distance = item.distance;
                                localDeviceWorkout.duration = item.duration;
                                localDeviceWorkout.pace = item.pace;
                                localDeviceWorkout.speed = (double) item.speed;
                                localDeviceWorkout.lapDuration = item.lapDuration;
                                localDeviceWorkout.bpm = item.bpm;
                                localDeviceWorkout.warmupDuration = item.warmupDuration;
                                localDeviceWorkout.burningDuration = item.burningDuration;
                                localDeviceWorkout.aerobicDuration = item.aerobicDuration;
                                localDeviceWorkout.anaerobicDuration = item.anaerobicDuration;
                                localDeviceWorkout.limitDuration = item.limitDuration;
                                localDeviceWorkout.uploaded = false;
                                localDeviceWorkout.has_sync_google = false;

                                ArrayList<DeviceWorkoutPoint> localDeviceWorkoutPoints = new ArrayList<>();
                                if (item.routePoints != null) {
                                    for (RoutePoint it : item.routePoints) {
                                        DeviceWorkoutPoint localDeviceWorkoutPoint = new DeviceWorkoutPoint();
                                        // Points and sections get random UUIDs but share the
                                        // workout's id and deviceId, which is how they link back
                                        // to their workout.
                                        localDeviceWorkoutPoint.id =  UUID.randomUUID().toString();
                                        localDeviceWorkoutPoint.userId = (long) 1;
                                        localDeviceWorkoutPoint.workoutId = localDeviceWorkout.id;
                                        localDeviceWorkoutPoint.deviceId = "" + random_deviceId;
                                        localDeviceWorkoutPoint.time = it.time;
                                        localDeviceWorkoutPoint.step = it.step;
                                        localDeviceWorkoutPoint.calories = it.calories;
                                        localDeviceWorkoutPoint.distance = it.distance;
                                        localDeviceWorkoutPoint.duration = it.duration;
                                        localDeviceWorkoutPoint.bpm = it.bpm;
                                        localDeviceWorkoutPoints.add(localDeviceWorkoutPoint);
                                    }
                                }

                                ArrayList<DeviceWorkoutSuspendedSection> localDeviceWorkoutSuspendedSections = new ArrayList<>();
                                if (item.suspendedSections != null) {
                                    for (SuspendedSection it : item.suspendedSections) {
                                        DeviceWorkoutSuspendedSection localDeviceWorkoutSuspendedSection = new DeviceWorkoutSuspendedSection();
                                        localDeviceWorkoutSuspendedSection.id = UUID.randomUUID().toString();
                                        localDeviceWorkoutSuspendedSection.userId = (long) 1;
                                        localDeviceWorkoutSuspendedSection.workoutId = localDeviceWorkout.id;
                                        localDeviceWorkoutSuspendedSection.deviceId = "" + random_deviceId;
                                        localDeviceWorkoutSuspendedSection.startTime = it.start;
                                        localDeviceWorkoutSuspendedSection.endTime = it.end;
                                        localDeviceWorkoutSuspendedSections.add(localDeviceWorkoutSuspendedSection);
                                    }
                                }

                                DeviceWorkoutWithPoint localDeviceWorkoutWithPoint = new DeviceWorkoutWithPoint();
                                localDeviceWorkoutWithPoint.workout = localDeviceWorkout;
                                localDeviceWorkoutWithPoint.workoutPoints = localDeviceWorkoutPoints;
                                localDeviceWorkoutWithPoint.suspendedSections = localDeviceWorkoutSuspendedSections;

                                localDeviceWorkoutWithPoints.add(localDeviceWorkoutWithPoint);
                            }
                        }
                        emitter.onSuccess(localDeviceWorkoutWithPoints);
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }
            };
            SizedFetchCallback sizedFetchCallback = new SizedFetchCallback(workoutListener);
            UnsignedByteQuery task = new UnsignedByteQuery(sizedFetchCallback);
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Same mapping as getWorkouts but limited to [startTime, endTime]. A device failure is logged
     * and, like a mapping exception, goes to onError.
     */
    private static void getWorkoutsNow(long startTime, long endTime, SingleEmitter emitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            WorkoutListener workoutListener = new WorkoutListener() {
                @Override
                public void onFail(int code) {
                    Log.e("DeviceSDKProxy","getWorkoutsForLS --- onFail " + code);
                    emitter.onError(new SDKInvokeException(code));
                }

                @Override
                public void onSuccess(List<WorkoutSummary> Data) {
                    try {
                        ArrayList<DeviceWorkoutWithPoint> localDeviceWorkoutWithPoints = new ArrayList<>();
                        if (Data != null) {
                            for (WorkoutSummary item : Data) {
                                // Ids follow the same random-number-and-endTime scheme as
                                // getWorkouts.
                                int random_deviceId = new Random().nextInt(9999);
                                DeviceWorkout localDeviceWorkout = new DeviceWorkout();
                                localDeviceWorkout.id = random_deviceId + "_" + item.endTime;
                                localDeviceWorkout.userId = (long) 1;
                                localDeviceWorkout.deviceId = "" + random_deviceId;
                                localDeviceWorkout.startTime = item.startTime;
                                localDeviceWorkout.endTime = item.endTime;
                                localDeviceWorkout.type = item.type.getValue();
                                localDeviceWorkout.step = item.step;
                                localDeviceWorkout.calories = item.calories;
                                localDeviceWorkout.distance = item.distance;
                                localDeviceWorkout.duration = item.duration;
                                localDeviceWorkout.pace = item.pace;
                                localDeviceWorkout.speed = (double) item.speed;
                                localDeviceWorkout.lapDuration = item.lapDuration;
                                localDeviceWorkout.bpm = item.bpm;
                                localDeviceWorkout.warmupDuration = item.warmupDuration;
                                localDeviceWorkout.burningDuration = item.burningDuration;
                                localDeviceWorkout.aerobicDuration = item.aerobicDuration;
                                localDeviceWorkout.anaerobicDuration = item.anaerobicDuration;
                                localDeviceWorkout.limitDuration = item.limitDuration;
                                localDeviceWorkout.uploaded = false;
                                localDeviceWorkout.has_sync_google = false;

                                ArrayList<DeviceWorkoutPoint> localDeviceWorkoutPoints = new ArrayList<>();
                                if (item.routePoints != null) {
                                    for (RoutePoint it : item.routePoints) {
                                        DeviceWorkoutPoint localDeviceWorkoutPoint = new DeviceWorkoutPoint();
                                        localDeviceWorkoutPoint.id = UUID.randomUUID().toString();
                                        localDeviceWorkoutPoint.userId = (long) 1;
                                        localDeviceWorkoutPoint.workoutId = localDeviceWorkout.id;
                                        localDeviceWorkoutPoint.deviceId = "" + random_deviceId;
                                        localDeviceWorkoutPoint.time = it.time;
                                        localDeviceWorkoutPoint.step = it.step;
                                        localDeviceWorkoutPoint.calories = it.calories;
                                        localDeviceWorkoutPoint.distance = it.distance;
                                        localDeviceWorkoutPoint.duration = it.duration;
                                        localDeviceWorkoutPoint.bpm = it.bpm;
                                        localDeviceWorkoutPoints.add(localDeviceWorkoutPoint);
                                    }
                                }

                                ArrayList<DeviceWorkoutSuspendedSection> localDeviceWorkoutSuspendedSections = new ArrayList<>();
                                if (item.suspendedSections != null) {
                                    for (SuspendedSection it : item.suspendedSections) {
                                        DeviceWorkoutSuspendedSection localDeviceWorkoutSuspendedSection = new DeviceWorkoutSuspendedSection();
                                        localDeviceWorkoutSuspendedSection.id = UUID.randomUUID().toString();
                                        localDeviceWorkoutSuspendedSection.userId = (long) 1;
                                        localDeviceWorkoutSuspendedSection.workoutId = localDeviceWorkout.id;
                                        localDeviceWorkoutSuspendedSection.deviceId = "" + random_deviceId;
                                        localDeviceWorkoutSuspendedSection.startTime = it.start;
                                        localDeviceWorkoutSuspendedSection.endTime = it.end;
                                        localDeviceWorkoutSuspendedSections.add(localDeviceWorkoutSuspendedSection);
                                    }
                                }

                                DeviceWorkoutWithPoint localDeviceWorkoutWithPoint = new DeviceWorkoutWithPoint();
                                localDeviceWorkoutWithPoint.workout = localDeviceWorkout;
                                localDeviceWorkoutWithPoint.workoutPoints = localDeviceWorkoutPoints;
                                localDeviceWorkoutWithPoint.suspendedSections = localDeviceWorkoutSuspendedSections;
                                localDeviceWorkoutWithPoints.add(localDeviceWorkoutWithPoint);
                            }
                        }
                        emitter.onSuccess(localDeviceWorkoutWithPoints);
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }
            };
            // The range is passed twice, to the callback and to the task's fields, as in the other
            // ranged reads.
            RangeFetchCallback rangeFetchCallback = new RangeFetchCallback(workoutListener, startTime, endTime);
            StatusQuery task = new StatusQuery(rangeFetchCallback);
            task.startTime = startTime;
            task.endTime = endTime;
            task.parser = new WorkoutParser();
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Same StatusQuery, parser and mapping as getWorkoutsNow. A refusal is logged and errors
     * without going through correctConnectState, unlike getWorkouts.
     */
    private static void getWorkoutsForLS(long startTime, long endTime, SingleEmitter emitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            WorkoutListener workoutListener = new WorkoutListener() {
                @Override
                public void onFail(int code) {
                    Log.e("DeviceSDKProxy","getWorkoutsForLS --- onFail " + code);
                    emitter.onError(new SDKInvokeException(code));
                }

                @Override
                public void onSuccess(List<WorkoutSummary> Data) {
                    try {
                        ArrayList<DeviceWorkoutWithPoint> localDeviceWorkoutWithPoints = new ArrayList<>();
                        if (Data != null) {
                            for (WorkoutSummary item : Data) {
                                int random_deviceId = new Random().nextInt(9999);
                                DeviceWorkout localDeviceWorkout = new DeviceWorkout();
                                localDeviceWorkout.id = random_deviceId + "_" + item.endTime;
                                localDeviceWorkout.userId = (long) 1;
                                localDeviceWorkout.deviceId = "" + random_deviceId;
                                localDeviceWorkout.startTime = item.startTime;
                                localDeviceWorkout.endTime = item.endTime;
                                localDeviceWorkout.type = item.type.getValue();
                                localDeviceWorkout.step = item.step;
                                localDeviceWorkout.calories = item.calories;
                                localDeviceWorkout.distance = item.distance;
                                localDeviceWorkout.duration = item.duration;
                                localDeviceWorkout.pace = item.pace;
                                localDeviceWorkout.speed = (double) item.speed;
                                localDeviceWorkout.lapDuration = item.lapDuration;
                                localDeviceWorkout.bpm = item.bpm;
                                localDeviceWorkout.warmupDuration = item.warmupDuration;
                                localDeviceWorkout.burningDuration = item.burningDuration;
                                localDeviceWorkout.aerobicDuration = item.aerobicDuration;
                                localDeviceWorkout.anaerobicDuration = item.anaerobicDuration;
                                localDeviceWorkout.limitDuration = item.limitDuration;
                                localDeviceWorkout.uploaded = false;
                                localDeviceWorkout.has_sync_google = false;

                                ArrayList<DeviceWorkoutPoint> localDeviceWorkoutPoints = new ArrayList<>();
                                if (item.routePoints != null) {
                                    for (RoutePoint it : item.routePoints) {
                                        DeviceWorkoutPoint localDeviceWorkoutPoint = new DeviceWorkoutPoint();
                                        localDeviceWorkoutPoint.id = UUID.randomUUID().toString();
                                        localDeviceWorkoutPoint.userId = (long) 1;
                                        localDeviceWorkoutPoint.workoutId = localDeviceWorkout.id;
                                        localDeviceWorkoutPoint.deviceId = "" + random_deviceId;
                                        localDeviceWorkoutPoint.time = it.time;
                                        localDeviceWorkoutPoint.step = it.step;
                                        localDeviceWorkoutPoint.calories = it.calories;
                                        localDeviceWorkoutPoint.distance = it.distance;
                                        localDeviceWorkoutPoint.duration = it.duration;
                                        localDeviceWorkoutPoint.bpm = it.bpm;
                                        localDeviceWorkoutPoints.add(localDeviceWorkoutPoint);
                                    }
                                }

                                ArrayList<DeviceWorkoutSuspendedSection> localDeviceWorkoutSuspendedSections = new ArrayList<>();
                                if (item.suspendedSections != null) {
                                    for (SuspendedSection it : item.suspendedSections) {
                                        DeviceWorkoutSuspendedSection localDeviceWorkoutSuspendedSection = new DeviceWorkoutSuspendedSection();
                                        localDeviceWorkoutSuspendedSection.id = UUID.randomUUID().toString();
                                        localDeviceWorkoutSuspendedSection.userId = (long) 1;
                                        localDeviceWorkoutSuspendedSection.workoutId = localDeviceWorkout.id;
                                        localDeviceWorkoutSuspendedSection.deviceId = "" + random_deviceId;
                                        localDeviceWorkoutSuspendedSection.startTime = it.start;
                                        localDeviceWorkoutSuspendedSection.endTime = it.end;
                                        localDeviceWorkoutSuspendedSections.add(localDeviceWorkoutSuspendedSection);
                                    }
                                }

                                DeviceWorkoutWithPoint localDeviceWorkoutWithPoint = new DeviceWorkoutWithPoint();
                                localDeviceWorkoutWithPoint.workout = localDeviceWorkout;
                                localDeviceWorkoutWithPoint.workoutPoints = localDeviceWorkoutPoints;
                                localDeviceWorkoutWithPoint.suspendedSections = localDeviceWorkoutSuspendedSections;
                                localDeviceWorkoutWithPoints.add(localDeviceWorkoutWithPoint);
                            }
                        }
                        emitter.onSuccess(localDeviceWorkoutWithPoints);
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }
            };
            RangeFetchCallback rangeFetchCallback = new RangeFetchCallback(workoutListener, startTime, endTime);
            StatusQuery task = new StatusQuery(rangeFetchCallback);
            task.startTime = startTime;
            task.endTime = endTime;
            task.parser = new WorkoutParser();
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Emits timeFormat.getValue(). A null answer gives 1 and a refused query gives 0; only a
     * Bluetooth-off check reaches onError.
     */
    private static void getTimeFormat(SingleEmitter emitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            TimeFormatCallback callback = new TimeFormatCallback() {
                @Override
                public void onFail(int code) {
                    Log.e("DeviceSDKProxy","getTimeFormat --- onFail " + code);
                    emitter.onSuccess(0);
                }
                @Override
                public void onSuccess(TimeFormat timeFormat) {
                    if (timeFormat != null){
                        emitter.onSuccess(timeFormat.getValue());
                    }else {
                        emitter.onSuccess(1);
                    }
                }
            };
            TimeFormatQuery task = new TimeFormatQuery(callback);
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Builds a JSON object from the device: currentBuild and currentVersion come from
     * FirmwareVersionUtils splitting device.firmwareVersion, and productCode from
     * device.deviceType. The request goes to the builder obtained from Ej.a_2.a with the base URL
     * stored under smart_url. An HTTP failure emits a new VersionBean, and a null device throws
     * inside the try and becomes onError.
     */
    private static void getVersionUpdate(ConnectDevice device,SingleEmitter emitter) throws Exception {
        try {
            String baseUrl  = SM.spLoadStringno(AppHolder.sApplication,"smart_url");
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("currentBuild", FirmwareVersionUtils.extractB(device.firmwareVersion));
            jsonParams.put("productCode", device.deviceType);
            jsonParams.put("customerCode","ExampleBrand");
            jsonParams.put("currentVersion",FirmwareVersionUtils.extractV(device.firmwareVersion));

            Fj.f_2.a_2 builder = Ej.a_2.a(baseUrl);

            builder.b("appVersion", "1.0.0");
            builder.b("appId", "YOUR_APP_ID");
            builder.c(jsonParams);

            builder.a(new Gj.a_2() {
                                @Override
                                public void onFailure(HttpException e) {
                                    Log.e("DeviceSDKProxy","getVersionUpdate --- onFail " + e.toString());
                                    emitter.onSuccess(new VersionBean());
                                }

                                @Override
                                public void onSuccess(Fj.g_2 res) {
                                    // JsonUtils.fromJsonUntyped turns the response result into a
                                    // VersionBean, and that bean is emitted unchanged.
                                    VersionBean data = (VersionBean) JsonUtils.fromJsonUntyped(VersionBean.class, res.e);
                                    emitter.onSuccess(data);
                                }
                            }
            );
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);;
        }
    }

    /**
     * Runs the weather-unit query for an emitter handed in from outside (app.bluetooth4.CommandHandler);
     * as in getWeatherUnit, a failure emits 0.
     */
    public static void runGetWeatherUnit(SingleEmitter emitter) {
        try {
            getWeatherUnit(emitter);
        } catch (Exception e) {
            emitter.onSuccess(0);
        }
    }

    /**
     * Every failure, including the Bluetooth-off check, emits 0, the same value as Centigrade. The
     * catch does not call correctConnectState.
     */
    private static void getWeatherUnit(SingleEmitter emitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            WeatherUnitCallback callback = new WeatherUnitCallback() {
                @Override
                public void onFail(int code) {
                    Log.e("DeviceSDKProxy","getWeatherUnit --- onFail " + code);
                    emitter.onSuccess(0);
                }
                @Override
                public void onSuccess(WeatherUnit weatherUnit) {
                    emitter.onSuccess(weatherUnit == WeatherUnit.Centigrade?0:1);
                }
            };
            WeatherUnitQuery task = new WeatherUnitQuery(callback);
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            emitter.onSuccess(0);
        }
    }

    /**
     * Sends Control.PhoneFound in a ControlCommand. A refusal becomes SDKInvokeException carrying
     * its code.
     */
    private static void phoneFound(CompletableEmitter emitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            CommandCallback callback = new CommandCallback(){
                @Override
                public void onFail(int code) {
                    Log.e("DeviceSDKProxy","phoneFound --- onFail " + code);
                    emitter.onError(new SDKInvokeException(code));
                }
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }
            };
            ControlCommand task = new ControlCommand(callback, Control.PhoneFound);
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Asks BluetoothSdk.disconnectProfiles to act on address. Both callback outcomes complete, and
     * only a Bluetooth-off check errors.
     */
    static void removeBond(String address, CompletableEmitter emitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.disconnectProfiles(address, new DisconnectCallback() {
                @Override
                public void onFail(int code) {
                    Log.e("DeviceSDKProxy","removeBond --- onFail " + code);
                    emitter.onComplete();
                }

                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }
            });
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Action-shaped logger used by removePair's doOnComplete.
     */
    private static void removePair() throws Exception {
        Log.e("DeviceSDKProxy","【删除配对流程】成功通知设备断开设备BT连接");
    }

    /**
     * Consumer-shaped logger used by removePair's doOnError.
     */
    private static void removePair(Throwable throwable) throws Exception {
        Log.e("DeviceSDKProxy","【删除配对流程】通知设备断开BT连接失败",throwable);
    }

    /**
     * Unpairs in two blocking steps on this thread. First the watch is told to drop its BT link,
     * with a 15-second limit. Then, if the phone still has a bond for address, removeBond runs
     * with a 20-second limit. A timeout in either step throws TimeoutException into the catch and
     * errors. A skipped bond removal still completes.
     */
    static void removePair(String address, CompletableEmitter emitter) throws Exception{
        try {
            Log.e("DeviceSDKProxy", "【删除配对流程】删除配对...");
            Log.e("DeviceSDKProxy", "【删除配对流程】断开设备BT连接...");

            Log.e("DeviceSDKProxy", "【删除配对流程】断开应用与设备的连接...");
            // 断开BT连接并等待结果
            Completable disconnectWithTimeout = disconnectOnlyBt().timeout(15, TimeUnit.SECONDS);
            // doOnComplete and doOnError only log, and the outcome still reaches blockingAwait.
            Completable firstStage = disconnectWithTimeout.doOnComplete(() -> removePair());
            Completable secondStage = firstStage.doOnError(throwable -> removePair(throwable));
            secondStage.blockingAwait();

            // 从系统底层删除手机与手表以及蓝牙配件的配对
            if (isBonded(address)) {
                Log.e("DeviceSDKProxy", "【删除配对流程】删除本机配对信息...");
                removeBond(address).timeout(20,TimeUnit.SECONDS).blockingAwait();
                Log.e("DeviceSDKProxy", "【删除配对流程】删除配对 -> 成功");
            } else {
                Log.e("DeviceSDKProxy", "【删除配对流程】删除配对 -> 跳过");
            }
            emitter.onComplete();
        } catch (Exception e) {
            Log.e("DeviceSDKProxy", "【删除配对流程】删除配对 -> 失败", e);
            emitter.onError(e);
        }
    }

    /**
     * Sends isOpen in a ToggleRequest. The refusal code goes through correctConnectState and the
     * emitter completes anyway, so the bind and pairing flows continue even if the watch refused.
     */
    private static void setBTSwitch(boolean isOpen, CompletableEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    correctConnectState(code);
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.sdkConfig;
            BluetoothSdk.postTask(new ToggleRequest(callback, isOpen));
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * A null time falls back to new Date() at the moment of the call, and style 0 is sent.
     */
    private static void setDeviceTime(Date time, CompletableEmitter emitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    correctConnectState(code);
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.sdkConfig;
            BluetoothSdk.postTask(new DateTimeSyncRequest(callback, time == null ? new Date() : time, 0));
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    private static void setDeviceTimeStyle(Date time,Integer timeStyle,CompletableEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            // Unboxing: a null timeStyle throws NullPointerException here. That is not an
            // SDKInvokeException, so correctConnectState leaves the stored device and the emitter
            // errors.
            int style = timeStyle;
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    correctConnectState(code);
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.sdkConfig;
            BluetoothSdk.postTask(new DateTimeSyncRequest(callback, time == null ? new Date() : time, style));
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * second goes into the ByteValueRequest's steps field unchanged; for example, 15 is sent as
     * 15. A refusal is logged and completes.
     */
    private static void setDisplayDuration(int second, CompletableEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    logFail(code,"setDisplayDuration --- onFail ","DeviceSDKProxy");
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.sdkConfig;
            ByteValueRequest request = new ByteValueRequest(callback);
            request.steps = second;
            BluetoothSdk.postTask(request);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Encodes week indices into the days bit mask. Each weekday bit is set when its index is
     * present and cleared otherwise, so every weekday bit is decided by week whatever days held
     * before. For example, week [0, 2] gives exactly the Monday and Wednesday bits. Start and end
     * become TimePoints, and a refusal still completes.
     */
    private static void setDrinkWaterReminder(MyDrinkWaterReminder reminder, CompletableEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            HealthSummary reminderConfig = new HealthSummary();
            reminderConfig.enabled = reminder.on;
            reminderConfig.startTime = new TimePoint(reminder.startHour, reminder.startMinute);
            reminderConfig.endTime = new TimePoint(reminder.endHour, reminder.endMinute);
            reminderConfig.interval = reminder.interval;
            reminderConfig.duration = reminder.duration;

            if (reminder.week.contains(0)) {
                reminderConfig.days |= WeekDay.Monday.getValue();
            } else {
                reminderConfig.days &= ~WeekDay.Monday.getValue();
            }
            if (reminder.week.contains(1)) {
                reminderConfig.days |= WeekDay.Tuesday.getValue();
            } else {
                reminderConfig.days &= ~WeekDay.Tuesday.getValue();
            }
            if (reminder.week.contains(2)) {
                reminderConfig.days |= WeekDay.Wednesday.getValue();
            } else {
                reminderConfig.days &= ~WeekDay.Wednesday.getValue();
            }
            if (reminder.week.contains(3)) {
                reminderConfig.days |= WeekDay.Thursday.getValue();
            } else {
                reminderConfig.days &= ~WeekDay.Thursday.getValue();
            }
            if (reminder.week.contains(4)) {
                reminderConfig.days |= WeekDay.Friday.getValue();
            } else {
                reminderConfig.days &= ~WeekDay.Friday.getValue();
            }
            if (reminder.week.contains(5)) {
                reminderConfig.days |= WeekDay.Saturday.getValue();
            } else {
                reminderConfig.days &= ~WeekDay.Saturday.getValue();
            }
            if (reminder.week.contains(6)) {
                reminderConfig.days |= WeekDay.Sunday.getValue();
            } else {
                reminderConfig.days &= ~WeekDay.Sunday.getValue();
            }
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    logFail(code,"setDrinkWaterReminder --- onFail ","DeviceSDKProxy");
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.sdkConfig;
            DoNotDisturbRequest request = new DoNotDisturbRequest(callback);
            request.schedule = reminderConfig;
            BluetoothSdk.postTask(request);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Sends source through a RawPayloadRequest. On refusal, a Disposable whose dispose does
     * nothing is attached to the emitter, and then it completes; on success it completes at once.
     */
    public static void setElectronicCard(RawPayloadRequest.ProfileEncoder source,CompletableEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    logFail(code,"setElectronicCard --- onFail ","DeviceSDKProxy");
                    emitter.setDisposable(new io.reactivex.disposables.Disposable() {
                        @Override
                        public void dispose() {}

                        @Override
                        public boolean isDisposed() {
                            return false;
                        }
                    });
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.sdkConfig;
            BluetoothSdk.postTask(new RawPayloadRequest(callback, source));
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * No Bluetooth check. An exception goes to onError first and is logged afterwards, without
     * correctConnectState.
     */
    private static void setElectronicCardSorts(List list,CompletableEmitter emitter) throws Exception{
        try {
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    logFail(code,"setElectronicCardSorts --- onFail ","DeviceSDKProxy");
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.sdkConfig;
            BluetoothSdk.postTask(new SetTimedValueList(callback, list));
        } catch (Exception e) {
            emitter.onError(e);
            Log.e("DeviceSDKProxy","Exception + " + e);
        }
    }

    /**
     * Wraps the flag in a FeatureSwitchState for RaiseHandToActive and posts it in an
     * EnumSettingRequest; emitFlipLightUpEnable reads the same switch back.
     */
    static void setFlipLightUpEnable(boolean flipLightUpEnable,CompletableEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    logFail(code,"setFlipLightUpEnable --- onFail ","DeviceSDKProxy");
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.sdkConfig;
            FeatureSwitchState switchState = new FeatureSwitchState(FeatureSwitchType.RaiseHandToActive, flipLightUpEnable);
            EnumSettingRequest request = new EnumSettingRequest(callback);
            request.setting = switchState;
            BluetoothSdk.postTask(request);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * interval is sent unchanged in SetInterval. emitHeartrateMonitorInterval reads it back and
     * reports 0 if that read fails.
     */
    private static void setHeartrateMonitorInterval(int interval,CompletableEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    logFail(code,"setHeartrateMonitorInterval --- onFail ","DeviceSDKProxy");
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.sdkConfig;
            SetInterval request = new SetInterval(callback);
            request.interval = interval;
            BluetoothSdk.postTask(request);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Hands langCode to the SDK's own language call. A refusal is logged and completes; a
     * Bluetooth-off check errors after correctConnectState.
     */
    private static void setLanguage(String langCode,CompletableEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.setLanguageCode(langCode, new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    logFail(code,"setLanguage --- onFail ","DeviceSDKProxy");
                    emitter.onComplete();
                }
            });
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Uses the ObservableEmitter emitter because it also streams progress values via onNext. The listener and
     * the emitter are both notified. On success the listener hears first; on failure the listener
     * gets a THDError and the emitter still completes rather than errors.
     */
    private static void setOnlineWatchface(String path,byte[] zipStream,String watchCode,OnWatchFaceTransListener callback,ObservableEmitter emitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            File watch = new File(path);
            // The zip bytes are written to path first, replacing any file already there, and
            // QjsWatchface then works from that file.
            kotlin.io.FilesKt.writeBytes(watch, zipStream);
            QjsWatchface qjsWatchface=new QjsWatchface(watch.getPath(), AppHolder.sApplication);
            qjsWatchface.syncOnlineZip(watchCode, new QjsWatchfaceCallback() {
                @Override
                public void onSuccess() {
                    callback.onTransCompleted();
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    logFail(code,"syncOnlineZip --- onFail ","DeviceSDKProxy");
                    // Codes 6, 38, 4 and 1 are reported as THDError.Disconnected, 37 as
                    // NotEnoughSpace, 66 as Other with its own message, and anything else as
                    // Other; for example, code 37 reaches the listener as NotEnoughSpace.
                    if (code == 6  || code == 38  || code == 4  || code == 1){//蓝牙问题，同步超时
                        callback.onTransError(THDError.Disconnected, "蓝牙断链或同步超时");
                    }else if (code == 37) {
                        callback.onTransError(THDError.NotEnoughSpace, "空间不足");
                    }else if (code == 66){
                        callback.onTransError(THDError.Other, "省电模式中");
                    }else{
                        callback.onTransError(THDError.Other, "其他功能运行中");
                    }
                    emitter.onComplete();
                }

                @Override
                public void onProccess(int process) {
                    // Progress reaches only the emitter; the listener hears completion and errors
                    // but no progress here.
                    emitter.onNext(process);
                }

                // The ready signal is not forwarded to the listener or the emitter.
                @Override
                public void onReady() {
                }
            });

        } catch (Exception e) {
            // A failed file write or a Bluetooth-off check ends here, so the listener receives no
            // callback in that case.
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Uses the weekday encoding of setDrinkWaterReminder, but into weekMask; for example, week [5,
     * 6] gives only the Saturday and Sunday bits. interval goes into intervalSeconds unchanged,
     * the field runGetSedentaryReminder reads back.
     */
    private static void setSedentaryReminder(MySedentaryReminder reminder,CompletableEmitter emitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            DndSchedule schedule = new DndSchedule();
            schedule.enabled = reminder.on;
            schedule.startTime = new TimePoint(reminder.startHour, reminder.startMinute);
            schedule.endTime = new TimePoint(reminder.endHour, reminder.endMinute);
            schedule.intervalSeconds = reminder.interval;

            if (reminder.week.contains(0)) {
                schedule.weekMask |= WeekDay.Monday.getValue();
            } else {
                schedule.weekMask &= ~WeekDay.Monday.getValue();
            }
            if (reminder.week.contains(1)) {
                schedule.weekMask |= WeekDay.Tuesday.getValue();
            } else {
                schedule.weekMask &= ~WeekDay.Tuesday.getValue();
            }
            if (reminder.week.contains(2)) {
                schedule.weekMask |= WeekDay.Wednesday.getValue();
            } else {
                schedule.weekMask &= ~WeekDay.Wednesday.getValue();
            }
            if (reminder.week.contains(3)) {
                schedule.weekMask |= WeekDay.Thursday.getValue();
            } else {
                schedule.weekMask &= ~WeekDay.Thursday.getValue();
            }
            if (reminder.week.contains(4)) {
                schedule.weekMask |= WeekDay.Friday.getValue();
            } else {
                schedule.weekMask &= ~WeekDay.Friday.getValue();
            }
            if (reminder.week.contains(5)) {
                schedule.weekMask |= WeekDay.Saturday.getValue();
            } else {
                schedule.weekMask &= ~WeekDay.Saturday.getValue();
            }
            if (reminder.week.contains(6)) {
                schedule.weekMask |= WeekDay.Sunday.getValue();
            } else {
                schedule.weekMask &= ~WeekDay.Sunday.getValue();
            }
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    logFail(code,"setSedentaryReminder --- onFail ","DeviceSDKProxy");
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.sdkConfig;
            SetSchedule request = new SetSchedule(callback);
            request.schedule = schedule;
            BluetoothSdk.postTask(request);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * One BitSwitch per call. A refusal is logged and completes.
     */
    private static void setSocialAppSwitch(BitSwitch reminderConfig,CompletableEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    logFail(code,"setSocialAppSwitch --- onFail","DeviceSDKProxy");
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.sdkConfig;
            SetReminderConfig request = new SetReminderConfig(callback);
            request.reminderConfig = reminderConfig;
            BluetoothSdk.postTask(request);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Uploads list through an OtaStartCallback wrapped in a FourByteDataQuery. Upload percentages
     * arrive as Float onNext values. Success and refusal both complete, and the refusal code goes
     * to correctConnectState first.
     */
    static void setSocialApps(List list,ObservableEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            UploadCallback2 callback = new UploadCallback2() {
                @Override
                public void onFail(int code) {
                    correctConnectState(code);
                    emitter.onComplete();
                }

                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onReady() {
                }

                @Override
                public void onUpload(float percent) {
                    emitter.onNext(percent);
                }
            };
            BleSession session = BluetoothSdk.sdkConfig;
            OtaStartCallback uploadTask = new OtaStartCallback(callback, list);
            BluetoothSdk.postTask(new FourByteDataQuery(uploadTask));
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * direction becomes a TimeFormat through TimeFormat.valueOf before anything is posted, so
     * anything that call throws reaches onError.
     */
    private static void setTimeFormat(int direction,CompletableEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            TimeFormat timeFormat = TimeFormat.valueOf(direction);
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    logFail(code,"setTimeFormat --- onFail ","DeviceSDKProxy");
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.sdkConfig;
            SetTimeFormat request = new SetTimeFormat(callback);
            request.timeFormat = timeFormat;
            BluetoothSdk.postTask(request);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * unit is sent in SetUnit. The refusal code goes through correctConnectState and the emitter
     * completes either way.
     */
    private static void setUnit(Unit unit, CompletableEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    correctConnectState(code);
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.sdkConfig;
            SetUnit request = new SetUnit(callback);
            request.unit = unit;
            BluetoothSdk.postTask(request);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * profile is sent in SetUserProfile. A refusal is logged and completes.
     */
    private static void setUserInfo(UserProfile profile,CompletableEmitter emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    logFail(code,"setUserInfo --- onFail ","DeviceSDKProxy");
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.sdkConfig;
            SetUserProfile request = new SetUserProfile(callback);
            request.profile = profile;
            BluetoothSdk.postTask(request);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /** Starts binding with the connected watch. */
    public static Completable startBind() {
        return Completable.create(new DeviceSdkCommandM());
    }

    // 开始绑定: the counterpart of endBind; a failure is only logged, like endBind's.
    static void startBind(final CompletableEmitter em) throws Exception {
        // Posted at Urgent priority with BIND_START and no value. An exception before posting,
        // such as Bluetooth being off, is the only error path.
        try {
            requiredBluetoothEnabled();
            Task task = new OperationRequest(new CommandCallback() {
                @Override
                public void onSuccess() {
                    em.onComplete();
                }

                @Override
                public void onFail(int i) {
                    logFail(i, "startBind --- onFail ", "DeviceSDKProxy");
                    em.onComplete();
                }
            }, OperationRequest.BIND_START, null);
            task.priority = Task.Priority.Urgent;
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            correctConnectState(e);
            em.onError(e);
        }
    }

    /**
     * Same body as setBTSwitch(boolean). createPair uses this method in its bonded path.
     */
    public static Completable turnOnBTSwitchWithOption(boolean isOpen) {
        return Completable.create(em -> setBTSwitch(isOpen, em));
    }

    /**
     * Logs a failed app switch; reached through logSwitchOtherAppsFailure.
     */
    private static void _lambda$switchOtherApps$52(Throwable e) throws Exception {
        Log.e("DeviceSDKProxy", "switchOtherApps --- onFail", e);
    }

    /**
     * Posts SPO2_START with no value. A refusal errors with SDKInvokeException.
     */
    public static Completable startMeasureSpo2() {
        return Completable.create(em -> postOperation(OperationRequest.SPO2_START, null, em));
    }

    /**
     * DeviceSdkCommandL is the subscribe source. lambda$stopMeasureSpo2$41 posts SPO2_STOP.
     */
    public static Completable stopMeasureSpo2() {
        return Completable.create(new DeviceSdkCommandL());
    }

    /**
     * Reached through stopMeasureSpo2Unchecked.
     */
    private static void lambda$stopMeasureSpo2$41(CompletableEmitter em) throws Exception {
        postOperation(OperationRequest.SPO2_STOP, null, em);
    }

    // An operation the watch answers with success or an SDK code (SpO2 start/stop, watch-face switch).
    private static void postOperation(String operation, String value, CompletableEmitter em) throws Exception {
        // Shared by the SpO2 and watch-face operations. A refusal becomes onError with
        // SDKInvokeException, and the operation name starts the log line, followed by " --- onFail
        // " and the code.
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.postTask(new OperationRequest(new CommandCallback() {
                @Override
                public void onSuccess() {
                    em.onComplete();
                }

                @Override
                public void onFail(int code) {
                    logFail(code, operation + " --- onFail ", "DeviceSDKProxy");
                    em.onError(new SDKInvokeException(code));
                }
            }, operation, value));
        } catch (Exception e) {
            correctConnectState(e);
            em.onError(e);
        }
    }

    /**
     * watchfaceName is sent as the value of a WATCHFACE_SWITCH operation. A refusal errors.
     */
    public static Completable switchSilfiWatchfaceBy(String watchfaceName) {
        return Completable.create(em -> postOperation(OperationRequest.WATCHFACE_SWITCH, watchfaceName, em));
    }

    /**
     * WeatherUnitSubscriber is the subscribe source and carries unit.
     */
    public static Completable setWeatherUnit(WeatherUnit unit) {
        return Completable.create(new WeatherUnitSubscriber(unit));
    }

    /**
     * Posts a WeatherUnitRequest. A refusal errors with SDKInvokeException. getWeatherUnit reads
     * Centigrade back as 0 and anything else as 1.
     */
    static void setWeatherUnit(WeatherUnit unit, CompletableEmitter em) throws Exception {
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.postTask(new WeatherUnitRequest(new CommandCallback() {
                @Override
                public void onSuccess() {
                    em.onComplete();
                }

                @Override
                public void onFail(int code) {
                    logFail(code, "setWeatherUnit --- onFail ", "DeviceSDKProxy");
                    em.onError(new SDKInvokeException(code));
                }
            }, unit));
        } catch (Exception e) {
            correctConnectState(e);
            em.onError(e);
        }
    }

    // 读取设备时间: only logged
    public static void getDeviceTime() {
        // The time is not returned to the caller: success and refusal are only logged, and a
        // Bluetooth-off exception only updates the stored connection through correctConnectState.
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.postTask(new OperationRequest(new CommandCallback() {
                @Override
                public void onSuccess() {
                    Log.i("DeviceSDKProxy", "getDeviceTime --- onSuccess");
                }

                @Override
                public void onFail(int code) {
                    logFail(code, "getDeviceTime --- onFail ", "DeviceSDKProxy");
                }
            }, OperationRequest.DEVICE_TIME, null));
        } catch (Exception e) {
            correctConnectState(e);
        }
    }

    // 自定义表盘: the face is built from the bean by the JS watch-face SDK and pushed to the watch
    public static void SyncCustomWatchFace(Context context, String mac, QjsWatchFaceBean bean, OnWatchFaceTransListener callback) {
        // Builds a QjsWatchface sized from bean and pushes it to mac without a Bluetooth check.
        // Only one widget, a QjsTime, is added. Codes map as in setOnlineWatchface except 66,
        // which falls into the general Other message.
        QjsWatchface qjsWatchface = new QjsWatchface(context, bean.getWidth(), bean.getHeight(), 0);
        // The setters come before setWidgetList, which reads them; the time is drawn in the text colour.
        qjsWatchface.setBackground(bean.getBackground());
        // A missing gif becomes the empty path.
        qjsWatchface.setGifFile(bean.getGifFile() == null ? "" : bean.getGifFile().getPath());
        qjsWatchface.setThumbnail(bean.getThumbnail());
        qjsWatchface.setStyle(bean.getTimePosition());
        qjsWatchface.setColor(bean.getTextColor());
        List<QjsWidget> widgets = new ArrayList<>();
        widgets.add(new QjsTime("time", bean.getTextColor(), bean.getWidth(), bean.getHeight()));
        qjsWatchface.setWidgetList(widgets);
        // The listener receives every outcome through this callback: ready, progress, completion
        // or an error.
        qjsWatchface.syncToWatch(mac, new QjsWatchfaceCallback() {
            @Override
            public void onSuccess() {
                callback.onTransCompleted();
            }

            @Override
            public void onFail(int code) {
                logFail(code, "SyncCustomWatchFace --- onFail ", "DeviceSDKProxy");
                if (code == 6 || code == 38 || code == 4 || code == 1) {
                    callback.onTransError(THDError.Disconnected, "蓝牙断链或同步超时");
                } else if (code == 37) {
                    callback.onTransError(THDError.NotEnoughSpace, "空间不足");
                } else {
                    callback.onTransError(THDError.Other, "其他功能运行中");
                }
            }

            @Override
            public void onProccess(int process) {
                callback.onTransProgressChanged(process);
            }

            @Override
            public void onReady() {
                callback.onTransProgressStarting();
            }
        });
    }

    /**
     * False when there is no adapter or no address; otherwise the system is asked for the bond
     * state of that address. getRemoteDevice throws IllegalArgumentException for a malformed
     * address, and that exception reaches the caller.
     */
    private static boolean isBonded(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && address != null
                && adapter.getRemoteDevice(address).getBondState() == BluetoothDevice.BOND_BONDED;
    }

    /** Whether the phone is bonded with the connected watch; false with no watch connected. */
    private static boolean isBonded() {
        Device device = BluetoothSdk.getConnectedDevice();
        return device != null && isBonded(device.getMac());
    }

    /**
     * Guard at the start of most commands. It throws SDKInvokeException(9) when there is no
     * adapter or the adapter is off, so nothing is posted. The callers' catch blocks pass the
     * exception to correctConnectState, which clears the stored device for this code.
     */
    private static void requiredBluetoothEnabled() throws SDKInvokeException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            throw new SDKInvokeException(9);
        }
    }

    /**
     * Only SDKInvokeException carries a code. Timeouts, NullPointerException and other exceptions
     * leave the stored device alone.
     */
    private static void correctConnectState(Exception e) {
        if (e instanceof SDKInvokeException) {
            correctConnectState(((SDKInvokeException) e).code);
        }
    }

    /**
     * A call that failed because Bluetooth is off (9) or the link to the watch is gone (13) means
     * the watch is no longer connected, so the kept connection is cleared. Other codes leave it.
     */
    private static void correctConnectState(int code) {
        if (code == 9 || code == 13) {
            DeviceConnectManager.setConnectDevice(null);
        }
    }

    /**
     * Appends code to message; for example, "setUserInfo --- onFail " and 13 give "setUserInfo ---
     * onFail 13". The result is passed to an XLogUtil created for tag.
     */
    private static void logFail(int code, String message, String tag) {
        new XLogUtil(tag).f(message + code);
    }

    /**
     * Throws t as it is, checked or not; the RuntimeException return type only lets callers write
     * "throw rethrow$(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        // The cast is unchecked and erased at run time, so no ClassCastException occurs and the
        // original throwable is thrown unchanged. At call sites T is inferred as RuntimeException,
        // so checked exceptions need no declaration there.
        throw (T) t;
    }
}
