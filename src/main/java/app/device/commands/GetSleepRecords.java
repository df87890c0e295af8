/*
 * Fetches sleep samples for the span between startTime and endTime and reports them as one flat
 * list to a SleepListListener. The request packs both times as 4-byte second counts behind three
 * fixed bytes. Each reply packet is a run of varints read as key, value, key, value. Key 0 sets a
 * base time and adds a sample at it. Keys 1 and 2 add samples that many seconds after or before
 * the base. Key 7 stores a bpm on the latest sample. The samples from all packets are appended in
 * order, and deliverResult passes the list on before finishing.
 */
package app.device.commands;

import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import app.device.base.BaseListCommand;
import app.device.callbacks.ResultListener2;
import app.device.callbacks.SleepListListener;
import models.SleepSegment;
import util.bytes.ByteUtil;
import util.bytes.DecodedValue;

import java.util.ArrayList;

/**
 * Gets sleep records for a time range.
 * Payload: [4, 4, 8, <start(4)>, <end(4)>]
 * Response: varint key/value pairs per packet:
 *   0 = base time (s), 1 = seconds after base, 2 = seconds before base,
 *   7 = value of the last sample (its bpm)
 */
public final class GetSleepRecords extends BaseListCommand {

    public ArrayList records;
    public long startTime;
    /**
     * startTime and endTime are divided by 1000 before sending, so 90,500 goes out as 90.
     */
    public long endTime;

    public GetSleepRecords(ResultListener2 cb, int code) {
        super(cb, code);
    }

    @Override
    public final void deliverResult() {
        if (listener == null) { finish(); return; }
        ((SleepListListener) listener).onSuccess(records);
        finish();
    }

    @Override
    public final DataParseState parseResponse(byte[] response) {
        DataParseState state = super.parseResponse(response);
        if (state != DataParseState.DONE) return state;

        ArrayList packets = payload();
        records = new ArrayList();

        for (int i = 0; i < packets.size(); i++) {
            byte[] pkt = (byte[]) packets.get(i);
            // The base time, the key state and the current segment reset for each packet, so a
            // base time set in one packet does not carry over to the next.
            long baseTime = 0L;
            boolean isType = true;
            int type = 0;
            ArrayList segments = new ArrayList();
            SleepSegment currentSeg = new SleepSegment();
            // isType flips after every read, so reads alternate between key and value; a packet
            // with an odd count ends on a key with no value.
            for (int offset = 0; offset < pkt.length; isType = !isType) {
                DecodedValue<Long, Integer> dv = new DecodedValue<>(0L, offset);
                // If a varint cannot be read, the rest of the packet is dropped, but segments
                // already built from it are still added.
                try { dv = ByteUtil.readVarint(offset, pkt); } catch (Exception e) { e.printStackTrace(); break; }
                offset = dv.offset;
                long val = dv.value;
                if (isType) {
                    type = (int) val;
                } else if (type != 0) {
                    switch (type) {
                        case 1:
                            currentSeg = new SleepSegment();
                            // After key 0 with value 1000 and key 1 with value 60, this segment
                            // gets 60,000 + 1,000,000 = 1,060,000 ms.
                            currentSeg.time = val * 1000 + baseTime;
                            segments.add(currentSeg);
                            break;
                        case 2:
                            currentSeg = new SleepSegment();
                            // Counts back from the base: value 30 with a base of 1,000,000 gives
                            // 970,000 ms.
                            currentSeg.time = -1000 * val + baseTime;
                            segments.add(currentSeg);
                            break;
                        case 7:
                            // The value goes to the most recently added sample. If key 7 comes
                            // before any time key, it lands on a segment that is never added.
                            currentSeg.bpm = (int) val;
                            break;
                    }
                } else {
                    // Key 0 changes the base for later keys in this packet and also adds a segment
                    // at the base time itself.
                    currentSeg = new SleepSegment();
                    baseTime = val * 1000;
                    currentSeg.time = baseTime;
                    segments.add(currentSeg);
                }
            }
            records.addAll(segments);
        }
        return state;
    }

    @Override
    public final byte[] buildRequest() {
        byte[] startBytes = ByteUtil.longToBytes(4, startTime / 1000);
        byte[] endBytes = ByteUtil.longToBytes(4, endTime / 1000);
        // The length is 11: the three bytes at 5-7 plus the two 4-byte times. The closing byte is
        // not counted.
        byte[] payloadLen = ByteUtil.intToBytes(11, 2);
        // Five header bytes, then eleven payload bytes, then one closing byte.
        byte[] result = new byte[17];
        result[0] = 111; result[1] = -66; result[2] = 112;
        result[3] = payloadLen[0]; result[4] = payloadLen[1];
        result[5] = 4; result[6] = 4; result[7] = 8;
        System.arraycopy(startBytes, 0, result, 8, 4);
        System.arraycopy(endBytes, 0, result, 12, 4);
        result[result.length - 1] = -113;
        return result;
    }
}
