/*
 * Sends a fixed request and reads one int from the completed reply's payload, which deliverResult
 * passes to an IntCallback.
 */
package app.device.commands;

import app.device.base.BaseCommand;
import app.device.callbacks.IntCallback;
import app.device.callbacks.ResultListener2;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import util.bytes.ByteUtil;

public final class IntValueQuery extends BaseCommand {
    public int value;

    public IntValueQuery(ResultListener2 listener) {
        super(listener);
    }

    @Override // app.device.base.BaseCommand
    public final byte[] buildRequest() {
        return new byte[]{111, -68, 112, 1, 0, 2, -113};
    }

    @Override
    public final DataParseState parseResponse(byte[] data) {
        DataParseState state = super.parseResponse(data);
        if (state == DataParseState.DONE) {
            byte[] p = payload();
            // A payload shorter than four bytes downgrades DONE to ERROR. A longer one is passed
            // whole to bytesToIntLittle.
            if (p.length < 4) {
                return DataParseState.ERROR;
            }
            this.value = ByteUtil.bytesToIntLittle(p);
        }
        return state;
    }

    @Override // app.device.base.BaseCommand
    public final void deliverResult() {
        ResultListener2 resultListener2 = this.listener;
        // value stays 0 if no valid reply was parsed, and a listener of another type makes the
        // cast throw.
        if (resultListener2 == null) {
            finish();
        } else {
            ((IntCallback) resultListener2).onSuccess(this.value);
            finish();
        }
    }
}
