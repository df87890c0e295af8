/*
 * Builds the fixed 7-byte command 0x55 request with a single zero payload byte; with no input,
 * each call returns the same bytes.
 */
package app.device.commands;

import app.device.base.BaseCommand2;
import app.device.callbacks.ResultListener2;

public final class StatusQueryRequest extends BaseCommand2 {

    public StatusQueryRequest(ResultListener2 listener) {
        super(listener);
    }

    @Override
    public byte[] buildRequest() {
        byte[] request = new byte[7];
        request[0] = 0x6F;
        request[1] = 0x55;
        request[2] = 0x71;
        request[3] = 0x01;
        request[4] = 0x00;
        request[5] = 0x00;
        request[6] = (byte) 0x8F;
        return request;
    }
}
