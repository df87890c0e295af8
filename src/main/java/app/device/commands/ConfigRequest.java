/*
 * Builds an 8-byte command 0x9C frame whose payload is the sub-type byte 0x02 followed by value.
 */
package app.device.commands;

import app.device.base.BaseCommand2;
import app.device.callbacks.ResultListener2;

public final class ConfigRequest extends BaseCommand2 {
    public int value;

    public ConfigRequest(ResultListener2 listener) {
        super(listener);
    }

    @Override
    public final byte[] buildRequest() {
        byte[] request = new byte[8];
        request[0] = 0x6F; // 'o'
        request[1] = (byte) 0x9C; // custom command
        request[2] = 0x71; // 'q'
        request[3] = 0x02;
        request[4] = 0x00;
        request[5] = 0x02;
        // Only the low eight bits of value are sent, so 300 goes out as 44.
        request[6] = (byte) this.value;
        request[7] = (byte) 0x8F;
        return request;
    }
}
