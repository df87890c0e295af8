/*
 * Builds a seven-byte request carrying one Control value; no reply parsing is done here, and the
 * callback goes to BaseCommand2.
 */
package app.device.commands;

import app.device.base.BaseCommand2;
import app.callbacks.CommandCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Control;

public final class ControlCommand extends BaseCommand2 {
    public final Control control;

    @Override // app.device.base.BaseCommand2
    public final byte[] buildRequest() {
        byte[] req = new byte[7];
        req[0] = 111;
        req[1] = 26;
        req[2] = 113;
        req[3] = 1;
        req[4] = 0;
        // Only the low eight bits of getValue survive the cast, so 257 would be sent as 1.
        req[5] = (byte) this.control.getValue();
        req[6] = -113;
        return req;
    }

    public ControlCommand(CommandCallback callback, Control control) {
        super(callback);
        this.control = control;
    }
}
