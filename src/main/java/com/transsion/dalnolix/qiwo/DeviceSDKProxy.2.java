package com.transsion.dalnolix.qiwo;

import callback.AlarmListener2;
import callback.CommandCallback;
import app.device.commands.AlarmSetRequest;
import app.device.commands.ConfigRequest;
import app.device.commands.ControlCommand;
import app.device.commands.DeviceInfoRequest;
import app.device.commands.DisableTrackCommand;
import app.device.commands.EnableTrackCommand;
import command.EndBindRequest;
import app.device.commands.GetSettingValue;
import command.QuickReplyRequest;
import app.device.commands.StatusQueryRequest;
import listener.DisconnectCallback;
import model.QuickReply;
import reactive.CodeEvent;
import reactive.CompletionEmitter;
import rxsupport.NoOps;
import app.bluetooth7.BluetoothSdk;
import app.bluetooth7.ListQueryCallback;
import sdk.QueryCallbackAdapter;
import android.util.Log;
import androidx.constraintlayout.motion.widget.s_2;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Alarm;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.CRUD;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Control;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimePoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;
import com.transsion.dalnolix.qiwo.bean.MyAlarm;
import com.transsion.dalnolix.qiwo.http.SDKInvokeException;
import com.transsion.dalnolix.qiwo.http.StreamUtils;

import io.reactivex.internal.operators.completable.b_2;
import io.reactivex.internal.operators.completable.c_2;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DeviceSDKProxy {

    // 创建配对流程
    private static void createPair(final CompletionEmitter em) throws Exception {
        try {
            Log.e("DeviceSDKProxy", "【创建配对流程】创建配对...");
            final boolean bonded = isBonded();
            if (bonded) {

                Log.e("DeviceSDKProxy", "【创建配对流程】打开BT（已绑定）...");
                // When already bonded, only the BT switch is turned on, with its wait capped at 30
                // seconds, and no new bond is created.
                c_2 withOnComplete = new c_2(turnOnBTSwitchWithOption(true).timeout(30L, TimeUnit.SECONDS),
                        NoOps.noOpConsumer, new BondedSwitchOnComplete());
                c_2 withOnError = new c_2(withOnComplete, new BondedSwitchOnError(), NoOps.noOpAction);
                new b_2(withOnError).b();
            } else {

                Log.e("DeviceSDKProxy", "【创建配对流程】打开BT（未绑定）...");
                // When not bonded, the switch is turned on through setBTSwitch instead, again
                // capped at 30 seconds, and bonding follows.
                c_2 withOnComplete = new c_2(setBTSwitch(true).timeout(30L, TimeUnit.SECONDS),
                        NoOps.noOpConsumer, new UnbondedSwitchOnComplete());
                c_2 withOnError = new c_2(withOnComplete, new UnbondedSwitchOnError(), NoOps.noOpAction);
                new b_2(withOnError).b();
                // Waits 2 s after switching BT on and before createBond, so bonding does not start
                // right after the switch call returns.
                Thread.sleep(2000);
                Log.e("DeviceSDKProxy", "【创建配对流程】开始配对...");
                createBond(false);
                Log.e("DeviceSDKProxy", "【创建配对流程】创建配对 -> 成功");
            }

            // Both branches complete here. Any exception from the switch, the sleep or createBond
            // goes to onError instead.
            em.onComplete();
        } catch (Exception e) {
            Log.e("DeviceSDKProxy", "【创建配对流程】创建配对 -> 失败", e);
            em.onError(e);
        }
    }

    // 编辑闹钟
    private static void editAlarm(MyAlarm alarm, final CompletionEmitter em) throws Exception {
        try {
            // If Bluetooth is not enabled this throws before any task is posted, and the catch
            // below reports it to the emitter.
            requiredBluetoothEnabled();
            final Alarm myAlarm = new Alarm();
            myAlarm.setId(alarm.id);
            myAlarm.setOn(alarm.on);
            myAlarm.setContent(alarm.content);
            myAlarm.setTimePoint(new TimePoint(alarm.hour, alarm.minute));
            myAlarm.setSnooze(alarm.snooze);
            // Week indexes run 0 = Monday to 6 = Sunday. getAlarms reads them back with the same
            // mapping, so change both together.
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
                    s_2.a(i, "editAlarm --- onFail ", "DeviceSDKProxy");
                    em.onComplete();
                }
            }, CRUD.Update, myAlarm));
        } catch (Exception e) {
            correctConnectState(e);
            em.onError(e);
        }
    }

    // 编辑快捷回复
    private static void editQuickReply(QuickReply reply, final CompletionEmitter em) throws Exception {
        try {
            requiredBluetoothEnabled();
            QuickReplyRequest request = new QuickReplyRequest(new CommandCallback() {
                @Override
                public void onSuccess() {
                    em.onComplete();
                }

                @Override
                public void onFail(int i) {
                    s_2.a(i, "editQuickReply --- onFail ", "DeviceSDKProxy");
                    em.onComplete();
                }
            });
            request.reply = reply;
            BluetoothSdk.postTask(request);
        } catch (Exception e) {
            correctConnectState(e);
            em.onError(e);
        }
    }

    // 结束绑定
    private static void endBind(final CompletionEmitter em) throws Exception {
        try {
            requiredBluetoothEnabled();
            Task task = new EndBindRequest(new CommandCallback() {
                @Override
                public void onSuccess() {
                    em.onComplete();
                }

                @Override
                public void onFail(int i) {
                    s_2.a(i, "endBind --- onFail ", "DeviceSDKProxy");
                    em.onComplete();
                }
            });
            // Priority is set before posting so the task is queued as Urgent.
            task.a = Task.Priority.Urgent;
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            correctConnectState(e);
            em.onError(e);
        }
    }

    // 清除闹钟
    private static void delAlarmBy(int id, final CompletionEmitter em) throws Exception {
        try {
            requiredBluetoothEnabled();
            ConfigRequest request = new ConfigRequest(new CommandCallback() {
                @Override
                public void onSuccess() {
                    em.onComplete();
                }

                @Override
                public void onFail(int i) {
                    s_2.a(i, "delAlarmBy --- onFail ", "DeviceSDKProxy");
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
    private static void delHeartrates(final CompletionEmitter em) throws Exception {
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.postTask(new DisableTrackCommand(new CommandCallback() {
                @Override
                public void onSuccess() {
                    em.onComplete();
                }

                // The failure code is passed to correctConnectState and the emitter still
                // completes, so the failure never reaches subscribers.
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
    private static void delHrv(final CompletionEmitter em) throws Exception {
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.postTask(new EnableTrackCommand(new CommandCallback() {
                @Override
                public void onSuccess() {
                    em.onComplete();
                }

                // Unlike the other device commands here, a failure is surfaced as an
                // SDKInvokeException carrying the device code.
                @Override
                public void onFail(int i) {
                    s_2.a(i, "delHrv --- onFail ", "DeviceSDKProxy");
                    em.onError(new SDKInvokeException(i));
                }
            }));
        } catch (Exception e) {
            correctConnectState(e);
            em.onError(e);
        }
    }

    // 清除睡眠
    private static void delSleeps(final CompletionEmitter em) throws Exception {
        try {
            requiredBluetoothEnabled();
            StatusQueryRequest request = new StatusQueryRequest(new CommandCallback() {
                @Override
                public void onSuccess() {
                    em.onComplete();
                }

                @Override
                public void onFail(int i) {
                    s_2.a(i, "delSleeps --- onFail ", "DeviceSDKProxy");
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
    private static void delWorkouts(final CompletionEmitter em) throws Exception {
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
    private static void disconnectWithLock(final CompletionEmitter em) throws Exception {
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
    private static void disconnectOnlyBt(final CompletionEmitter em) throws Exception {
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.postTask(new ControlCommand(new CommandCallback() {
                @Override
                public void onSuccess() {
                    em.onComplete();
                }

                @Override
                public void onFail(int i) {
                    s_2.a(i, "disconnectOnlyBt --- onFail ", "DeviceSDKProxy");
                    em.onComplete();
                }
            }, Control.DisconnectBt));
        } catch (Exception e) {
            correctConnectState(e);
            em.onError(e);
        }
    }

    private static void downloadFileBody(String url, CodeEvent em) throws Exception {

        String msg;
        try {

            Log.e("DeviceSDKProxy", "【UploadFileUtils】 downloadFile : url = " + url);
            URL u = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());
            try {

                Log.e("DeviceSDKProxy", "【UploadFileUtils】 downloadFile : connect -> begin");
                // Request headers are read and logged before connect(), while the request can
                // still be inspected.
                msg = getReqeustHeader(connection);
                Log.e("DeviceSDKProxy", "【UploadFileUtils】 获取请求头 :\n" + msg);
                // Connect and read waits are each capped at 60 seconds, 60 * 1000 ms.
                connection.setConnectTimeout(60 * 1000);
                connection.setReadTimeout(60 * 1000);
                connection.connect();
                Log.e("DeviceSDKProxy", "【UploadFileUtils】 downloadFile : connect -> end");

                int code = connection.getResponseCode();
                Log.e("DeviceSDKProxy", "【UploadFileUtils】 responseCode :" + code);
                msg = getResponseHeader(connection);
                Log.e("DeviceSDKProxy", "【UploadFileUtils】 获得响应头 :\n" + msg);

                // Any status other than 200, including redirects or 204, is turned into an
                // exception. The outer catch reports it via onError.
                if (HttpURLConnection.HTTP_OK != code) {
                    throw new IllegalStateException("responseCode = " + code);
                }

                try (InputStream in = connection.getInputStream()) {

                    Log.e("DeviceSDKProxy", "【UploadFileUtils】 downloadFile : readStream -> begin");
                    // The whole response body is buffered in memory before it is handed on as a
                    // ByteBuffer.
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

    private static void findDevice(final CompletionEmitter em) throws Exception {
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
                    s_2.a(i, "findDevice --- onFail ", "DeviceSDKProxy");
                    em.onComplete();
                }
            }, Control.FindDevice));
        } catch (Exception e) {
            em.onError(e);
        }
    }

    // 获取闹钟
    private static void getAlarms(final CodeEvent em) throws Exception {
        try {
            requiredBluetoothEnabled();
            Task task = new GetSettingValue(new QueryCallbackAdapter(new ListQueryCallback(new AlarmListener2() {
                @Override
                public void onSuccess(List<Alarm> list) {
                    try {
                        final List<MyAlarm> re = new ArrayList<>();
                        // A null list from the device yields an empty result rather than an error.
                        if (null != list) {
                            for (Alarm it : list) {
                                final MyAlarm myAlarm = new MyAlarm();
                                myAlarm.id = it.getId();
                                myAlarm.on = it.isOn();
                                myAlarm.content = it.getContent();
                                // Only the first time point is mapped. If it is null, hour and
                                // minute keep their MyAlarm defaults.
                                TimePoint t1 = it.getFirstTimePoint();
                                if (null != t1) {
                                    myAlarm.hour = t1.getHour();
                                    myAlarm.minute = t1.getMinute();
                                }
                                myAlarm.snooze = it.getSnooze();
                                // Day flags map to week indexes 0 = Monday to 6 = Sunday, matching
                                // editAlarm.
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
                        em.onError(e);
                    }
                }

                @Override
                public void onFail(int i) {
                    s_2.a(i, "getAlarms --- onFail ", "DeviceSDKProxy");
                    // A failed query emits an empty list, so callers cannot tell a failure from a
                    // device with no alarms.
                    em.onSuccess(new ArrayList<MyAlarm>());
                }
            })));
            // Queued as Urgent, like endBind.
            task.a = Task.Priority.Urgent;
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            correctConnectState(e);
            em.onError(e);
        }
    }
}
