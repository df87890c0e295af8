/*
 * Requests sport totals for the span between startTime and endTime and reports them through a
 * DeviceInfoCallback. buildRequest places both times, as 4-byte second counts, in a single TLV
 * with tag 3 inside a fixed frame. parseResponse reads the reply's TLVs only when the base class
 * has a complete frame, and writes tags 1, 3, 4 and 6 into summary. The caller must set the time
 * fields before building the request and supply a summary object before parsing, since neither
 * method creates one.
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
 * Gets the sport summary for a time range.
 * Payload (TLV): tag=3, value=4-byte start timestamp + 4-byte end timestamp
 * Response TLV tags 1, 3, 4 and 6 fill the summary; tags 2 and 5 are read but not kept.
 */
public final class GetSportSummary extends BaseCommand {

    /**
     * parseResponse writes into this object without creating it; any field whose tag is absent
     * from the reply keeps its earlier value.
     */
    public ActivitySummary summary;
    /**
     * Both times are divided by 1000 and truncated when sent: 1,999 becomes 1.
     */
    public long startTime;
    public long endTime;

    public GetSportSummary(ResultListener2 cb) {
        super(cb);
    }

    @Override
    public final void deliverResult() {
        if (listener == null) { finish(); return; }
        ((DeviceInfoCallback) listener).onResult(summary);
        finish();
    }

    @Override
    public final DataParseState parseResponse(byte[] response) {
        DataParseState state = super.parseResponse(response);
        // An incomplete or failed frame returns its state without touching summary.
        if (state != DataParseState.DONE) return state;

        ArrayList tlvList = Tlv.parse(payload());
        for (int i = 0; i < tlvList.size(); i++) {
            Tlv tlv = (Tlv) tlvList.get(i);
            int tag = tlv.tag;
            byte[] val = tlv.value;
            // Values are little-endian ints. Unknown tags fall through, and a later copy of a tag
            // replaces an earlier one.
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
        tlvs.add(new Tlv(3, 8, tlvValue));
        byte[] tlvBytes = Tlv.encode(tlvs);

        // The length covers the zero byte at index 5 as well as the TLV bytes, hence the + 1.
        byte[] payloadLen = ByteUtil.intToBytes(tlvBytes.length + 1, 2);
        // The request is six leading bytes, then the TLVs, then one closing byte.
        byte[] result = new byte[6 + tlvBytes.length + 1];
        result[0] = 111; result[1] = -66; result[2] = 112;
        result[3] = payloadLen[0]; result[4] = payloadLen[1];
        result[5] = 0;
        System.arraycopy(tlvBytes, 0, result, 6, tlvBytes.length);
        result[result.length - 1] = -113;
        return result;
    }
}
