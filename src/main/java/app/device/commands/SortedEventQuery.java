/*
 * Requests activity records for a time range, decodes each byte array from payload() as key/value
 * varints into ActivityRecord objects, and sorts them all by time. buildRequest writes a fixed
 * 17-byte frame holding the range in seconds. Keys 0, 1 and 2 start a new record with an absolute
 * or base-relative time, and keys 3 to 6 fill fields of the latest record. deliverResult passes
 * the sorted list to an EventListCallback.
 */
package app.device.commands;

import app.device.base.BaseListCommand;
import app.device.callbacks.EventListCallback;
import app.device.callbacks.ResultListener2;
import app.device.model.ActivityRecord;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import util.bytes.ByteUtil;
import util.bytes.DecodedValue;

import java.util.ArrayList;
import java.util.Collections;

public final class SortedEventQuery extends BaseListCommand {
    public ArrayList events;
    public long startTime;
    public long endTime;

    @Override // app.device.base.BaseListCommand
    public final byte[] buildRequest() {
        byte[] startSec = ByteUtil.longToBytes(4, this.startTime / 1000);
        byte[] endSec = ByteUtil.longToBytes(4, this.endTime / 1000);
        // 11 is the count of bytes at indices 5 through 15, filling the same length slot as the
        // other requests.
        byte[] typeBytes = ByteUtil.intToBytes(11, 2);
        byte[] req = new byte[17];
        req[0] = 111;
        req[1] = -66;
        req[2] = 112;
        req[3] = typeBytes[0];
        req[4] = typeBytes[1];
        // Only bytes 5 and 6 differ from SegmentListQuery's otherwise identical frame.
        req[5] = 1;
        req[6] = 1;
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
            this.events = new ArrayList();
            for (int r = 0; r < items.size(); r++) {
                byte[] payload = (byte[]) items.get(r);
                ArrayList temp = new ArrayList();
                // This placeholder gives value keys that come before any time key a target, and it
                // is never added to the list.
                ActivityRecord prev = new ActivityRecord();
                // decoded values alternate between a key and its value
                int nextMode = 1;
                long base = 0;
                int index = 0;
                int ft = 0;
                // Each readVarint returns the decoded value and the offset after it. An array that
                // ends right after a key leaves that key unused.
                while (index < payload.length) {
                    DecodedValue<Long, Integer> dv = ByteUtil.readVarint(index, payload);
                    index = dv.offset;
                    if (nextMode != 0) {
                        ft = dv.value.intValue();
                    } else {
                        // Keys other than 0 to 6 have their value read and ignored, which keeps
                        // the key/value alternation in step.
                        switch (ft) {
                            // Seconds become milliseconds: value 100 sets time 100000 and makes it
                            // the base for later keys 1 and 2 in this array.
                            case 0:
                                prev = new ActivityRecord();
                                prev.time = dv.value * 1000;
                                base = prev.time;
                                temp.add(prev);
                                break;
                            case 1:
                                prev = new ActivityRecord();
                                prev.time = dv.value * 1000 + base;
                                temp.add(prev);
                                break;
                            case 2:
                                prev = new ActivityRecord();
                                // Key 2 counts backward, so value 5 against base 100000 gives
                                // 95000.
                                prev.time = dv.value * -1000 + base;
                                temp.add(prev);
                                break;
                            case 3:
                                prev.steps = dv.value;
                                break;
                            case 4:
                                prev.distance = dv.value;
                                break;
                            case 5:
                                prev.calories = dv.value;
                                break;
                            case 6:
                                prev.heartRate = dv.value.intValue();
                                break;
                        }
                    }
                    nextMode ^= 1;
                }
                this.events.addAll(temp);
            }
            // Sorting after all arrays are merged orders records across arrays. Collections.sort
            // is stable, so records with equal times keep their decoded order.
            Collections.sort(this.events, new EventTimeComparator());
        }
        return state;
    }

    @Override // app.device.base.BaseListCommand
    public final void deliverResult() {
        ResultListener2 resultListener2 = this.listener;
        if (resultListener2 == null) {
            finish();
        } else {
            ((EventListCallback) resultListener2).onSuccess(this.events);
            finish();
        }
    }

    public SortedEventQuery(ResultListener2 listener, int pageSize) {
        super(listener, pageSize);
    }
}
