/*
 * Sends a fixed request and takes the first tag-0 TLV of the completed reply as a UTF-8 string for
 * a NameListener.
 */
package app.device.commands;

import app.device.base.BaseCommand;
import app.device.callbacks.NameListener;
import app.device.callbacks.ResultListener2;
import app.device.tlv.Tlv;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class StringQuery extends BaseCommand {
    public String text;

    public StringQuery(ResultListener2 listener) {
        super(listener);
    }

    @Override // app.device.base.BaseCommand
    public final byte[] buildRequest() {
        return new byte[]{111, 17, 112, 1, 0, 1, -113};
    }

    @Override
    public final DataParseState parseResponse(byte[] data) {
        DataParseState state = super.parseResponse(data);
        if (state == DataParseState.DONE) {
            ArrayList<Tlv> tlvs = Tlv.parse(payload());
            for (int r = 0; r < tlvs.size(); r++) {
                Tlv tv = tlvs.get(r);
                if (tv.tag == 0) {
                    // The whole value is decoded, unlike StringListQuery, which drops the last
                    // byte. Returning here ignores any later tag-0 entries.
                    this.text = new String(tv.value, StandardCharsets.UTF_8);
                    return state;
                }
            }
        }
        // Reached when the state is not DONE or no tag 0 exists, leaving text unchanged.
        return state;
    }

    @Override // app.device.base.BaseCommand
    public final void deliverResult() {
        ResultListener2 resultListener2 = this.listener;
        // The listener receives null if text was never set by a tag-0 entry.
        if (resultListener2 == null) {
            finish();
        } else {
            ((NameListener) resultListener2).onSuccess(this.text);
            finish();
        }
    }
}
