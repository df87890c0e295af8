/*
 * Requests activity totals for the span between startTime and endTime and reports them to the
 * listener. buildRequest turns both times into 4-byte second counts, puts them in one TLV with tag
 * 4, and wraps that in a fixed frame. Once the base class reports a complete reply, parseResponse
 * walks the reply's TLVs and copies the recognised tags into summary. deliverResult casts the
 * listener to DeviceInfoCallback, passes summary on, and calls finish. startTime and endTime must
 * be set before the request is built, and summary must refer to an object before a reply is
 * parsed.
 */
package app.device.commands;

import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import app.device.base.BaseCommand;
import app.device.callbacks.ResultListener2;
import app.device.callbacks.DeviceInfoCallback;
import app.device.model.ActivitySummary;
import app.device.tlv.Tlv;
import util.bytes.ByteUtil;

import java.util.ArrayList;

/**
 * Gets the activity summary for a time range.
 * Payload (TLV): tag=4, value=4 bytes start timestamp + 4 bytes end timestamp
 * Response TLV tags 1, 3, 4 and 6 fill the summary; tags 2 and 5 are read but not kept.
 */
public final class GetActivitySummary extends BaseCommand {

    /**
     * Only filled in here, never created: parseResponse writes into it field by field. Tags
     * missing from a reply leave the earlier values in place.
     */
    public ActivitySummary summary;
    /**
     * buildRequest divides both times by 1000 and drops the remainder, so 90,500 is sent as 90.
     */
    public long startTime;
    public long endTime;

    public GetActivitySummary(ResultListener2 cb) {
        super(cb);
    }

    @Override
    public final void deliverResult() {
        // Without a listener nothing is reported, but finish still runs, so the command ends
        // either way.
        if (listener == null) { finish(); return; }
        ((DeviceInfoCallback) listener).onResult(summary);
        finish();
    }

    @Override
    public final DataParseState parseResponse(byte[] response) {
        DataParseState state = super.parseResponse(response);
        // Partial or failed frames return their state unchanged; TLVs are read only from a
        // complete reply.
        if (state != DataParseState.DONE) return state;

        ArrayList tlvList = Tlv.parse(payload());
        for (int i = 0; i < tlvList.size(); i++) {
            Tlv tlv = (Tlv) tlvList.get(i);
            int tag = tlv.tag;
            byte[] val = tlv.value;
            // Each value is read as a little-endian int. Unknown tags are skipped, and a repeated
            // tag overwrites the earlier value.
            switch (tag) {
                case 1: summary.steps = ByteUtil.bytesToIntLittle(val); break;
                case 2: ByteUtil.bytesToIntLittle(val); break;
                case 3: summary.calories = ByteUtil.bytesToIntLittle(val); break;
                case 4: summary.distance = ByteUtil.bytesToIntLittle(val); break;
                case 5: ByteUtil.bytesToIntLittle(val); break;
                case 6: summary.activeMinutes = ByteUtil.bytesToIntLittle(val); break;
            }
        }
        return state;
    }

    @Override
    public final byte[] buildRequest() {
        byte[] startSec = ByteUtil.longToBytes(4, startTime / 1000);
        byte[] endSec = ByteUtil.longToBytes(4, endTime / 1000);
        byte[] tlvValue = new byte[8];
        System.arraycopy(startSec, 0, tlvValue, 0, 4);
        System.arraycopy(endSec, 0, tlvValue, 4, 4);

        ArrayList tlvs = new ArrayList();
        tlvs.add(new Tlv(4, 8, tlvValue));
        byte[] tlvBytes = Tlv.encode(tlvs);

        // The length covers the zero byte at index 5 plus the TLV bytes, hence the + 1. The
        // closing byte is not counted.
        byte[] payloadLen = ByteUtil.intToBytes(tlvBytes.length + 1, 2);
        // Five header bytes, then the zero byte, then the TLV bytes, then one closing byte.
        byte[] result = new byte[6 + tlvBytes.length + 1];
        result[0] = 111; result[1] = -66; result[2] = 112;
        result[3] = payloadLen[0]; result[4] = payloadLen[1];
        result[5] = 0;
        System.arraycopy(tlvBytes, 0, result, 6, tlvBytes.length);
        result[result.length - 1] = -113;
        return result;
    }
}
