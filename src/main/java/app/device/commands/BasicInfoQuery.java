/*
 * Asks the device for a summary over a time range and fills an ActivitySummary from the reply. The
 * caller sets startTime and endTime before buildRequest runs, and buildRequest packs them as
 * seconds into one tag-1 TLV inside a fixed frame. When the base parser reports DONE,
 * parseResponse walks the payload's TLVs and copies known tags into info. deliverResult then hands
 * info to a DeviceInfoCallback listener and finishes the command.
 */
package app.device.commands;

import app.device.base.BaseCommand;
import app.device.callbacks.DeviceInfoCallback;
import app.device.callbacks.ResultListener2;
import app.device.model.ActivitySummary;
import app.device.tlv.Tlv;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import util.bytes.ByteUtil;

import java.util.ArrayList;

public final class BasicInfoQuery extends BaseCommand {
    /**
     * Nothing here creates this object, and parseResponse writes into it, so it must be assigned
     * before a complete response arrives.
     */
    public ActivitySummary info;
    public long startTime;
    public long endTime;

    public BasicInfoQuery(ResultListener2 listener) {
        super(listener);
    }

    @Override // app.device.base.BaseCommand
    public final byte[] buildRequest() {
        // Dividing by 1000 truncates milliseconds to whole seconds, so 1999 becomes 1, and the
        // result is packed into four bytes.
        byte[] start = ByteUtil.longToBytes(4, this.startTime / 1000);
        byte[] end = ByteUtil.longToBytes(4, this.endTime / 1000);
        byte[] tvData = new byte[8];
        System.arraycopy(start, 0, tvData, 0, 4);
        System.arraycopy(end, 0, tvData, 4, 4);
        ArrayList<Tlv> tlvs = new ArrayList<>();
        tlvs.add(new Tlv(1, 8, tvData));
        byte[] body = Tlv.encode(tlvs);
        // The length field equals the count of bytes from index 5 through the end of the body. A
        // 10-byte body gives 11 here and a 17-byte request.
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
            // Unknown tags fall through the switch, and a repeated tag overwrites the earlier
            // value.
            ArrayList<Tlv> tlvs = Tlv.parse(payload());
            for (int r = 0; r < tlvs.size(); r++) {
                Tlv tvRaw = tlvs.get(r);
                int type = tvRaw.tag;
                switch (type) {
                    case 1:
                        this.info.steps = ByteUtil.bytesToIntLittle(tvRaw.value);
                        break;
                    case 2:
                        // decoded but not stored
                        ByteUtil.bytesToIntLittle(tvRaw.value);
                        break;
                    case 3:
                        this.info.calories = ByteUtil.bytesToIntLittle(tvRaw.value);
                        break;
                    case 4:
                        this.info.distance = ByteUtil.bytesToIntLittle(tvRaw.value);
                        break;
                    case 5:
                        // decoded but not stored
                        ByteUtil.bytesToIntLittle(tvRaw.value);
                        break;
                    case 6:
                        this.info.activeMinutes = ByteUtil.bytesToIntLittle(tvRaw.value);
                        break;
                }
            }
        }
        return state;
    }

    @Override // app.device.base.BaseCommand
    public final void deliverResult() {
        ResultListener2 resultListener2 = this.listener;
        // With no listener the command still finishes. Otherwise the listener must be a
        // DeviceInfoCallback, or the cast throws before finish runs.
        if (resultListener2 == null) {
            finish();
        } else {
            ((DeviceInfoCallback) resultListener2).onResult(this.info);
            finish();
        }
    }
}
