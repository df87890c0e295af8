/*
 * Sends a fixed seven-byte request and turns every byte of the completed reply into a ByteSample,
 * then passes the list to an ItemListCallback listener.
 */
package app.device.commands;

import app.device.base.BaseCommand;
import app.device.callbacks.ItemListCallback;
import app.device.callbacks.ResultListener2;
import app.device.model.ByteSample;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.util.ArrayList;

public final class ByteValueListQuery extends BaseCommand {
    public ArrayList items;

    @Override // app.device.base.BaseCommand
    public final byte[] buildRequest() {
        return new byte[]{111, -98, 112, 1, 0, 1, -113};
    }

    @Override
    public final DataParseState parseResponse(byte[] data) {
        DataParseState state = super.parseResponse(data);
        if (state == DataParseState.DONE) {
            byte[] p = payload();
            // The list is rebuilt on each DONE, so an empty payload yields an empty list rather
            // than null.
            this.items = new ArrayList();
            for (byte b : p) {
                // Masking reads the byte as unsigned, so -1 (0xFF) becomes 255.
                int v = b & 255;
                ByteSample sample = new ByteSample(0);
                sample.value = v;
                this.items.add(sample);
            }
        }
        return state;
    }

    @Override // app.device.base.BaseCommand
    public final void deliverResult() {
        ResultListener2 resultListener2 = this.listener;
        // If the non-null listener is not an ItemListCallback, the cast throws.
        if (resultListener2 == null) {
            finish();
        } else {
            ((ItemListCallback) resultListener2).onSuccess(this.items);
            finish();
        }
    }

    public ByteValueListQuery(ResultListener2 listener) {
        super(listener);
    }
}
