/*
 * Reads blood-oxygen origin data from a watch one day block at a time. requestOriginData sends a
 * four-byte 0xD2 request for one day index and arms a 35-second timer. handler turns each 20-byte
 * notification into a Spo2hOriginData in a short or extended layout, updates progress and passes a
 * Spo2hOriginNotifier to the inherited a. On the block's final frame it calls readNextBlock, which
 * either requests the next day or passes an F_2 to a; the timer calls readNextBlock when no final
 * frame arrives. Client, address, response and flags are kept in fields so each follow-up request
 * reuses them.
 */
package app.device3;

import app.bluetooth4.CommandHandler;

import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.ISpo2hOriginDataListener;
import com.veepoo.protocol.model.datas.Spo2hOriginData;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.settings.ReadOriginSetting;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.util.Timer;
import java.util.TimerTask;

import packet2.DateFormatter;

public final class Spo2hOriginReader extends com.veepoo.protocol.a_2 {
    public IBleWriteResponse writeResponse;
    public boolean extendedFormat;
    public boolean readOneDay;
    /**
     * Fraction of the whole read, recomputed by handler for each 20-byte frame.
     */
    public float progress;
    public Timer timer;
    public ISpo2hOriginDataListener dataListener;
    public com.inuker.bluetooth.library.a_2 client;
    public String macAddress;
    /**
     * Static, so all instances share one day count; every request overwrites it with the setting's
     * watchday.
     */
    public static int watchDay = 3;

    // Moves on to the next block when the device stops answering.
    public final class ReadTimeoutTask extends TimerTask {
        public final int index;

        public ReadTimeoutTask(int index) {
            this.index = index;
        }

        @Override
        public void run() {
            // Runs on the Timer's thread, not the thread that delivers notifications.
            Spo2hOriginReader.this.readNextBlock(this.index);
        }
    }

    public final void requestOriginData(final com.inuker.bluetooth.library.a_2 client, final String mac,
                                        final IBleWriteResponse writeResponse, final ReadOriginSetting setting,
                                        final boolean isExtended) {
        this.client = client;
        this.macAddress = mac;
        this.progress = 0f;
        this.writeResponse = writeResponse;
        final int index = setting.getDay();
        this.readOneDay = setting.isReadOneDay();
        this.extendedFormat = isExtended;
        watchDay = setting.getWatchday();
        // Cancelling first keeps only one timeout pending, and each request restarts the 35-second
        // wait.
        if (timer != null) timer.cancel();
        timer = new Timer();
        timer.schedule(new ReadTimeoutTask(index), 35000L);
        // Payload is 0xD2, then bytes 3 and 2 of the array intToBytes returns for the position,
        // then the value loUint16 gives for the day.
        final byte[] posBytes = VpBleByteUtil.intToBytes(setting.getPosition());
        byte p4 = posBytes[3];
        byte p3 = posBytes[2];
        byte p2 = (byte) VpBleByteUtil.loUint16((short) setting.getDay());
        final byte[] payload = {(byte) 0xD2, p4, p3, p2};
        setting.toString();
        super.send(payload, client, mac, writeResponse);
    }

    public final void readNextBlock(final int currentBlock) {
        if (timer != null) timer.cancel();
        final int nextBlock = currentBlock + 1;
        // Chains only for multi-day reads while a next day exists. With watchDay 3, finishing
        // block 0 requests 1, block 1 requests 2, and block 2 ends the read.
        if (nextBlock <= watchDay - 1 && !readOneDay) {
            final ReadOriginSetting setting = new ReadOriginSetting(nextBlock, 1, readOneDay, watchDay);
            requestOriginData(client, macAddress, writeResponse, setting, extendedFormat);
        } else if (dataListener != null) {
            a(new androidx.camera.core.processing.F_2(this, 1));
        }
    }

    @Override
    public final void a(byte[] command, IListener listener) {
        dataListener = (ISpo2hOriginDataListener) listener;
        this.handler(command);
    }

    @Override
    public final void handler(byte[] data) {
        super.handler(data);
        // Shorter frames are dropped, so they neither change progress nor end the block.
        if (data.length < 20) return;

        // Byte 5 is the day offset; it also serves as the block index for progress and
        // readNextBlock.
        final int index = VpBleByteUtil.byte2HexToIntArr(data)[5];
        final Spo2hOriginData model;

        if (extendedFormat) {
            final int[] vi = VpBleByteUtil.byte2HexToIntArr(data);
            final String[] hi = VpBleByteUtil.byte2HexToStrArr(data);
            final StringBuilder b2 = new StringBuilder().append(hi[2]);
            // Pack numbers are parsed in base 16 from the hex text of bytes 1–2 (current) and 3–4
            // (total).
            final int currentPackNumber = CommandHandler.parseAppended(16, hi[1], b2);
            final StringBuilder b4 = new StringBuilder().append(hi[4]);
            final int allPackNumber = CommandHandler.parseAppended(16, hi[3], b4);
            final int daysAgo = vi[5];
            final int hour = vi[6];
            final int min = vi[7];
            final int dayLengthS = vi[8];
            final int stepS = vi[9];
            final int kcalS = vi[10];
            final int distanceS = vi[11];
            final int scopeS = vi[12];
            final int type = vi[13];
            final int dayLengthA = vi[14];
            final int stepA = vi[15];
            final int kcalA = vi[16];
            final int distanceA = vi[17];
            final int scopeA = vi[18];
            final int type2 = vi[19];
            final TimeData observeTime = DateFormatter.toTimeData(DateFormatter.getDateByOffset(-daysAgo));
            observeTime.setHour(hour);
            observeTime.setMinute(min);
            // A frame with hour 24 or more, minute 60 or more, or a total pack count of zero gives
            // an empty Spo2hOriginData, whose pack numbers then drive progress.
            if (hour < 24 && min < 60 && allPackNumber != 0) {
                model = new Spo2hOriginData(observeTime.getDateForDb(), observeTime, kcalA, stepA,
                        dayLengthS, stepS, kcalS, distanceS, scopeS, type, dayLengthA, distanceA, scopeA,
                        type2, allPackNumber, currentPackNumber);
            } else model = new Spo2hOriginData();
        } else {
            final int[] vi = VpBleByteUtil.byte2HexToIntArr(data);
            final String[] hi = VpBleByteUtil.byte2HexToStrArr(data);
            final StringBuilder b2 = new StringBuilder().append(hi[2]);
            final int currentPackNumber = CommandHandler.parseAppended(16, hi[1], b2);
            final StringBuilder b4 = new StringBuilder().append(hi[4]);
            final int allPackNumber = CommandHandler.parseAppended(16, hi[3], b4);
            final int daysAgo = vi[5];
            final int hour = vi[6];
            final int min = vi[7];
            final int currentSpo2hValue = vi[8];
            final TimeData observeTime = DateFormatter.toTimeData(DateFormatter.getDateByOffset(-daysAgo));
            observeTime.setHour(hour);
            observeTime.setMinute(min);
            if (hour < 24 && min < 60 && allPackNumber != 0) {
                model = new Spo2hOriginData(observeTime.getDateForDb(), observeTime, currentSpo2hValue,
                        allPackNumber, currentPackNumber);
            } else model = new Spo2hOriginData();
        }

        final int currentPackNumber = model.getCurrentPackNumber();
        final int allPackNumber = model.getAllPackNumner();
        final float currentProgrss = (float) currentPackNumber;
        final float p;
        // Single-day reads use current/total, or 1 when either is zero. Otherwise each day is
        // worth 1/watchDay: with watchDay 3, index 1 and pack 5 of 10, d = 1/3, pp = 0.5/3 and p =
        // 0.5. A zero count makes pp a whole d.
        if (readOneDay) {
            p = (allPackNumber != 0 && currentProgrss != 0f) ? currentProgrss / allPackNumber : 1f;
        } else {
            final float d = 1f / watchDay;
            final float pp = (allPackNumber == 0 || currentProgrss == 0f) ? d : currentProgrss / allPackNumber * d;
            p = d * index + pp;
        }
        progress = p;

        // Posted before the end-of-block check, so the final packet is delivered before the next
        // request goes out.
        a(new Spo2hOriginNotifier(this, index, model, allPackNumber, currentPackNumber));
        // Last packet of the block, or a block without packets
        if (data[1] == data[3] && data[2] == data[4]
                || data[3] == data[4] && data[3] == 0 || data[1] == data[2] && data[1] == 0) {
            // Compares raw bytes 1–2 (current pack) with bytes 3–4 (total pack); a zero current or
            // zero total also ends the block. readNextBlock cancels the pending timeout.
            readNextBlock(index);
        }
    }
}
