/*
 * Builds an 8-byte command 0x91 frame whose payload is sub-type 0x01 followed by 1 when enabled or
 * 0 otherwise. The state is fixed at construction, so each call sends the same bytes.
 */
package app.device.commands;

import app.device.base.BaseCommand2;
import app.callbacks.CommandCallback;

public final class ToggleRequest extends BaseCommand2 {
    public final boolean enabled;

    public ToggleRequest(CommandCallback callback, boolean enabled) {
        super(callback);
        this.enabled = enabled;
    }

    @Override
    public final byte[] buildRequest() {
        byte[] request = new byte[8];
        request[0] = 0x6F;        // 'o'
        request[1] = (byte) 0x91; // header byte
        request[2] = 0x71;        // 'q'
        request[3] = 0x02;
        request[4] = 0x00;
        request[5] = 0x01;
        request[6] = (byte) (enabled ? 0x01 : 0x00); // toggle state
        request[7] = (byte) 0x8F; // end marker
        return request;
    }
}
