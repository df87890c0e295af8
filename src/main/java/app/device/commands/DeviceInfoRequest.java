package app.device.commands;

import app.device.base.BaseCommand2;
import app.device.callbacks.ResultListener2;

public final class DeviceInfoRequest extends BaseCommand2 {
    public DeviceInfoRequest(ResultListener2 listener) {
        super(listener);
    }

    /**
     * Fixed 7-byte query: command 0x68, payload length 1, a single zero payload byte.
     */
    @Override
    public final byte[] buildRequest() {
        byte[] request = new byte[7];
        request[0] = 0x6F; // 'o'
        request[1] = 0x68; // 'h'
        request[2] = 0x71; // 'q'
        request[3] = 0x01;
        request[4] = 0x00;
        request[5] = 0x00;
        request[6] = (byte) 0x8F;
        return request;
    }
}
