/*
 * Reads stored origin data one day at a time. startRead sends the request for a day and arms a
 * 35-second timer. handler decodes each 20-byte packet in one of two layouts chosen by sportModel,
 * updates progress, buffers timed results and dispatches them; the day's last packet, or the
 * timer, calls completeDay. completeDay averages and dispatches the buffer, then either calls
 * startRead for the next day or, when no day remains or readOneDay is set, cancels the timer and,
 * with a listener set, passes a v_2 runnable to a(...). startRead, completeDay, the timer task and
 * handler's buffering step all synchronize on this instance.
 */
package app.device3;

import app.bluetooth4.CommandHandler;

import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.data.IOriginDataListener;
import com.veepoo.protocol.model.datas.HalfHourRateData;
import com.veepoo.protocol.model.datas.OriginData;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.settings.ReadOriginSetting;
import com.veepoo.protocol.shareprence.VpSpGetUtil;
import com.veepoo.protocol.util.SportUtil;
import com.veepoo.protocol.util.VpBleByteUtil;

import packet2.DateFormatter;
import packet2.OriginDataUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Reads origin data from the device day by day, computes half-hour heart-rate
 * averages and dispatches per-day results plus a final "read complete" event
 * to [IOriginDataListener].
 */
public final class OriginRateReader extends com.veepoo.protocol.a_2 {

    // Number of days to read; set from the read setting on each read.
    public static int watchDays = 3;

    public com.inuker.bluetooth.library.a_2 bleDevice;
    public String address;
    public IBleWriteResponse writeResponse;
    /**
     * Holds the packets decoded since the last request; startRead empties it, so each completeDay
     * works on one request's data.
     */
    public final ArrayList originDataList = new ArrayList();
    /**
     * Read through VpSpGetUtil on each startRead; selects the packed day-and-hour packet layout in
     * handler.
     */
    public boolean sportModel = false;
    public boolean readOneDay = false;
    public float progress = 0.0f;
    public Timer timeoutTimer;
    /**
     * DayTimeoutTask compares itself against this field, so replacing or nulling it disarms a task
     * that has already fired.
     */
    private DayTimeoutTask timeoutTask;
    public IOriginDataListener originDataListener;

    public final synchronized void startRead(com.inuker.bluetooth.library.a_2 mClient, String mAddress, IBleWriteResponse writeResponse, ReadOriginSetting originSetting) {
        bleDevice = mClient;
        address = mAddress;
        progress = 0;
        this.writeResponse = writeResponse;

        int currentDay = originSetting.getDay();
        readOneDay = originSetting.isReadOneDay();
        watchDays = originSetting.getWatchday();
        sportModel = VpSpGetUtil.getVpSpVariInstance(a_5).isParseSportModel();

        // Only one timer may be pending: the previous day's timer is cancelled before a new 35,000
        // ms one is armed.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        timeoutTimer = new Timer();
        timeoutTask = new DayTimeoutTask(currentDay);
        timeoutTimer.schedule(timeoutTask, 35000);

        if (!originDataList.isEmpty()) {
            originDataList.clear();
        }

        byte[] cmdPrefix = VpBleByteUtil.intToBytes(originSetting.getPosition());
        byte[] commandBytes = new byte[]{
            -47, cmdPrefix[3], cmdPrefix[2], VpBleByteUtil.loUint16((short) originSetting.getDay())
        };
        super.send(commandBytes, bleDevice, address, writeResponse);
    }

    /**
     * Runs when a day's last packet arrives or its timer fires. Nulling timeoutTask first makes a
     * task waiting on the lock return without completing the day a second time.
     */
    public final synchronized void completeDay(int day) {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        timeoutTask = null;

        ArrayList rawPackets = originDataList;
        if (rawPackets != null && !rawPackets.isEmpty()) {
            ArrayList halfHourAverages = new ArrayList();

            // One bucket per half hour, 48 in all; only rates from 30 to 200 inclusive are summed.
            int[] sums = new int[48];
            int[] counts = new int[48];
            Iterator it = rawPackets.iterator();
            TimeData lastTime = null;
            while (it.hasNext()) {
                OriginData origin = (OriginData) it.next();
                lastTime = origin.getmTime();
                if (DateFormatter.isValidDateTime(lastTime.getDateAndClockForDb())) {
                    // Slot is the minute of day divided by 30, so 13:45 gives (780 + 45) / 30 =
                    // 27, which the loop below labels 13:30.
                    int slot = (lastTime.getHour() * 60 + lastTime.getMinute()) / 30;
                    if (origin.getRateValue() <= 200 && origin.getRateValue() >= 30) {
                        sums[slot] += origin.getRateValue();
                        counts[slot]++;
                    }
                }
            }

            int slotLimit = 47;
            // For day 0 the slots stop at the current time, so 09:10 gives a limit of 550 / 30 =
            // 18 and later half hours are not emitted.
            if (day == 0) {
                slotLimit = (TimeData.getSysHour() * 60 + TimeData.getSysMiute()) / 30;
            }
            for (int slot = 0; slot <= slotLimit; ++slot) {
                TimeData slotTime = new TimeData();
                slotTime.setYear(lastTime.getYear());
                slotTime.setMonth(lastTime.getMonth());
                slotTime.setDay(lastTime.getDay());
                slotTime.setHour(slot / 2);
                slotTime.setMinute(slot % 2 == 0 ? 0 : 30);
                int avgRate = 0;
                int sum = sums[slot];
                // Slots with no accepted rate average to 0 and are skipped below, as are slots
                // whose time fails validation.
                if (sum != 0) {
                    int count = counts[slot];
                    if (count != 0) {
                        avgRate = sum / count;
                    }
                }
                if (DateFormatter.isValidDateTime(slotTime.getDateAndClockForDb()) && avgRate != 0) {
                    halfHourAverages.add(new HalfHourRateData(slotTime, avgRate));
                }
            }

            ArrayList dayBuckets = OriginDataUtil.groupByDay(day, rawPackets);
            ArrayList byDate = OriginDataUtil.collectDates(rawPackets);
            int totalPackets = OriginDataUtil.countPackets(rawPackets);
            a(new HalfHourRunnable(this, halfHourAverages, dayBuckets, byDate, totalPackets));
        }

        // Continues until index watchDays - 1 has been read: with watchDays 3, days 0, 1 and 2 are
        // requested, and after day 2 the check 3 <= 2 fails. readOneDay stops after the first day.
        if (day + 1 <= watchDays - 1 && !readOneDay) {
            startRead(bleDevice, address, writeResponse, new ReadOriginSetting(day + 1, 1, readOneDay, watchDays));
            return;
        }

        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        if (originDataListener != null) {
            a(new androidx.camera.video.internal.encoder.v_2(this, 1));
        }
    }

    @Override
    public final void handler(byte[] data) {
        super.handler(data);
        if (data.length < 20) {
            return;
        }
        if (originDataListener == null) {
            return;
        }
        int[] hexInts = VpBleByteUtil.byte2HexToIntArr(data);
        // Byte 5 is the day index in the plain layout; in the sport layout it packs day and hour,
        // so dividing by 32 recovers the day.
        int currentDay = hexInts[5];
        if (sportModel) {
            currentDay /= 32;
        }

        OriginData result;
        if (!sportModel) {
            int[] byteInts = VpBleByteUtil.byte2HexToIntArr(data);
            String[] hex = VpBleByteUtil.byte2HexToStrArr(data);
            // In both layouts the package number comes from bytes 1 and 2 and the package total
            // from bytes 3 and 4.
            int packageNumber = CommandHandler.parseAppended(16, hex[1], new StringBuilder().append(hex[2]));
            int allPackage = CommandHandler.parseAppended(16, hex[3], new StringBuilder().append(hex[4]));
            int dayOfLog = byteInts[5];
            int day = byteInts[7];
            int hour = byteInts[8];
            int minute = byteInts[9];
            int rate = byteInts[14];
            int rc2 = byteInts[15];
            int rc3 = byteInts[16];
            int stepCount = CommandHandler.parseAppended(16, hex[11], new StringBuilder().append(hex[10]));
            int sportValue = CommandHandler.parseAppended(16, hex[13], new StringBuilder().append(hex[12]));

            String baseDate;
            // Byte 5 gives the day offset back from today, 0 to 2; any other value falls back to
            // today.
            switch (dayOfLog) {
                case 0: baseDate = DateFormatter.getDateByOffset(0); break;
                case 1: baseDate = DateFormatter.getDateByOffset(-1); break;
                case 2: baseDate = DateFormatter.getDateByOffset(-2); break;
                default: baseDate = DateFormatter.getDateByOffset(0); break;
            }

            TimeData anchor = DateFormatter.toTimeData(baseDate);
            // A packet whose day of month (byte 7) differs from the expected date keeps only its
            // package counters, so it still moves progress but carries no rate, steps or time
            // fields.
            if (day != anchor.getDay()) {
                result = new OriginData();
                result.setAllPackage(allPackage);
                result.setPackageNumber(packageNumber);
            } else {
                TimeData pointTime = new TimeData(anchor.getYear(), anchor.getMonth(), day, hour, minute);
                result = new OriginData(baseDate, allPackage, packageNumber, pointTime, rate, sportValue, stepCount, rc2, rc3);
                double height = VpSpGetUtil.getVpSpVariInstance(a_5).getPersonHeight();
                // Calories and distance are derived from steps and the stored height; calcType is
                // 1 when the new step formula is enabled and 0 otherwise.
                boolean newStrategy = VpSpGetUtil.getVpSpVariInstance(a_5).isSupportCalcStepNew();
                result.setCalValue(SportUtil.getKcal1(stepCount, height, newStrategy));
                result.setDisValue(SportUtil.getDistance3(stepCount, height));
                if (newStrategy) {
                    result.setCalcType(1);
                } else {
                    result.setCalcType(0);
                }
            }
        } else {
            int[] v = VpBleByteUtil.byte2HexToIntArr(data);
            String[] hex = VpBleByteUtil.byte2HexToStrArr(data);
            // Example: byte 5 = 69 gives day 69 / 32 = 2 and hour 69 % 32 = 5, so the record is
            // dated two days back at hour 5 with the minute from byte 19.
            int dayIdx = v[5] / 32;
            int hourOnly = v[5] % 32;
            int packageNumber = CommandHandler.parseAppended(16, hex[1], new StringBuilder().append(hex[2]));
            int allPackage = CommandHandler.parseAppended(16, hex[3], new StringBuilder().append(hex[4]));
            int rate = v[14];
            int rc2 = v[15];
            int rc3 = v[16];
            int kcalRaw = CommandHandler.parseAppended(16, hex[7], new StringBuilder().append(hex[6]));
            // Distance and calories arrive as scaled integers: distance is divided by 1000 and
            // calories by 10 before getPositionDouble with 3 and 1.
            double distance = SportUtil.getPositionDouble(CommandHandler.parseAppended(16, hex[9], new StringBuilder().append(hex[8])) / 1000.0, 3);
            double kcal = SportUtil.getPositionDouble(kcalRaw / 10.0, 1);
            int stepCount = CommandHandler.parseAppended(16, hex[11], new StringBuilder().append(hex[10]));
            int sportValue = CommandHandler.parseAppended(16, hex[13], new StringBuilder().append(hex[12]));
            int minute = 0;
            int rc4 = -1;
            int rc5 = -1;
            if (data.length >= 20) {
                rc4 = v[17];
                rc5 = v[18];
                minute = v[19];
            }
            TimeData anchor = DateFormatter.toTimeData(DateFormatter.getDateByOffset(-dayIdx));
            anchor.setHour(hourOnly);
            anchor.setMinute(minute);
            result = new OriginData(anchor.getDateForDb(), allPackage, packageNumber, anchor, rate, sportValue, stepCount,
                    rc2, rc3, rc4, rc5, -1, distance, kcal);
            result.setCalcType(2);
        }

        int totalPkt = result.getAllPackage();
        int currentPkt = result.getPackageNumber();
        float currentProgress;
        if (readOneDay) {
            // With readOneDay, progress is package number over total, or 1 when either is 0.
            if (totalPkt != 0 && currentPkt != 0) {
                currentProgress = (float) currentPkt / totalPkt;
            } else {
                currentProgress = 1.0f;
            }
        } else {
            // Otherwise each day owns 1 / watchDays of the range: with watchDays 3, day 1 and
            // package 5 of 10, progress = 1/3 + 1/3 × 5/10 = 0.5.
            float dayShare = 1.0f / watchDays;
            float baseProgress = dayShare * currentDay;
            float dayProgress = (totalPkt != 0 && currentPkt != 0) ? dayShare * ((float) currentPkt / totalPkt) : dayShare;
            currentProgress = baseProgress + dayProgress;
        }
        progress = currentProgress;
        a(new OriginDataRunnable(this, currentDay, result, totalPkt, currentPkt));

        if (progress != 1.0f) {
            a(new OriginProgressRunnable(this));
        }

        synchronized (this) {
            // Results without a time are neither buffered nor dispatched, but they already counted
            // toward progress above and can still end the day below.
            if (result.getmTime() != null) {
                originDataList.add(result);
                a(new DispatchRunnable(0, this, result));
            }

            // Last packet of the day reached, or the day has no data
            if (data[1] == data[3] && data[2] == data[4]
                || data[3] == data[4] && data[3] == 0
                || data[1] == data[2] && data[1] == 0) {
                // Bytes 1-2 match bytes 3-4 when package number equals total; either pair being
                // zero also ends the day.
                completeDay(currentDay);
            }
        }
    }

    public final class DayTimeoutTask extends TimerTask {
        public final int dayIndex;

        public DayTimeoutTask(int dayIndex) {
            this.dayIndex = dayIndex;
        }

        @Override
        public final void run() {
            synchronized (OriginRateReader.this) {
                // A task replaced by a newer startRead, or cleared by completeDay, does nothing,
                // so a late timer cannot end another day or end the same day twice.
                if (timeoutTask != this) {
                    return;
                }
                completeDay(dayIndex);
            }
        }
    }
}
