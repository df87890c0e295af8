/*
 * Gives the app one object for talking to the watch. Command methods forward their arguments
 * unchanged to the WriteCommandToBLE singleton, and listener setters store callbacks in fields of
 * the shared CallbackRegistry. Apart from the static instance it keeps no state. A few methods act
 * elsewhere: enableWatchFaceMode on DialPreviewBuilder, sendSmsRemind on PreferenceHelper, and
 * stopOnlineDialData on ActsDialCommandUtil for ActsDial devices. queryFirmwareVersion,
 * syncStepData and getCallMac store their callback before the command is written.
 */
package app.ble.command;

import models.Contact;
import models.DeviceParams;
import models.DisturbEntity;
import models.DrinkWaterRemind;
import models.DrinkWaterRemindInfo;
import models.SedentaryRemind;
import models.UnitHourFormat;
import models.Weather;

import callbacks.CallbackRegistry;
import callbacks.Command;
import callbacks.ConnectListener;
import callbacks.OnConnectionListener;
import callbacks.OnDataListener;
import callbacks.OnDeviceListener;
import callbacks.OnFirmwareListener;
import callbacks.OnGpsListener;
import callbacks.OnHeartRateListener;
import callbacks.OnInfoListener;
import callbacks.OnMusicListener;
import callbacks.OnNotificationListener;
import callbacks.OnRealtimeListener;
import callbacks.OnSleepListener;
import callbacks.OnSportsListener;
import callbacks.OnStateListener;
import callbacks.OnVersionListener;
import callbacks.OnWatchFaceListener;

import log.Logger2;

import android.content.Context;
import android.os.Handler;

import ble.client.App;
import ble.client.DeviceCommandApi;

import com.yc.utesdk.command.WriteCommandToBLE;
import com.yc.utesdk.utils.open.PreferenceHelper;
import com.yc.utesdk.watchface.close.ActsDialCommandUtil;
import com.yc.utesdk.watchface.open.DialPreviewBuilder;

import java.util.List;

public final class DeviceCommandSender implements DeviceCommandApi {
    /**
     * Set only by getInstance in this class, so it stays null until getInstance is first called
     * with a non-null context.
     */
    public static DeviceCommandSender instance;

    /**
     * Lazily creates the single sender. The context is only checked and never stored. A null
     * context before first creation logs and returns null, so callers must handle null. After
     * creation, any context, null included, gets the existing object. Being synchronized keeps two
     * first calls from creating two instances.
     */
    public static synchronized DeviceCommandSender getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                Logger2.log("The provided context must not be null!");
            } else {
                instance = new DeviceCommandSender();
            }
        }
        return instance;
    }

    /**
     * The language code goes to the device as given, and nothing here checks its range.
     */
    public final void setDeviceLanguage(int language) {
        WriteCommandToBLE.getInstance().setDeviceLanguage(language);
    }

    /**
     * Unlike the other listener setters this one has no null check, so passing null removes the
     * connection listener.
     */
    public final void setConnectionListener(OnConnectionListener onConnectionListener) {
        CallbackRegistry.getInstance().connectionListener = onConnectionListener;
    }

    /**
     * A null listener is ignored and the previous data listener stays in place. The same rule
     * holds for each setter written this way, so none of them can clear a listener.
     */
    public final void setDataListener(OnDataListener onDataListener) {
        CallbackRegistry registry = CallbackRegistry.getInstance();
        if (onDataListener != null) {
            registry.dataListener = onDataListener;
        }
    }

    public final void setStateListener(OnStateListener onStateListener) {
        CallbackRegistry registry = CallbackRegistry.getInstance();
        if (onStateListener != null) {
            registry.stateListener = onStateListener;
        }
    }

    public final void setUnitHourFormat(UnitHourFormat unitHourFormat) {
        WriteCommandToBLE.getInstance().setDeviceUnitHourFormat(unitHourFormat);
    }

    /**
     * The Weather object is handed to the writer unchanged, with no null check here.
     */
    public final void setWeather(Weather weather) {
        WriteCommandToBLE.getInstance().setDeviceWeather(weather);
    }

    public final void setHeartRateListener(OnHeartRateListener onHeartRateListener) {
        CallbackRegistry registry = CallbackRegistry.getInstance();
        if (onHeartRateListener != null) {
            registry.heartRateListener = onHeartRateListener;
        }
    }

    public final void setRealtimeListener(OnRealtimeListener onRealtimeListener) {
        CallbackRegistry registry = CallbackRegistry.getInstance();
        if (onRealtimeListener != null) {
            registry.realtimeListener = onRealtimeListener;
        }
    }

    public final void setInfoListener(OnInfoListener onInfoListener) {
        CallbackRegistry registry = CallbackRegistry.getInstance();
        if (onInfoListener != null) {
            registry.infoListener = onInfoListener;
        }
    }

    public final void setDeviceListener(OnDeviceListener onDeviceListener) {
        CallbackRegistry registry = CallbackRegistry.getInstance();
        if (onDeviceListener != null) {
            registry.deviceListener = onDeviceListener;
        }
    }

    public final void setGpsListener(OnGpsListener onGpsListener) {
        CallbackRegistry registry = CallbackRegistry.getInstance();
        if (onGpsListener != null) {
            registry.gpsListener = onGpsListener;
        }
    }

    /**
     * Also called by syncStepData, where the same null rule applies.
     */
    public final void setFirmwareListener(OnFirmwareListener onFirmwareListener) {
        CallbackRegistry registry = CallbackRegistry.getInstance();
        if (onFirmwareListener != null) {
            registry.firmwareListener = onFirmwareListener;
        }
    }

    public final void enableWatchFaceMode() {
        // Sets the shared builder's status to 1; no method in this class sets it back.
        DialPreviewBuilder.getInstance().status = 1;
    }

    public final void sendSmsRemind(String sender, String content) {
        // An empty string is stored under the key "call_sms_phone_number_sp" before every
        // SMS remind is sent.
        PreferenceHelper.getInstance().putString("", "call_sms_phone_number_sp");
        WriteCommandToBLE.getInstance().smsRemind(sender, content);
    }

    public final void startOxygenTest(boolean start) {
        WriteCommandToBLE.getInstance().startTestOxygen(start);
    }

    /**
     * The list is passed on as given, and null or empty lists are not checked here.
     */
    public final void syncContacts(List<Contact> contacts) {
        WriteCommandToBLE.getInstance().syncContactsToDevice(contacts);
    }

    public final void syncDeviceParameters(DeviceParams deviceParams) {
        WriteCommandToBLE.getInstance().syncDeviceParameters(deviceParams);
    }

    public final void syncDeviceTime() {
        WriteCommandToBLE.getInstance().syncDeviceTime();
    }

    public final void syncHeartRate() {
        WriteCommandToBLE.getInstance().syncHeartRateData();
    }

    /**
     * Syncs without a start time, while syncSportsData passes a time string instead.
     */
    public final void syncAllSportsData() {
        WriteCommandToBLE.getInstance().syncMultipleSportsData();
    }

    public final void syncSportsData(String time) {
        WriteCommandToBLE.getInstance().syncMultipleSportsData(time);
    }

    public final void syncOxygen() {
        WriteCommandToBLE.getInstance().syncOxygenData();
    }

    /**
     * Untimed variant; syncSleepData takes a start time.
     */
    public final void syncSleep() {
        WriteCommandToBLE.getInstance().syncSleepData();
    }

    public final void syncStep() {
        WriteCommandToBLE.getInstance().syncStepData();
    }

    /**
     * Returns the writer's result for the file, and the path is not checked for existence here.
     */
    public final boolean syncWatchFace(String filePath) {
        return WriteCommandToBLE.getInstance().syncWatchFaceToDevice(filePath);
    }

    @Override
    public final void prepareSyncWatchFaceData() {
        WriteCommandToBLE.getInstance().prepareSyncWatchFaceData();
    }

    @Override
    public final void setWatchFaceListener(OnWatchFaceListener onWatchFaceListener) {
        CallbackRegistry registry = CallbackRegistry.getInstance();
        if (onWatchFaceListener != null) {
            registry.watchFaceListener = onWatchFaceListener;
        }
    }

    @Override
    public final void stopOnlineDialData() {
        App.getInstance();
        if (App.usesActsDial()) {
            // ActsDial devices: drop the pending dial messages instead of sending a stop command
            Handler handler = ActsDialCommandUtil.getInstance().handler;
            // The handler may not exist yet. In that case the ActsDial branch does nothing and no
            // stop command is sent either.
            if (handler != null) {
                handler.removeMessages(2);
            }
        } else {
            WriteCommandToBLE.getInstance().stopOnlineDialData();
        }
    }

    @Override
    public final void drinkWaterRemind(DrinkWaterRemind drinkWaterRemind) {
        WriteCommandToBLE.getInstance().drinkWaterRemind(drinkWaterRemind);
    }

    /**
     * Stores the command without a null check, so null clears it. getCallMac relies on this
     * method.
     */
    @Override
    public final void setCommand(Command command) {
        CallbackRegistry.getInstance().command = command;
    }

    @Override
    public final void queryDeviceBt3State() {
        WriteCommandToBLE.getInstance().queryDeviceBt3State();
    }

    /**
     * The type and content are passed unchanged, and no type value is validated here.
     */
    public final void sendAppRemind(int type, String content) {
        WriteCommandToBLE.getInstance().appRemind(type, content);
    }

    public final void autoTestHeartRate(boolean enabled) {
        WriteCommandToBLE.getInstance().autoTestHeartRate(enabled);
    }

    public final void callRemind(String caller) {
        WriteCommandToBLE.getInstance().callRemind(caller);
    }

    public final void callerInterfaceDisappear() {
        WriteCommandToBLE.getInstance().callerInterfaceDisappears();
    }

    public final void setMusicPlayStatus(int status) {
        WriteCommandToBLE.getInstance().deviceMusicPlayStatus(status);
    }

    /**
     * Both values go out as given, and nothing checks that volume lies between 0 and maxVolume.
     */
    public final void setMusicVolumeStatus(int volume, int maxVolume) {
        WriteCommandToBLE.getInstance().deviceMusicVolumeStatus(volume, maxVolume);
    }

    public final void setDoNotDisturb(DisturbEntity disturbEntity) {
        WriteCommandToBLE.getInstance().doNotDisturb(disturbEntity);
    }

    /**
     * The argument is fixed at 2, so callers cannot pass another value through this method.
     */
    public final void vibrateDevice() {
        WriteCommandToBLE.getInstance().makeDeviceVibration(2);
    }

    /**
     * Both true and false go through this one call unchanged.
     */
    public final void openCameraMode(boolean open) {
        WriteCommandToBLE.getInstance().openDeviceCameraMode(open);
    }

    public final void queryBattery() {
        WriteCommandToBLE.getInstance().queryDeviceBattery();
    }

    public final void queryCurrentLanguage() {
        WriteCommandToBLE.getInstance().queryDeviceCurrentLanguage();
    }

    /**
     * The listener is assigned before the query is written and has no null check. A null argument
     * therefore clears any earlier version listener while the query still goes out.
     */
    public final void queryFirmwareVersion(OnVersionListener onVersionListener) {
        CallbackRegistry.getInstance().versionListener = onVersionListener;
        WriteCommandToBLE.getInstance().queryFirmwareVersion();
    }

    public final void readWatchFaceConfig() {
        WriteCommandToBLE.getInstance().readDeviceWatchFaceConfiguration();
    }

    public final void sendSedentaryRemind(SedentaryRemind sedentaryRemind) {
        WriteCommandToBLE.getInstance().sedentaryRemind(sedentaryRemind);
    }

    public final void setMusicListener(OnMusicListener onMusicListener) {
        CallbackRegistry registry = CallbackRegistry.getInstance();
        if (onMusicListener != null) {
            registry.musicListener = onMusicListener;
        }
    }

    /**
     * Stores into registry.connectListener, a field no other setter in this class writes. Null is
     * ignored.
     */
    public final void setBatteryListener(ConnectListener connectListener) {
        CallbackRegistry registry = CallbackRegistry.getInstance();
        if (connectListener != null) {
            registry.connectListener = connectListener;
        }
    }

    public final void setNotificationListener(OnNotificationListener onNotificationListener) {
        CallbackRegistry registry = CallbackRegistry.getInstance();
        if (onNotificationListener != null) {
            registry.notificationListener = onNotificationListener;
        }
    }

    public final void setSleepListener(OnSleepListener onSleepListener) {
        CallbackRegistry registry = CallbackRegistry.getInstance();
        if (onSleepListener != null) {
            registry.sleepListener = onSleepListener;
        }
    }

    public final void setSportsListener(OnSportsListener onSportsListener) {
        CallbackRegistry registry = CallbackRegistry.getInstance();
        if (onSportsListener != null) {
            registry.sportsListener = onSportsListener;
        }
    }

    /**
     * Like syncSportsData, the start time is passed through unchanged.
     */
    public final void syncOxygenData(String time) {
        WriteCommandToBLE.getInstance().syncOxygenData(time);
    }

    /**
     * Like syncOxygenData, this forwards the time string unchanged; syncHeartRate is the variant
     * without a time.
     */
    public final void syncHeartData(String time) {
        WriteCommandToBLE.getInstance().syncHeartRateData(time);
    }

    /**
     * Time-bounded variant of syncSleep, and the string is not parsed or checked here.
     */
    public final void syncSleepData(String time) {
        WriteCommandToBLE.getInstance().syncSleepData(time);
    }

    /**
     * The step listener is stored before the sync is written, as in queryFirmwareVersion.
     */
    public final void syncStepData(OnFirmwareListener onFirmwareListener) {
        // setFirmwareListener drops null, so with a null argument the earlier firmware listener
        // stays registered while the sync is still written.
        setFirmwareListener(onFirmwareListener);
        WriteCommandToBLE.getInstance().syncStepData();
    }

    /**
     * The BT3 listener is stored before the state query is written.
     */
    public final void getCallMac(Command command) {
        // setCommand keeps null as well, so getCallMac(null) clears the stored command before the
        // query is written.
        setCommand(command);
        WriteCommandToBLE.getInstance().queryDeviceBt3State();
    }

    public final void queryRemindDisplay() {
        WriteCommandToBLE.getInstance().queryRemindDisplay();
    }

    /**
     * Takes a DrinkWaterRemindInfo and calls sendDrinkWaterRemind, which is separate from
     * drinkWaterRemind and its DrinkWaterRemind argument.
     */
    public final void sendDrinkWaterRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        WriteCommandToBLE.getInstance().sendDrinkWaterRemind(drinkWaterRemindInfo);
    }
}
