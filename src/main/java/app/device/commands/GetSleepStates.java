/*
 * Fetches sleep-state points for the span between startTime and endTime and reports them as a flat
 * list to a SleepPointListListener. The request carries three fixed bytes and the two times as
 * 4-byte second counts. Each reply packet is a run of varints read as alternating key and value.
 * Key 0 sets a base time and adds a point there. Keys 1 and 2 add points offset forward or
 * backward from the base. Key 13 sets the state of the latest point. Points from every packet are
 * appended in packet order, and deliverResult passes the list on before finishing.
 */
package app.device.commands;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SleepPointState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import app.device.base.BaseListCommand;
import app.device.callbacks.ResultListener2;
import app.device.callbacks.SleepPointListListener;
import models.SleepPoint;
import util.bytes.ByteUtil;
import util.bytes.DecodedValue;

import java.util.ArrayList;

/**
 * Gets sleep state data from the device for a time range.
 * Payload: [3, 3, 8, <start(4)>, <end(4)>]
 * Response: varint key/value pairs per packet:
 *   0 = base time (s), 1 = seconds after base, 2 = seconds before base,
 *   13 = state of the last point
 */
public final class GetSleepStates extends BaseListCommand {

    public ArrayList sleepPoints;
    public long startTime;
    /**
     * startTime and endTime are divided by 1000 when sent, so any fraction of a second is dropped.
     */
    public long endTime;

    public GetSleepStates(ResultListener2 cb, int code) {
        super(cb, code);
    }

    @Override
    public final void deliverResult() {
        if (listener == null) { finish(); return; }
        ((SleepPointListListener) listener).onSuccess(sleepPoints);
        finish();
    }

    @Override
    public final DataParseState parseResponse(byte[] response) {
        DataParseState state = super.parseResponse(response);
        if (state != DataParseState.DONE) return state;

        ArrayList packets = payload();
        sleepPoints = new ArrayList();

        for (int i = 0; i < packets.size(); i++) {
            byte[] pkt = (byte[]) packets.get(i);
            // The base time and the current point start over for each packet.
            long baseTime = 0L;
            // This starting point is never added to the results, so a key 13 that comes before any
            // time key sets a state that is lost.
            SleepPoint point = new SleepPoint();
            boolean isType = true;
            int type = 0;
            ArrayList results = new ArrayList();
            // Each pass reads one varint; isType flips afterwards, so keys and values alternate.
            for (int offset = 0; offset < pkt.length; isType = !isType) {
                DecodedValue<Long, Integer> dv = ByteUtil.readVarint(offset, pkt);
                offset = dv.offset;
                long val = dv.value;
                if (isType) {
                    type = (int) val;
                } else if (type != 0) {
                    switch (type) {
                        case 1:
                            point = new SleepPoint();
                            // With base 500,000 ms and value 10, this point is at 510,000 ms.
                            point.time = val * 1000 + baseTime;
                            results.add(point);
                            break;
                        case 2:
                            point = new SleepPoint();
                            // Backwards from the base: value 20 with base 500,000 gives 480,000
                            // ms.
                            point.time = -1000 * val + baseTime;
                            results.add(point);
                            break;
                        case 13:
                            // For keys 0 = 500, 1 = 10, 13 = 2, the point at 510,000 ms gets state
                            // 2, and the base point at 500,000 keeps its default state.
                            point.state = SleepPointState.valueOf((int) val);
                            break;
                    }
                } else {
                    // A key 0 inside a packet resets the base for every later offset in that
                    // packet.
                    point = new SleepPoint();
                    baseTime = val * 1000;
                    point.time = baseTime;
                    results.add(point);
                }
            }
            sleepPoints.addAll(results);
        }
        return state;
    }

    @Override
    public final byte[] buildRequest() {
        byte[] startBytes = ByteUtil.longToBytes(4, startTime / 1000);
        byte[] endBytes = ByteUtil.longToBytes(4, endTime / 1000);
        // The length is 11: the three bytes 3, 3, 8 plus the two 4-byte times.
        byte[] payloadLen = ByteUtil.intToBytes(11, 2);
        byte[] result = new byte[17];
        result[0] = 111; result[1] = -66; result[2] = 112;
        result[3] = payloadLen[0]; result[4] = payloadLen[1];
        result[5] = 3; result[6] = 3; result[7] = 8;
        System.arraycopy(startBytes, 0, result, 8, 4);
        System.arraycopy(endBytes, 0, result, 12, 4);
        result[result.length - 1] = -113;
        return result;
    }
}
