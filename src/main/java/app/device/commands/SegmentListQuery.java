/*
 * Requests records for a time range and decodes each byte array returned by payload() into
 * SleepSegment2 objects. buildRequest writes a fixed 17-byte frame that holds the range in
 * seconds. parseResponse reads each array as alternating varint keys and values. It creates a
 * segment for each time key and attaches key-11 values to the latest segment, then deliverResult
 * passes the combined, unsorted list to a SegmentListCallback.
 */
package app.device.commands;

import app.device.base.BaseListCommand;
import app.device.callbacks.ResultListener2;
import app.device.callbacks.SegmentListCallback;
import app.device.model.SleepSegment2;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import util.bytes.ByteUtil;
import util.bytes.DecodedValue;

import java.util.ArrayList;

public final class SegmentListQuery extends BaseListCommand {
    public ArrayList segments;
    public long startTime;
    public long endTime;

    @Override // app.device.base.BaseListCommand
    public final byte[] buildRequest() {
        byte[] startSec = ByteUtil.longToBytes(4, this.startTime / 1000);
        byte[] endSec = ByteUtil.longToBytes(4, this.endTime / 1000);
        // The value 11 equals the count of bytes at indices 5 through 15, the same length rule the
        // TLV-based requests use.
        byte[] typeBytes = ByteUtil.intToBytes(11, 2);
        byte[] req = new byte[17];
        req[0] = 111;
        req[1] = -66;
        req[2] = 112;
        req[3] = typeBytes[0];
        req[4] = typeBytes[1];
        req[5] = 6;
        req[6] = 6;
        // Byte 7 equals 8, the number of timestamp bytes that follow.
        req[7] = 8;
        System.arraycopy(startSec, 0, req, 8, 4);
        System.arraycopy(endSec, 0, req, 12, 4);
        req[16] = -113;
        return req;
    }

    @Override
    public final DataParseState parseResponse(byte[] data) {
        DataParseState state = super.parseResponse(data);
        if (state == DataParseState.DONE) {
            ArrayList items = payload();
            this.segments = new ArrayList();
            for (int r = 0; r < items.size(); r++) {
                byte[] payload = (byte[]) items.get(r);
                ArrayList temp = new ArrayList();
                SleepSegment2 prev = new SleepSegment2();
                // The base time resets for each array, so relative keys never refer to an earlier
                // array's base.
                long base = 0;
                // decoded values alternate between a key and its value
                int nextMode = 1;
                int index = 0;
                int ft = 0;
                while (index < payload.length) {
                    DecodedValue<Long, Integer> dv = ByteUtil.readVarint(index, payload);
                    index = dv.offset;
                    if (nextMode != 0) {
                        ft = dv.value.intValue();
                    } else if (ft == 0) {
                        prev = new SleepSegment2();
                        prev.time = dv.value * 1000;
                        base = prev.time;
                        temp.add(prev);
                    } else if (ft == 1) {
                        prev = new SleepSegment2();
                        prev.time = dv.value * 1000 + base;
                        temp.add(prev);
                    } else if (ft == 2) {
                        prev = new SleepSegment2();
                        prev.time = dv.value * -1000 + base;
                        temp.add(prev);
                    } else if (ft == 11) {
                        // Writes to the most recent segment. A key 11 before any time key lands on
                        // the placeholder created above, which is never added.
                        prev.spo2 = dv.value.intValue();
                    }
                    nextMode ^= 1;
                }
                this.segments.addAll(temp);
            }
        }
        return state;
    }

    @Override // app.device.base.BaseListCommand
    public final void deliverResult() {
        ResultListener2 resultListener2 = this.listener;
        if (resultListener2 == null) {
            finish();
        } else {
            ((SegmentListCallback) resultListener2).onSuccess(this.segments);
            finish();
        }
    }

    public SegmentListQuery(ResultListener2 listener, int pageSize) {
        super(listener, pageSize);
    }
}
