/*
 * Runs one shared three-second timeout for BLE commands and, when it expires, reports a failure
 * for whichever command type was last started. setCommandTimeOut stores the type in commandType
 * and starts CommandCountDown, and cancelCommandTimeOut stops the timer once a reply has been
 * handled. If nothing cancels it, the timer's onFinish hands the stored type to handleTimeOut.
 * That method uses a large switch to turn the type into a failure or timeout call on the
 * CallbackRegistry singleton, or into only a log line. getInstance makes sure the singleton, and
 * so the timer inside it, is built on the main thread, because a background caller waits there for
 * the main thread to create it.
 */
package com.yc.utesdk.command;

import models.DisturbEntity;
import models.DrinkWaterRemind;

import app.ble.command.PrefixLogUtils;

import feature.DeviceFeatures;

import callbacks.CallbackRegistry;

import log.Logger2;

import models.LogFormat;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.yc.utesdk.utils.open.PreferenceHelper;


import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public class CommandTimeOutUtils {

    /**
     * Declared volatile so that a thread reading it outside the lock sees a fully constructed
     * object once another thread, usually the main thread, has assigned it.
     */
    private static volatile CommandTimeOutUtils instance;
    /**
     * Fixed at a 3000 ms duration with 1000 ms ticks and created once per instance. It is built in
     * the constructor, so its callbacks use the looper of the thread that constructs the instance,
     * which getInstance arranges to be the main thread.
     */
    private final CommandCountDown mCountDown;

    public CommandTimeOutUtils() {
        // The logged thread id shows in the log which thread built the singleton, so main-thread
        // creation can be checked.
        Logger2.info("init CommandTimeOutUtils T=" + Thread.currentThread().getId());
        mCountDown = new CommandCountDown(3000, 1000);
    }

    /**
     * Returns the singleton and builds it lazily. The main thread creates it directly. A
     * background caller takes the class lock, posts createInstance to the main looper, and blocks
     * on a latch until that post has run.
     */
    public static CommandTimeOutUtils getInstance() {
        // The main thread builds the instance without taking the class lock. A background caller
        // may hold that lock while it waits for the main thread, and only the main thread creates.
        if (instance == null && Looper.myLooper() == Looper.getMainLooper()) {
            instance = new CommandTimeOutUtils();
        }
        // Reached by background threads, and by the main thread only if the first branch did not
        // assign an instance. The double check under the lock stops several background callers
        // from each posting their own creation task.
        if (instance == null) {
            synchronized (CommandTimeOutUtils.class) {
                if (instance == null) {
                    // The main-thread check is repeated inside the lock because the first branch
                    // is skipped for any caller that is not on the main thread.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        instance = new CommandTimeOutUtils();
                    } else {
                        // A count of one is enough because only one thread at a time can get here
                        // while holding the lock, and createInstance counts it down exactly once.
                        CountDownLatch latch = new CountDownLatch(1);
                        // The instance is built on the main thread, not here, so the timer inside
                        // it is bound to the main looper.
                        new Handler(Looper.getMainLooper()).post(() -> createInstance(latch));
                        try {
                            // Blocks until the main thread runs the posted task. While this caller
                            // waits, other background callers queue on the class lock, and
                            // main-thread callers go through the lock-free first branch.
                            latch.await();
                        } catch (InterruptedException e) {
                            // After an interrupt the wait ends early, and the method can return
                            // null if the posted task has not run yet.
                            Thread.currentThread().interrupt(); // 恢复中断状态
                            Log.e("初始化中断",e.toString());
                        }
                    }
                }
            }
        }
        // Returns null only on the interrupted path above. Every other path assigns the instance
        // before this line is reached.
        return instance;
    }

    // 在主线程创建实例后释放等待的线程
    public static void createInstance(CountDownLatch latch) {
        if (instance == null) {
            instance = new CommandTimeOutUtils();
        }
        latch.countDown();
    }

    /**
     * The single pending command type. setCommandTimeOut writes it, CommandCountDown.onFinish
     * reads it, and cancel only logs it. Its starting value 0 matches no case in handleTimeOut, so
     * a timeout with that value only logs.
     */
    private int commandType = 0;


    //关闭命令超时
    public void cancelCommandTimeOut() {
        // The builder holds only a fixed text. The actual type is passed to PrefixLogUtils as a
        // separate argument, which adds it as the log prefix.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("关闭命令 commandType = ");
        PrefixLogUtils.logWithPrefix(commandType, stringBuilder.toString());
        // Cancelling stops the timer so onFinish does not fire. commandType is not reset, so
        // getCommandType still returns the last type that was started.
        if (mCountDown != null) {
            mCountDown.cancel();
        }

    }

    /**
     * Returns the type from the most recent setCommandTimeOut call, even after that command was
     * cancelled or has already timed out.
     */
    public int getCommandType() {
        return commandType;
    }

    /**
     * The type is stored before the timer starts, so onFinish always reads the type of the latest
     * start. For example, setCommandTimeOut(3) followed by setCommandTimeOut(5) within three
     * seconds makes a timeout report type 5 through queryDeviceBatteryFail's neighbour case,
     * notifyStatus(13, false).
     */
    public void setCommandTimeOut(int commandType) {
        this.commandType = commandType;
        PrefixLogUtils.logWithPrefix(commandType, "开启命令 commandType=");
        if (mCountDown != null) {
            mCountDown.start();
        }
    }


    /**
     * A counter that handleTimeOut increments, logs and then sets back to zero on every call, so
     * each logged count reads 1.
     */
    private int COMMAND_TIME_OUT_COUNT = 0;

    /**
     * 创建3秒倒计时
     */
    public class CommandCountDown extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔时间
         */
        public CommandCountDown(long millisInFuture, long countDownInterval) {
            // The owning class passes 3000 ms and 1000 ms, so onTick could fire about every second
            // and onFinish fires about three seconds after start.
            super(millisInFuture, countDownInterval);
        }

        /**
         * Ticks need no handling. Only expiry matters to the timeout logic.
         */
        @Override
        public void onTick(long l) {
        }

        /**
         * Fires only if cancelCommandTimeOut did not stop the timer within its duration.
         */
        @Override
        public void onFinish() {
            handleTimeOut(commandType);
        }
    }

    /**
     * Synchronized on the instance, so two calls, whether from the timer or from direct public
     * calls, never run the dispatch at the same time. The parameter overrides the field, so a
     * direct caller can report a timeout for any type.
     */
    public final synchronized void handleTimeOut(int commandType) {
        COMMAND_TIME_OUT_COUNT++;
        Logger2.info("指令 " + commandType + " 超时了 " + COMMAND_TIME_OUT_COUNT + " 次");
        // The reset comes straight after logging, so the count never builds up across timeouts,
        // which matches the rule that every timeout counts as a failure on its own.
        COMMAND_TIME_OUT_COUNT = 0;
        //每次超时直接认为无效

        switch (commandType) {
            // default is written first but behaves the same as if it were last. Types with no
            // case, such as 0, 10, 39, 175 and 249 to 263, fall here and only produce the log line
            // above.
            default:
                break;
            case 1:
                CallbackRegistry.getInstance().queryFirmwareVersionFail();
                break;
            case 2:
                CallbackRegistry.getInstance().queryDeviceInfoFail();
                break;
            case 3:
                CallbackRegistry.getInstance().queryDeviceBatteryFail();
                break;
            case 4:
                // notifyStatus takes a status code that differs from the command type, for example
                // type 4 becomes status 12. The false flag marks that operation as failed.
                CallbackRegistry.getInstance().notifyStatus(12, false);
                break;
            case 5:
                CallbackRegistry.getInstance().notifyStatus(13, false);
                break;
            case 6:
                // The shared step-sync flag is cleared before the failure callback runs, so code
                // reacting to the failure already reads it as false.
                DeviceFeatures.isStepSyncing = false;
                CallbackRegistry.getInstance().onStepSyncFail();
                break;
            case 7:
                CallbackRegistry.getInstance().onSleepSyncFail();
                break;
            case 8:
                CallbackRegistry.getInstance().notifyStatus(14, false);
                break;
            case 9:
                // For this type and the others written the same way, only the registry instance is
                // fetched and a listener name is logged as an error. No failure callback reaches
                // any listener.
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setDeviceDspVersionListener");
                break;
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 190:
            case 191:
                // The settings command types 11 to 18, 190 and 191 all share one generic settings
                // timeout callback.
                CallbackRegistry.getInstance().onDeviceSettingTimeout();
                break;
            case 19:
                CallbackRegistry.getInstance().onHeartRateSyncFail();
                break;
            case 20:
                // Heart-rate commands report failure with a sub-code: 20 to 23 map to 1 to 4, and
                // later types such as 152, 154, 177 and 246 map to 6 to 14.
                CallbackRegistry.getInstance().onHeartRateStatus(false, 1);
                break;
            case 21:
                CallbackRegistry.getInstance().onHeartRateStatus(false, 2);
                break;
            case 22:
                CallbackRegistry.getInstance().onHeartRateStatus(false, 3);
                break;
            case 23:
                CallbackRegistry.getInstance().onHeartRateStatus(false, 4);
                break;
            case 24:
                CallbackRegistry.getInstance().onHeartRateTimeout();
                break;
            case 25:
            case 26:
                CallbackRegistry.getInstance().onBloodPressureTimeout();
                break;
            case 27:
                CallbackRegistry.getInstance().onOxygenSyncFail();
                break;
            case 28:
                CallbackRegistry.getInstance().onOxygenStatus(false, 1);
                break;
            case 29:
                CallbackRegistry.getInstance().onOxygenStatus(false, 3);
                break;
            case 30:
                CallbackRegistry.getInstance().onOxygenStatus(false, 6);
                break;
            case 31:
                CallbackRegistry.getInstance().onOxygenStatus(false, 7);
                break;
            case 32:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setTemperatureChangeListener");
                break;
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
                CallbackRegistry.getInstance().onTemperatureTimeout();
                break;
            case 40:
            case 41:
            case 42:
                CallbackRegistry.getInstance().onMeasurementTimeout();
                break;
            case 43:
            case 176:
                CallbackRegistry.getInstance().onSyncDataTimeout();
                break;
            case 44:
            case 230:
            case 231:
                CallbackRegistry.getInstance().onSportsDataTimeout();
                break;
            case 45:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setBreathingRateChangeListener");
                break;
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
                CallbackRegistry.getInstance().onBreathingRateTimeout();
                break;
            case 51:
                CallbackRegistry.getInstance().onMultiSportsSyncFail();
                break;
            case 52:
                // A timeout carries no mode data, so both numeric arguments are passed as -1.
                CallbackRegistry.getInstance().onQuerySportsMode(false, -1, -1);
                break;
            case 53:
                // The second argument differs per type: 53 gives 1, 54 gives 0, and 55 to 57 give
                // 2 to 4. The last argument is always -1.
                CallbackRegistry.getInstance().onMultiSportsStatus(false, 1, -1);
                break;
            case 54:
                CallbackRegistry.getInstance().onMultiSportsStatus(false, 0, -1);
                break;
            case 55:
                CallbackRegistry.getInstance().onMultiSportsStatus(false, 2, -1);
                break;
            case 56:
                CallbackRegistry.getInstance().onMultiSportsStatus(false, 3, -1);
                break;
            case 57:
                CallbackRegistry.getInstance().onMultiSportsStatus(false, 4, -1);
                break;
            case 58:
                CallbackRegistry.getInstance().onQuerySportsModeList(false, -1, -1, null);
                break;
            case 59:
                CallbackRegistry.getInstance().onSetSportsModeList(false);
                break;
            case 60:
                // notifyOption follows the same pattern as notifyStatus with its own codes. Type
                // 186 sits here because its option code 9 continues the sequence 1, 3, 8.
                CallbackRegistry.getInstance().notifyOption(1, false);
                break;
            case 61:
                CallbackRegistry.getInstance().notifyOption(3, false);
                break;
            case 62:
                CallbackRegistry.getInstance().notifyOption(8, false);
                break;
            case 186:
                CallbackRegistry.getInstance().notifyOption(9, false);
                break;
            case 63:
                CallbackRegistry.getInstance().notifyStatus(15, false);
                break;
            case 64:
                CallbackRegistry.getInstance().notifyStatus(16, false);
                break;
            case 65:
                CallbackRegistry.getInstance().onQueryRemindDisplay(false);
                break;
            case 66:
                CallbackRegistry.getInstance().notifyStatus(18, false);
                break;
            case 67:
                CallbackRegistry.getInstance().notifyStatus(19, false);
                break;
            case 68:
                CallbackRegistry.getInstance().notifyStatus(20, false);
                break;
            case 69:
                CallbackRegistry.getInstance().notifyStatus(21, false);
                break;
            case 70:
                CallbackRegistry.getInstance().notifyStatus(22, false);
                break;
            case 71:
                CallbackRegistry.getInstance().notifyStatus(23, false);
                break;
            case 72:
                CallbackRegistry.getInstance().notifyStatus(24, false);
                break;
            case 73:
                CallbackRegistry.getInstance().notifyStatus(25, false);
                break;
            case 74:
                CallbackRegistry.getInstance().notifyStatus(26, false);
                break;
            case 75:
                CallbackRegistry.getInstance().notifyStatus(27, false);
                break;
            case 76:
                CallbackRegistry.getInstance().notifyRemindStatus(2, false);
                break;
            case 77:
                CallbackRegistry.getInstance().notifyRemindStatus(1, false);
                break;
            case 78:
                // Failure is reported with 0 as the language value, because no reply carried a
                // real one.
                CallbackRegistry.getInstance().onQueryCurrentLanguage(false, 0);
                break;
            case 79:
                CallbackRegistry.getInstance().onDeviceLanguageStatus(false, 0);
                break;
            case 80:
                // Shortcut results have no data on a timeout, so null is passed in place of the
                // switch data.
                CallbackRegistry.getInstance().onDeviceShortcutSwitch(false, null);
                break;
            case 81:
                CallbackRegistry.getInstance().onDeviceShortcutSwitchStatus(false, null);
                break;
            case 82:
            case 83:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setCommonInterfaceListener");
                break;
            case 84:
                // The contacts-sync status code differs by command: 84 reports 2, and 140 further
                // down reports 5.
                CallbackRegistry.getInstance().onContactsSyncStatus(2);
                break;
            case 85:
                CallbackRegistry.getInstance().onDeviceStatusFail(1);
                break;
            case 86:
                CallbackRegistry.getInstance().onDeviceStatusFail(3);
                break;
            case 87:
                CallbackRegistry.getInstance().onDeviceBt3State(false, null);
                break;
            case 88:
                CallbackRegistry.getInstance().onDeviceBt3Switch(false, 1);
                break;
            case 89:
                CallbackRegistry.getInstance().onDeviceBt3Switch(false, 0);
                break;
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 143:
                // Message commands 90 to 94 and 143 all share one message timeout callback.
                CallbackRegistry.getInstance().onMessageTimeout();
                break;
            case 95:
                CallbackRegistry.getInstance().onNotificationTimeout();
                break;
            case 96:
                CallbackRegistry.getInstance().onCallRemindStatus(false, 1000);
                break;
            case 97:
                CallbackRegistry.getInstance().onCallRemindStatus(false, 1003);
                break;
            // Reads the saved remind_message_type_sp value to decide which listener to tell. A
            // value of 0 goes to the call-remind callback and any other value to the SMS/app
            // callback. For example, a stored 3 leads to onSmsAppRemindStatus(false, 3).
            case 98: {
                int remindType = PreferenceHelper.getInstance().getInt(4, "remind_message_type_sp");
                if (remindType == 0) {
                    CallbackRegistry.getInstance().onCallRemindStatus(false, remindType);
                } else {
                    CallbackRegistry.getInstance().onSmsAppRemindStatus(false, remindType);
                }
                break;
            }
            case 99:
            case 101:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setMoodPressureListener");
                break;
            case 100:
            case 102:
            case 103:
            case 104:
            case 106:
            case 107:
            case 108:
                // Mood-pressure commands share one timeout, except 105, which has its own sync
                // timeout callback.
                CallbackRegistry.getInstance().onMoodPressureTimeout();
                break;
            case 105:
                CallbackRegistry.getInstance().onMoodPressureSyncTimeout();
                break;
            case 109:
            case 110:
            case 147:
            case 148:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setSosContactsListener");
                break;
            case 111:
            case 112:
            case 113:
            case 114:
            case 115:
                CallbackRegistry.getInstance().onSosContactsTimeout();
                break;
            // Unlike case 98, only the stored values 0 and 3 are reported. A stored 2, for
            // example, ends the case with no callback at all.
            case 116: {
                int remindType = PreferenceHelper.getInstance().getInt(4, "remind_message_type_sp");
                if (remindType == 0) {
                    CallbackRegistry.getInstance().onCallRemindStatus(false, remindType);
                } else if (remindType == 3) {
                    CallbackRegistry.getInstance().onSmsAppRemindStatus(false, remindType);
                }
                break;
            }
            case 117:
            case 118:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setDeviceLabelAlarmListener");
                break;
            case 119:
            case 120:
            case 121:
            case 122:
                CallbackRegistry.getInstance().onLabelAlarmTimeout();
                break;
            case 123:
            case 124:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setDeviceWidgetListener");
                break;
            case 125:
            case 126:
            case 127:
            case 128:
            case 129:
            case 130:
            case 131:
            case 132:
            case 133:
            case 134:
                CallbackRegistry.getInstance().onWidgetTimeout();
                break;
            case 135:
            case 136:
            case 137:
            case 141:
            case 142:
            case 170:
            case 171:
            case 182:
            case 183:
            case 184:
            case 213:
                // ELBP-related types come from several ranges (135 to 137, 141, 142, 170, 171, 182
                // to 184 and 213) but all share one timeout callback.
                CallbackRegistry.getInstance().onElbpTimeout();
                break;
            case 138:
            case 139:
            case 185:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setElbpListener");
                break;
            case 140:
                CallbackRegistry.getInstance().onContactsSyncStatus(5);
                break;
            case 144:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setTodayTargetListener");
                break;
            case 145:
                CallbackRegistry.getInstance().onTodayTargetTimeout();
                break;
            case 146:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setLocalWatchFaceListener");
                break;
            case 149:
            case 150:
            case 151:
                CallbackRegistry.getInstance().onLocalWatchFaceTimeout();
                break;
            case 152:
                CallbackRegistry.getInstance().onHeartRateStatus(false, 6);
                break;
            case 153:
                CallbackRegistry.getInstance().onHeartRateRestSyncFail();
                break;
            case 154:
                CallbackRegistry.getInstance().onHeartRateStatus(false, 7);
                break;
            case 155:
                CallbackRegistry.getInstance().onHeartRateStatus(false, 8);
                break;
            case 156:
                // The sports-location failure code varies with the type: 156 gives 6, 157 gives 7
                // and 158 gives 9.
                CallbackRegistry.getInstance().onSportsLocation(false, 6);
                break;
            case 157:
                CallbackRegistry.getInstance().onSportsLocation(false, 7);
                break;
            case 158:
                CallbackRegistry.getInstance().onSportsLocation(false, 9);
                break;
            case 159:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setWatchFaceOnlineListener");
                break;
            case 160:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setCsbpChangeListener");
                break;
            case 161:
            case 162:
            case 163:
                CallbackRegistry.getInstance().onCsbpTimeout();
                break;
            case 164:
            case 165:
            case 166:
                CallbackRegistry.getInstance().onDeviceDataTimeout();
                break;
            case 167:
            case 168:
            case 169:
                CallbackRegistry.getInstance().onDeviceConfigTimeout();
                break;
            case 172:
                CallbackRegistry.getInstance().notifyStatus(28, false);
                break;
            case 173:
                CallbackRegistry.getInstance().notifyStatus(29, false);
                break;
            case 174:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setDeviceQRCodeListener");
                break;
            case 177:
                CallbackRegistry.getInstance().onHeartRateStatus(false, 9);
                break;
            case 178:
                CallbackRegistry.getInstance().onHeartRateStatus(false, 10);
                break;
            case 179:
                CallbackRegistry.getInstance().notifyStatus(30, false);
                break;
            case 180:
                CallbackRegistry.getInstance().notifyStatus(31, false);
                break;
            case 181:
                CallbackRegistry.getInstance().notifyStatus(32, false);
                break;
            case 187:
                CallbackRegistry.getInstance().notifyStatus(33, false);
                break;
            case 188:
                CallbackRegistry.getInstance().notifyStatus(36, false);
                break;
            case 189:
                CallbackRegistry.getInstance().notifyStatus(37, false);
                break;
            case 192:
                // This type reports no failure. It asks WriteCommandToBLE to finish the swim-data
                // sync with true, which ends that sync instead of failing it.
                WriteCommandToBLE.getInstance().cyweeSwimDataSyncFinish(true);
                break;
            case 193:
                CallbackRegistry.getInstance().onHeartRateStatus(false, 11);
                break;
            case 194:
                // This is the only watch-face case that passes a fresh LogFormat object. The
                // others pass null with their own codes (19, 21, 15, 17, 25, 27, 30 and 35).
                CallbackRegistry.getInstance().onWatchFaceParams(12, new LogFormat());
                break;
            case 195:
            case 196:
                // Types 195 and 196 share device-status failure code 23. Elsewhere, 229 uses 29,
                // 286 uses 37 and 287 uses 33.
                CallbackRegistry.getInstance().onDeviceStatusFail(23);
                break;
            case 197:
                CallbackRegistry.getInstance().onWatchFaceParams(19, null);
                break;
            case 198:
                CallbackRegistry.getInstance().onWatchFaceParams(21, null);
                break;
            case 199:
                CallbackRegistry.getInstance().onWatchFaceParams(15, null);
                break;
            case 200:
                CallbackRegistry.getInstance().onWatchFaceParams(17, null);
                break;
            case 201:
            case 202:
            case 203:
            case 204:
                // Types 201 to 204 neither call a listener nor log anything beyond the shared
                // timeout line at the top.
                CallbackRegistry.getInstance();
                break;
            case 205:
            case 206:
            case 208:
            case 209:
            case 210:
            case 211:
            case 212:
                CallbackRegistry.getInstance().onBloodSugarTimeout();
                break;
            case 207:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setBloodSugarListener");
                break;
            case 214:
                CallbackRegistry.getInstance().onDeviceModuleTimeout();
                break;
            case 215:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setDevice4GModuleListener");
                break;
            case 216:
            case 217:
            case 218:
                CallbackRegistry.getInstance().onDevice4GModuleTimeout();
                break;
            case 219:
            case 220:
            case 221:
            case 222:
            case 281:
            case 282:
            case 283:
            case 284:
                // GPS command types 219 to 222 and 281 to 284 share one timeout, while 223 to 226
                // only log.
                CallbackRegistry.getInstance().onGpsTimeout();
                break;
            case 223:
            case 224:
            case 225:
            case 226:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setGpsListener");
                break;
            case 227:
                CallbackRegistry.getInstance().onWatchFaceParams(25, null);
                break;
            case 228:
                CallbackRegistry.getInstance().onWatchFaceParams(27, null);
                break;
            case 229:
                CallbackRegistry.getInstance().onDeviceStatusFail(29);
                break;
            case 232:
            case 233:
            case 234:
            case 235:
            case 236:
            case 237:
            case 265:
            case 269:
                // The remind-setting timeout is shared by 232 to 237, 265 and 269, and also by 266
                // and 267 below.
                CallbackRegistry.getInstance().onRemindSettingTimeout();
                break;
            case 238:
            case 239:
            case 240:
            case 241:
            case 242:
            case 243:
                CallbackRegistry.getInstance().onQuickReplySmsTimeout();
                break;
            case 244:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setMenstrualListener");
                break;
            case 245:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setQuickReplySmsListener");
                break;
            case 246:
                CallbackRegistry.getInstance().onHeartRateStatus(false, 12);
                break;
            case 247:
                CallbackRegistry.getInstance().onHeartRateStatus(false, 13);
                break;
            case 248:
                CallbackRegistry.getInstance().onHeartRateStatus(false, 14);
                break;
            case 264:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setMessageReplyListener");
                break;
            case 266: {
                CallbackRegistry callbackRegistry = CallbackRegistry.getInstance();
                new DrinkWaterRemind();
                // Ends in the same remind-setting timeout as the 232 to 237 group.
                callbackRegistry.onRemindSettingTimeout();
                break;
            }
            case 267: {
                CallbackRegistry callbackRegistry = CallbackRegistry.getInstance();
                new DisturbEntity();
                // Ends in the same remind-setting timeout as case 266.
                callbackRegistry.onRemindSettingTimeout();
                break;
            }
            case 268:
                CallbackRegistry.getInstance();
                new ArrayList<>();
                Logger2.e("UteBleConnection.setSosContactsListener");
                break;
            case 270:
            case 271:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setDeviceParamListener");
                break;
            case 272:
                CallbackRegistry.getInstance().notifyStatus(39, false);
                break;
            case 273:
                CallbackRegistry.getInstance().notifyStatus(40, false);
                break;
            case 274:
                CallbackRegistry.getInstance();
                new ArrayList<>();
                Logger2.e("UteBleConnection.setMenstrualListener");
                break;
            case 275:
                CallbackRegistry.getInstance().onWatchFaceParams(30, null);
                break;
            case 276:
                // Here the status code passed is the command type itself, 276, unlike the earlier
                // notifyStatus cases, where the two numbers differ.
                CallbackRegistry.getInstance().notifyStatus(276, false);
                break;
            case 277:
            case 278:
            case 280:
                // AI watch commands 277, 278 and 280 share one timeout, while 279 only logs.
                CallbackRegistry.getInstance().onAIWatchTimeout();
                break;
            case 279:
                CallbackRegistry.getInstance();
                Logger2.e("UteBleConnection.setAIWatchListener");
                break;
            case 285:
                CallbackRegistry.getInstance().onWatchFaceParams(35, null);
                break;
            case 286:
                CallbackRegistry.getInstance().onDeviceStatusFail(37);
                break;
            case 287:
                CallbackRegistry.getInstance().onDeviceStatusFail(33);
                break;
        }
    }
}
