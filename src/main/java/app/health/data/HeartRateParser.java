/*
 * Builds per-day heart-rate series from numbered packets. handleTimingHeartRate stores each
 * packet's samples under its stage byte and asks the device for the next stage with command 0x35.
 * At stage 3 or 7 it calls buildHeartRateInfo, which removes and joins stages 0-3 or 4-7. Today's
 * series is then zeroed past the current 5-minute slot.
 */
package app.health.data;

import command.CommandBuilder;

import androidx.annotation.Nullable;

import app.ble3.GattLogUtils;

import app.util.ApiPaths;
import app.util.BufferPool;

import ble.gatt.BleSender;

import com.caltenex.ble.conn.bean.CRPHeartRateInfo;
import com.caltenex.ble.conn.type.CRPHistoryDay;
import com.caltenex.ble.util.BleLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Parses the heart-rate BLE response, validates the 40-200 bpm range,
 * assembles the timed heart-rate packets 0-3 (today) and 4-7 (yesterday),
 * and zeroes slots past the current time-of-day. Also builds the
 * "yesterday" CRPHeartRateInfo entry.
 */
public final class HeartRateParser {

    public HashMap recordsById;
    public HashMap pendingById;
    public ArrayList records;
    /**
     * Shared by the synchronized handler and buildHeartRateInfo; keyed by stage byte.
     */
    public HashMap segmentsByIndex = new HashMap();

    /**
     * Each byte becomes one entry, unsigned, and values outside 40..200 become 0. The loop's step
     * call receives each value together with the list and index, and its return is the next index.
     */
    public static ArrayList parseHeartRates(byte[] data) {
        ArrayList allHeartRates = new ArrayList();
        if (data != null && data.length >= 1) {
            int length = data.length;
            int v;
            for (int i = 0; i < length; i = GattLogUtils.addAndSum(v, allHeartRates, i, 1)) {
                v = data[i] & 0xff;
                if (v < 40 || v > 200) { v = 0; }
            }
        }
        return allHeartRates;
    }

    public final synchronized CRPHeartRateInfo handleTimingHeartRate(byte[] pkt) {
        if (BufferPool.isEmpty(pkt)) return null;
        int stage = pkt[0];
        BleLog.d("index: " + stage);
        ArrayList parseHeartRates = parseHeartRates(pkt);
        // Drops the entry made from byte 0, which is the stage number, not a sample.
        parseHeartRates.remove(0);
        this.segmentsByIndex.put(stage, parseHeartRates);
        BleLog.d("parseTimingHreatRate: " + (3 == stage));
        if (3 == stage) {
            return buildHeartRateInfo(CRPHistoryDay.TODAY);
        }
        if (7 == stage) {
            return buildHeartRateInfo(CRPHistoryDay.YESTERDAY);
        }
        // Request the next packet
        byte[] body = {(byte) (stage + 1)};
        byte[] cmd = CommandBuilder.build(0x35, body);
        BleSender.getInstance().send(cmd, 0, false);
        return null;
    }

    /**
     * Builds the "yesterday" heart-rate info.
     * Zeros the slots up to the current time-of-day; returns null when
     * the list has no slots after that.
     */
    public static CRPHeartRateInfo buildYesterdayHeartRate(ArrayList rates) {
        // Example: with a minute-of-day of 600, count is 601, so entries 0..600 are zeroed and at
        // least 602 entries are needed.
        long startOfDay = ApiPaths.getDayStart(-1);
        int count = ApiPaths.getMinuteOfDay() + 1;
        ArrayList result;
        if (rates.size() <= count) {
            result = null;
        } else {
            result = new ArrayList(rates);
            for (int i = 0; i < count; i++) {
                result.set(i, 0);
            }
        }
        if (result == null) return null;
        return new CRPHeartRateInfo(startOfDay, result, 1, true, CRPHistoryDay.YESTERDAY);
    }

    public static void zeroFutureSlots(int dayIndex, ArrayList result) {
        // dayIndex is the slot length in minutes. With interval 5 at minute 601, index is 121;
        // slot 120 (minutes 600-604) is kept and later slots are zeroed.
        int index = ApiPaths.getMinuteOfDay() / dayIndex + 1;
        if (result.size() <= index) return;
        for (int i = index; i < result.size(); i++) {
            result.set(i, 0);
        }
    }

    @Nullable
    public final CRPHeartRateInfo buildHeartRateInfo(CRPHistoryDay day) {
        long startOfDay = ApiPaths.getDayStart(day == CRPHistoryDay.YESTERDAY ? -1 : 0);
        boolean isToday = day == CRPHistoryDay.TODAY;
        int endKey;
        int startKey;
        if (isToday) { startKey = 0; endKey = 3; }
        else { startKey = 4; endKey = 7; }
        ArrayList heartRates = new ArrayList();
        for (int i = startKey; i <= endKey; i++) {
            // Segments are removed as they are read, so a call that returns null still discards
            // those read before the missing stage.
            List part = (List) this.segmentsByIndex.remove(i);
            if (part == null) return null;
            heartRates.addAll(part);
        }
        if (isToday) zeroFutureSlots(5, heartRates);
        return new CRPHeartRateInfo(startOfDay, heartRates, 5, true, day);
    }
}
