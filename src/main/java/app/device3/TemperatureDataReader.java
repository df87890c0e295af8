/*
 * Reads stored temperature records from the device, one day at a time. startRead saves the
 * connection, starts a 70-second timer and sends a 0x88 request for a day and start position.
 * handler buffers each 20-byte reply in rawPackets and reports progress. When the reply marks the
 * end of the day, handler calls processPackets, which decodes the buffer into TemptureData, passes
 * the list on, then requests the next day or finishes. The timer also calls processPackets, so a
 * day whose packets stop arriving still ends.
 */
package app.device3;

import app.bluetooth4.CommandHandler;
import app.command.AuthResultSender;

import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.data.ITemptureDataListener;
import com.veepoo.protocol.model.datas.TemptureData;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.settings.ReadOriginSetting;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class TemperatureDataReader extends com.veepoo.protocol.a_2 {

    public String address;
    public com.inuker.bluetooth.library.a_2 connection;
    public IBleWriteResponse writeResponse;
    public Timer timer;
    public ITemptureDataListener temperatureListener;
    /**
     * The field is static, so it is shared by all instances, and each startRead overwrites it.
     */
    public static int watchDay = 3;
    public boolean readOneDay = false;
    // Collected raw packets
    public final List<byte[]> rawPackets = Collections.synchronizedList(new ArrayList<>());

    @Override
    public final void handler(byte[] payload) {
        // Replies under 20 bytes are dropped without progress or buffering.
        if (payload.length < 20) return;

        rawPackets.add(payload);
        // The packet position comes from bytes 3 and 4 and the packet count from bytes 5 and 6;
        // byte 2 is the day.
        int position = VpBleByteUtil.twoByteToUnsignedInt(payload[4], payload[3]);
        int totalPackets = VpBleByteUtil.twoByteToUnsignedInt(payload[6], payload[5]);
        byte currentDay = payload[2];
        float progress;

        if (readOneDay) {
            progress = (position != 0 && totalPackets != 0) ? (float) position / totalPackets : 1F;
        } else {
            float base = 1F / watchDay;
            float portion = (position != 0 && totalPackets != 0)
                    ? (float) position / totalPackets * base
                    : base;
            // Example: with watchDay 3, day 1 and packet 5 of 10, base is 1/3 and portion is 1/6,
            // so progress is 0.5.
            progress = base * currentDay + portion;
        }

        a(new TemperatureUpdateTask(this, payload, position, totalPackets, progress));

        int finalDay;
        // A day ends when position equals the count, or when either pair is all zero, meaning the
        // day has no packets.
        if (payload[3] == payload[5] && payload[4] == payload[6]) {
            finalDay = VpBleByteUtil.byte2HexToIntArr(payload)[2];
        } else if ((payload[3] == payload[4] && payload[3] == 0)
                || (payload[5] == payload[6] && payload[6] == 0)) {
            finalDay = VpBleByteUtil.byte2HexToIntArr(payload)[2];
        } else {
            // Middle packets are only buffered; decoding waits for the last one.
            return;
        }

        // Process packets
        processPackets(finalDay);
    }

    public final void startRead(com.inuker.bluetooth.library.a_2 connect, String address, IBleWriteResponse response, ReadOriginSetting source) {
        connection = connect;
        this.address = address;
        writeResponse = response;

        int day = source.getDay();
        readOneDay = source.isReadOneDay();
        readOneDay = source.isReadOneDay();
        watchDay = source.getWatchday();
        // The old timer is cancelled so that only one timeout is ever pending.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // If no end-of-day packet arrives within 70000 ms, the timer decodes whatever has been
        // buffered for this day.
        timer.schedule(new ReadTimeoutTask(day), 70000L);

        // The buffer is emptied before each request so that packets from different days are not
        // mixed.
        if (!rawPackets.isEmpty()) {
            rawPackets.clear();
        }

        byte[] data = new byte[20];
        data[0] = (byte) 0x88;
        data[1] = 1;
        // The day is sent in byte 2 and the start position in bytes 3 and 4.
        data[2] = VpBleByteUtil.loUint16((short) source.getDay());
        data[3] = VpBleByteUtil.loUint16((short) source.getPosition());
        data[4] = VpBleByteUtil.hiUint16((short) source.getPosition());

        VpBleByteUtil.byte2HexForShow(data);
        super.send(data, connect, address, response);
    }

    // Processes raw packets into a TemptureData list and sends via listener
    public final void processPackets(int dayKey) {
        System.currentTimeMillis();
        ArrayList<byte[]> copy = new ArrayList<>(rawPackets.size());
        // Iterating a synchronizedList needs a manual lock on the list; the copy lets decoding run
        // outside that lock.
        synchronized (rawPackets) {
            for (byte[] b : rawPackets) {
                copy.add(b.clone());
            }
        }
        copy.size();
        System.currentTimeMillis();

        if (timer != null) {
            timer.cancel();
        }

        if (!copy.isEmpty()) {
            ArrayList<TemptureData> results = new ArrayList<>();
            for (int idx = 0; idx < copy.size(); idx++) {
                byte[] packet = copy.get(idx);
                int[] intData = VpBleByteUtil.byte2HexToIntArr(packet);
                String[] strData = VpBleByteUtil.byte2HexToStrArr(packet);

                int dayFromPacket = intData[2];
                // Index and count are taken again from the same byte pairs as in handler, through
                // CommandHandler.parseAppended.
                int index = CommandHandler.parseAppended(16, strData[3], new StringBuilder().append(strData[4]));
                int totalDays = CommandHandler.parseAppended(16, strData[5], new StringBuilder().append(strData[6]));
                int hourVal = intData[7];
                int dayVal = intData[8];
                int weekVal = intData[9];
                int typeVal = intData[10];

                Calendar calendar = Calendar.getInstance();
                TimeData timeData = new TimeData();
                timeData.setYear(calendar.get(Calendar.YEAR));
                // The record time uses ints 7 to 10 as month, day, hour and minute; the year is
                // the phone's current year.
                timeData.setMonth(hourVal);
                timeData.setDay(dayVal);
                timeData.setHour(weekVal);
                timeData.setMinute(typeVal);

                int rawValue = CommandHandler.parseAppended(16, strData[11], new StringBuilder().append(strData[12]));
                int rawMinute = CommandHandler.parseAppended(16, strData[13], new StringBuilder().append(strData[14]));
                float temp = AuthResultSender.parseFloat(String.valueOf((float) rawValue * 1F / 10F));
                float tempMin = AuthResultSender.parseFloat(String.valueOf((float) rawMinute * 1F / 10F));

                TemptureData data = null;
                // Example: a raw value of 365 gives 36.5 and is kept. Values outside 12 to 48, an
                // hour of 24 or more, a minute of 60 or more, or index 0 drop the record.
                if (temp >= 12F && temp <= 48F && weekVal < 24 && typeVal < 60 && index != 0) {
                    data = new TemptureData(index, totalDays, timeData, false, temp, tempMin);
                    data.toString();
                }

                if (data != null) {
                    results.add(data);
                }
            }

            // The decoded list is passed on through a, even when no record passed the filter.
            a(new androidx.activity.n_2(2, this, results));
        }

        // Example: with watchDay 3, day 0 leads to a request for day 1, and day 2 leads to 3,
        // which ends the read.
        dayKey++;
        if (dayKey <= watchDay - 1 && !readOneDay) {
            if (!rawPackets.isEmpty()) {
                rawPackets.clear();
            }
            // Each following day is requested from position 1.
            ReadOriginSetting settings = new ReadOriginSetting(dayKey, 1, readOneDay, watchDay);
            startRead(connection, address, writeResponse, settings);
        } else {
            if (timer != null) {
                timer.cancel();
            }

            // Reached after the last day, or after a single-day read; the timer is already
            // cancelled.
            a(new androidx.activity.p_2(this, 2));
        }
    }

    // Inner TimerTask to handle read timeout
    public final class ReadTimeoutTask extends TimerTask {
        /**
         * The day this timeout belongs to; it is passed to processPackets when the timer fires.
         */
        public final int day;

        public ReadTimeoutTask(int day) {
            this.day = day;
        }

        @Override
        public final void run() {
            processPackets(this.day);
        }
    }
}
