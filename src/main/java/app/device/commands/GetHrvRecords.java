/*
 * Collects HRV readings that arrive as a series of packets and reports them as a list to an
 * HrvListListener. After the base list command reports a complete reply, each packet is decoded
 * into its own HrvRecord. Fields past the first eight bytes are read only when the packet is long
 * enough. deliverResult passes the list on and then calls finish.
 */
package app.device.commands;

import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import app.device.base.BaseListCommand;
import app.device.callbacks.ResultListener2;
import callback.HrvListListener;
import model.HrvRecord;
import util.bytes.ByteUtil;
import attribute.bag.Logger2;

import java.util.ArrayList;

/**
 * Gets HRV records from the device.
 * Response packets:
 *   [0..1]: type
 *   [2..5]: timestamp (seconds)
 *   [6..7]: hrv
 *   [8..9]: heart_rate (optional)
 *   [10]:   status (optional)
 */
public final class GetHrvRecords extends BaseListCommand {

    public ArrayList records;

    public GetHrvRecords(ResultListener2 cb, int code) {
        super(cb, code);
    }

    @Override
    public final void deliverResult() {
        if (listener == null) { finish(); return; }
        ((HrvListListener) listener).onSuccess(records);
        finish();
    }

    @Override
    public final DataParseState parseResponse(byte[] response) {
        DataParseState state = super.parseResponse(response);
        if (state != DataParseState.DONE) return state;

        // For this list command, payload() yields one byte array per record packet.
        ArrayList packets = payload();
        records = new ArrayList();
        for (int i = 0; i < packets.size(); i++) {
            byte[] pkt = (byte[]) packets.get(i);
            try {
                HrvRecord rec = new HrvRecord(0);
                rec.type = ByteUtil.bytesToIntRange(pkt, 0, 2);
                // The device sends seconds, and multiplying by 1000 gives milliseconds, so 120
                // becomes 120,000.
                rec.timestamp = ByteUtil.bytesToLongRange(pkt, 2, 6) * 1000;
                rec.hrv = ByteUtil.bytesToIntRange(pkt, 6, 8);
                // A packet of 8 or 9 bytes keeps whatever heart rate and status a new HrvRecord
                // starts with.
                if (pkt.length >= 10) rec.heartRate = ByteUtil.bytesToIntRange(pkt, 8, 10);
                if (pkt.length >= 11) rec.status = pkt[10] & 255;
                records.add(rec);
            } catch (Exception e) {
                Logger2.log("GetHrv parse e " + e);
            }
        }
        return state;
    }

    @Override
    public final byte[] buildRequest() {
        return new byte[]{111, 95, 112, 2, 0, 0, 0, -113};
    }
}
