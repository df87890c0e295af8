/*
 * Builds a fixed 11-byte command 0x0E frame whose payload is a zero byte followed by the first
 * four bytes of value.
 */
package app.device.commands;

import app.device.base.BaseCommand2;
import app.device.callbacks.ResultListener2;

public final class ByteArrayRequest extends BaseCommand2 {
    public byte[] value;

    public ByteArrayRequest(ResultListener2 resultListener) {
        super(resultListener);
    }

    @Override
    public final byte[] buildRequest() {
        // value must hold at least four bytes before buildRequest runs; any bytes past the fourth
        // are ignored.
        byte[] inputValue = this.value;

        byte[] request = new byte[11];
        request[0] = 0x6F;  // 'o'
        request[1] = 0x0E;
        request[2] = 0x71;  // 'q'
        request[3] = 0x05;
        request[4] = 0x00;
        request[5] = 0x00;
        request[6] = inputValue[0];
        request[7] = inputValue[1];
        request[8] = inputValue[2];
        request[9] = inputValue[3];
        request[10] = (byte) 0x8F;

        return request;
    }
}
