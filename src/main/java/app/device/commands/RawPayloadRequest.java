/*
 * Wraps an already encoded payload in a command 0x42 frame. ProfileEncoder holds that payload, and
 * its static encodeProfile turns a contact entry into the TLV bytes that can be placed in it. The
 * request keeps the encoder's array as given and only adds the header, length and end marker when
 * buildRequest runs.
 */
package app.device.commands;

import app.device.base.BaseCommand2;
import app.callbacks.CommandCallback;
import app.device.models.ContactEntry;
import app.device.tlv.Tlv;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import util.bytes.ByteUtil;

public final class RawPayloadRequest extends BaseCommand2 {
    public final byte[] payload;

    public RawPayloadRequest(CommandCallback callback, ProfileEncoder encoder) {
        super(callback);
        this.payload = encoder.payload;
    }


    @Override
    public final byte[] buildRequest() {

        ArrayList tlvList = new ArrayList();

        byte[] payloadBytes = this.payload;

        byte[] dataBytes;
        // With no payload, the data is the encoding of an empty TLV list, or an empty array if
        // encode returns null, so a frame is still built.
        if (payloadBytes == null) {
            byte[] useBytes = Tlv.encode(tlvList);
            dataBytes = (useBytes != null) ? useBytes : new byte[0];
        } else {
            dataBytes = payloadBytes;
        }

        int finalLength = dataBytes.length;
        // Unlike the alarm frame, this length counts only the data bytes, and the frame is that
        // length plus six.
        byte[] lengthBytes = ByteUtil.intToBytes(finalLength, 2);

        byte[] request = new byte[finalLength + 6];

        request[0] = 0x6F;
        request[1] = 0x42;
        request[2] = 0x71;
        request[3] = lengthBytes[0];
        request[4] = lengthBytes[1];

        System.arraycopy(dataBytes, 0, request, 5, finalLength);

        request[request.length - 1] = (byte) 0x8F;

        return request;
    }

    public static final class ProfileEncoder {
        public final byte[] payload;

        public ProfileEncoder(byte[] payload) {
            this.payload = payload;
        }

        public static byte[] encodeProfile(ContactEntry contactEntry) {
            ArrayList tlvList = new ArrayList();

            // Tag 0x00 carries the id in two bytes; the name and phone tags follow only when those
            // fields are non-null.
            tlvList.add(new Tlv(0x00, 2, contactEntry.id));

            String name = contactEntry.name;
            if (name != null) {
                byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
                // Limit the name length to 63 bytes max
                int maxLength = Math.min(nameBytes.length, 63);
                // The limit is the smaller of the real byte count and the cap, so a 70-byte name
                // is passed with 63.
                tlvList.add(new Tlv(0x01, nameBytes, maxLength));
            }

            String phone = contactEntry.phone;
            if (phone != null) {
                byte[] phoneBytes = phone.getBytes(StandardCharsets.UTF_8);
                // Limit the phone length to 159 bytes max
                int maxLength = Math.min(phoneBytes.length, 159);
                tlvList.add(new Tlv(0x02, phoneBytes, maxLength));
            }


            byte[] encoded = Tlv.encode(tlvList);
            return (encoded == null) ? new byte[0] : encoded;
        }
    }
}
