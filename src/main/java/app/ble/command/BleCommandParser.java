/*
 * Routes each frame received from the watch to the code that handles it. The choice is made by the
 * first two characters of the frame's hex string commandStr, or by its first four for a few
 * commands, while data holds the same frame as bytes. dispatchCommand and dispatchExtendedCommand
 * share many prefixes and forward them to handler singletons, and each also decodes some frames
 * inline. Most inline branches cancel the pending command timeout in CommandTimeOutUtils and
 * report through CallbackRegistry. Multi-frame exchanges keep their progress in fields of shared
 * singletons, so frames must arrive in the device's order, for example B2 step records before
 * B2FD, and data packets before the checksum frame that closes them.
 */
package app.ble.command;

import entity.ActivityTimeEntity;
import entity.DataEntityDaoBase;
import entity.DaySportEntity;
import entity.HeartRateEntity;
import entity.HourCalorieEntity;
import entity.HourDistanceEntity;
import entity.HourStepEntity;
import entity.QuickReplySmsEntity;
import entity.SwimEntity;

import handler.ActivityHandler;
import app.command.AuthResultBuilder;
import handler.ChannelCommandHandler;
import handler.CityItemClickListener;
import app.command.CommandHandlerHolder;
import handler.CustomDialHandler;
import handler.Device4GHandler;
import handler.DeviceFactory;
import handler.DeviceParamHandler;
import app.command.DeviceSettingsResponder;
import handler.DialCommandHandler;
import handler.EnableBgCallback;
import handler.ExtraDataHandler;
import handler.GpsCancelListener;
import handler.NavigationClickListener;
import handler.PlanDataHandler;
import handler.SearchEditorActionListener;
import handler.SearchStateListener;
import handler.SportDataHandler;
import handler.SportRecordHandler;
import handler.StepDataProcessor;
import handler.UniversalCommandHandler;
import handler.WatchCommandHandler;

import callbacks.CallbackRegistry;
import log.Logger2;
import dial.WatchFaceParams;
import app.signal.ActivityCalculator;
import ble.client.FeatureSupport;
import app.ble.crypto.CryptoUtil;
import androidx.camera.video.N_2;

import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.yc.utesdk.command.ChatGPTCommandUtil;
import com.yc.utesdk.command.CommandTimeOutUtils;
import com.yc.utesdk.command.GpsCommandUtil;
import com.yc.utesdk.command.MessageReplyDataCommandUtil;
import com.yc.utesdk.command.MultiSportsModesUtils;
import com.yc.utesdk.command.WriteCommandToBLE;
import com.yc.utesdk.watchface.close.ActsDialCommandUtil;
import com.yc.utesdk.watchface.close.DfuPreparer;
import com.yc.utesdk.watchface.close.WatchFaceDecoder;
import com.yc.utesdk.utils.open.HexConverter;
import com.yc.utesdk.utils.open.PreferenceHelper;
import com.yc.utesdk.utils.open.TimeUtils;
import com.yc.utesdk.watchface.open.DialPreviewBuilder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Holds only static dispatch methods. In both methods the first matching prefix test handles the
 * frame and returns, so the order of the if chain decides which branch sees a frame. A prefix that
 * matches nothing is dropped with no callback and no change to the timeout.
 */
public final class BleCommandParser {

    public static BleCommandParser instance;

    /**
     * commandStr must have at least two characters, or substring throws. prefix4 falls back to an
     * empty string for shorter frames, so the four-character tests simply fail. Most branches read
     * byte offsets in data without checking its length, so a frame must be at least as long as the
     * highest index its branch reads, or an ArrayIndexOutOfBoundsException reaches the caller.
     */
    public static void dispatchCommand(String commandStr, byte[] data) {
        String prefix = commandStr.substring(0, 2);
        String prefix4 = commandStr.length() >= 4 ? commandStr.substring(0, 4) : "";
        // A3, A9 and later A0 are plain acknowledgements: each cancels the pending timeout and
        // raises one numbered flag on CallbackRegistry.
        if (prefix.equals("A3")) {
            CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
            CallbackRegistry.getInstance().notifyFlag(12, true);
            return;
        }
        if (prefix.equals("A1")) {
            CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
            String firmwareVersion = "";
            // A101 carries a different value from plain A1 frames. Its hex payload after the
            // fourth character is decoded to text and only logged, and the early return keeps it
            // from being saved as the firmware version.
            if (prefix4.equals("A101")) {
                if (commandStr.length() > 4) {
                    String dspHex = commandStr.substring(4);
                    HexConverter.getInstance().getClass();
                    Logger2.info("dspVersion =" + HexConverter.hexToString(dspHex));
                    CallbackRegistry.getInstance().getClass();
                    Logger2.warn("UteBleConnection.setDeviceDspVersionListener");
                } else {
                    ErrorLogUtils.logError("UteBleConnection.setDeviceDspVersionListener");
                }
                return;
            }
            // Plain A1 frames carry the firmware version as hex text after the two-character
            // prefix. It is decoded and saved with putString, which takes the value first and the
            // preference key second. A bare "A1" still fires queryFirmwareVersionSuccess, with an
            // empty string.
            if (commandStr.length() > 2) {
                String versionHex = commandStr.substring(2);
                HexConverter.getInstance().getClass();
                String versionText = HexConverter.hexToString(versionHex);
                PreferenceHelper.getInstance().putString(versionText, "Device_Firmware_Version_sp");
                firmwareVersion = versionText;
            }
            CallbackRegistry.getInstance().queryFirmwareVersionSuccess(firmwareVersion);
            return;
        }
        if (prefix.equals("A9")) {
            CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
            CallbackRegistry.getInstance().notifyFlag(13, true);
            return;
        }
        if (prefix.equals("A2")) {
            CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
            // Battery level is data[1] read unsigned and capped at 100, so a byte of 0x6E (110) is
            // reported as 100. The charge state in data[2] is read and sent to onBatteryChange
            // only when FeatureSupport reports value 1024 in list 10, so a two-byte frame from a
            // device without it stays in bounds.
            int battery = data[1] & 0xff;
            if (battery > 100) {
                battery = 100;
            }
            CallbackRegistry.getInstance().queryDeviceBatterySuccess(battery);
            if (FeatureSupport.isFunctionSupportedInList10(1024)) {
                int chargeState = data[2] & 0xff;
                CallbackRegistry.getInstance().onBatteryChange(battery, chargeState);
                return;
            }
            return;
        }
        // B1 is a live step report for the current hour. It is ignored while
        // StepDataProcessor.isSyncing is set by B2 history frames, so live totals are built only
        // on the bases that sync leaves behind.
        if (prefix.equals("B1")) {
            boolean isFunctionSupported = FeatureSupport.isFunctionSupported(256);
            StepDataProcessor processor = StepDataProcessor.getInstance();
            if (StepDataProcessor.isSyncing) {
                processor.getClass();
                return;
            }
            processor.getClass();
            String calendar = StepDataProcessor.parseCalendar(data);
            // A calendar whose first three characters are "000" is dropped before any state
            // changes.
            if (calendar.length() > 2 && calendar.substring(0, 3).equals("000")) {
                return;
            }
            Logger2.debugWithTag("BleData", "mStepCount =" + processor.stepCount);
            int currentHour = data[5] & 0xff;
            // The hour's steps are big-endian in data[6] and data[7]. Shift binds tighter than the
            // mask, so a negative high byte loses its sign extension: data[6] = 0x81 gives
            // 0xFFFF8100 & 0xFF00 = 0x8100, which is then combined with data[7].
            int currentHourStep = data[7] & 0xff | data[6] << 8 & 0xff00;
            int lastHour = PreferenceHelper.getInstance().getInt(0, "last_hour_value");
            // A zero count returns early and leaves last_hour_value and every running total
            // untouched.
            if (currentHourStep == 0) {
                return;
            }
            int startRunTime;
            int endRunTime;
            int startWalkTime;
            int endWalkTime;
            int runSteps;
            int walkDuration;
            int runDuration;
            int walkSteps;
            // Run and walk details are parsed only when feature 256 is supported and the frame is
            // exactly 18 bytes. They are four time values read through parseTimeValue, run
            // duration at byte 10, run steps big-endian at 11 and 12, walk duration at 15 and walk
            // steps at 16 and 17. Any other frame counts zero for all of them, so the day's run
            // and walk totals then come only from the bases.
            if (isFunctionSupported && data.length == 18) {
                startRunTime = StepDataProcessor.parseTimeValue(0, data);
                endRunTime = StepDataProcessor.parseTimeValue(1, data);
                runDuration = data[10] & 0xff;
                runSteps = data[12] & 0xff | data[11] << 8 & 0xff00;
                startWalkTime = StepDataProcessor.parseTimeValue(2, data);
                endWalkTime = StepDataProcessor.parseTimeValue(3, data);
                walkDuration = data[15] & 0xff;
                int walkStepsLow = data[17] & 0xff;
                walkSteps = data[16] << 8 & 0xff00 | walkStepsLow;
            } else {
                runDuration = 0;
                runSteps = 0;
                walkDuration = 0;
                startRunTime = 0;
                endRunTime = 0;
                walkSteps = 0;
                startWalkTime = 0;
                endWalkTime = 0;
            }
            // The log prints each time value as value / 60 and value % 60 joined by a full-width
            // colon, with no zero padding, so 125 appears as 2：5.
            StringBuilder sb = new StringBuilder();
            sb.append("mCalendar = ");
            sb.append(calendar);
            sb.append(",lastHour =");
            sb.append(lastHour);
            sb.append(",currentHour =");
            sb.append(currentHour);
            sb.append(",currentHourStep =");
            sb.append(currentHourStep);
            sb.append(",startRunTime =");
            sb.append(startRunTime / 60);
            sb.append("：");
            sb.append(startRunTime % 60);
            sb.append(",endRunTime =");
            sb.append(endRunTime / 60);
            sb.append("：");
            sb.append(endRunTime % 60);
            sb.append(",runDurationTime =");
            sb.append(runDuration);
            sb.append(",runSteps =");
            sb.append(runSteps);
            sb.append(",startWalkTime =");
            sb.append(startWalkTime / 60);
            sb.append("：");
            sb.append(startWalkTime % 60);
            sb.append(",endWalkTime =");
            sb.append(endWalkTime / 60);
            sb.append("：");
            sb.append(endWalkTime % 60);
            sb.append(",walkDurationTime =");
            sb.append(walkDuration);
            sb.append(",walkSteps =");
            sb.append(walkSteps);
            Logger2.debugWithTag("LogUtils", sb.toString());
            // Hour entries are keyed by the start of the hour in minutes, hour * 60, so hour 14
            // becomes 840.
            HourStepEntity hourStepEntity = new HourStepEntity(currentHour * 60, currentHourStep);
            processor.calculator.getClass();
            ActivityCalculator.calcDistance(runSteps, 1);
            ActivityCalculator.calcCalories(runSteps, 1);
            HourDistanceEntity hourDistanceEntity = new HourDistanceEntity(calendar);
            ActivityCalculator.calcDistance(walkSteps, 0);
            ActivityCalculator.calcCalories(walkSteps, 0);
            HourCalorieEntity hourCalorieEntity = new HourCalorieEntity(calendar);
            // dayEntityTempList is created here on first use and rebuilt by the B2FD branch when a
            // sync ends.
            if (processor.dayEntityTempList == null) {
                processor.dayEntityTempList = new ArrayList<>();
            }
            // When a day entry exists, the processor's hour lists are pointed at that entry's own
            // lists, so the add and set calls below change the entry in place. A frame for a new
            // hour, or for an empty list, appends. A repeat of the same hour replaces the last
            // slot, because the code treats each frame's count as the running total for its hour,
            // not as a delta.
            if (processor.dayEntityTempList.size() > 0) {
                int lastIndex = processor.dayEntityTempList.size() - 1;
                processor.hourStepList = processor.dayEntityTempList.get(lastIndex).hourSteps;
                processor.hourDistanceList = processor.dayEntityTempList.get(lastIndex).hourDistances;
                processor.hourCalorieList = processor.dayEntityTempList.get(lastIndex).hourCalories;
                if (processor.hourStepList.size() <= 0 || currentHour != lastHour) {
                    processor.hourStepList.add(hourStepEntity);
                    processor.hourDistanceList.add(hourDistanceEntity);
                    processor.hourCalorieList.add(hourCalorieEntity);
                } else {
                    int lastHourIndex = processor.hourStepList.size() - 1;
                    processor.hourStepList.set(lastHourIndex, hourStepEntity);
                    processor.hourDistanceList.set(lastHourIndex, hourDistanceEntity);
                    processor.hourCalorieList.set(lastHourIndex, hourCalorieEntity);
                }
            } else {
                // With no day entry yet, the entities go onto whatever hour lists the processor
                // currently holds, which B2 sync may have filled or reset.
                processor.hourStepList.add(hourStepEntity);
                processor.hourDistanceList.add(hourDistanceEntity);
                processor.hourCalorieList.add(hourCalorieEntity);
            }
            // tempSteps and the offLine...Temp fields are the day's totals before the current
            // hour; the final totals below are these bases plus this frame. On the first live
            // frame (lastCalendar empty) with a new hour, the current day totals become the bases;
            // with the same hour, the existing bases, such as those B2 set, are kept. A new
            // calendar day zeroes the bases unless it is the day sync ended on. On the same day, a
            // new hour folds the previous hour into the bases.
            if (processor.lastCalendar.equals("")) {
                if (lastHour != currentHour) {
                    processor.tempSteps = processor.stepCount;
                    processor.offLineOneDayRunStepsTemp = processor.dayRunSteps;
                    processor.offLineOneDayRunDurationTemp = processor.dayRunDuration;
                    processor.offLineOneDayWalkStepsTemp = processor.dayWalkSteps;
                    processor.offLineOneDayWalkDurationTemp = processor.dayWalkDuration;
                }
            } else if (!calendar.equals(processor.lastCalendar)) {
                if (!calendar.equals(processor.lastCalendarB2)) {
                    processor.tempSteps = 0;
                    processor.offLineOneDayRunStepsTemp = 0;
                    processor.offLineOneDayRunDurationTemp = 0;
                    processor.offLineOneDayWalkStepsTemp = 0;
                    processor.offLineOneDayWalkDurationTemp = 0;
                    Logger2.info("清空 temp");
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append("实时步数 不同一天。,tempSteps =");
                sb2.append(processor.tempSteps);
                sb2.append(",offLineOneDayRunStepsTemp =");
                sb2.append(processor.offLineOneDayRunStepsTemp);
                sb2.append(",offLineOneDayWalkStepsTemp =");
                sb2.append(processor.offLineOneDayWalkStepsTemp);
                sb2.append(",lastHourRunSteps =");
                sb2.append(processor.lastHourRunSteps);
                sb2.append(",lastHourRunSteps =");
                sb2.append(processor.lastHourRunSteps);
                sb2.append(",lastHourWalkSteps =");
                ProtoUtils.logBuilderValue(processor.lastHourWalkSteps, sb2);
            } else if (currentHour != lastHour) {
                // Example: tempSteps is 1000 and the previous hour ended at 250. The first frame
                // of the next hour, with 40 steps, makes tempSteps 1250 and stepCount 1290. A
                // later frame in that hour with 90 leaves tempSteps at 1250 and gives 1340.
                processor.tempSteps += processor.lastHourSteps;
                processor.offLineOneDayRunStepsTemp += processor.lastHourRunSteps;
                processor.offLineOneDayRunDurationTemp += processor.lastHourRunDuration;
                processor.offLineOneDayWalkStepsTemp += processor.lastHourWalkSteps;
                processor.offLineOneDayWalkDurationTemp += processor.lastHourWalkDuration;
            }
            // These values are folded into the bases when the next hour starts. The hour is saved
            // so that B2 and the next B1 compare against the same last_hour_value.
            processor.lastHourSteps = currentHourStep;
            processor.lastHourRunSteps = runSteps;
            processor.lastHourRunDuration = runDuration;
            processor.lastHourWalkSteps = walkSteps;
            processor.lastHourWalkDuration = walkDuration;
            PreferenceHelper.getInstance().putInt(currentHour, "last_hour_value");
            Logger2.info("tempSteps =" + processor.tempSteps + ",currentHourStep =" + currentHourStep);
            processor.stepCount = processor.tempSteps + currentHourStep;
            processor.dayRunSteps = processor.offLineOneDayRunStepsTemp + runSteps;
            processor.dayRunDuration = processor.offLineOneDayRunDurationTemp + runDuration;
            processor.dayWalkSteps = processor.offLineOneDayWalkStepsTemp + walkSteps;
            processor.dayWalkDuration = processor.offLineOneDayWalkDurationTemp + walkDuration;
            float calories;
            // With feature 256, day calories are the sum of run calories (mode 1) and walk
            // calories (mode 0) over the day's run and walk steps. Without it, all steps are
            // counted in mode 0.
            if (isFunctionSupported) {
                ActivityCalculator.calcDistance(processor.dayRunSteps, 1);
                float runCalories = ActivityCalculator.calcCalories(processor.dayRunSteps, 1);
                ActivityCalculator.calcDistance(processor.dayWalkSteps, 0);
                calories = ActivityCalculator.calcCalories(processor.dayWalkSteps, 0) + runCalories;
            } else {
                ActivityCalculator.calcDistance(processor.stepCount, 0);
                calories = ActivityCalculator.calcCalories(processor.stepCount, 0);
            }
            // At hour 0 the entity is dated with lastCalendar, which is the previous live frame's
            // calendar because lastCalendar is only updated after this point. On the very first
            // live frame that value is an empty string.
            DaySportEntity daySportEntity = currentHour == 0 ? new DaySportEntity(processor.lastCalendar, processor.stepCount, calories, processor.hourStepList, processor.hourDistanceList, processor.hourCalorieList) : new DaySportEntity(calendar, processor.stepCount, calories, processor.hourStepList, processor.hourDistanceList, processor.hourCalorieList);
            // When an entry exists, the last one is replaced instead of a new one being appended,
            // so after the first frame the list length stays the same. onStepChange is given
            // element 0 every time.
            if (processor.dayEntityTempList.size() > 0) {
                processor.dayEntityTempList.set(processor.dayEntityTempList.size() - 1, daySportEntity);
                Logger2.debugWithTag("LogUtils", "修改实时数据 ");
            } else {
                processor.dayEntityTempList.add(daySportEntity);
                Logger2.debugWithTag("LogUtils", "新增实时数据 ");
            }
            Logger2.debugWithTag("LogUtils", "实时数据，mStepOneDayAllArrayInfoTemp =" + new Gson().toJson(processor.dayEntityTempList));
            processor.lastCalendar = calendar;
            if (processor.dayEntityTempList.size() > 0) {
                CallbackRegistry.getInstance().onStepChange(processor.dayEntityTempList.get(0));
                return;
            }
            return;
        }
        // B2 frames replay stored hourly step records, one per frame, and a frame starting B2FD
        // ends the run; that end is decided by the four-character prefix, so record parsing never
        // sees it. Each record frame sets isSyncing, which blocks B1, and re-arms timeout 6 so the
        // wait restarts while records keep arriving.
        if (prefix.equals("B2")) {
            boolean isFunctionSupported2 = FeatureSupport.isFunctionSupported(256);
            StepDataProcessor processor = StepDataProcessor.getInstance();
            processor.getClass();
            CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
            CallbackRegistry.getInstance().onStepSyncing();
            boolean isSyncEnd = prefix4.equals("B2FD");
            ActivityCalculator calculator = processor.calculator;
            if (!isSyncEnd) {
                StepDataProcessor.isSyncing = true;
                CommandTimeOutUtils.getInstance().setCommandTimeOut(6);
                String calendar = StepDataProcessor.parseCalendar(data);
                int hour = data[5] & 0xff;
                int hourStep = data[7] & 0xff | data[6] << 8 & 0xff00;
                int startRunTime;
                int endRunTime;
                int startWalkTime;
                int endWalkTime;
                int runSteps;
                int runDuration;
                int walkDuration;
                int walkSteps;
                if (isFunctionSupported2) {
                    startRunTime = StepDataProcessor.parseTimeValue(0, data);
                    endRunTime = StepDataProcessor.parseTimeValue(1, data);
                    runDuration = data[10] & 0xff;
                    runSteps = data[12] & 0xff | data[11] << 8 & 0xff00;
                    startWalkTime = StepDataProcessor.parseTimeValue(2, data);
                    endWalkTime = StepDataProcessor.parseTimeValue(3, data);
                    walkDuration = data[15] & 0xff;
                    int walkStepsLow = data[17] & 0xff;
                    walkSteps = data[16] << 8 & 0xff00 | walkStepsLow;
                } else {
                    runDuration = 0;
                    runSteps = 0;
                    startRunTime = 0;
                    endRunTime = 0;
                    startWalkTime = 0;
                    endWalkTime = 0;
                    walkDuration = 0;
                    walkSteps = 0;
                }
                StringBuilder sb = N_2.a(hour, "mCalendar = ", calendar, ",currentHour =", ",currentHourStep =");
                sb.append(hourStep);
                sb.append(",startRunTime =");
                sb.append(startRunTime / 60);
                sb.append("：");
                sb.append(startRunTime % 60);
                sb.append(",endRunTime =");
                sb.append(endRunTime / 60);
                sb.append("：");
                sb.append(endRunTime % 60);
                com.google.android.gms.location.a_2.a(runDuration, runSteps, ",runDurationTime =", ",runSteps =", sb);
                Logger2.debugWithTag("LogUtils",
                        sb.append(",startWalkTime =").append(startWalkTime / 60).append("：").append(startWalkTime % 60)
                        .append(",endWalkTime =").append(endWalkTime / 60).append("：").append(endWalkTime % 60)
                        .append(",walkDurationTime =").append(walkDuration).append(",walkSteps =").append(walkSteps).toString());
                // Records whose calendar starts with "000" are still logged but change no state.
                // Unlike in B1, this check comes after parsing.
                if (calendar.length() <= 2 || !calendar.substring(0, 3).equals("000")) {
                    HourStepEntity hourStepEntity = new HourStepEntity(hour * 60, hourStep);
                    calculator.getClass();
                    ActivityCalculator.calcDistance(runSteps, 1);
                    ActivityCalculator.calcCalories(runSteps, 1);
                    ActivityCalculator.calcDistance(walkSteps, 0);
                    ActivityCalculator.calcCalories(walkSteps, 0);
                    HourDistanceEntity hourDistanceEntity = new HourDistanceEntity(calendar);
                    HourCalorieEntity hourCalorieEntity = new HourCalorieEntity(calendar);
                    // Within the same day a record is added only when its hour differs from the
                    // last one. A repeated hour is ignored, not replaced as in B1.
                    if (calendar.equals(processor.lastCalendarB2)) {
                        if (processor.lastHourB2 != hour) {
                            processor.offLineOneDayTotalStep += hourStep;
                            processor.offLineOneDayRunStep += runSteps;
                            processor.offLineOneDayRunDuration += runDuration;
                            processor.offLineOneDayWalkStep += walkSteps;
                            processor.offLineOneDayWalkDuration += walkDuration;
                            processor.hourStepList.add(hourStepEntity);
                            processor.hourDistanceList.add(hourDistanceEntity);
                            processor.hourCalorieList.add(hourCalorieEntity);
                        }
                    } else {
                        // A new calendar closes the previous day. If that day has any hours, its
                        // totals and hour lists become a DaySportEntity in dayEntityList (skipped
                        // when lastCalendarB2 is empty) and the hour lists are reset. The new day
                        // then starts from this record alone. Example: records for hours 22 and 23
                        // of one day, followed by hour 0 of the next, produce one entity for the
                        // first day holding the sum of both hours.
                        Logger2.debugWithTag("LogUtils", "\u4e0d\u540c\u4e00\u5929 mStepOneHourArrayInfo.size() = " + processor.hourStepList.size());
                        if (processor.hourStepList.size() != 0) {
                            float runCalories = ActivityCalculator.calcCalories(processor.offLineOneDayRunStep, 1);
                            ActivityCalculator.calcDistance(processor.offLineOneDayRunStep, 1);
                            float walkCalories = ActivityCalculator.calcCalories(processor.offLineOneDayWalkStep, 0);
                            ActivityCalculator.calcDistance(processor.offLineOneDayWalkStep, 0);
                            float calories;
                            if (isFunctionSupported2) {
                                calories = runCalories + walkCalories;
                            } else {
                                ActivityCalculator.calcDistance(processor.offLineOneDayTotalStep, 0);
                                calories = ActivityCalculator.calcCalories(processor.offLineOneDayTotalStep, 0);
                            }
                            String lastCalendarB2;
                            DaySportEntity daySportEntity = new DaySportEntity(lastCalendarB2 = processor.lastCalendarB2, processor.offLineOneDayTotalStep, calories, processor.hourStepList, processor.hourDistanceList, processor.hourCalorieList);
                            if (!TextUtils.isEmpty(lastCalendarB2)) {
                                processor.dayEntityList.add(daySportEntity);
                                Logger2.debugWithTag("LogUtils",
                                        "\u6700\u5927\u6570\u7ec4\u52a01\u5929\u7684\u6570\u636e lastCalendarB2="
                                        .concat(processor.lastCalendarB2));
                            }
                            processor.resetHourLists();
                        }
                        Logger2.debugWithTag("LogUtils",
                                "\u5f00\u59cb\u540c\u6b65\u540e\u7684\u7b2c\u4e00\u6761\u6570\u636e\u6216\u65b0\u4e00\u5929\u7684\u7b2c\u4e00\u6761\u6570\u636e");
                        processor.hourStepList.add(hourStepEntity);
                        processor.hourDistanceList.add(hourDistanceEntity);
                        processor.hourCalorieList.add(hourCalorieEntity);
                        processor.offLineOneDayTotalStep = hourStep;
                        processor.offLineOneDayRunStep = runSteps;
                        processor.offLineOneDayRunDuration = runDuration;
                        processor.offLineOneDayWalkStep = walkSteps;
                        processor.offLineOneDayWalkDuration = walkDuration;
                    }
                    // For today's records the live bases are set so that B1 can continue from
                    // them. If the record's hour is the current clock hour or later, that hour is
                    // still running and is left out of the bases. For example, at clock hour 15
                    // with a total of 3000, of which hour 15 holds 200, tempSteps becomes 2800,
                    // and a later B1 for hour 15 adds its own count to 2800. An earlier hour is
                    // fully included. Either way, the day totals are set to the sync totals.
                    if (calendar.equals(TimeUtils.getTodayCalendar())) {
                        if (hour >= Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
                            processor.tempSteps = processor.offLineOneDayTotalStep - hourStep;
                            processor.offLineOneDayRunStepsTemp = processor.offLineOneDayRunStep - runSteps;
                            processor.offLineOneDayRunDurationTemp = processor.offLineOneDayRunDuration - runDuration;
                            processor.offLineOneDayWalkStepsTemp = processor.offLineOneDayWalkStep - walkSteps;
                            processor.offLineOneDayWalkDurationTemp = processor.offLineOneDayWalkDuration - walkDuration;
                        } else {
                            processor.tempSteps = processor.offLineOneDayTotalStep;
                            processor.offLineOneDayRunStepsTemp = processor.offLineOneDayRunStep;
                            processor.offLineOneDayRunDurationTemp = processor.offLineOneDayRunDuration;
                            processor.offLineOneDayWalkStepsTemp = processor.offLineOneDayWalkStep;
                            processor.offLineOneDayWalkDurationTemp = processor.offLineOneDayWalkDuration;
                        }
                        processor.stepCount = processor.offLineOneDayTotalStep;
                        processor.dayRunSteps = processor.offLineOneDayRunStep;
                        processor.dayRunDuration = processor.offLineOneDayRunDuration;
                        processor.dayWalkSteps = processor.offLineOneDayWalkStep;
                        processor.dayWalkDuration = processor.offLineOneDayWalkDuration;
                    }
                    Logger2.debugWithTag("LogUtils", "offLineOneDayWalkStepsTemp =" + processor.offLineOneDayWalkStepsTemp);
                    // The last synced calendar and hour are kept for the next record.
                    // last_hour_value is saved so the first live B1 frame sees the hour that sync
                    // ended on.
                    processor.lastCalendarB2 = calendar;
                    processor.lastHourB2 = hour;
                    PreferenceHelper.getInstance().putInt(hour, "last_hour_value");
                }
            } else {
                // B2FD closes the run. The last open day becomes an entity, which is kept only
                // when its step total is above zero. dayEntityTempList is rebuilt and seeded with
                // that entity only when it is dated today, and in that case the entity is also
                // pushed to onStepChange. isSyncing is cleared before onStepSyncSuccess so live
                // frames are accepted again.
                int runStep = processor.offLineOneDayRunStep;
                calculator.getClass();
                float runCalories = ActivityCalculator.calcCalories(runStep, 1);
                ActivityCalculator.calcDistance(processor.offLineOneDayRunStep, 1);
                float walkCalories = ActivityCalculator.calcCalories(processor.offLineOneDayWalkStep, 0);
                ActivityCalculator.calcDistance(processor.offLineOneDayWalkStep, 0);
                float calories;
                if (isFunctionSupported2) {
                    calories = runCalories + walkCalories;
                } else {
                    ActivityCalculator.calcDistance(processor.offLineOneDayTotalStep, 0);
                    calories = ActivityCalculator.calcCalories(processor.offLineOneDayTotalStep, 0);
                    String caloriesMessage = "\u4eca\u5929\u7684\u5361\u8def\u91cc\u52301 calories =" + calories;
                    Log.d("LogUtils", caloriesMessage);
                }
                int totalStep;
                DaySportEntity daySportEntity = new DaySportEntity(processor.lastCalendarB2, totalStep = processor.offLineOneDayTotalStep, calories, processor.hourStepList, processor.hourDistanceList, processor.hourCalorieList);
                if (totalStep > 0) {
                    processor.dayEntityList.add(daySportEntity);
                }
                Logger2.debugWithTag("LogUtils",
                        "\u540c\u6b65\u5b8c\u6210,\u6700\u5927\u6570\u7ec4\u52a0\u4e00\u5929 lastCalendarB2 =" + processor.lastCalendarB2
                        + "\uff0cmStepOneHourArrayInfo.size() =" + processor.hourStepList.size() + ",offLineOneDayTotalstep =" + processor.offLineOneDayTotalStep);
                processor.dayEntityTempList = new ArrayList<>();
                if (processor.lastCalendarB2.equals(TimeUtils.getTodayCalendar())) {
                    processor.dayEntityTempList.add(daySportEntity);
                    if (processor.dayEntityTempList.size() > 0) {
                        CallbackRegistry.getInstance().onStepChange(processor.dayEntityTempList.get(0));
                    }
                }
                StepDataProcessor.isSyncing = false;
                CallbackRegistry.getInstance().onStepSyncSuccess(processor.dayEntityList);
                processor.resetHourLists();
                // dayEntityList is replaced, not cleared, so the list handed to onStepSyncSuccess
                // keeps its contents. Setting lastCalendarB2 to an empty string makes the first
                // record of the next sync take the new-day branch whenever its calendar is not
                // empty.
                processor.dayEntityList = new ArrayList<>();
                processor.offLineOneDayTotalStep = 0;
                processor.offLineOneDayRunStep = 0;
                processor.offLineOneDayRunDuration = 0;
                processor.offLineOneDayWalkStep = 0;
                processor.offLineOneDayWalkDuration = 0;
                processor.lastCalendarB2 = "";
            }
            return;
        }
        if (prefix.equals("31")) {
            EnableBgCallback.getInstance().handleFrame(prefix, commandStr, data);
            return;
        }
        // Only the five exact strings 330401 to 330405 are handled, each raising its own flag, and
        // 330401 also sends notifyCode(2). Any other 33 frame is ignored.
        if (prefix.equals("33")) {
            if (commandStr.equals("330401")) {
                CallbackRegistry.getInstance().notifyFlag(2, true);
                CallbackRegistry.getInstance().notifyCode(2);
                return;
            }
            if (commandStr.equals("330402")) {
                CallbackRegistry.getInstance().notifyFlag(3, true);
                return;
            }
            if (commandStr.equals("330403")) {
                CallbackRegistry.getInstance().notifyFlag(4, true);
                return;
            } else if (commandStr.equals("330404")) {
                CallbackRegistry.getInstance().notifyFlag(5, true);
                return;
            } else {
                if (commandStr.equals("330405")) {
                    CallbackRegistry.getInstance().notifyFlag(6, true);
                    return;
                }
                return;
            }
        }
        // In this method F7 is forwarded with its four-character prefix; dispatchExtendedCommand
        // decodes F7 itself.
        if (prefix.equals("F7")) {
            DeviceFactory.getInstance().handleFrame(prefix4, data);
            return;
        }
        // D601, D602 and D610 cancel the timeout and report onHeartRateStatus(true, …) with codes
        // 12, 13 and 14. Any other D6 frame does nothing, and the timeout is not cancelled.
        if (prefix.equals("D6")) {
            DeviceFactory.getInstance().getClass();
            if (prefix4.equals("D601")) {
                CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                CallbackRegistry.getInstance().onHeartRateStatus(true, 12);
                return;
            } else if (prefix4.equals("D602")) {
                CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                CallbackRegistry.getInstance().onHeartRateStatus(true, 13);
                return;
            } else {
                if (prefix4.equals("D610")) {
                    CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                    CallbackRegistry.getInstance().onHeartRateStatus(true, 14);
                    return;
                }
                return;
            }
        }
        // The E5 tests run in a fixed order: E5FD, then exact E511 and E500, then eight-character
        // frames starting E500, and finally everything else. The order matters because an E500xxxx
        // frame also starts with E500.
        if (prefix.equals("E5")) {
            DeviceFactory.getInstance().getClass();
            if (prefix4.equals("E5FD")) {
                CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                CallbackRegistry.getInstance().onHeartRateStatus(false, 5);
                return;
            } else {
                if (commandStr.equals("E511")) {
                    CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                    CallbackRegistry.getInstance().onHeartRateStatus(true, 3);
                    return;
                }
                if (commandStr.equals("E500")) {
                    CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                    CallbackRegistry.getInstance().onHeartRateStatus(true, 5);
                    return;
                } else if (commandStr.length() == 8 && commandStr.startsWith("E500")) {
                    CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                    if (commandStr.startsWith("E50000")) {
                        int heartRate = data[3] & 0xff;
                        if (heartRate > 0) {
                            CallbackRegistry.getInstance().onHeartRateStatus(true, 4);
                            String calendar = TimeUtils.getCalendar();
                            int timeValue = TimeUtils.getTimeValue();
                            String calendarTime = TimeUtils.formatCalendarTime(timeValue, calendar);
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append("普通心率，calendar = ");
                            sb3.append(calendar);
                            sb3.append(",calendarTime=");
                            sb3.append(calendarTime);
                            sb3.append(",time=");
                            sb3.append(timeValue);
                            sb3.append(",heartRate=");
                            sb3.append(heartRate);
                            Logger2.info(sb3.toString());
                            CallbackRegistry.getInstance().onHeartRateRealTime(new HeartRateEntity(timeValue, heartRate, calendar, calendarTime));
                            return;
                        }
                        CallbackRegistry.getInstance().onHeartRateStatus(true, 5);
                        return;
                    }
                    CallbackRegistry.getInstance().onHeartRateStatus(true, 5);
                    return;
                } else {
                    // The remaining E5 frames count as a valid reading only when data[2] is zero,
                    // and report a rate only when data[3] is above zero. This path sends no status
                    // callback and does not touch the timeout.
                    boolean isEffectiveRate = (data[2] & 0xff) == 0;
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("isEffectiveRate=");
                    sb4.append(isEffectiveRate);
                    Logger2.info(sb4.toString());
                    if (isEffectiveRate) {
                        int heartRate2 = data[3] & 0xff;
                        if (heartRate2 > 0) {
                            String calendar2 = TimeUtils.getCalendar();
                            int timeValue2 = TimeUtils.getTimeValue();
                            String calendarTime2 = TimeUtils.formatCalendarTime(timeValue2, calendar2);
                            StringBuilder sb5 = new StringBuilder();
                            sb5.append("普通心率，calendar = ");
                            sb5.append(calendar2);
                            sb5.append(",calendarTime=");
                            sb5.append(calendarTime2);
                            sb5.append(",time=");
                            sb5.append(timeValue2);
                            sb5.append(",heartRate=");
                            sb5.append(heartRate2);
                            Logger2.info(sb5.toString());
                            CallbackRegistry.getInstance().onHeartRateRealTime(new HeartRateEntity(timeValue2, heartRate2, calendar2, calendarTime2));
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
        }
        // E6 frames replay stored heart rate records into deviceFactory.heartRateList, and E6FD
        // hands that list to onHeartRateSyncSuccess. This method only appends to the list and
        // reads it; it never empties it.
        if (prefix.equals("E6")) {
            DeviceFactory deviceFactory = DeviceFactory.getInstance();
            deviceFactory.getClass();
            if (prefix4.equals("E6FD")) {
                CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                CallbackRegistry.getInstance().onHeartRateSyncSuccess(deviceFactory.heartRateList);
                return;
            }
            CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
            CommandTimeOutUtils.getInstance().setCommandTimeOut(19);
            String calendar = DeviceFactory.parseCalendar(data);
            int minute = data[6] & 0xff;
            // Record time is minutes since midnight, so data[5] = 8 and data[6] = 30 give 510.
            // Only rates strictly between 40 and 200 are kept, so 40 and 200 themselves are
            // dropped. Timeout 19 is re-armed on every record.
            int time = (data[5] & 0xff) * 60 + minute;
            int heartRate = data[7] & 0xff;
            if (heartRate > 40 && heartRate < 200) {
                String calendarTime = TimeUtils.formatCalendarTime(time, calendar);
                StringBuilder sb6 = new StringBuilder();
                sb6.append("\u540c\u6b65\u666e\u901a\u5fc3\u7387\uff0ccalendar = ");
                sb6.append(calendar);
                sb6.append(",calendarTime=");
                sb6.append(calendarTime);
                sb6.append(",time=");
                sb6.append(time);
                sb6.append(",heartRate=");
                sb6.append(heartRate);
                Logger2.info(sb6.toString());
                deviceFactory.heartRateList.add(new HeartRateEntity(time, heartRate, calendar, calendarTime));
            }
            return;
        }
        // Every C7 path calls notifyBpState. C7FD and C7FF do so without touching the timeout, and
        // frames starting C70000 also return without cancelling it. C711, a bare C700, and any
        // other C7 frame cancel it.
        if (prefix.equals("C7")) {
            WatchCommandHandler.getInstance().getClass();
            if (prefix4.equals("C7FD") || prefix4.equals("C7FF")) {
                CallbackRegistry.getInstance().notifyBpState();
                return;
            }
            if (prefix4.equals("C711") || (prefix4.equals("C700") && commandStr.length() == 4)) {
                CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                CallbackRegistry.getInstance().notifyBpState();
                return;
            }
            if (commandStr.startsWith("C70000")) {
                CallbackRegistry.getInstance().notifyBpState();
                String calendar3 = TimeUtils.getCalendar();
                TimeUtils.formatCalendarTime(TimeUtils.getTimeValue(), calendar3);
                byte highPressure = data[3];
                byte lowPressure = data[4];
                ErrorLogUtils.logError("UteBleConnection.setBloodPressureChangeListener");
                return;
            }
            CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
            CallbackRegistry.getInstance().notifyBpState();
            return;
        }
        if (prefix.equals("C8")) {
            WatchCommandHandler.getInstance().handleFrame(prefix4, data);
            return;
        }
        if (prefix.equals("34")) {
            SearchEditorActionListener.getInstance().handleFrame(prefix, data);
            return;
        }
        // GpsCancelListener, like PlanDataHandler below, is created on first use here with an
        // empty items list before the frame is passed on.
        if (prefix.equals("24")) {
            if (GpsCancelListener.instance == null) {
                GpsCancelListener gpsCancelListener = new GpsCancelListener();
                gpsCancelListener.items = new ArrayList<>();
                GpsCancelListener.instance = gpsCancelListener;
            }
            GpsCancelListener.instance.handleFrame(data);
            return;
        }
        // From here down to prefix 65, most branches forward the frame to a handler, some through
        // static methods and some on the instance. Handlers that keep state across frames keep it
        // in their own fields.
        if (prefix.equals("AB")) {
            SportRecordHandler.getInstance().getClass();
            SportRecordHandler.handleFrame(data);
            return;
        }
        if (prefix.equals("E9")) {
            if (PlanDataHandler.instance == null) {
                PlanDataHandler planDataHandler = new PlanDataHandler();
                planDataHandler.items = new ArrayList<>();
                PlanDataHandler.instance = planDataHandler;
            }
            PlanDataHandler.instance.handleFrame(commandStr, data);
            return;
        }
        if (prefix.equals("3B")) {
            ExtraDataHandler.getInstance().handleFrame(data);
            return;
        }
        if (prefix.equals("DB")) {
            UniversalCommandHandler.getInstance().getClass();
            UniversalCommandHandler.handleStringFrame(commandStr);
            return;
        }
        if (prefix.equals("C5") || prefix.equals("C6")) {
            UniversalCommandHandler.getInstance().handleTypedFrame(prefix, commandStr, data);
            return;
        }
        if (prefix.equals("D1")) {
            AuthResultBuilder.getInstance().getClass();
            AuthResultBuilder.handleD1(data);
            return;
        }
        // Only data[1] == 4 is acted on, reporting onCallRemindStatus(true, 1003). Any other value
        // leaves the timeout running.
        if (prefix.equals("C1")) {
            AuthResultBuilder.getInstance().getClass();
            if ((data[1] & 0xff) == 4) {
                CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                CallbackRegistry.getInstance().onCallRemindStatus(true, 1003);
                return;
            }
            return;
        }
        // prefix is always two characters, so startsWith matches here exactly as equals would; the
        // same holds for "41" below. Only data[1] == 2 raises option 5.
        if (prefix.startsWith("C4")) {
            if ((data[1] & 0xff) == 2) {
                CallbackRegistry.getInstance().notifyOption(5, true);
                return;
            }
            return;
        }
        if (prefix.equals("D3")) {
            AuthResultBuilder.getInstance().getClass();
            AuthResultBuilder.handleD3(data);
            return;
        }
        if (prefix.equals("D4")) {
            AuthResultBuilder.getInstance().getClass();
            AuthResultBuilder.handleD4(data);
            return;
        }
        if (prefix.equals("D7")) {
            AuthResultBuilder.getInstance().getClass();
            AuthResultBuilder.handleD7(data);
            return;
        }
        // AF and BE create DeviceSettingsResponder on first use before calling its static frame
        // handlers.
        if (prefix.equals("AF")) {
            if (DeviceSettingsResponder.instance == null) {
                DeviceSettingsResponder.instance = new DeviceSettingsResponder();
            }
            DeviceSettingsResponder.instance.getClass();
            DeviceSettingsResponder.handleLanguageFrame(prefix4, commandStr, data);
            return;
        }
        if (prefix.equals("A0")) {
            CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
            CallbackRegistry.getInstance().notifyFlag(22, true);
            return;
        }
        if (prefix.equals("29")) {
            AuthResultBuilder.getInstance().getClass();
            AuthResultBuilder.handle29(data);
            return;
        }
        if (prefix.equals("CB") || prefix.equals("CA")) {
            UniversalCommandHandler.getInstance().handleCommandFrame(prefix, data);
            return;
        }
        if (prefix.equals("BE")) {
            if (DeviceSettingsResponder.instance == null) {
                DeviceSettingsResponder.instance = new DeviceSettingsResponder();
            }
            DeviceSettingsResponder.instance.getClass();
            DeviceSettingsResponder.handleShortcutFrame(data);
            return;
        }
        if (prefix.equals("F6")) {
            UniversalCommandHandler.getInstance().handleFrame(commandStr, data);
            return;
        }
        if (prefix.equals("37")) {
            UniversalCommandHandler.getInstance().handleRawFrame(data);
            return;
        }
        if (prefix.equals("3A")) {
            AuthResultBuilder.getInstance().getClass();
            AuthResultBuilder.handle3A(data);
            return;
        }
        if (prefix.equals("26")) {
            DfuPreparer.getInstance().handleFrame(commandStr, data);
            return;
        }
        if (prefix.equals("3F")) {
            SearchStateListener.getInstance().handleFrame(data);
            return;
        }
        // A status of 0 or 1 in data[1] cancels the timeout and raises flag 20; other values are
        // ignored.
        if (prefix.startsWith("41")) {
            AuthResultBuilder.getInstance().getClass();
            int state = data[1] & 0xff;
            if (state == 0 || state == 1) {
                CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                CallbackRegistry.getInstance().notifyFlag(20, true);
                return;
            }
            return;
        }
        if (prefix.equals("44")) {
            ChannelCommandHandler.getInstance().handleFrame(commandStr, data);
            return;
        }
        if (prefix.equals("FD")) {
            CityItemClickListener.getInstance().handleFrame(commandStr, data);
            return;
        }
        if (prefix.equals("49")) {
            SportRecordHandler.getInstance().handleRawFrame(data);
            return;
        }
        if (prefix.equals("50")) {
            CityItemClickListener.getInstance().getClass();
            CityItemClickListener.handleRawFrame(data);
            return;
        }
        if (prefix.equals("52")) {
            UniversalCommandHandler.getInstance().getClass();
            UniversalCommandHandler.handleDataFrame(commandStr, data);
            return;
        }
        if (prefix.equals("51")) {
            SportRecordHandler.getInstance().handleDataFrame(commandStr, data);
            return;
        }
        if (prefix.equals("55")) {
            ChannelCommandHandler.getInstance().handleDataFrame(commandStr, data);
            return;
        }
        if (prefix.equals("59")) {
            DfuPreparer.getInstance().getClass();
            DfuPreparer.handleStaticFrame(commandStr, data);
            return;
        }
        if (prefix.equals("5A")) {
            AuthResultBuilder.getInstance().getClass();
            AuthResultBuilder.handle5A(data);
            return;
        }
        if (prefix.equals("3E")) {
            SportDataHandler.getInstance().handleFrame(commandStr, data);
            return;
        }
        if (prefix.equals("5B")) {
            ChannelCommandHandler.getInstance().handleRawFrame(data);
            return;
        }
        if (prefix.equals("5C")) {
            ChannelCommandHandler.getInstance().getClass();
            ChannelCommandHandler.handleDataBytes(data);
            return;
        }
        if (prefix.equals("5D")) {
            ChannelCommandHandler.getInstance().getClass();
            ChannelCommandHandler.handleSegment(data);
            return;
        }
        if (prefix.equals("E8")) {
            AuthResultBuilder.getInstance().getClass();
            AuthResultBuilder.handleE8(data);
            return;
        }
        if (prefix.equals("28")) {
            ActivityHandler.getInstance().handleFrame(commandStr, data);
            return;
        }
        if (prefix.equals("61")) {
            AuthResultBuilder.getInstance().getClass();
            AuthResultBuilder.handle61(data);
            return;
        }
        if (prefix.equals("FA")) {
            AuthResultBuilder.getInstance().getClass();
            AuthResultBuilder.handleFA(data);
            return;
        }
        if (prefix.equals("EB")) {
            StepDataProcessor.getInstance().handleFrame(commandStr, data);
            return;
        }
        if (prefix.equals("EC")) {
            EnableBgCallback.getInstance().handleDataFrame(commandStr, data);
            return;
        }
        if (prefix.equals("63")) {
            AuthResultBuilder.getInstance().getClass();
            AuthResultBuilder.handle63(data);
            return;
        }
        // Of the last three tests, 65 and 56 forward the frame, and 01C8 is matched on four
        // characters because no earlier branch takes prefix 01. Any other frame falls off the end
        // with no effect.
        if (prefix.equals("65")) {
            NavigationClickListener.getInstance().handleFrame(commandStr, data);
        } else if (prefix.equals("56")) {
            GpsCommandUtil.getInstance().do56FD(data);
        } else if (prefix4.equals("01C8")) {
            AuthResultBuilder.getInstance().getClass();
            AuthResultBuilder.handle01C8(data);
        }
    }

    /**
     * Handles frames of the extended protocol. Unlike dispatchCommand, it cuts prefix4 without a
     * length check, so commandStr must have at least four characters. Many prefixes are forwarded
     * exactly as in dispatchCommand. F6, F7, CD, 38, 43, 46, 58, DC, 4A, 01E4, 67 and 69 are
     * decoded here instead.
     */
    public static void dispatchExtendedCommand(String commandStr, byte[] data) {
        String prefix = commandStr.substring(0, 2);
        String prefix4 = commandStr.substring(0, 4);
        if (prefix.equals("32")) {
            EnableBgCallback.getInstance().handleFrame(prefix, commandStr, data);
            return;
        }
        if (prefix.equals("34")) {
            SearchEditorActionListener.getInstance().handleFrame(prefix, data);
            return;
        }
        if (prefix.equals("3B")) {
            ExtraDataHandler.getInstance().handleFrame(data);
            return;
        }
        if (prefix.equals("28")) {
            ActivityHandler.getInstance().handleFrame(commandStr, data);
            return;
        }
        if (prefix.equals("F6")) {
            UniversalCommandHandler universalCommandHandler = UniversalCommandHandler.getInstance();
            universalCommandHandler.getClass();
            if (data == null || data.length < 3) {
                return;
            }
            // F6 frames carry a big-endian section number in data[1] and data[2]. A transfer is a
            // run of sections, closed by a marker frame whose data[3] holds the device's checksum.
            int section = data[1] << 8 & 0xff00 | data[2] & 0xff;
            WriteCommandToBLE writeCommandToBLE = universalCommandHandler.commandWriter;
            // 0xFFFD marks the end of the transfer
            if (section == 65533) {
                CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                // If data has been buffered, the running XOR in universalCrc must equal data[3]
                // before the collected hex text is passed to HexConverter.storeCommonInterface; a
                // mismatch is only logged. With an empty buffer, the checksum byte goes to the
                // writer's getUniversalInterfaceCRCResult instead. In both cases the buffer is
                // cleared afterwards.
                if (universalCommandHandler.universalBuffer.length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("universalInterfaceCRC = ");
                    sb.append((int) universalCommandHandler.universalCrc);
                    sb.append(",");
                    sb.append((int) data[3]);
                    Logger2.error(sb.toString());
                    if (universalCommandHandler.universalCrc == data[3]) {
                        HexConverter hexConverter = HexConverter.getInstance();
                        String buffered = universalCommandHandler.universalBuffer.toString();
                        hexConverter.getClass();
                        HexConverter.storeCommonInterface(buffered);
                        CallbackRegistry.getInstance().getClass();
                        Logger2.warn("UteBleConnection.setCommonInterfaceListener");
                    } else {
                        ErrorLogUtils.logError("UteBleConnection.setCommonInterfaceListener");
                    }
                } else {
                    writeCommandToBLE.getUniversalInterfaceCRCResult(data[3]);
                    ErrorLogUtils.logError("UteBleConnection.setCommonInterfaceListener");
                }
                universalCommandHandler.universalBuffer = new StringBuilder();
                return;
            }
            // Section 0 starts a new transfer, so the buffer and checksum left from any earlier
            // transfer are dropped.
            if (section == 0) {
                universalCommandHandler.universalBuffer = new StringBuilder();
                universalCommandHandler.universalCrc = 0;
            }
            if (data.length == 3) {
                writeCommandToBLE.NOsectionUniversalInterface = (data[2] & 0xff | data[1] << 8 & 0xff00) + 1;
                universalCommandHandler.commandState = 10;
                CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                CommandTimeOutUtils.getInstance().setCommandTimeOut(82);
            } else {
                if (commandStr.length() >= 6) {
                    universalCommandHandler.universalBuffer.append(commandStr.substring(6));
                }
                for (int index = 1; index < data.length; index++) {
                    universalCommandHandler.universalCrc ^= data[index];
                }
                writeCommandToBLE.NOsectionUniversalInterface = data[2] & 0xff | data[1] << 8 & 0xff00;
                universalCommandHandler.commandState = 11;
                CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                CommandTimeOutUtils.getInstance().setCommandTimeOut(83);
            }
            universalCommandHandler.sendNextCommand();
            return;
        }
        if (prefix.equals("3F")) {
            SearchStateListener.getInstance().handleFrame(data);
            return;
        }
        // CD reports the UI version. A three-byte frame with data[2] = 0xFF saves the stored
        // firmware version with "_U0000" appended, so firmware "V1.2" gives "V1.2_U0000"; that
        // version is read back with "0" as the other argument. Any other frame has the hex text
        // after its fourth character decoded and saved.
        if (prefix.equals("CD")) {
            CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
            if (data.length == 3 && (data[2] & 0xff) == 255) {
                String firmwareVersion = (String) PreferenceHelper.getInstance().getString("0", "Device_Firmware_Version_sp");
                PreferenceHelper.getInstance().putString(firmwareVersion + "_U0000", "Device_Ui_Version_sp");
            } else {
                String uiVersionHex = commandStr.substring(4);
                HexConverter.getInstance().getClass();
                String uiVersion = HexConverter.hexToString(uiVersionHex);
                Logger2.info("bleUIVersion=" + uiVersion);
                PreferenceHelper.getInstance().putString(uiVersion, "Device_Ui_Version_sp");
            }
            ErrorLogUtils.logError("UteBleConnection.setDeviceUiVersionListener");
            return;
        }
        if (prefix.equals("44")) {
            ChannelCommandHandler.getInstance().handleFrame(commandStr, data);
            return;
        }
        // 38 with type 1 in data[1] carries a device record: bytes 2 to 21 hold a name padded with
        // zeros and bytes 22 to 27 an address. Frames shorter than 31 bytes are dropped after the
        // timeout is cancelled. Type 2 reports a switch state of 0 or 1 from data[2]; other types
        // and states are ignored.
        if (prefix.equals("38")) {
            if (DeviceSettingsResponder.instance == null) {
                DeviceSettingsResponder.instance = new DeviceSettingsResponder();
            }
            DeviceSettingsResponder.instance.getClass();
            int type = data[1] & 0xff;
            if (type == 1) {
                CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                if (data.length < 31) {
                    return;
                }
                byte[] nameBytes = new byte[20];
                byte[] addressBytes = new byte[6];
                System.arraycopy(data, 2, nameBytes, 0, 20);
                System.arraycopy(data, 22, addressBytes, 0, 6);
                int nameLength = 0;
                // The name ends at its first zero byte or after 20 bytes, whichever comes first.
                while (nameLength < 20 && (nameBytes[nameLength] & 0xff) != 0) {
                    nameLength++;
                }
                byte[] trimmedName = new byte[nameLength];
                System.arraycopy(nameBytes, 0, trimmedName, 0, nameLength);
                HexConverter.getInstance().getClass();
                StringBuilder nameHex = new StringBuilder();
                for (int index = 0; index < nameLength; index++) {
                    String hexString = Integer.toHexString(trimmedName[index] & 0xff);
                    if (hexString.length() == 1) {
                        hexString = "0".concat(hexString);
                    }
                    nameHex.append(hexString.toUpperCase());
                }
                String nameHexString = nameHex.toString();
                HexConverter.getInstance().getClass();
                HexConverter.hexToString(nameHexString);
                HexConverter.getInstance().getClass();
                StringBuilder addressBuilder = new StringBuilder();
                // Each address byte becomes two upper-case hex digits, and a colon follows every
                // byte except the last. Bytes 0A and 1B start the text "0A:1B:", and six bytes
                // always give 17 characters.
                for (int index = 0; index < 6; index++) {
                    String hexString2 = Integer.toHexString(addressBytes[index] & 0xff);
                    if (hexString2.length() == 1) {
                        hexString2 = "0".concat(hexString2);
                    }
                    addressBuilder.append(hexString2.toUpperCase());
                    if (index < 5) {
                        addressBuilder.append(":");
                    }
                }
                String address = addressBuilder.toString();
                byte byte28 = data[28];
                byte byte29 = data[29];
                byte byte30 = data[30];
                CallbackRegistry.getInstance().onDeviceBt3State(true, new DataEntityDaoBase(address));
                return;
            }
            if (type != 2) {
                return;
            }
            CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
            int switchState = data[2] & 0xff;
            if (switchState == 0) {
                CallbackRegistry.getInstance().onDeviceBt3Switch(true, 0);
                return;
            } else {
                if (switchState == 1) {
                    CallbackRegistry.getInstance().onDeviceBt3Switch(true, 1);
                    return;
                }
                return;
            }
        }
        if (prefix.equals("FD")) {
            CityItemClickListener.getInstance().handleFrame(commandStr, data);
            return;
        }
        if (prefix.equals("50")) {
            CityItemClickListener.getInstance().getClass();
            CityItemClickListener.handleRawFrame(data);
            return;
        }
        // 43 acts on data[1]. 250 restarts timeout 74 and moves the handler to state 15 before
        // sending the next command. 251 and 253 end the exchange with flags 27 and 26, and 255
        // reports flag 26 as false. Other values are ignored.
        if (prefix.equals("43")) {
            UniversalCommandHandler universalCommandHandler2 = UniversalCommandHandler.getInstance();
            universalCommandHandler2.getClass();
            int state = data[1] & 0xff;
            if (state == 250) {
                TimeoutHelper.restart(74);
                universalCommandHandler2.commandState = 15;
                universalCommandHandler2.sendNextCommand();
                return;
            }
            if (state == 251) {
                CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                CallbackRegistry.getInstance().notifyFlag(27, true);
                return;
            } else if (state == 253) {
                CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                CallbackRegistry.getInstance().notifyFlag(26, true);
                return;
            } else {
                if (state != 255) {
                    return;
                }
                CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                CallbackRegistry.getInstance().notifyFlag(26, false);
                return;
            }
        }
        if (prefix.equals("CB")) {
            UniversalCommandHandler.getInstance().handleCommandFrame(prefix, data);
            return;
        }
        // 46 moves quick reply texts in packets. 252 frames collect raw packets and 254 ends the
        // run and parses them. 250 moves the handler to state 17 and sends the next command, while
        // 251 and 253 only end the exchange; each of these three also calls notifyDone.
        if (prefix.equals("46")) {
            UniversalCommandHandler universalCommandHandler3 = UniversalCommandHandler.getInstance();
            universalCommandHandler3.getClass();
            switch (data[1] & 0xff) {
                case 250:
                    TimeoutHelper.restart(113);
                    universalCommandHandler3.commandState = 17;
                    universalCommandHandler3.sendNextCommand();
                    CallbackRegistry.getInstance().notifyDone();
                    return;
                case 251:
                case 253:
                    CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                    CallbackRegistry.getInstance().notifyDone();
                    return;
                case 252:
                    // A packet with data[3] == 0 starts a new packetList. Any other packet is
                    // appended to whatever list already exists.
                    if ((data[3] & 0xff) == 0) {
                        universalCommandHandler3.packetList = new ArrayList<>();
                    }
                    universalCommandHandler3.packetList.add(data);
                    return;
                case 254:
                    CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                    ArrayList<QuickReplySmsEntity> replyList = new ArrayList<>();
                    // Each packet needs at least five bytes, with its content length in packet[4]
                    // and the content starting at byte 5. Packets that are too short, or whose
                    // length runs past their end, are skipped. Example: length 3 followed by three
                    // bytes yields those three bytes as hex text from bytesToHexString.
                    for (int index = 0; index < universalCommandHandler3.packetList.size(); index++) {
                        byte[] packet = (byte[]) universalCommandHandler3.packetList.get(index);
                        if (packet == null || packet.length < 5) {
                            continue;
                        }
                        byte packetId = packet[2];
                        int contentLength = packet[4] & 0xff;
                        if (contentLength > packet.length - 5) {
                            continue;
                        }
                        byte[] content = new byte[contentLength];
                        System.arraycopy(packet, 5, content, 0, contentLength);
                        HexConverter.getInstance().getClass();
                        String contentText = HexConverter.bytesToHexString(content);
                        QuickReplySmsEntity quickReplySmsEntity = new QuickReplySmsEntity(0);
                        quickReplySmsEntity.content = contentText;
                        replyList.add(quickReplySmsEntity);
                    }
                    ErrorLogUtils.logError("UteBleConnection.setQuickReplySmsListener");
                    return;
                default:
                    return;
            }
        }
        if (prefix.equals("49")) {
            SportRecordHandler.getInstance().handleRawFrame(data);
            return;
        }
        if (prefix.equals("52")) {
            UniversalCommandHandler.getInstance().getClass();
            UniversalCommandHandler.handleDataFrame(commandStr, data);
            return;
        }
        if (prefix.equals("51")) {
            SportRecordHandler.getInstance().handleDataFrame(commandStr, data);
            return;
        }
        if (prefix.equals("3E")) {
            SportDataHandler.getInstance().handleFrame(commandStr, data);
            return;
        }
        if (prefix.equals("55")) {
            ChannelCommandHandler.getInstance().handleDataFrame(commandStr, data);
            return;
        }
        // 58 streams activity time records. Type 251 records XOR every byte from index 2 into
        // activityCrc and read fixed offsets up to index 38, so each record must be at least 39
        // bytes; timeout 144 is re-armed for every record. Type 253 compares data[2] with the
        // checksum, then resets both the record list and the checksum whatever the result.
        if (prefix.equals("58")) {
            SearchStateListener searchStateListener = SearchStateListener.getInstance();
            searchStateListener.getClass();
            CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
            int type = data[1] & 0xff;
            if (type == 251) {
                CallbackRegistry.getInstance().getClass();
                Logger2.warn("UteBleConnection.setTodayTargetListener");
                CommandTimeOutUtils.getInstance().setCommandTimeOut(144);
                for (int index = 2; index < data.length; index++) {
                    searchStateListener.activityCrc ^= data[index];
                }
                // Year is big-endian in data[2] and data[3], followed by month, day and hour.
                // calendarTime joins them zero-padded to four, two, two and two digits using
                // Locale.US, which gives ASCII digits whatever the device locale.
                int year = data[2] << 8 & 0xff00 | data[3] & 0xff;
                int month = data[4] & 0xff;
                int day = data[5] & 0xff;
                int hour = 0xff & data[6];
                Locale locale = Locale.US;
                String.format(locale, "%1$04d%2$02d%3$02d", year, month, day);
                String calendarTime = String.format(locale, "%1$04d%2$02d%3$02d%4$02d", year, month, day, hour);
                byte byte7 = data[7];
                byte byte8 = data[8];
                byte byte9 = data[9];
                byte byte10 = data[10];
                byte byte11 = data[11];
                byte byte12 = data[12];
                byte byte13 = data[13];
                byte byte14 = data[14];
                byte byte15 = data[15];
                byte byte16 = data[16];
                byte byte17 = data[17];
                byte byte18 = data[18];
                byte byte19 = data[19];
                byte byte20 = data[20];
                byte byte21 = data[21];
                byte byte22 = data[22];
                byte byte23 = data[23];
                byte byte24 = data[24];
                byte byte25 = data[25];
                byte byte26 = data[26];
                byte byte27 = data[27];
                byte byte28 = data[28];
                byte byte29 = data[29];
                byte byte30 = data[30];
                byte byte31 = data[31];
                byte byte32 = data[32];
                byte byte33 = data[33];
                byte byte34 = data[34];
                byte byte35 = data[35];
                byte byte36 = data[36];
                byte byte37 = data[37];
                byte byte38 = data[38];
                ActivityTimeEntity activityTimeEntity = new ActivityTimeEntity(0);
                activityTimeEntity.calendarTime = calendarTime;
                Logger2.info("ActivityTimeInfo =" + new Gson().toJson(activityTimeEntity));
                searchStateListener.activityTimeList.add(activityTimeEntity);
                return;
            }
            if (type != 253) {
                return;
            }
            // Both sides are masked with 0xff, so the checksum comparison uses unsigned byte
            // values.
            boolean crcResult = (data[2] & 0xff) == (searchStateListener.activityCrc & 0xff);
            StringBuilder sb4 = new StringBuilder();
            sb4.append("crcResult =");
            sb4.append(crcResult);
            sb4.append(",appActivityTimeCrc =");
            sb4.append(searchStateListener.activityCrc & 0xff);
            sb4.append(",bleActivityTimeCrc =");
            ProtoUtils.logBuilderValue(data[2] & 0xff, sb4);
            ErrorLogUtils.logError("UteBleConnection.setTodayTargetListener");
            searchStateListener.activityTimeList = new ArrayList<>();
            searchStateListener.activityCrc = 0;
            return;
        }
        if (prefix.equals("5B")) {
            ChannelCommandHandler.getInstance().handleRawFrame(data);
            return;
        }
        if (prefix.equals("5C")) {
            ChannelCommandHandler.getInstance().getClass();
            ChannelCommandHandler.handleDataBytes(data);
            return;
        }
        if (prefix.equals("5D")) {
            ChannelCommandHandler.getInstance().getClass();
            ChannelCommandHandler.handleSegment(data);
            return;
        }
        // DC is acted on only when data[1] is 82. Status 253 or 255 ends the exchange. Any other
        // status is treated as progress, and a message with what 1 and arg1 = status + 1 is posted
        // at once to the holder's handler, so status 4 posts 5.
        if (prefix.equals("DC")) {
            CommandHandlerHolder commandHandlerHolder = CommandHandlerHolder.getInstance();
            commandHandlerHolder.getClass();
            if ((data[1] & 0xff) != 82) {
                return;
            }
            CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
            int state = data[2] & 0xff;
            CallbackRegistry callbackRegistry;
            if (state == 253) {
                Logger2.info("BLE接收二维码数据成功");
                callbackRegistry = CallbackRegistry.getInstance();
            } else if (state == 255) {
                Logger2.info("BLE接收二维码数据失败或数据不对");
                callbackRegistry = CallbackRegistry.getInstance();
            } else {
                Message message = new Message();
                message.what = 1;
                message.arg1 = state + 1;
                commandHandlerHolder.handler.sendMessageDelayed(message, 0L);
                return;
            }
            callbackRegistry.getClass();
            Logger2.warn("UteBleConnection.setDeviceQRCodeListener");
            return;
        }
        if (prefix.equals("EC")) {
            EnableBgCallback.getInstance().handleDataFrame(commandStr, data);
            return;
        }
        // 4A carries swim records. data[2] = 253 ends the sync and reports it through
        // WriteCommandToBLE. Any other frame re-arms timeout 192, is parsed by
        // MultiSportsModesUtils and is added to swimList as a SwimEntity of type 4. The calendar
        // is the first eight characters of the start time, so a shorter start time throws.
        if (prefix.equals("4A")) {
            CityItemClickListener cityItemClickListener = CityItemClickListener.getInstance();
            cityItemClickListener.getClass();
            CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
            if ((data[2] & 0xff) == 253) {
                Logger2.info("CYWEE SWIM 同步完成");
                WriteCommandToBLE.getInstance().cyweeSwimDataSyncFinish(true);
                return;
            }
            CommandTimeOutUtils.getInstance().setCommandTimeOut(192);
            MultiSportsModesUtils multiSportsModesUtils = cityItemClickListener.sportsModesUtils;
            String swimStartTime = multiSportsModesUtils.getSwimStartTime(data);
            String swimCalendar = swimStartTime.substring(0, 8);
            int swimStrokeTimes = multiSportsModesUtils.getSwimStrokeTimes(data);
            int swimStrokeFrequency = multiSportsModesUtils.getSwimStrokeFrequency(data);
            int swimAvgStrokeFrequency = multiSportsModesUtils.getSwimAvgStrokeFrequency(data);
            int swimSwolf = multiSportsModesUtils.getSwimSwolf(data);
            int swimBestSwolf = multiSportsModesUtils.getSwimBestSwolf(data);
            int swimAvgSwolf = multiSportsModesUtils.getSwimAvgSwolf(data);
            int swimLaps = multiSportsModesUtils.getSwimLaps(data);
            int swimType = multiSportsModesUtils.getSwimType(data);
            StringBuilder sb5 = new StringBuilder();
            sb5.append("CYWEE SWIM startTime=");
            sb5.append(swimStartTime);
            sb5.append(",calendar=");
            sb5.append(swimCalendar);
            sb5.append(",strokeTimes=");
            sb5.append(swimStrokeTimes);
            sb5.append(",strokeFrequency=");
            sb5.append(swimStrokeFrequency);
            sb5.append(",avgStrokeFrequency=");
            sb5.append(swimAvgStrokeFrequency);
            sb5.append(",swolf=");
            sb5.append(swimSwolf);
            sb5.append(",bestSwolf=");
            sb5.append(swimBestSwolf);
            sb5.append(",avgSwolf=");
            sb5.append(swimAvgSwolf);
            sb5.append(",laps=");
            sb5.append(swimLaps);
            sb5.append(",swimType=");
            sb5.append(swimType);
            Logger2.info(sb5.toString());
            SwimEntity swimEntity = new SwimEntity();
            swimEntity.startTime = swimStartTime;
            swimEntity.type = 4;
            cityItemClickListener.swimList.add(swimEntity);
            return;
        }
        // F7 here moves stored per-minute heart rate data as sections split across packets. Type
        // 234 frames carry chunks, and a type 237 frame carries the XOR checksum and starts
        // decoding.
        if (prefix.equals("F7")) {
            DeviceFactory deviceFactory = DeviceFactory.getInstance();
            deviceFactory.getClass();
            int type = data[1] & 0xff;
            if (type == 234) {
                TimeoutHelper.restart(19);
                // Packets under six bytes are dropped after the timeout restart. Every byte from
                // index 2 goes into sectionCrc. data[5] == 1 marks the first chunk of a section:
                // packet index 1 starts a new sectionList, and any later first chunk pushes the
                // finished previous section before sectionData is replaced. Other chunks are
                // appended to sectionData.
                if (data.length < 6) {
                    return;
                }
                for (int index = 2; index < data.length; index++) {
                    deviceFactory.sectionCrc ^= data[index];
                }
                int packetIndex = data[3] & 0xff;
                if ((data[5] & 0xff) == 1) {
                    if (packetIndex == 1) {
                        deviceFactory.sectionList = new ArrayList<>();
                    } else {
                        deviceFactory.sectionList.add(deviceFactory.sectionData);
                    }
                    byte[] firstChunk = new byte[data.length - 6];
                    System.arraycopy(data, 6, firstChunk, 0, data.length - 6);
                    deviceFactory.sectionData = firstChunk;
                    return;
                }
                byte[] nextChunk = new byte[data.length - 6];
                System.arraycopy(data, 6, nextChunk, 0, data.length - 6);
                CryptoUtil cryptoUtil = CryptoUtil.getInstance();
                byte[] sectionData = deviceFactory.sectionData;
                cryptoUtil.getClass();
                deviceFactory.sectionData = CryptoUtil.concat(sectionData, nextChunk);
                return;
            }
            if (type != 237) {
                return;
            }
            CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
            int bleCrc = data[2] & 0xff;
            StringBuilder sb6 = new StringBuilder();
            sb6.append("oxygenCRC =");
            sb6.append(deviceFactory.sectionCrc & 0xff);
            sb6.append(",bleCrc =");
            sb6.append(bleCrc);
            Logger2.info(sb6.toString());
            // On a checksum mismatch the checksum is reset and onHeartRateSyncFail is sent; the
            // sections collected so far are left as they are.
            if (bleCrc != (deviceFactory.sectionCrc & 0xff)) {
                deviceFactory.sectionCrc = 0;
                CallbackRegistry.getInstance().onHeartRateSyncFail();
                return;
            }
            // The last section is never followed by another first chunk, so it is pushed here if
            // it is not empty.
            byte[] lastSection = deviceFactory.sectionData;
            if (lastSection.length > 0) {
                deviceFactory.sectionList.add(lastSection);
            }
            deviceFactory.sectionCrc = 0;
            CallbackRegistry callbackRegistry = CallbackRegistry.getInstance();
            ArrayList sections = deviceFactory.sectionList;
            ArrayList<HeartRateEntity> heartRateList = new ArrayList<>();
            if (sections != null && !sections.isEmpty()) {
                // Each section starts with a big-endian year in bytes 0 and 1, then month and day.
                // Every byte from offset 4 is one minute of the day, so offset 4 is minute 0 and
                // offset 64 is minute 60. Values outside 41 to 199, including 0 and 255, are
                // skipped.
                for (int index = 0; index < sections.size(); index++) {
                    byte[] sectionBytes = (byte[]) sections.get(index);
                    int day = sectionBytes[3] & 0xff;
                    int month = sectionBytes[2] & 0xff;
                    int year = sectionBytes[0] << 8 & 0xff00 | sectionBytes[1] & 0xff;
                    String dayText = String.valueOf(day);
                    String monthText = String.valueOf(month);
                    if (day < 10) {
                        dayText = androidx.appcompat.widget.r_2.b(day, "0");
                    }
                    if (month < 10) {
                        monthText = androidx.appcompat.widget.r_2.b(month, "0");
                    }
                    String calendar = year + monthText + dayText;
                    for (int offset = 4; offset < sectionBytes.length; offset++) {
                        int heartRate = sectionBytes[offset] & 0xff;
                        if (heartRate != 255 && heartRate != 0 && heartRate > 40 && heartRate < 200) {
                            int time = offset - 4;
                            String calendarTime = TimeUtils.formatCalendarTime(time, calendar);
                            heartRateList.add(new HeartRateEntity(time, heartRate, calendar, calendarTime));
                        }
                    }
                }
            }
            callbackRegistry.onHeartRateSyncSuccess(heartRateList);
            return;
        }
        if (prefix4.equals("01E3")) {
            ActsDialCommandUtil.getInstance().handleFrame(data);
            return;
        }
        // 01E4 reads a big-endian opcode from data[2] and data[3]. Opcode 43522 (0xAA02) carries
        // dial image segments numbered in data[4] and data[5]. 44033 (0xAC01) reports a new
        // WatchFaceParams with code 22. Every other opcode is ignored.
        if (prefix4.equals("01E4")) {
            ActsDialCommandUtil actsDialCommandUtil = ActsDialCommandUtil.getInstance();
            actsDialCommandUtil.getClass();
            int opCodeHigh = data[2] << 8 & 0xff00;
            int opCode = data[3] & 0xff | opCodeHigh;
            if (opCode == 43522) {
                int segmentNumber = 0xff00 & data[4] << 8 | data[5] & 0xff;
                Logger2.info("AA02 segNumber1=" + segmentNumber + ",isEnd =" + (segmentNumber == 65021));
                // 0xFDFD marks the last segment
                if (segmentNumber == 65021) {
                    Logger2.info("完成了？");
                    byte endFlag = data[6];
                    byte[] dialData = actsDialCommandUtil.dialData;
                    // The assembled dial data starts with a 64-byte header that holds the width at
                    // offset 48 and the height at offset 50, two bytes each. The rest is
                    // compressed pixel data that decompresses to two bytes per pixel, so a 240 by
                    // 240 image needs 115200 bytes.
                    byte[] header = Arrays.copyOf(dialData, 64);
                    HexConverter.getInstance().getClass();
                    Logger2.info("header =" + HexConverter.bytesToHex(header));
                    int width = ActsDialCommandUtil.readInt(48, 2, header);
                    int height = ActsDialCommandUtil.readInt(50, 2, header);
                    Logger2.info("width =" + width + ",height =" + height);
                    int pixelCount = width * height;
                    int decompressedLength = pixelCount * 2;
                    ValueLogger.log(decompressedLength, "decompressedLength =");
                    int compressedLength = dialData.length - 64;
                    byte[] compressed = new byte[compressedLength];
                    System.arraycopy(dialData, 64, compressed, 0, compressedLength);
                    WatchFaceDecoder decoder;
                    // The decoder singleton is created under a lock on WatchFaceDecoder.class, so
                    // concurrent callers share one instance.
                    synchronized (WatchFaceDecoder.class) {
                        if (WatchFaceDecoder.instance == null) {
                            WatchFaceDecoder.instance = new WatchFaceDecoder();
                        }
                        decoder = WatchFaceDecoder.instance;
                    }
                    decoder.getClass();
                    byte[] decompressed = WatchFaceDecoder.decompress(decompressedLength, compressed);
                    Logger2.info("decompressData.length =" + decompressed.length);
                    DialPreviewBuilder.getInstance().getClass();
                    // RGB565 little endian to ARGB8888
                    int[] pixels = new int[pixelCount];
                    // Each pixel takes its low byte first. The five red bits move to bits 19 to
                    // 23, the six green bits to bits 10 to 15 and the five blue bits to bits 3 to
                    // 7, with alpha fully opaque. So 0xF800 becomes 0xFFF80000, 0x07E0 becomes
                    // 0xFF00FC00 and 0x001F becomes 0xFF0000F8.
                    for (int pixel = 0; pixel < pixelCount; pixel++) {
                        int byteIndex = pixel * 2;
                        int low = decompressed[byteIndex] & 0xff;
                        int rgb565 = (decompressed[byteIndex + 1] & 0xff) << 8 | low;
                        pixels[pixel] = (rgb565 & 0x1f) << 3
                                | ((0xf800 & rgb565) >> 11 << 19 | 0xff000000 | (rgb565 & 0x7e0) >> 5 << 10);
                    }
                    Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
                    boolean isSuccess = false;
                    try {
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream((File) null));
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
                        bufferedOutputStream.flush();
                        bufferedOutputStream.close();
                        isSuccess = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Logger2.info("isSuccess =" + isSuccess);
                    throw null;
                }
                // Every segment's payload starts at byte 6. Segment 0 starts a new buffer and,
                // when it holds the whole header, sets dialLength to the four-byte length at
                // offset 56 plus the 64 header bytes. Later segments are appended with
                // CryptoUtil.concat, and the length is read from the combined buffer only while
                // dialLength equals 1.
                int chunkLength = data.length - 6;
                byte[] chunk = new byte[chunkLength];
                System.arraycopy(data, 6, chunk, 0, chunkLength);
                if (segmentNumber == 0) {
                    actsDialCommandUtil.dialData = chunk;
                    if (chunkLength >= 64) {
                        actsDialCommandUtil.dialLength = (chunkLength >= 64 ? ActsDialCommandUtil.readInt(56, 4, chunk) : 0) + 64;
                        return;
                    }
                    return;
                }
                CryptoUtil cryptoUtil = CryptoUtil.getInstance();
                byte[] dialData = actsDialCommandUtil.dialData;
                cryptoUtil.getClass();
                byte[] combined = CryptoUtil.concat(dialData, chunk);
                actsDialCommandUtil.dialData = combined;
                if (actsDialCommandUtil.dialLength != 1) {
                    return;
                }
                if (combined.length >= 64) {
                    actsDialCommandUtil.dialLength = (combined.length >= 64 ? ActsDialCommandUtil.readInt(56, 4, combined) : 0) + 64;
                    return;
                }
                return;
            }
            if (opCode != 44033) {
                return;
            }
            if (data.length >= 5) {
                int count = data[4] & 0xff;
                if (count != 0) {
                    if (count == 1) {
                        byte first = data[5];
                    } else if (count == 2) {
                        byte first = data[5];
                        byte second = data[6];
                    } else if (count == 3) {
                        byte first = data[5];
                        byte second = data[6];
                        byte third = data[7];
                    } else {
                        byte first = data[5];
                        byte second = data[6];
                        byte third = data[7];
                        byte fourth = data[8];
                    }
                }
            }
            WatchFaceParams watchFaceParams = new WatchFaceParams();
            CallbackRegistry.getInstance().onWatchFaceParams(22, watchFaceParams);
            return;
        }
        if (prefix.equals("65")) {
            NavigationClickListener.getInstance().handleFrame(commandStr, data);
            return;
        }
        // The dial, 4G and custom dial handlers are created with double-checked locking. The outer
        // test skips the lock once the instance exists, and the inner test stops two threads from
        // both creating it.
        if (prefix.equals("66")) {
            if (DialCommandHandler.instance == null) {
                synchronized (DialCommandHandler.class) {
                    if (DialCommandHandler.instance == null) {
                        DialCommandHandler.instance = new DialCommandHandler();
                    }
                }
            }
            DialCommandHandler.instance.handleFrame(data);
            return;
        }
        if (prefix.equals("67")) {
            if (Device4GHandler.instance == null) {
                synchronized (Device4GHandler.class) {
                    if (Device4GHandler.instance == null) {
                        Device4GHandler.instance = new Device4GHandler();
                    }
                }
            }
            Device4GHandler.instance.getClass();
            // 67 type 0 reads 15 module bytes starting at index 2, so the frame needs at least 17
            // bytes. Type 1 only cancels the timeout and logs. Other types are ignored.
            int type = data[1] & 0xff;
            if (type == 0) {
                CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                byte[] moduleBytes = new byte[15];
                System.arraycopy(data, 2, moduleBytes, 0, 15);
                HexConverter.getInstance().getClass();
                HexConverter.hexToString(HexConverter.bytesToHex(moduleBytes));
                CallbackRegistry.getInstance().getClass();
                Logger2.warn("UteBleConnection.setDevice4GModuleListener");
                return;
            }
            if (type != 1) {
                return;
            }
            CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
            CallbackRegistry.getInstance().getClass();
            Logger2.warn("UteBleConnection.setDevice4GModuleListener");
            return;
        }
        if (prefix4.equals("01EF")) {
            ChatGPTCommandUtil.getInstance().doChatGptData01EF(data);
            return;
        }
        if (prefix4.equals("01E9")) {
            GpsCommandUtil.getInstance().doGpsData01E9(data);
            return;
        }
        if (prefix.equals("56")) {
            GpsCommandUtil.getInstance().do56FD(data);
            return;
        }
        // 69 reads a big-endian opcode from data[1] and data[2]. 43777 (0xAB01) reaches the
        // timeout cancel and notifyParamsDone below, and so do 43521 to 43526, whose cases break
        // out of the switch. 43527 and 43528 return after logging, and unknown opcodes return with
        // no callback.
        if (prefix.equals("69")) {
            if (DeviceParamHandler.instance == null) {
                DeviceParamHandler.instance = new DeviceParamHandler();
            }
            DeviceParamHandler.instance.getClass();
            int opCode = data[1] << 8 & 0xff00 | data[2] & 0xff;
            if (opCode != 43777) {
                switch (opCode) {
                    case 43521: {
                        byte value = data[4];
                        break;
                    }
                    case 43522: {
                        byte value = data[4];
                        break;
                    }
                    case 43523: {
                        byte value = data[4];
                        break;
                    }
                    case 43524: {
                        // 43524 carries a length in data[3] followed by that many bytes from index
                        // 4. A frame too short for its stated length is skipped but still reaches
                        // notifyParamsDone.
                        if (data.length < 4) {
                            break;
                        }
                        int payloadLength = data[3] & 0xff;
                        if (payloadLength > data.length - 4) {
                            break;
                        }
                        byte[] payload = new byte[payloadLength];
                        System.arraycopy(data, 4, payload, 0, payloadLength);
                        HexConverter.getInstance().getClass();
                        Logger2.info("AA04 data =".concat(HexConverter.bytesToHexString(payload)));
                        break;
                    }
                    case 43525: {
                        byte value = data[4];
                        break;
                    }
                    case 43526: {
                        byte value = data[4];
                        break;
                    }
                    case 43527: {
                        CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                        byte byte4 = data[4];
                        byte byte5 = data[5];
                        byte byte6 = data[6];
                        byte byte7 = data[7];
                        byte byte8 = data[8];
                        byte byte9 = data[9];
                        ErrorLogUtils.logError("UteBleConnection.setDeviceParamListener");
                        return;
                    }
                    case 43528: {
                        CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
                        byte byte4 = data[4];
                        byte byte5 = data[5];
                        byte byte6 = data[6];
                        byte byte7 = data[7];
                        byte byte8 = data[8];
                        ErrorLogUtils.logError("UteBleConnection.setDeviceParamListener");
                        return;
                    }
                    default:
                        return;
                }
            }
            CommandTimeOutUtils.getInstance().cancelCommandTimeOut();
            CallbackRegistry.getInstance().notifyParamsDone();
            return;
        }
        // The last three branches forward to their handlers, and 01F0 creates CustomDialHandler on
        // first use with the same double-checked locking as above. Any frame matching none of the
        // tests is ignored.
        if (prefix.equals("6A")) {
            MessageReplyDataCommandUtil.getInstance().doMessageReplyData6A(data);
        } else if (prefix.equals("29")) {
            AuthResultBuilder.getInstance().getClass();
            AuthResultBuilder.handle29(data);
        } else if (prefix4.equals("01F0")) {
            if (CustomDialHandler.instance == null) {
                synchronized (CustomDialHandler.class) {
                    if (CustomDialHandler.instance == null) {
                        CustomDialHandler.instance = new CustomDialHandler();
                    }
                }
            }
            CustomDialHandler.instance.handleFrame(data);
        }
    }
}
