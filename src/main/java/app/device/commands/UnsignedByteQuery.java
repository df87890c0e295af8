/*
 * Sends a fixed request and reports the first payload byte of the completed reply as an unsigned
 * int through an IntCallback.
 */
package app.device.commands;

import app.device.base.BaseCommand;
import app.device.callbacks.IntCallback;
import app.device.callbacks.ResultListener2;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public final class UnsignedByteQuery extends BaseCommand {
    public int value;

    public UnsignedByteQuery(ResultListener2 listener) {
        super(listener);
    }

    @Override // app.device.base.BaseCommand
    public final byte[] buildRequest() {
        return new byte[]{111, 102, 112, 1, 0, 0, -113};
    }

    @Override
    public final DataParseState parseResponse(byte[] data) {
        DataParseState state = super.parseResponse(data);
        if (state == DataParseState.DONE) {
            byte[] p = payload();
            // An empty payload turns DONE into ERROR and leaves value at its previous setting.
            if (p.length < 1) {
                return DataParseState.ERROR;
            }
            // Masking maps signed bytes to the range 0 to 255, so -56 becomes 200, and any extra
            // bytes are ignored.
            this.value = p[0] & 255;
        }
        return state;
    }

    @Override // app.device.base.BaseCommand
    public final void deliverResult() {
        ResultListener2 resultListener2 = this.listener;
        if (resultListener2 == null) {
            finish();
        } else {
            ((IntCallback) resultListener2).onSuccess(this.value);
            finish();
        }
    }
}
