package com.transsion.dalnolix.qiwo;

import callbacks.BondCallback;
import callbacks.CommandCallback;

import android.util.Log;
import androidx.camera.camera2.internal.T_2;
import androidx.camera.camera2.internal.d0_2;
import androidx.camera.core.impl.D_2;
import androidx.camera.core.impl.U0_2;
import androidx.camera.core.internal.d_2;
import androidx.constraintlayout.motion.widget.s_2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Alarm;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimePoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Unit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;
import com.transsion.wearablelinksdk.bean.WatchSleepListBean;
import com.transsion.dalnolix.qiwo.bean.ConnectDevice;
import com.transsion.dalnolix.qiwo.bean.DeviceHRV;
import com.transsion.dalnolix.qiwo.bean.DeviceHeartRate;
import com.transsion.dalnolix.qiwo.bean.DeviceSleepWithPoint;
import com.transsion.dalnolix.qiwo.bean.DeviceWorkoutWithPoint;
import com.transsion.dalnolix.qiwo.bean.FirmwareVersionDate;
import com.transsion.dalnolix.qiwo.bean.MyAlarm;
import com.transsion.dalnolix.qiwo.bean.MyDrinkWaterReminder;
import com.transsion.dalnolix.qiwo.bean.MySedentaryReminder;
import com.transsion.dalnolix.qiwo.bean.WatchSleepList;
import com.transsion.dalnolix.qiwo.http.VersionBean;

import app.bluetooth4.CommandHandler;
import connection.DisconnectCallback;
import io.reactivex.internal.operators.single.SingleCreate;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import logging.LogFormatter;
import re.b_2;
import app.bluetooth7.AddAlarmOperation;
import app.bluetooth7.BluetoothSdk;
import sdkcore.SdkCore;
import sifliwatchface.SifliCurrentWatchface;
import silfiwatchface.SilfiCurrentWatchface;
import tasks.OperationTask;
import versioncheck.VersionUpdate;
import watchmodels.QuickReply;
import watchmodels.SocialApp;
import watchmodels.SocialAppSwitch;

public class DeviceSDKProxy {

    /**
     * Serialises the bind sequence in _lambda$bind$10. The lock is released in that method's
     * finally block.
     */
    private static final Lock LOCK = new ReentrantLock();

    public static Rd.G_2<Integer> getHeartrateMonitorInterval() {
        return new SingleCreate<>(new LogFormatter()).d(b_2.b);
    }

    public static Rd.G_2<List<DeviceHeartRate>> getHeartratesForLS(long startTime, long endTime) {
        Rd.K_2 source = emitter -> lambda$getHeartratesForLS$44(startTime, endTime, emitter);
        return new SingleCreate<>(source).d(b_2.b);
    }

    public static Rd.G_2<Integer> getTimeFormat() {
        return new SingleCreate<>(new T_2()).d(b_2.b);
    }

    public static Rd.G_2<VersionBean> getVersionUpdate(ConnectDevice connectDevice) {
        return new SingleCreate<>(new VersionUpdate(connectDevice, 3)).d(b_2.b);
    }

    public static Rd.G_2<String> getSilfiCurrentWatchface() {
        return new SingleCreate<>(new SilfiCurrentWatchface()).d(b_2.b);
    }

    public static Rd.G_2<List<String>> getSifliCurrentWatchface() {
        return new SingleCreate<>(new SifliCurrentWatchface()).d(b_2.b);
    }

    public static Rd.G_2<List<DeviceHeartRate>> getHeartratesToday(long startTime, long endTime) {
        Rd.K_2 source = emitter -> lambda$getHeartratesToday$43(startTime, endTime, emitter);
        return new SingleCreate<>(source).d(b_2.b);
    }

    public static Rd.G_2<List<DeviceHRV>> getSpo2ForLS(long startTime, long endTime) {
        Rd.K_2 source = emitter -> lambda$getSpo2ForLS$38(startTime, endTime, emitter);
        return new SingleCreate<>(source).d(b_2.b);
    }

    /**
     * 获取版本
     */
    public static Rd.G_2<FirmwareVersionDate> getFirmwareVersionDate() {
        return new SingleCreate<>(new d0_2()).d(b_2.b);
    }

    public static Rd.G_2<Integer> getWeatherUnit() {
        return new SingleCreate<>(new CommandHandler()).d(b_2.b);
    }

    public static Rd.G_2<List<DeviceWorkoutWithPoint>> getWorkouts() {
        return new SingleCreate<>(new DeviceSdkPairCallback()).d(b_2.b);
    }

    public static Rd.G_2<List<DeviceWorkoutWithPoint>> getWorkoutsForLS(long startTime, long endTime) {
        Rd.K_2 source = emitter -> lambda$getWorkoutsForLS$25(startTime, endTime, emitter);
        return new SingleCreate<>(source).d(b_2.b);
    }

    public static Rd.G_2<List<DeviceWorkoutWithPoint>> getWorkoutsNow(long startTime, long endTime) {
        Rd.K_2 source = emitter -> lambda$getWorkoutsNow$24(startTime, endTime, emitter);
        return new SingleCreate<>(source).d(b_2.b);
    }

    public static Rd.G_2<Boolean> getFlipLightUpEnable() {
        return new SingleCreate<>(new DeviceSdkCallbackQ()).d(b_2.b);
    }

    /**
     * This and the other *2 wrappers call a lambda that declares checked exceptions. Any Throwable
     * it throws is passed to rethrow$ and the result is thrown.
     */
    public static void findDevice2(Rd.c_2 emitter) {
        try {
            lambda$findDevice$6(emitter);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    public static void downloadFile2(String str, Rd.I_2 emitter) {
        try {
            _lambda$downloadFile$49(str, emitter);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    public static void switchOtherApps2(Throwable e) {
        try {
            _lambda$switchOtherApps$52(e);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    public static void setDrinkWaterReminder2(MyDrinkWaterReminder myDrinkWaterReminder, Rd.c_2 completableEmitter) {
        try {
            lambda$setDrinkWaterReminder$55(myDrinkWaterReminder, completableEmitter);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    public static void setUnit2(Unit unit, Rd.c_2 completableEmitter) {
        try {
            lambda$setUnit$3(unit, completableEmitter);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    public static void getBattery2(Rd.I_2 emitter) {
        try {
            lambda$getBattery$5(emitter);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    public static void getConnectDevice2(Rd.I_2 emitter) {
        try {
            lambda$getConnectDevice$74(emitter);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    public static void setDeviceTime2(Date date, Rd.c_2 completableEmitter) {
        try {
            lambda$setDeviceTime$1(date, completableEmitter);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    public static void stopMeasureSpo22(Rd.c_2 completableEmitter) {
        try {
            lambda$stopMeasureSpo2$41(completableEmitter);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }

    }

    /**
     * Builds an Alarm from myAlarm and posts it as an urgent task. The emitter completes on both
     * device success and device failure, so failure shows up only as myAlarm.id staying unchanged.
     */
    private static void lambda$addAlarm$62(MyAlarm myAlarm, Rd.c_2 completableEmitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            // Forces the alarm on before copying, so any incoming value of myAlarm.on is
            // overwritten.
            myAlarm.on = true;
            Alarm alarm = new Alarm();
            alarm.setOn(myAlarm.on);
            alarm.setContent(myAlarm.content);
            alarm.setTimePoint(new TimePoint(myAlarm.hour, myAlarm.minute));
            alarm.setSnooze(myAlarm.snooze);
            // Week indices run 0 = Monday through 6 = Sunday. For example, week {0, 4} sets Monday
            // and Friday only.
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
                    // The id is copied back only on success.
                    myAlarm.id = alarm.getId();
                    completableEmitter.onComplete();
                }

                @Override
                public void onFail(int errorCode) {
                    s_2.a(errorCode, "addAlarm --- onFail ", "DeviceSDKProxy");
                    // A failure still completes rather than errors, so subscribers do not see the
                    // error code.
                    completableEmitter.onComplete();
                }
            };
            SdkCore core = BluetoothSdk.core;
            AddAlarmOperation operation = new AddAlarmOperation(alarm, commandCallback);
            Task task = new OperationTask(operation);
            // Urgent priority is set before posting.
            task.priority = Task.Priority.Urgent;
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            correctConnectState(e);
            completableEmitter.onError(e);
        }
    }

    /**
     * Bind sequence. Exceptions from any step before pairing go to onError; pairing outcome never
     * does.
     */
    private static void _lambda$bind$10(Rd.c_2 completableEmitter) throws Exception {
        try {
            Log.i("DeviceSDKProxy", "【设备绑定流程】获取锁...");
            // Waits at most 30 seconds for LOCK. The boolean result is not checked.
            LOCK.tryLock(30, TimeUnit.SECONDS);
            try {
                Log.i("DeviceSDKProxy", "【设备绑定流程】绑定...");
                Log.i("DeviceSDKProxy", "【设备绑定流程】打开BT开关...");
                // The order matters: BT switch on, then device type, then start and end of
                // binding, then reading the connected device. Each step gets 10 seconds.
                setBTSwitch(true).e(10, TimeUnit.SECONDS).b();
                Log.i("DeviceSDKProxy", "【设备绑定流程】获取设备类型...");
                getDeviceType().e(10, TimeUnit.SECONDS).b();
                Log.i("DeviceSDKProxy", "【设备绑定流程】开始绑定流程...");
                startBind().e(10, TimeUnit.SECONDS).b();
                endBind().e(10, TimeUnit.SECONDS).b();
                Log.i("DeviceSDKProxy", "【设备绑定流程】结束绑定流程...");
                // Reading the connected device gets 20 seconds, twice the other steps. The result
                // is stored as the current connect device.
                DeviceConnectManager.setConnectDevice(getConnectDevice().e(20, TimeUnit.SECONDS).b());
                Log.i("DeviceSDKProxy", "【设备绑定流程】绑定 -> 成功");
                // Waits one second after binding before starting to pair.
                Thread.sleep(1000);
                Log.e("DeviceSDKProxy", "【创建配对流程】开始配对...");

                try {
                    // Pairing is fire-and-forget. Both callbacks only log, and the false flag is
                    // passed as the connect-state argument.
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
                // This success log and onComplete run whether or not pairing succeeded or threw.
                Log.e("DeviceSDKProxy", "【创建配对流程】创建配对 -> 成功");
                completableEmitter.onComplete();
            } finally {
                Log.i("DeviceSDKProxy", "【设备绑定流程】释放锁...");
                LOCK.unlock();
            }
        } catch (Exception e2) {
            Log.i("DeviceSDKProxy", "【设备绑定流程】绑定 -> 失败", e2);
            completableEmitter.onError(e2);
        }
    }

    /**
     * Runs createPair before bind. Any exception from either is discarded, and completableEmitter
     * is not used here.
     */
    private static void _lambda$bindAndPair$9(Rd.c_2 completableEmitter) throws Exception {
        try {
            createPair().b();
            bind().b();
        } catch (Exception unused) {
        }
    }

    /**
     * Disconnecting while not connected still completes normally. Only a thrown exception leads to
     * onError.
     */
    private static void _lambda$cancelConnect$8(Rd.c_2 completableEmitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            if (BluetoothSdk.isConnected()) {
                // Only onSuccess is overridden, so completion depends on that callback being
                // invoked.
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
        } catch (Exception e2) {
            correctConnectState(e2);
            completableEmitter.onError(e2);
        }

    }

    /**
     * Completes on bond success, bond failure and a thrown exception alike. This emitter never
     * receives onError.
     */
    private static void _lambda$createBond$78(boolean isConnectState, Rd.c_2 completableEmitter) throws Exception {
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
        } catch (Exception e2) {
            completableEmitter.onComplete();
        }

    }

    private static void _lambda$createPair$81() throws Exception {
        Log.e("DeviceSDKProxy", "【创建配对流程】打开BT成功");
    }

    private static void _lambda$createPair$82(Throwable e) throws Exception {
        Log.e("DeviceSDKProxy", "【创建配对流程】打开BT失败", e);
    }

    private static void _lambda$createPair$83() throws Exception {
        Log.e("DeviceSDKProxy", "【创建配对流程】打开BT成功");
    }

    private static void _lambda$createPair$84(Throwable e) throws Exception {
        Log.e("DeviceSDKProxy", "【创建配对流程】打开BT失败", e);
    }

    public static Rd.G_2<List<QuickReply>> getQuickReplies() {
        return new SingleCreate<>(new d_2()).d(b_2.b);
    }

    public static Rd.G_2<List<DeviceHeartRate>> getHeartrates() {
        return new SingleCreate<>(new DeviceSdkConnectCallback()).d(b_2.b);
    }

    public static Rd.G_2<ArrayList<WatchSleepList>> getSleepsForLS(long startTime, long endTime) {
        Rd.K_2 source = emitter -> lambda$getSleepsForLS$31(startTime, endTime, emitter);
        return new SingleCreate<>(source).d(b_2.b);
    }

    public static Rd.G_2<ArrayList<WatchSleepListBean>> getSleepsToday(long startTime, long endTime) {
        Rd.K_2 source = emitter -> lambda$getSleepsToday$30(startTime, endTime, emitter);
        return new SingleCreate<>(source).d(b_2.b);
    }

    public static Rd.G_2<List<DeviceHRV>> getHrvs() {
        return new SingleCreate<>(new D_2()).d(b_2.b);
    }

    public static Rd.G_2<List<DeviceSleepWithPoint>> getSleeps() {
        return new SingleCreate<>(new LrcReadCallback()).d(b_2.b);
    }

    public static Rd.G_2<List<SocialAppSwitch>> getSocialAppSwitches() {
        return new SingleCreate<>(new com.google.api.a_2()).d(b_2.b);
    }

    public static Rd.G_2<List<SocialApp>> getSocialApps() {
        return new SingleCreate<>(new U0_2()).d(b_2.b);
    }

    public static Rd.G_2<MySedentaryReminder> getSedentaryReminder() {
        return new SingleCreate<>(new com.transsion.hubsdk.aosp.internal.app.a_2()).d(b_2.b);
    }

    /**
     * Formats each request property as "key:value" followed by a newline. An empty property map
     * yields an empty string.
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
     * Formats response headers by index as "key:value" lines. The count comes from the header map
     * size, which includes a null-keyed entry when the status line is present.
     */
    private static String getResponseHeader(HttpURLConnection httpURLConnection) {
        int headerFields = httpURLConnection.getHeaderFields().size();
        StringBuilder sb = new StringBuilder();
        // On implementations that keep the status line at index 0, the key there is null and is
        // appended as "null". For a status line plus two headers, the size is 3 and indices 0 to 2
        // are read.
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

}
