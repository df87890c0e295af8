/*
 * Holds a typed message payload and serialises it into a frame made of a four-byte header and the
 * payload bytes.
 */
package packet;

import protocol.Message;

import wearable.media.ByteUtil;

public class Packet extends Message {
    public int length;
    public byte[] payload;

    public final void setPayload(byte[] data) {
        // A null payload becomes an empty array, so length is 0 and encode returns only the four
        // header bytes.
        this.payload = data == null ? new byte[0] : data;
        this.length = this.payload.length;
    }

    // Header: two bytes of type, two bytes of length, then the payload.
    public final byte[] encode() {
        // The size depends on length, which setPayload keeps equal to payload.length; for example,
        // a 3-byte payload gives a 7-byte frame.
        byte[] raw = new byte[4 + this.length];
        byte[] typeBytes = ByteUtil.toBytes(type);
        byte[] lengthBytes = ByteUtil.toBytes(this.length);
        int i = 0;
        raw[0] = typeBytes[0];
        raw[1] = typeBytes[1];
        raw[2] = lengthBytes[0];
        raw[3] = lengthBytes[1];
        while (true) {
            byte[] payloadBytes = this.payload;
            if (i >= payloadBytes.length) {
                return raw;
            }
            raw[4 + i] = payloadBytes[i];
            i++;
        }
    }

    public Packet(int type) {
        super(type);
    }
}
