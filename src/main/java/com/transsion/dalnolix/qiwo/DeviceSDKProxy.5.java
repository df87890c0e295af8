package com.transsion.dalnolix.qiwo;

import Rd.I_2;
import Rd.c_2;
import android.util.Log;
import app.bluetooth7.BluetoothSdk;
import app.bluetooth7.RangeFetchCallback;
import app.bluetooth7.SizedFetchCallback;
import bluetooth.Spo2RangeFetchCallback;
import callback.CommandCallback;
import callback.DisconnectCallback;
import callback.SegmentListCallback;
import callback.TimeFormatCallback;
import callback.WeatherUnitCallback;
import callback.WorkoutListener;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Control;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimeFormat;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeatherUnit;
import com.transsion.dalnolix.qiwo.bean.ConnectDevice;
import com.transsion.dalnolix.qiwo.bean.DeviceHRV;
import com.transsion.dalnolix.qiwo.bean.DeviceWorkout;
import com.transsion.dalnolix.qiwo.bean.DeviceWorkoutPoint;
import com.transsion.dalnolix.qiwo.bean.DeviceWorkoutSuspendedSection;
import com.transsion.dalnolix.qiwo.bean.DeviceWorkoutWithPoint;
import com.transsion.dalnolix.qiwo.http.FirmwareVersionUtils;
import com.transsion.dalnolix.qiwo.http.SDKInvokeException;
import com.transsion.dalnolix.qiwo.http.SM;
import com.transsion.dalnolix.qiwo.http.VersionBean;
import app.device.commands.ControlCommand;
import app.device.commands.ExtendedInfoQuery;
import app.device.commands.StatusQuery;
import app.device.commands.TimeFormatQuery;
import app.device.commands.UnsignedByteQuery;
import app.device.commands.WeatherUnitQuery;
import model.RoutePoint;
import model.SleepSegment2;
import model.Spo2Parser;
import model.SuspendedSection;
import model.WorkoutParser;
import model.WorkoutSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.json.JSONObject;
import org.song.http.framework.HttpException;

import app.work.JsonUtils;

/**
 * Static bridge from the Bluetooth SDK's callback style to emitters. Each method posts one task
 * and signals its emitter once, from the SDK callback or from the catch block.
 */
public class DeviceSDKProxy {

    /**
     * Reads SpO2 segments in [startTime, endTime] and always ends with onSuccess, never onError. A
     * device failure, a mapping exception and a failure to post all yield an empty list, so
     * callers cannot tell "no data" from "failed".
     */
    private static void getSpo2ForLS(long startTime, long endTime, I_2 emitter) throws Exception {
        try {
            // If this or anything before postTask throws, the catch block handles it. The SDK
            // callback is then never registered, so the catch is the only signal.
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
                        // A null segment list is treated like an empty one: the emitter still gets
                        // an empty list.
                        if (data != null){
                            for (SleepSegment2 item : data){
                                DeviceHRV r = new DeviceHRV();
                                // Only time and spo2 come from the device. Ids, user, index,
                                // fatigue and stress are fixed placeholders, and the record starts
                                // as not uploaded and not synced.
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
                        // Runs on whatever thread the SDK uses for callbacks, not the caller's
                        // thread.
                        emitter.onSuccess(localDeviceHRVs);
                    }catch (Exception e){
                        emitter.onSuccess(new ArrayList<>());
                    }
                }
            };
            Spo2RangeFetchCallback callback = new Spo2RangeFetchCallback(segmentListCallback, startTime, endTime);
            ExtendedInfoQuery task = new ExtendedInfoQuery(callback);
            task.startTime = startTime;
            task.endTime = endTime;
            task.parser = new Spo2Parser();
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onSuccess(new ArrayList<>());
        }
    }

    /**
     * Fetches all stored workouts with no time range, through a sized fetch. Errors thrown while
     * posting go to onError after the connect state is corrected.
     */
    private static void getWorkouts(I_2 emitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            WorkoutListener workoutListener = new WorkoutListener() {
                @Override
                public void onFail(int code) {
                    // This path also passes the failure code to correctConnectState. The ranged
                    // variants below only log.
                    Log.e("DeviceSDKProxy","getWorkouts --- onFail " + code);
                    correctConnectState(code);
                }

                @Override
                public void onSuccess(List<WorkoutSummary> Data) {
                    try {
                        ArrayList<DeviceWorkoutWithPoint> localDeviceWorkoutWithPoints = new ArrayList<>();
                        if (Data != null) {
                            for (WorkoutSummary item : Data) {
                                // nextInt(9999) yields 0 to 9998 and is drawn again for every
                                // workout, so the same workout gets a different id and deviceId
                                // each time it is fetched. For example, draw 4213 with endTime
                                // 86400 gives id "4213_86400".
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
                                        // Each point gets a random UUID, so ids are unique within
                                        // and across fetches but never stable for the same device
                                        // record.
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
                        // Any exception while mapping, such as a null field on a summary, surfaces
                        // as onError rather than a partial list.
                        emitter.onError(e);
                    }
                }
            };
            // The listener is wrapped in a SizedFetchCallback, whereas the ranged variants use
            // RangeFetchCallback and set a WorkoutParser on the task.
            SizedFetchCallback sizedFetchCallback = new SizedFetchCallback(workoutListener);
            UnsignedByteQuery task = new UnsignedByteQuery(sizedFetchCallback);
            BluetoothSdk.postTask(task);
        } catch (Exception e) {
            correctConnectState(e);
            emitter.onError(e);
        }
    }

    /**
     * Same mapping as getWorkouts but limited to [startTime, endTime]. A device failure is only
     * logged, and a mapping exception goes to onError.
     */
    private static void getWorkoutsNow(long startTime, long endTime, I_2 emitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            WorkoutListener workoutListener = new WorkoutListener() {
                @Override
                public void onFail(int code) {
                    Log.e("DeviceSDKProxy","getWorkoutsForLS --- onFail " + code);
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
     * Identical in behaviour to getWorkoutsNow. Any change to the workout mapping has to be made
     * in all three workout methods to keep them consistent.
     */
    private static void getWorkoutsForLS(long startTime, long endTime, I_2 emitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            WorkoutListener workoutListener = new WorkoutListener() {
                @Override
                public void onFail(int code) {
                    Log.e("DeviceSDKProxy","getWorkoutsForLS --- onFail " + code);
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
     * Emits an integer for the watch time format. The SDK value is passed through on success, a
     * null format gives 1 and a device failure gives 0. Only an exception while posting reaches
     * onError.
     */
    private static void getTimeFormat(I_2 emitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            TimeFormatCallback callback = new TimeFormatCallback() {
                @Override
                public void onFail(int code) {
                    Log.e("DeviceSDKProxy","getTimeFormat --- onFail " + code);
                    // A device failure is reported as success with value 0, so downstream code
                    // cannot tell it from a real reply of 0.
                    emitter.onSuccess(0);
                }
                @Override
                public void onSuccess(TimeFormat timeFormat) {
                    if (timeFormat != null){
                        emitter.onSuccess(timeFormat.getValue());
                    }else {
                        // A successful reply with no format object maps to 1, not to the 0 used
                        // for failure.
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
     * Asks the update server whether newer firmware exists for this device. This is an HTTP call,
     * so Bluetooth is not checked first, but a thrown exception still goes through
     * correctConnectState.
     */
    private static void getVersionUpdate(ConnectDevice device,I_2 emitter) throws Exception {
        try {
            // The base URL is read from stored preferences under "smart_url". It is used as
            // loaded, with no check for absence.
            String baseUrl  = SM.spLoadStringno(ApplicationHolder.sApplication,"smart_url");
            JSONObject jsonParams = new JSONObject();
            // The firmware version string is split into a build part and a version part. Both are
            // taken from the same device.firmwareVersion, so a null there fails inside the try and
            // ends in onError.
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
                                    // A network failure emits an empty VersionBean instead of an
                                    // error. Callers must treat a bean without data as "no update
                                    // info".
                                    emitter.onSuccess(new VersionBean());
                                }

                                @Override
                                public void onSuccess(Fj.g_2 res) {
                                    // The response body is parsed straight into VersionBean. A
                                    // parse result is emitted as-is, with no null check.
                                    VersionBean data = (VersionBean) JsonUtils.fromJson2(VersionBean.class, res.e);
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
     * Emits 0 for Centigrade and 1 for any other reply. The else branch includes null, so a
     * successful reply without a unit reads as 1.
     */
    private static void getWeatherUnit(I_2 emitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            WeatherUnitCallback callback = new WeatherUnitCallback() {
                @Override
                public void onFail(int code) {
                    Log.e("DeviceSDKProxy","getWeatherUnit --- onFail " + code);
                    // Failure maps to 0, the same value as Centigrade.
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
            // Unlike the other Bluetooth methods, a thrown exception here emits 0 and skips
            // correctConnectState, so this method never reaches onError.
            emitter.onSuccess(0);
        }
    }

    /**
     * Sends the PhoneFound control command. Success completes, and a device failure code is
     * wrapped in SDKInvokeException and emitted as an error.
     */
    private static void phoneFound(c_2 emitter) throws Exception {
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
     * Asks the SDK to disconnect the profiles of the given address. Both success and failure
     * complete the emitter, so a failed disconnect looks the same as a successful one to the
     * caller.
     */
    private static void removeBond(String address, c_2 emitter) throws Exception {
        try {
            requiredBluetoothEnabled();
            // Only exceptions thrown before or while registering the callback reach onError.
            // Callback results never do.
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
     * Only logs that the device was told to drop its Bluetooth link during unpairing. Nothing else
     * is changed.
     */
    private static void removePair() throws Exception {
        Log.e("DeviceSDKProxy","【删除配对流程】成功通知设备断开设备BT连接");
    }

    /**
     * Logs a failure to tell the device to drop its Bluetooth link during unpairing, with the
     * cause. This only logs and does not rethrow.
     */
    private static void removePair(Throwable throwable) throws Exception {
        Log.e("DeviceSDKProxy","【删除配对流程】通知设备断开BT连接失败",throwable);
    }
}
