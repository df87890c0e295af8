package com.transsion.dalnolix.qiwo;

import android.text.TextUtils;
import android.util.Log;
import app.bluetooth7.BluetoothSdk;
import bluetooth.QuickReplyListCallback;
import bluetooth.SleepPointRangeCallback;
import bluetooth.SleepRecordListCallback;
import bluetooth.SleepRecordSyncCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SleepPointState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeekDay;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;
import com.transsion.wearablelinksdk.bean.SleepBean;
import com.transsion.wearablelinksdk.bean.WatchSleepListBean;
import com.transsion.dalnolix.qiwo.bean.DeviceSleep;
import com.transsion.dalnolix.qiwo.bean.DeviceSleepPoint;
import com.transsion.dalnolix.qiwo.bean.DeviceSleepWithPoint;
import com.transsion.dalnolix.qiwo.bean.MySedentaryReminder;
import com.transsion.dalnolix.qiwo.bean.WatchSleepList;
import com.transsion.dalnolix.qiwo.http.NetwordUtils;
import listeners.BitSwitchListListener;
import listeners.DndScheduleListener;
import listeners.ItemListCallback;
import listeners.NameListener;
import listeners.NotificationListListener;
import listeners.SleepPointListListener;
import listeners.SleepRecordListener;
import listeners.StringListCallback;
import models.BitSwitch;
import models.ByteSample;
import models.DndSchedule;
import models.NotificationItem;
import models.SleepPoint;
import models.SleepPointBuffer;
import models.SleepRecord;
import reactive.CodeEvent;
import tasks.GetQuickRepliesTask;
import tasks.GetSedentaryReminderTask;
import tasks.GetSifliCurrentWatchfaceTask;
import tasks.GetSifliWatchfacesTask;
import tasks.GetSleepPointsTask;
import tasks.GetSleepsTask;
import tasks.GetSocialAppSwitchesTask;
import tasks.GetSocialAppsTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Each run method checks Bluetooth, enqueues one SDK task and reports through the given CodeEvent.
 * A failure reported by the device through onFail becomes an empty or default success value, not
 * an error. onError is reached when mapping a result throws, or when checking or enqueueing
 * throws, after correctConnectState has seen the exception.
 */
public class DeviceSDKProxy {

    private static void runGetQuickReplies(CodeEvent emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.enqueue(new GetQuickRepliesTask(new QuickReplyListCallback(new NotificationListListener() {
                @Override
                public void onSuccess(List<NotificationItem> notificationItems) {
                    // A null list from the device is emitted as an empty list, so subscribers get
                    // a list rather than null.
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

    private static void runGetSedentaryReminder(CodeEvent emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.enqueue(new GetSedentaryReminderTask(new DndScheduleListener() {
                @Override
                public void onSuccess(DndSchedule bandSchedule) {
                    try {
                        MySedentaryReminder mySedentaryReminder = new MySedentaryReminder();
                        // A null schedule yields the same default reminder as a failed read.
                        if (bandSchedule != null) {
                            mySedentaryReminder.on = bandSchedule.enabled;

                            if(bandSchedule.startPoint != null) {
                                mySedentaryReminder.startHour = bandSchedule.startPoint.getHour();
                                mySedentaryReminder.startMinute = bandSchedule.startPoint.getMinute();
                            }

                            if(bandSchedule.endPoint != null) {
                                mySedentaryReminder.endHour = bandSchedule.endPoint.getHour();
                                mySedentaryReminder.endMinute = bandSchedule.endPoint.getMinute();
                            }

                            mySedentaryReminder.interval = bandSchedule.interval;

                            // Week bits map to indexes in order, from Monday as 0 through Sunday
                            // as 6. A schedule with the Monday and Friday bits set gives week [0,
                            // 4].
                            if ((bandSchedule.weekBits & WeekDay.Monday.getValue()) > 0) {
                                mySedentaryReminder.week.add(0);
                            }
                            if ((bandSchedule.weekBits & WeekDay.Tuesday.getValue()) > 0) {
                                mySedentaryReminder.week.add(1);
                            }
                            if ((bandSchedule.weekBits & WeekDay.Wednesday.getValue()) > 0) {
                                mySedentaryReminder.week.add(2);
                            }
                            if ((bandSchedule.weekBits & WeekDay.Thursday.getValue()) > 0) {
                                mySedentaryReminder.week.add(3);
                            }
                            if ((bandSchedule.weekBits & WeekDay.Friday.getValue()) > 0) {
                                mySedentaryReminder.week.add(4);
                            }
                            if ((bandSchedule.weekBits & WeekDay.Saturday.getValue()) > 0) {
                                mySedentaryReminder.week.add(5);
                            }
                            if ((bandSchedule.weekBits & WeekDay.Sunday.getValue()) > 0) {
                                mySedentaryReminder.week.add(6);
                            }
                        }
                        emitter.onSuccess(mySedentaryReminder);
                    } catch (Exception e) {
                        // An exception thrown while building the reminder goes to onError instead
                        // of escaping the SDK callback.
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
     * Despite its name, this runs GetSifliWatchfacesTask and emits the list of watchface names.
     * The current watchface is read by runGetSilfiCurrentWatchface.
     */
    private static void runGetSifliCurrentWatchface(CodeEvent emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            GetSifliWatchfacesTask task = new GetSifliWatchfacesTask(new StringListCallback() {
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
            task.results = new ArrayList<>();
            BluetoothSdk.enqueue(task);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    private static void runGetSilfiCurrentWatchface(CodeEvent emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.enqueue(new GetSifliCurrentWatchfaceTask(new NameListener() {
                @Override
                public void onSuccess(String name) {
                    // A null or empty name becomes "", and any other name is trimmed.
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

    private static void runGetSleeps(CodeEvent emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            BluetoothSdk.enqueue(new GetSleepsTask(new SleepRecordSyncCallback(new SleepRecordListCallback(new SleepRecordListener() {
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
                                // Records read from the device start out neither uploaded nor
                                // synced.
                                deviceSleep.uploaded = false;
                                deviceSleep.has_sync_google = false;

                                ArrayList<DeviceSleepPoint> deviceSleepPointList = new ArrayList<>();
                                List<SleepPoint> sdkSleepPointList = sleepRecord.getSleepPoints();
                                if (sdkSleepPointList != null) {
                                    for (SleepPoint sdkPoint : sdkSleepPointList) {
                                        DeviceSleepPoint deviceSleepPoint = new DeviceSleepPoint();
                                        // Points take deviceSleep.id as it stands on a newly built
                                        // DeviceSleep, and nothing here assigns an id.
                                        deviceSleepPoint.sleepId = deviceSleep.id;
                                        deviceSleepPoint.time = sdkPoint.time;
                                        deviceSleepPoint.index = sdkPoint.index;
                                        // The state is stored as its numeric value.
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
     * Builds sleep sessions from raw points in the range. An Enter point opens a session. Every
     * later point closes the interval since the previous point, typed by the state that interval
     * was in. An Exit point ends the session, which is kept only if it passes the day and hour
     * filter below. Kept sessions that end on the same day are then merged.
     */
    private static void runGetSleepsForLS(long startTime, long endTime, CodeEvent emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            NetwordUtils networdUtils = new NetwordUtils();
            GetSleepPointsTask task = new GetSleepPointsTask(new SleepPointRangeCallback(new SleepPointListListener() {
                @Override
                public void onSuccess(List<SleepPoint> list) {
                    Log.e("DeviceSDKProxy", "queryHistorySleepData --- onSuccess ---  SDK睡眠 --- 多少条睡眠" + list.size());
                    List<WatchSleepList> watchSleepListApple = new ArrayList<>();
                    if(list.size() == 0){
                        emitter.onSuccess(watchSleepListApple);
                        return;
                    }
                    SleepPointState lastState = SleepPointState.Awake;
                    ArrayList<SleepBean> sleepBeanList = new ArrayList<>();
                    WatchSleepList watchSleepList = null;
                    long lastDate = 0;
                    for(int i = 0; i < list.size(); i++){
                        SleepPoint sleepPoint = list.get(i);
                        long currentDate = sleepPoint.time;
                        // Enter resets the running state to Awake and starts a fresh bean list, so
                        // beans never carry over from one session to the next.
                        if(sleepPoint.state == SleepPointState.Enter){
                            //睡觉开始
                            lastState = SleepPointState.Awake;
                            sleepBeanList = new ArrayList<>();
                            watchSleepList = new WatchSleepList(new Date(sleepPoint.time), new ArrayList<>());

                            //上条睡眠中，有醒着的点，往里面塞
                            if(watchSleepListApple.size() > 0 && networdUtils.isSameDay(new Date(currentDate), watchSleepListApple.get(watchSleepListApple.size() - 1).getDate()) && networdUtils.getDateHour(new Date(currentDate)) < 12) {
                                long lastDate2 = watchSleepListApple.get(watchSleepListApple.size() - 1).getDate().getTime();
                                // Minutes are truncated, so 23:10:00 to 23:41:30 gives 31. A point
                                // that is not later than the one before it gives zero or a
                                // negative value.
                                int duration = (int)((currentDate - lastDate2) / 1000 / 60);
                                if(duration > 0){
                                    sleepBeanList.add(new SleepBean(lastDate2, currentDate, duration, 0, 0));
                                }
                            }
                        }
                        else{
                            // Each interval takes the state of the point that opened it. The type
                            // codes are 2 for Deep, 1 for Light and REM alike, and 0 for Awake. An
                            // interval that follows an Exit point matches none of them and adds no
                            // bean.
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
                                // An Exit with no session opened before it is only logged, and
                                // nothing is added.
                                if(watchSleepList == null){
                                    Log.e("DeviceSDKProxy", "getSleepPointsForLS --- Exit ---  SDK睡眠 --- " + sleepPoint.toString());
                                } else {
                                    watchSleepList.setSleepList(sleepBeanList);
                                    // The session's date becomes its exit time, replacing the
                                    // start time it was created with. The gap and grouping checks
                                    // use this value.
                                    watchSleepList.setDate(new Date(sleepPoint.time));
                                    // Only sessions that end before today, at an hour of 12 or
                                    // less or 20 or more, are kept. A session ending at 15:00, or
                                    // any session ending today, is dropped.
                                    if(!networdUtils.isToday(watchSleepList.getDate()) && (networdUtils.getDateHour(watchSleepList.getDate()) <= 12 || networdUtils.getDateHour(watchSleepList.getDate()) >= 20)){
                                        watchSleepListApple.add(watchSleepList);
                                    }
                                }
                            }
                        }
                        // Updated on every point, Enter included, so the first interval of a
                        // session starts at its Enter time.
                        lastDate = currentDate;
                    }
                    // When no session survives the filter, an empty list is emitted.
                    if(watchSleepListApple.size() == 0){
                        emitter.onSuccess(watchSleepListApple);
                        return;
                    }

                    //这里把同一天的放在一起
                    List<WatchSleepList> list2 = new ArrayList<>();
                    list2.add(watchSleepListApple.get(0));
                    if(watchSleepListApple.size() == 1){
                        emitter.onSuccess(list2);
                    }
                    Date lastDate2 = watchSleepListApple.get(0).getDate();
                    int count = 0;
                    for(int i = 1; i < watchSleepListApple.size(); i++){
                        WatchSleepList watchSleepList2 = watchSleepListApple.get(i);
                        if(networdUtils.isSameDay(lastDate2, watchSleepList2.getDate()) && watchSleepList2.getSleepList().size() > 0){
                            list2.get(count).getSleepList().addAll(watchSleepList2.getSleepList());
                            if(watchSleepList2.getDate().getTime() > list2.get(count).getDate().getTime()){
                                list2.get(count).setDate(watchSleepList2.getDate());
                            }
                        }
                        else{
                            list2.add(watchSleepList2);
                            lastDate2 = watchSleepList2.getDate();
                            count = count + 1;
                        }
                    }
                    emitter.onSuccess(list2);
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
            BluetoothSdk.enqueue(task);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Builds sessions the same way as runGetSleepsForLS, with three differences. Sessions ending
     * today are kept. The awake gap is added after any previous kept session, whatever its day or
     * hour. Sessions are not merged by day.
     */
    private static void runGetSleepsToday(long startTime, long endTime, CodeEvent emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            NetwordUtils networdUtils = new NetwordUtils();
            GetSleepPointsTask task = new GetSleepPointsTask(new SleepPointRangeCallback(new SleepPointListListener() {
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
                        // Enter resets the running state to Awake and starts a fresh bean list, so
                        // beans never carry over from one session to the next.
                        if(sleepPoint.state == SleepPointState.Enter){
                            //睡觉开始
                            lastState = SleepPointState.Awake;
                            sleepBeanList = new ArrayList<>();
                            watchSleepList = new WatchSleepListBean(new Date(sleepPoint.time), new ArrayList<>());

                            //上条睡眠中，有醒着的点，往里面塞
                            if(watchSleepListApple.size() > 0){
                                long lastDate2 = watchSleepListApple.get(watchSleepListApple.size() - 1).getDate().getTime();
                                int duration = (int)((currentDate - lastDate2) / 1000 / 60);
                                if(duration > 0){
                                    sleepBeanList.add(new SleepBean(lastDate2, currentDate, duration, 0, 0));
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
                                    // Only the hour window applies here, so sessions ending today
                                    // pass.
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
            BluetoothSdk.enqueue(task);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    private static void runGetSocialAppSwitches(CodeEvent emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            Task task = new GetSocialAppSwitchesTask(new BitSwitchListListener() {
                @Override
                public void onSuccess(List<BitSwitch> switches) {
                    emitter.onSuccess(switches == null ? Collections.emptyList() : switches);
                }

                @Override
                public void onFail(int i) {
                    // Unlike most reads here, a failure code is also passed to correctConnectState
                    // before the empty list is emitted.
                    correctConnectState(i);
                    emitter.onSuccess(new ArrayList<>());
                }
            });
            task.a = Task.Priority.Urgent;
            BluetoothSdk.enqueue(task);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    private static void runGetSocialApps(CodeEvent emitter) throws Exception{
        try {
            requiredBluetoothEnabled();
            Task task = new GetSocialAppsTask(new ItemListCallback() {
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
            task.a = Task.Priority.Urgent;
            BluetoothSdk.enqueue(task);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

}
