/*
 * Stand-in for the CRP watch SDK's file sender (not served on Maven Central): one sender per file
 * type (the type byte), which writes the file's bytes to the watch through the SDK's write queue
 * (ble.gatt.BleSender) in packets of the link's packet size.
 */
package app.ble;

import ble.gatt.BleSender;
import protocol.DeviceProtocolConfig;

public class BleDevice2 {
    public final byte type;

    public BleDevice2(byte type) {
        this.type = type;
    }

    /** Queues the file's bytes in packets; returns how many bytes were queued. */
    public int send(byte[] data) {
        int size = Math.max(1, DeviceProtocolConfig.GattConnectionHolder.INSTANCE.packetSize);
        for (int start = 0; start < data.length; start += size) {
            int end = Math.min(data.length, start + size);
            byte[] packet = java.util.Arrays.copyOfRange(data, start, end);
            BleSender.getInstance().insertData(packet, type, false);
        }
        return data.length;
    }

    /** Told about the sender's decoding of a picture; implementers override what they need. */
    public interface DecoderCallback {
    }
}
