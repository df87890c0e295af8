/*
 * Reads sport-mode activity records from the device one day slot at a time. start loads the number
 * of day slots from stored preferences, resets the shared state and calls requestDay, which clears
 * the packet buffer and sends a 0xD4 request for the next slot. Each inbound frame enters through
 * a(byte[], IListener), is appended to packets and passed to handler, which reports progress and,
 * on the last packet of a day, builds a head record from the first three packets and item records
 * from the rest, delivers them and calls requestDay again. Once dayIndex reaches dayCount the
 * listener receives onReadOriginComplete. handler relies on dayCount, dayIndex and the connection
 * fields that start sets, so start must run before frames are handled.
 */
package app.device3;

import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.ISportModelOriginListener;
import com.veepoo.protocol.model.datas.SportModelOriginHeadData;
import com.veepoo.protocol.model.datas.SportModelOriginItemData;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.shareprence.VpSpGetUtil;
import com.veepoo.protocol.util.SportUtil;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import ble.BleCallback;
import packet2.DateFormatter;

public final class SportDataSync extends com.veepoo.protocol.a_2 {

    /** Shared formatter for "yyyy-MM-dd HH:mm:ss" lenient timestamp parsing. */
    public static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /** Packets received for the current day, in arrival order. */
    public final ArrayList packets = new ArrayList();

    /**
     * Connection details captured by start and reused by every requestDay send.
     */
    public com.inuker.bluetooth.library.a_2 bleClient;
    public String address;
    public IBleWriteResponse writeResponse;
    /**
     * Replaced on every inbound frame; while it is null, frames are neither buffered nor parsed.
     */
    public ISportModelOriginListener sportListener;

    /** Index of the day currently being synced (starts at -1). */
    public int dayIndex = -1;
    /** Total day slots to sync, read from VpSpGetUtil on each start. */
    public int dayCount = -1;

    /** Fractional overall progress across all days, in [0, 1]. */
    public float progress = 0f;

    // -------------------------------------------------------------------------

    @Override
    public final void a(byte[] data, IListener listener) {
        // A listener that does not implement ISportModelOriginListener makes this cast throw
        // ClassCastException.
        sportListener = (ISportModelOriginListener) listener;
        if (sportListener != null) {
            // The frame is buffered before handler runs, so the completion check in handler
            // already sees it in packets.
            packets.add(data);
            handler(data);
        }
    }

    /**
     * Kick off a full sport sync from day 0.
     *
     * @param client    BLE client handle
     * @param address   target device MAC address
     * @param response  write-response callback
     */
    public void start(com.inuker.bluetooth.library.a_2 client, String address, BleCallback response) {
        dayCount = VpSpGetUtil.getVpSpVariInstance(a_5)
                .getSportModelDay();
        this.bleClient   = client;
        this.address     = address;
        // Starts at -1 because requestDay increments before use, so the first request asks for
        // slot 0.
        this.dayIndex    = -1;
        this.writeResponse = (IBleWriteResponse) response;
        this.progress    = 0f;
        requestDay();
    }

    // -------------------------------------------------------------------------

    /**
     * Called after each day finishes (or at start); advances dayIndex and
     * requests the next day, or ends the stream when all days are done.
     */
    public void requestDay() {
        dayIndex++;
        // If dayCount is zero or negative, the first call ends the sync without sending any
        // request.
        if (dayIndex >= dayCount) {
            // Completion is reported only if an earlier frame has registered a listener; otherwise
            // the sync ends without notice.
            if (sportListener != null) {
                a(() -> sportListener.onReadOriginComplete());
            }
            return;
        }

        ArrayList history = packets;
        // Clearing is required because handler reads the header from buffer positions 0 to 2,
        // which must belong to the day now requested.
        if (!history.isEmpty()) {
            history.clear();
        }

        // The slot index travels as a single byte in cmd[1]; the other 18 bytes stay zero.
        byte dayLow = VpBleByteUtil.loUint16((short) dayIndex);

        // Command 0xD4: read sport data for the given day slot
        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0xD4;
        cmd[1] = dayLow;

        super.send(cmd, bleClient, address, writeResponse);
    }

    // -------------------------------------------------------------------------

    @Override
    public void handler(byte[] data) {
        super.handler(data);

        byte indexLow   = data[1];
        byte indexHigh   = data[2];
        byte countLow   = data[3];
        byte countHigh   = data[4];

        String[] hex = VpBleByteUtil.byte2HexToStrArr(data);

        // Hex strings are joined high byte first, so bytes 1 and 2 read as little-endian; for
        // example data[1]=0x05 and data[2]=0x01 give "0105", which is 261.
        String packetIndexHex  = hex[2] + hex[1];   // packet index (bytes 1-2)
        String packetCountHex  = hex[4] + hex[3];   // packet count (bytes 3-4)

        int packetIndex = Integer.valueOf(packetIndexHex, 16);
        int packetCount = Integer.valueOf(packetCountHex, 16);

        // Example: dayCount 4, dayIndex 1, packet 5 of 10 gives dayUnit 0.25, dayProgress 0.125
        // and progress 0.375; if either index or count is zero, a whole dayUnit is used.
        float dayUnit    = 1.0f / (float) dayCount;
        float dayProgress = dayUnit;

        if ((float) packetCount != 0.0f && (float) packetIndex != 0.0f) {
            dayProgress = ((float) packetIndex / packetCount) * dayUnit;
        }

        progress = dayUnit * dayIndex + dayProgress;
        // A progress value of exactly 1.0 is not sent as progress.
        if (progress != 1.0f) {
            a(() -> sportListener.onReadOriginProgress(progress));
        }

        // A day is complete once its last packet arrives (index in data[1..2]
        // equals the count in data[3..4]); the header needs at least 3 packets.
        if (indexLow != countLow || indexHigh != countHigh) return;

        ArrayList history = packets;
        // Without three packets there is no full header, so the day is skipped and the next slot
        // requested.
        if (history.size() < 3) {
            requestDay();
            return;
        }

        // --- Build a 42-byte merged header from the first 3 packets ----------

        byte[] header = new byte[42];
        // Each header packet adds 14 bytes from offset 6, giving 3 × 14 = 42 bytes; each of the
        // first three packets must hold at least 20 bytes.
        for (int i = 0; i < 3; i++) {
            byte[] pkt = (byte[]) history.get(i);
            System.arraycopy(pkt, 6, header, i * 14, 14);
        }

        SportModelOriginHeadData headModel;
        try {
            VpBleByteUtil.byte2HexForShow(header);

            String[] h     = VpBleByteUtil.byte2HexToStrArr(header);
            int[]    hInt  = VpBleByteUtil.byte2HexToIntArr(header);

            // Start / stop timestamps (little-endian byte groups)
            String startYear    = h[2] + h[1];
            String startSecond  = h[9] + h[8];

            // Header bytes 15 to 18, read little-endian, become the steps value; 32-bit values
            // above 0x7FFFFFFF make Integer.valueOf throw, which the catch below turns into a
            // skipped day.
            String calTmp    = h[18] + h[17] + h[16] + h[15];
            String calorie   = h[22] + h[21] + h[20] + h[19];
            String distance  = h[26] + h[25] + h[24] + h[23];
            String duration  = h[30] + h[29] + h[28] + h[27];
            String sportTypeHex = h[32] + h[31];
            String stepNo    = h[35] + h[34];
            String ecgCount  = h[37] + h[36];

            int headValid = hInt[0];
            int startYr   = Integer.valueOf(startYear, 16);
            int startMo   = hInt[3];
            int startDay  = hInt[4];
            int startHr   = hInt[5];
            int startMin  = hInt[6];
            int startSec  = hInt[7];

            // The stop year comes from header bytes 8 and 9, little-endian, followed by month to
            // second in bytes 10 to 14.
            int stopYr  = Integer.valueOf(startSecond, 16);
            int stopMo  = hInt[10];
            int stopDay = hInt[11];
            int stopHr  = hInt[12];
            int stopMin = hInt[13];
            int stopSec = hInt[14];

            int tmpFlag = hInt[38];

            int steps = Integer.valueOf(calTmp, 16);

            // These two values arrive as integers scaled by 1000
            double calories = Integer.valueOf(calorie, 16);
            // The raw value is divided by 1000 and rounded; for example 12345 becomes 12.345.
            calories = SportUtil.getPositionDouble(calories / 1000.0, 4);

            double dist = Integer.valueOf(distance, 16);
            dist = SportUtil.getPositionDouble(dist / 1000.0, 1);

            int sportTypeVal  = Integer.valueOf(duration, 16);
            int sportType    = Integer.valueOf(sportTypeHex, 16);
            int stepNoVal     = Integer.valueOf(stepNo, 16);
            int ecgCountVal   = Integer.valueOf(ecgCount, 16);

            TimeData startTime = new TimeData(startYr, startMo, startDay, startHr, startMin, startSec);
            TimeData stopTime  = new TimeData(stopYr, stopMo, stopDay, stopHr, stopMin, stopSec);

            // The result is the stop-start difference in seconds, since the millisecond difference
            // is divided by 1000; a parse failure leaves it at 0.
            long elapsedMs = 0L;
            try {
                Date stopDate = DATE_FORMAT.parse(stopTime.getDateAndClockForSleepSecond());
                Date startDate = DATE_FORMAT.parse(startTime.getDateAndClockForSleepSecond());
                elapsedMs = (stopDate.getTime() - startDate.getTime()) / 1000L;
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Math.abs keeps the value non-negative when the stop time precedes the start time.
            int mins   = (int) Math.abs(elapsedMs);
            int heart  = hInt[33];
            int pace   = 0;
            if (calories != 0.0) {
                // Skipped when calories is zero to avoid dividing by zero; for example mins 600,
                // stepNoVal 0 and calories 12.5 give pace 48 after truncation.
                pace = (int) ((mins - stepNoVal) / calories);
            }

            headModel = new SportModelOriginHeadData(
                    startTime.getDateForDb(), startTime, stopTime,
                    steps, mins, sportTypeVal, calories, dist,
                    sportType, heart, stepNoVal, ecgCountVal, pace, 0, 0, tmpFlag);

        } catch (Exception e) {
            // Any failure while decoding the header leaves headModel null, which skips the day
            // below.
            e.printStackTrace();
            headModel = null;
        }

        if (headModel == null) {
            requestDay();
            return;
        }

        headModel.toString();

        // Validate start timestamp before continuing
        {
            String startStr = headModel.getStartTime().getDateAndClockForSleepSecond();
            SimpleDateFormat fmt = DateFormatter.FORMAT;
            DateFormat strict = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // Strict parsing rejects impossible field values such as month 13, which the
                // lenient DATE_FORMAT would roll over; an invalid start time skips the day.
                strict.setLenient(false);
                strict.parse(startStr);
            } catch (ParseException pe) {
                requestDay();
                return;
            }
        }

        // Validate stop timestamp before continuing
        {
            String stopStr = headModel.getStopTime().getDateAndClockForSleepSecond();
            DateFormat strict = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // The stop time gets the same strict check, and failure likewise skips the day.
                strict.setLenient(false);
                strict.parse(stopStr);
            } catch (ParseException pe) {
                requestDay();
                return;
            }
        }

        // --- Parse body packets (index 3+) -----------------------------------

        ArrayList bodyModels = new ArrayList();
        int validHeartReadings = 0;
        int heartSum = 0;
        int highHeartSeconds = 0;

        // Packets from buffer position 3 onward each become one item record, all sharing the
        // head's start time and crc.
        for (int pktIdx = 3; pktIdx < history.size(); pktIdx++) {
            byte[] pkt = (byte[]) history.get(pktIdx);

            TimeData day  = headModel.getStartTime();
            int crc       = headModel.getCrc();

            String[] p    = VpBleByteUtil.byte2HexToStrArr(pkt);
            int[]    pInt = VpBleByteUtil.byte2HexToIntArr(pkt);

            int sportModel   = pInt[6];
            int bpModel      = pInt[15];

            String yearBytes   = p[2] + p[1];
            String monthBytes  = p[4] + p[3];
            String stepsBytes  = p[8] + p[7];
            String calorieBytes = p[10] + p[9];
            String distBytes   = p[12] + p[11];
            String heartBytes  = p[14] + p[13];

            // Bytes 1-2 and 3-4 are read little-endian and reduced by 3 before use.
            int stepsVal    = Integer.valueOf(yearBytes, 16) - 3;
            int calorieVal  = Integer.valueOf(monthBytes, 16) - 3;
            int distVal     = Integer.valueOf(stepsBytes, 16);
            int heartVal    = Integer.valueOf(calorieBytes, 16);
            int sportVal    = Integer.valueOf(distBytes, 16);
            int rateVal     = Integer.valueOf(heartBytes, 16);

            SportModelOriginItemData itemModel = new SportModelOriginItemData(
                    day.getDateForDb(), day,
                    stepsVal, calorieVal, sportModel,
                    heartVal, distVal, rateVal, sportVal,
                    bpModel, crc);

            // Accumulate heart-rate statistics (valid range: 30–200 bpm)
            if (itemModel.getRate() >= 30 && itemModel.getRate() <= 200) {
                validHeartReadings++;
                heartSum += itemModel.getRate();
            }
            if (itemModel.getRate() > 120) {
                highHeartSeconds++;
            }

            bodyModels.add(itemModel);
            itemModel.toString();
        }

        // Set average heart rate on the head model
        if (validHeartReadings != 0) {
            // Integer division truncates; for example rates 70 and 71 average to 70.
            headModel.setAverRate(heartSum / validHeartReadings);
        }
        // Each item above 120 counts as 60 in this total.
        headModel.setOxsporttimes(highHeartSeconds * 60);

        // Deliver completed activity record to the listener
        SportModelOriginHeadData head = headModel;
        // Head and items are posted in one task, so the listener always receives the head before
        // the item list of the same day.
        a(() -> {
            sportListener.onHeadChangeListListener(head);
            sportListener.onItemChangeListListener(bodyModels);
        });

        // The next slot is requested after delivery, continuing the chain until dayIndex reaches
        // dayCount.
        requestDay();
    }
}
