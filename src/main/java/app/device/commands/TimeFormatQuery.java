/*
 * Sends a fixed request and reads a TimeFormat from the first tag-1 TLV of the completed reply,
 * delivering it to a TimeFormatCallback.
 */
package app.device.commands;

import app.device.base.BaseCommand;
import app.device.callbacks.ResultListener2;
import app.device.callbacks.TimeFormatCallback;
import app.device.tlv.Tlv;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimeFormat;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import util.bytes.ByteUtil;

import java.util.ArrayList;

public final class TimeFormatQuery extends BaseCommand {
    public TimeFormat format;

    public TimeFormatQuery(ResultListener2 listener) {
        super(listener);
    }

    @Override // app.device.base.BaseCommand
    public final byte[] buildRequest() {
        return new byte[]{111, 15, 112, 1, 0, 1, -113};
    }

    @Override
    public final DataParseState parseResponse(byte[] data) {
        DataParseState state = super.parseResponse(data);
        if (state == DataParseState.DONE) {
            ArrayList<Tlv> tlvs = Tlv.parse(payload());
            for (int r = 0; r < tlvs.size(); r++) {
                Tlv tv = tlvs.get(r);
                if (tv.tag == 1) {
                    // The value bytes are decoded to an int and mapped through TimeFormat.valueOf.
                    // The early return makes later tag-1 entries irrelevant.
                    int ordinal = ByteUtil.bytesToIntLittle(tv.value);
                    this.format = TimeFormat.valueOf(ordinal);
                    return state;
                }
            }
        }
        // Without a DONE state or a tag-1 entry, format keeps its previous value, which is null on
        // a fresh command.
        return state;
    }

    @Override // app.device.base.BaseCommand
    public final void deliverResult() {
        ResultListener2 resultListener2 = this.listener;
        // finish runs on both paths, and a listener of another type makes the cast throw before
        // finishing.
        if (resultListener2 == null) {
            finish();
        } else {
            ((TimeFormatCallback) resultListener2).onSuccess(this.format);
            finish();
        }
    }
}
