package com.transsion.dalnolix.qiwo;

import callbacks.UploadCallback2;
import callbacks.CommandCallback;

import app.device.commands.SetTimedValueList;
import app.device.commands.FourByteDataQuery;
import app.device.commands.ToggleRequest;
import app.device.commands.DateTimeSyncRequest;
import app.device.commands.ByteValueRequest;
import app.device.commands.DoNotDisturbRequest;
import app.device.commands.RawPayloadRequest;
import app.device.commands.EnumSettingRequest;
import app.device.commands.SetInterval;
import app.device.commands.SetSchedule;
import app.device.commands.SetReminderConfig;
import app.device.commands.SetTimeFormat;
import app.device.commands.SetUnit;
import app.device.commands.SetUserProfile;

import Rd.z_2;
import android.util.Log;
import androidx.constraintlayout.motion.widget.s_2;
import com.prisavan.qjs.QjsWatchface;
import com.prisavan.qjs.callback.QjsWatchfaceCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitchType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimeFormat;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimePoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Unit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeekDay;
import com.transsion.wearablelinksdk.bean.THDError;
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener;
import com.transsion.dalnolix.qiwo.bean.MyDrinkWaterReminder;
import com.transsion.dalnolix.qiwo.bean.MySedentaryReminder;

import models.HealthSummary;
import models.FeatureSwitchState;
import models.DndSchedule;
import models.BitSwitch;
import models.UserProfile;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.bluetooth7.BluetoothSdk;
import app.bluetooth7.OtaStartCallback;
import session.BleSession;

/**
 * Each method turns one device command into an emitter. Failures thrown before or while sending
 * the command, including the Bluetooth check, go to correctConnectState(e) and then onError. A
 * failure reported by the device in onFail still ends the stream with onComplete, so callers
 * cannot tell a rejected command from an accepted one by the terminal event.
 */
public class DeviceSDKProxy {

    /**
     * Runs the unpair flow in two steps: the Bluetooth disconnect first, then bond removal. Any
     * exception from either step is logged and sent to onError, and onComplete is not called.
     */
    private static void removePair(String address, Rd.c_2 emitter) throws Exception{
        try {
            Log.e("DeviceSDKProxy", "【删除配对流程】删除配对...");
            Log.e("DeviceSDKProxy", "【删除配对流程】断开设备BT连接...");

            Log.e("DeviceSDKProxy", "【删除配对流程】断开应用与设备的连接...");
            // 断开BT连接并等待结果
            io.reactivex.internal.operators.completable.d_2 disconnectWithTimeout = disconnectOnlyBt().e(15, TimeUnit.SECONDS);
            // The disconnect chain is wrapped and run to its end before the bond check. Keep it
            // ahead of removeBond so removal is only tried after the disconnect step has returned.
            io.reactivex.internal.operators.completable.c_2 firstStage = new io.reactivex.internal.operators.completable.c_2(
                    disconnectWithTimeout, Xd.a_2.c, new com.google.maps.android.a_2());
            io.reactivex.internal.operators.completable.c_2 secondStage = new io.reactivex.internal.operators.completable.c_2(
                    firstStage, new a.a_2(), Xd.a_2.b);
            new io.reactivex.internal.operators.completable.b_2(secondStage).b();

            // 从系统底层删除手机与手表以及蓝牙配件的配对
            if (isBonded(address)) {
                Log.e("DeviceSDKProxy", "【删除配对流程】删除本机配对信息...");
                // Bond removal is called with 20 seconds, while the disconnect above uses 15. An
                // exception from either lands in the catch below.
                removeBond(address).e(20,TimeUnit.SECONDS).b();
                Log.e("DeviceSDKProxy", "【删除配对流程】删除配对 -> 成功");
            } else {
                // A device with no bond is not an error; the flow still reaches onComplete.
                Log.e("DeviceSDKProxy", "【删除配对流程】删除配对 -> 跳过");
            }
            emitter.onComplete();
        } catch (Exception e) {
            Log.e("DeviceSDKProxy", "【删除配对流程】删除配对 -> 失败", e);
            emitter.onError(e);
        }
    }

    /**
     * Sends an on/off toggle to the watch. isOpen is passed through unchanged.
     */
    private static void setBTSwitch(boolean isOpen, Rd.c_2 emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    // The failure code goes to correctConnectState before completing. This is the
                    // only trace of the failure, since the emitter still completes normally.
                    correctConnectState(code);
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.session;
            BluetoothSdk.execute(new ToggleRequest(callback, isOpen));
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    private static void setDeviceTime(Date time, Rd.c_2 emitter) throws Exception {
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
            BleSession session = BluetoothSdk.session;
            // A null time falls back to the phone's current time at the moment the request is
            // built. The third argument is always 0 here; setDeviceTimeStyle passes a
            // caller-chosen value instead.
            BluetoothSdk.execute(new DateTimeSyncRequest(callback, time == null ? new Date() : time, 0));
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    private static void setDeviceTimeStyle(Date time,Integer timeStyle,Rd.c_2 emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            // Auto-unboxing: a null timeStyle throws NullPointerException here. It happens inside
            // the try, so it reaches correctConnectState and onError without sending anything.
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
            BleSession session = BluetoothSdk.session;
            BluetoothSdk.execute(new DateTimeSyncRequest(callback, time == null ? new Date() : time, style));
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    private static void setDisplayDuration(int second, Rd.c_2 emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    s_2.a(code,"setDisplayDuration --- onFail ","DeviceSDKProxy");
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.session;
            ByteValueRequest request = new ByteValueRequest(callback);
            // The value is stored as given, in seconds, with no range check in this method.
            request.value = second;
            BluetoothSdk.execute(request);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    private static void setDrinkWaterReminder(MyDrinkWaterReminder reminder, Rd.c_2 emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            HealthSummary reminderConfig = new HealthSummary();
            // A null reminder or a null week list throws inside the try and is reported through
            // onError before any command is sent.
            reminderConfig.enabled = reminder.on;
            reminderConfig.startTime = new TimePoint(reminder.startHour, reminder.startMinute);
            reminderConfig.endTime = new TimePoint(reminder.endHour, reminder.endMinute);
            reminderConfig.interval = reminder.interval;
            reminderConfig.duration = reminder.duration;

            // Week index 0 is Monday through 6 is Sunday. Each bit is set or cleared explicitly,
            // so the mask depends only on which of 0–6 the list holds, and other values are
            // ignored. Example: week [0, 4, 6] sets Monday, Friday and Sunday and clears the other
            // four.
            if (reminder.week.contains(0)) {
                reminderConfig.weekDays |= WeekDay.Monday.getValue();
            } else {
                reminderConfig.weekDays &= ~WeekDay.Monday.getValue();
            }
            if (reminder.week.contains(1)) {
                reminderConfig.weekDays |= WeekDay.Tuesday.getValue();
            } else {
                reminderConfig.weekDays &= ~WeekDay.Tuesday.getValue();
            }
            if (reminder.week.contains(2)) {
                reminderConfig.weekDays |= WeekDay.Wednesday.getValue();
            } else {
                reminderConfig.weekDays &= ~WeekDay.Wednesday.getValue();
            }
            if (reminder.week.contains(3)) {
                reminderConfig.weekDays |= WeekDay.Thursday.getValue();
            } else {
                reminderConfig.weekDays &= ~WeekDay.Thursday.getValue();
            }
            if (reminder.week.contains(4)) {
                reminderConfig.weekDays |= WeekDay.Friday.getValue();
            } else {
                reminderConfig.weekDays &= ~WeekDay.Friday.getValue();
            }
            if (reminder.week.contains(5)) {
                reminderConfig.weekDays |= WeekDay.Saturday.getValue();
            } else {
                reminderConfig.weekDays &= ~WeekDay.Saturday.getValue();
            }
            if (reminder.week.contains(6)) {
                reminderConfig.weekDays |= WeekDay.Sunday.getValue();
            } else {
                reminderConfig.weekDays &= ~WeekDay.Sunday.getValue();
            }
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    s_2.a(code,"setDrinkWaterReminder --- onFail ","DeviceSDKProxy");
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.session;
            DoNotDisturbRequest request = new DoNotDisturbRequest(callback);
            request.value = reminderConfig;
            BluetoothSdk.execute(request);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    private static void setElectronicCard(RawPayloadRequest.ProfileEncoder source,Rd.c_2 emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    s_2.a(code,"setElectronicCard --- onFail ","DeviceSDKProxy");
                    emitter.setDisposable(new Td.b_2() {
                        @Override
                        public void dispose() {}

                        @Override
                        public boolean isDisposed() {
                            return false;
                        }
                    });
                }
            };
            BleSession session = BluetoothSdk.session;
            BluetoothSdk.execute(new RawPayloadRequest(callback, source));
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Unlike the other setters, this one does not check Bluetooth first. An exception here goes to
     * onError without correctConnectState, and is logged after the error is emitted.
     */
    private static void setElectronicCardSorts(List list,Rd.c_2 emitter) throws Exception{
        try {
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    s_2.a(code,"setElectronicCardSorts --- onFail ","DeviceSDKProxy");
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.session;
            BluetoothSdk.execute(new SetTimedValueList(callback, list));
        } catch (Exception e) {
            emitter.onError(e);
            Log.e("DeviceSDKProxy","Exception + " + e);
        }
    }

    private static void setFlipLightUpEnable(boolean flipLightUpEnable,Rd.c_2 emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    s_2.a(code,"setFlipLightUpEnable --- onFail ","DeviceSDKProxy");
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.session;
            // The flip-to-light setting is sent as the RaiseHandToActive feature switch, with the
            // boolean as its state.
            FeatureSwitchState switchState = new FeatureSwitchState(FeatureSwitchType.RaiseHandToActive, flipLightUpEnable);
            EnumSettingRequest request = new EnumSettingRequest(callback);
            request.value = switchState;
            BluetoothSdk.execute(request);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    private static void setHeartrateMonitorInterval(int interval,Rd.c_2 emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    s_2.a(code,"setHeartrateMonitorInterval --- onFail ","DeviceSDKProxy");
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.session;
            SetInterval request = new SetInterval(callback);
            request.value = interval;
            BluetoothSdk.execute(request);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    private static void setLanguage(String langCode,Rd.c_2 emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            // Language goes through BluetoothSdk.setLanguage rather than execute(). The failure
            // handling is the same: log the code, then complete.
            BluetoothSdk.setLanguage(langCode, new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    s_2.a(code,"setLanguage --- onFail ","DeviceSDKProxy");
                    emitter.onComplete();
                }
            });
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Uses the z_2 emitter because it also streams progress values via onNext. The listener and
     * the emitter are both notified. On success the listener hears first; on failure the listener
     * gets a THDError and the emitter still completes rather than errors.
     */
    private static void setOnlineWatchface(String path,byte[] zipStream,String watchCode,OnWatchFaceTransListener callback,z_2 emitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            File watch = new File(path);
            kotlin.io.d_2.c(zipStream, watch);
            QjsWatchface qjsWatchface=new QjsWatchface(watch.getPath(), ApplicationHolder.sApplication);
            qjsWatchface.syncOnlineZip(watchCode, new QjsWatchfaceCallback() {
                @Override
                public void onSuccess() {
                    // Listener first, then the stream, so subscribers reacting to completion see
                    // the listener already informed.
                    callback.onTransCompleted();
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    s_2.a(code,"syncOnlineZip --- onFail ","DeviceSDKProxy");
                    // Only the listed codes get a specific error. Every other code, including any
                    // new one, maps to THDError.Other with the generic message.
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
                    // Progress is forwarded as the raw int from the SDK callback, unscaled.
                    emitter.onNext(process);
                }

                @Override
                public void onReady() {
                }
            });

        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    private static void setSedentaryReminder(MySedentaryReminder reminder,Rd.c_2 emitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            DndSchedule schedule = new DndSchedule();
            schedule.enabled = reminder.on;
            schedule.startTime = new TimePoint(reminder.startHour, reminder.startMinute);
            schedule.endTime = new TimePoint(reminder.endHour, reminder.endMinute);
            schedule.interval = reminder.interval;

            // Same 0 = Monday to 6 = Sunday mapping as the drink-water reminder. This schedule
            // carries no duration field, only on/off, start, end, interval and days.
            if (reminder.week.contains(0)) {
                schedule.weekDays |= WeekDay.Monday.getValue();
            } else {
                schedule.weekDays &= ~WeekDay.Monday.getValue();
            }
            if (reminder.week.contains(1)) {
                schedule.weekDays |= WeekDay.Tuesday.getValue();
            } else {
                schedule.weekDays &= ~WeekDay.Tuesday.getValue();
            }
            if (reminder.week.contains(2)) {
                schedule.weekDays |= WeekDay.Wednesday.getValue();
            } else {
                schedule.weekDays &= ~WeekDay.Wednesday.getValue();
            }
            if (reminder.week.contains(3)) {
                schedule.weekDays |= WeekDay.Thursday.getValue();
            } else {
                schedule.weekDays &= ~WeekDay.Thursday.getValue();
            }
            if (reminder.week.contains(4)) {
                schedule.weekDays |= WeekDay.Friday.getValue();
            } else {
                schedule.weekDays &= ~WeekDay.Friday.getValue();
            }
            if (reminder.week.contains(5)) {
                schedule.weekDays |= WeekDay.Saturday.getValue();
            } else {
                schedule.weekDays &= ~WeekDay.Saturday.getValue();
            }
            if (reminder.week.contains(6)) {
                schedule.weekDays |= WeekDay.Sunday.getValue();
            } else {
                schedule.weekDays &= ~WeekDay.Sunday.getValue();
            }
            // Device failure is logged and completed, as in the other reminder setter.
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    s_2.a(code,"setSedentaryReminder --- onFail ","DeviceSDKProxy");
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.session;
            SetSchedule request = new SetSchedule(callback);
            request.value = schedule;
            BluetoothSdk.execute(request);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    private static void setSocialAppSwitch(BitSwitch reminderConfig,Rd.c_2 emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    s_2.a(code,"setSocialAppSwitch --- onFail","DeviceSDKProxy");
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.session;
            SetReminderConfig request = new SetReminderConfig(callback);
            request.value = reminderConfig;
            BluetoothSdk.execute(request);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Progress arrives as a float percent and is passed to onNext unchanged, so subscribers of
     * this stream get Float values, not Integer as in setOnlineWatchface.
     */
    private static void setSocialApps(List list,z_2 emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            UploadCallback2 callback = new UploadCallback2() {
                @Override
                public void onFail(int code) {
                    // A failed upload feeds its code to correctConnectState and then completes
                    // normally.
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
            BleSession session = BluetoothSdk.session;
            // The list is handed to the upload task as is; this method neither copies nor checks
            // it.
            OtaStartCallback uploadTask = new OtaStartCallback(callback, list);
            BluetoothSdk.execute(new FourByteDataQuery(uploadTask));
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    private static void setTimeFormat(int direction,Rd.c_2 emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            // The int is converted before the callback is built. Anything valueOf throws for an
            // unsupported value is caught below and sent to onError, and no command is sent.
            TimeFormat timeFormat = TimeFormat.valueOf(direction);
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    s_2.a(code,"setTimeFormat --- onFail ","DeviceSDKProxy");
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.session;
            SetTimeFormat request = new SetTimeFormat(callback);
            request.value = timeFormat;
            BluetoothSdk.execute(request);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    private static void setUnit(Unit unit, Rd.c_2 emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    // Like setBTSwitch and the time setters, the failure code here goes to
                    // correctConnectState. Most other setters only pass it to s_2.a.
                    correctConnectState(code);
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.session;
            SetUnit request = new SetUnit(callback);
            request.value = unit;
            BluetoothSdk.execute(request);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * The profile object is attached to the request as given. Its fields are not checked or
     * converted in this method.
     */
    private static void setUserInfo(UserProfile profile,Rd.c_2 emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            CommandCallback callback = new CommandCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFail(int code) {
                    s_2.a(code,"setUserInfo --- onFail ","DeviceSDKProxy");
                    emitter.onComplete();
                }
            };
            BleSession session = BluetoothSdk.session;
            SetUserProfile request = new SetUserProfile(callback);
            request.value = profile;
            BluetoothSdk.execute(request);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }
}
