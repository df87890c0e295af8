/*
 * Sends a fixed request and collects UTF-8 strings from every tag-0 TLV in the completed reply,
 * then passes the list to a StringListCallback.
 */
package app.device.commands;

import app.device.base.BaseCommand;
import app.device.callbacks.ResultListener2;
import app.device.callbacks.StringListCallback;
import app.device.tlv.Tlv;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class StringListQuery extends BaseCommand {
    /**
     * parseResponse appends to this list and nothing here creates it, so it must exist before a
     * reply is parsed.
     */
    public ArrayList strings;

    public StringListQuery(ResultListener2 listener) {
        super(listener);
    }

    @Override // app.device.base.BaseCommand
    public final byte[] buildRequest() {
        return new byte[]{111, 17, 112, 1, 0, 0, -113};
    }

    @Override
    public final DataParseState parseResponse(byte[] data) {
        DataParseState state = super.parseResponse(data);
        if (state == DataParseState.DONE) {
            ArrayList<Tlv> tlvs = Tlv.parse(payload());
            for (int r = 0; r < tlvs.size(); r++) {
                Tlv tv = tlvs.get(r);
                if (tv.tag == 0) {
                    // The last byte of each value is dropped before decoding, so bytes 'a', 'b', 0
                    // give "ab". Each tag-0 value must hold at least one byte, or the array size
                    // goes negative and the call throws.
                    byte[] without0 = new byte[tv.value.length - 1];
                    System.arraycopy(tv.value, 0, without0, 0, tv.value.length - 1);
                    String string = new String(without0, StandardCharsets.UTF_8);
                    this.strings.add(string);
                }
            }
        }
        return state;
    }

    @Override // app.device.base.BaseCommand
    public final void deliverResult() {
        ResultListener2 resultListener2 = this.listener;
        if (resultListener2 == null) {
            finish();
        } else {
            ((StringListCallback) resultListener2).onSuccess(this.strings);
            finish();
        }
    }
}
