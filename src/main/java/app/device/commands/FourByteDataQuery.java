/*
 * Sends a fixed request and accepts the reply only when its payload is exactly four bytes, storing
 * it and handing it to a ByteArrayCallback.
 */
package app.device.commands;

import app.device.base.BaseCommand;
import app.device.callbacks.ByteArrayCallback;
import app.device.callbacks.ResultListener2;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public final class FourByteDataQuery extends BaseCommand {
    public byte[] data;

    public FourByteDataQuery(ResultListener2 listener) {
        super(listener);
    }

    @Override // app.device.base.BaseCommand
    public final byte[] buildRequest() {
        return new byte[]{111, -98, 112, 1, 0, 2, -113};
    }

    @Override
    public final DataParseState parseResponse(byte[] data) {
        DataParseState state = super.parseResponse(data);
        if (state == DataParseState.DONE) {
            byte[] p = payload();
            // Any other length turns a DONE into ERROR and leaves data unset, as with a 3-byte or
            // 5-byte payload.
            if (p.length != 4) {
                return DataParseState.ERROR;
            }
            this.data = p;
        }
        return state;
    }

    @Override // app.device.base.BaseCommand
    public final void deliverResult() {
        ResultListener2 resultListener2 = this.listener;
        // A non-null listener must be a ByteArrayCallback, and it receives null if no valid
        // payload was stored.
        if (resultListener2 == null) {
            finish();
        } else {
            ((ByteArrayCallback) resultListener2).onResult(this.data);
            finish();
        }
    }
}
