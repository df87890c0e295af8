/*
 * Implements the decoder callback interface without declaring any members.
 */
package watchface.transfer;

import app.ble.BleDevice2;

public final class DefaultDecoderCallback implements BleDevice2.DecoderCallback {
    public DefaultDecoderCallback() {
    }
}
