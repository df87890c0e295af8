/*
 * Requests two counts for a time range, then logs and decodes the reply into a StatusInfo.
 * buildRequest encodes the same eight-byte range twice, as tags 7 and 8, in the shared framed
 * layout. After the base parser reports DONE, parseResponse logs the payload in hex, then copies
 * tag 7 into count and tag 8 into segmentCount. deliverResult hands the StatusInfo to a
 * StatusCallback and finishes.
 */
package app.device.commands;

import app.device.base.BaseCommand;
import app.device.callbacks.ResultListener2;
import app.device.callbacks.StatusCallback;
import app.device.model.StatusInfo;
import app.device.tlv.Tlv;
import attribute.bag.Logger2;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import util.bytes.ByteUtil;

import java.util.ArrayList;

public final class StatusQuery extends BaseCommand {
    /**
     * Created up front, so parsing can write into it without caller setup, and delivery never
     * passes null.
     */
    public StatusInfo info = new StatusInfo();
    public model.WorkoutParser parser;
    public long startTime;
    public long endTime;

    @Override // app.device.base.BaseCommand
    public final byte[] buildRequest() {
        byte[] start = ByteUtil.longToBytes(4, this.startTime / 1000);
        byte[] end = ByteUtil.longToBytes(4, this.endTime / 1000);
        byte[] tvData = new byte[8];
        System.arraycopy(start, 0, tvData, 0, 4);
        System.arraycopy(end, 0, tvData, 4, 4);
        ArrayList<Tlv> tlvs = new ArrayList<>();
        tlvs.add(new Tlv(7, 8, tvData));
        tlvs.add(new Tlv(8, 8, tvData));
        byte[] body = Tlv.encode(tlvs);
        // The length field is the body size plus one for the zero byte at index 5.
        byte[] lengthBytes = ByteUtil.intToBytes(body.length + 1, 2);
        byte[] req = new byte[body.length + 7];
        req[0] = 111;
        req[1] = -66;
        req[2] = 112;
        req[3] = lengthBytes[0];
        req[4] = lengthBytes[1];
        req[5] = 0;
        System.arraycopy(body, 0, req, 6, body.length);
        req[body.length + 6] = -113;
        return req;
    }

    @Override
    public final DataParseState parseResponse(byte[] data) {
        DataParseState state = super.parseResponse(data);
        if (state == DataParseState.DONE) {
            byte[] p = payload();
            // A null or empty payload logs "recv: null" instead of a hex dump.
            if (p == null || p.length < 1) {
                Logger2.log("recv: " + ((String) null));
            } else {
                StringBuilder buffer = new StringBuilder();
                for (int i = 0; i < p.length; i++) {
                    // Masking keeps the byte unsigned, and single-digit results are zero-padded,
                    // so 10 logs as "0a" and 255 as "ff".
                    String hex = Integer.toHexString(p[i] & 255);
                    if (hex.length() == 1) {
                        hex = '0' + hex;
                    }
                    buffer.append(hex);
                }
                String result = buffer.toString().trim();
                Logger2.log("recv: " + result);
            }
            ArrayList<Tlv> tlvs = Tlv.parse(p);
            for (int r = 0; r < tlvs.size(); r++) {
                Tlv tvRaw = tlvs.get(r);
                int type = tvRaw.tag;
                // Other tags are ignored, and if a tag repeats, its last value wins.
                switch (type) {
                    case 7:
                        this.info.count = ByteUtil.bytesToIntLittle(tvRaw.value);
                        break;
                    case 8:
                        this.info.segmentCount = ByteUtil.bytesToIntLittle(tvRaw.value);
                        break;
                }
            }
        }
        return state;
    }

    @Override // app.device.base.BaseCommand
    public final void deliverResult() {
        ResultListener2 resultListener2 = this.listener;
        // The command finishes either way, and a non-null listener must implement StatusCallback.
        if (resultListener2 == null) {
            finish();
        } else {
            ((StatusCallback) resultListener2).onResult(this.info);
            finish();
        }
    }

    public StatusQuery(ResultListener2 listener) {
        super(listener);
    }
}
