/*
 * Builds an 8-byte command 0x25 frame carrying steps as the two-byte value produced by
 * ByteUtil.intToBytes.
 */
package app.device.commands;

import app.device.base.BaseCommand2;
import app.device.callbacks.ResultListener2;
import util.bytes.ByteUtil;

public final class ByteValueRequest extends BaseCommand2 {
    public int steps;

    public ByteValueRequest(ResultListener2 listener) {
        super(listener);
    }

    @Override
    public final byte[] buildRequest() {

        byte[] stepBytes = ByteUtil.intToBytes(this.steps, 2);

        byte[] request = new byte[8];

        request[0] = 0x6F;
        request[1] = 0x25;
        request[2] = 0x71;
        // The length 0x02, 0x00 covers exactly the two step bytes at indexes 5 and 6.
        request[3] = 0x02;
        request[4] = 0x00;
        request[5] = stepBytes[0];
        request[6] = stepBytes[1];
        request[7] = (byte) 0x8F;

        return request;
    }
}
