/*
 * Sends a list of id/value pairs to the device in one request. buildRequest writes a leading 4,
 * then three bytes per item (a two-byte id and a one-byte value), and frames the result with a
 * five-byte header holding the payload length and a closing byte. items must not be null, since
 * its size is read directly.
 */
package app.device.commands;

import app.device.base.BaseCommand2;
import app.callbacks.CommandCallback;
import model.TimedValue;
import util.bytes.ByteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets a list of timed values.
 * Payload (1 + 3*N bytes):
 *   byte[0]: 4
 *   byte[1 + 3*i], [2 + 3*i]: id of item i
 *   byte[3 + 3*i]: value of item i
 */
public final class SetTimedValueList extends BaseCommand2 {

    public final List<TimedValue> items;

    public SetTimedValueList(CommandCallback cb, List<TimedValue> items) {
        super(cb);
        this.items = items;
    }

    @Override
    public final byte[] buildRequest() {
        List<byte[]> packets = new ArrayList<>();
        // An empty list gives a one-byte payload and a seven-byte request.
        byte[] payload = new byte[1 + items.size() * 3];
        payload[0] = 4;
        for (int i = 0; i < items.size(); i++) {
            TimedValue item = items.get(i);
            // For items (id 300, value 5) and (id 7, value 1) the payload is 7 bytes: 4, the two
            // bytes of 300, 5, the two bytes of 7, 1.
            byte[] idBytes = ByteUtil.intToBytes(item.id, 2);
            System.arraycopy(idBytes, 0, payload, 1 + i * 3, idBytes.length);
            // The cast keeps only the low 8 bits, so a value of 260 is sent as 4.
            payload[3 + i * 3] = (byte) item.value;
        }
        byte[] lenBytes = ByteUtil.intToBytes(payload.length, 2);
        byte[] result = new byte[5 + payload.length + 1];
        result[0] = 111; result[1] = 66; result[2] = 113;
        result[3] = lenBytes[0]; result[4] = lenBytes[1];
        System.arraycopy(payload, 0, result, 5, payload.length);
        result[result.length - 1] = -113;
        return result;
    }
}
