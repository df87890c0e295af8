/*
 * Builds the fixed 7-byte command 0x94 frame with payload byte 0x01; it takes no input, so every
 * call returns identical bytes.
 */
package app.device.commands;

import app.device.base.BaseCommand2;
import app.device.callbacks.ResultListener2;

public final class PingRequest extends BaseCommand2 {

    public PingRequest(ResultListener2 listener) {
        super(listener);
    }

    @Override
    public byte[] buildRequest() {
        byte[] request = new byte[7];
        request[0] = 0x6F; // 'o'
        request[1] = (byte) 0x94; // custom command
        request[2] = 0x71; // 'q'
        request[3] = 0x01;
        request[4] = 0x00;
        request[5] = 0x01;
        request[6] = (byte) 0x8F;
        return request;
    }
}
