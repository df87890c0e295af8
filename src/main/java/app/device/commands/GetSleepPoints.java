/*
 * Reads a list of sleep points, one per packet, and passes them to a SleepPointListListener. Each
 * packet holds a little-endian index, a time in seconds and a state byte. Parsing happens only
 * after the base list command reports a complete reply, and deliverResult hands the list over
 * before calling finish.
 */
package app.device.commands;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SleepPointState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import app.device.base.BaseListCommand;
import app.device.callbacks.ResultListener2;
import app.device.callbacks.SleepPointListListener;
import models.SleepPoint;
import util.bytes.ByteUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Gets sleep point data (0x56).
 * Response items (7+ bytes):
 *   [0:2]: index
 *   [2:6]: timestamp (seconds)
 *   [6]:   sleep state
 */
public final class GetSleepPoints extends BaseListCommand {

    public ArrayList sleepPoints;

    public GetSleepPoints(ResultListener2 cb, int code) {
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
            SleepPoint point = new SleepPoint(0);
            // A null or short packet still adds a point with default values, so the list always
            // has exactly one entry per packet.
            if (pkt != null) {
                // Each field is read only when the packet reaches its end byte. The index comes
                // from bytes 0-1 and the time from bytes 2-5, both little-endian.
                if (pkt.length >= 2) point.index = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(pkt, 0, 2));
                // Seconds become milliseconds, so 3600 becomes 3,600,000.
                if (pkt.length >= 6) point.time = ByteUtil.bytesToLongLittle(Arrays.copyOfRange(pkt, 2, 6)) * 1000;
                // The state byte goes to valueOf as a signed value.
                if (pkt.length >= 7) point.state = SleepPointState.valueOf(pkt[6]);
            }
            sleepPoints.add(point);
        }
        return state;
    }

    @Override
    public final byte[] buildRequest() {
        return new byte[]{111, 86, 112, 2, 0, 0, 0, -113};
    }
}
