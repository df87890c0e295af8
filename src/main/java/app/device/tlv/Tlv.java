package app.device.tlv;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * One tag-length-value field of a watch command body. On the wire each field is one tag byte, one
 * length byte and then that many value bytes; numbers are little-endian. A body is a run of such
 * fields, and a field may itself hold a body (a contact is a field whose value is the contact's own
 * fields).
 */
public class Tlv {
    public int tag;
    public int length;
    public byte[] value;

    /**
     * The value is taken as given and sent in length bytes: a shorter value is padded with zeros,
     * a longer one is cut.
     */
    public Tlv(int tag, int length, byte[] value) {
        this.tag = tag;
        this.length = length;
        this.value = value;
    }

    /**
     * A number sent in length bytes, lowest byte first.
     */
    public Tlv(int tag, int length, int value) {
        this.tag = tag;
        this.length = length;
        this.value = new byte[length];
        for (int i = 0; i < length; i++) {
            this.value[i] = (byte) ((value >> (i * 8)) & 0xFF);
        }
    }

    /**
     * A text in UTF-8, as long as its bytes.
     */
    public Tlv(int tag, String value) {
        this(tag, value.getBytes(StandardCharsets.UTF_8), value.getBytes(StandardCharsets.UTF_8).length);
    }

    /**
     * The first maxLength bytes of value.
     */
    public Tlv(int tag, byte[] value, int maxLength) {
        this.tag = tag;
        this.length = Math.min(value.length, maxLength);
        this.value = new byte[this.length];
        System.arraycopy(value, 0, this.value, 0, this.length);
    }

    public int getTag() {
        return tag;
    }

    public byte[] getValue() {
        return value;
    }

    /**
     * Writes the fields one after another. A length above 255 does not fit the length byte and is
     * cut to its low byte, as the watch reads it.
     */
    public static byte[] encode(List<Tlv> tlvs) {
        int size = 0;
        for (Tlv tlv : tlvs) {
            size += 2 + (tlv.length & 0xFF);
        }
        byte[] out = new byte[size];
        int pos = 0;
        for (Tlv tlv : tlvs) {
            int len = tlv.length & 0xFF;
            out[pos++] = (byte) tlv.tag;
            out[pos++] = (byte) len;
            if (tlv.value != null) {
                System.arraycopy(tlv.value, 0, out, pos, Math.min(len, tlv.value.length));
            }
            pos += len;
        }
        return out;
    }

    /**
     * Reads fields until the data ends. A field whose length runs past the end is dropped along
     * with anything after it; null data gives an empty list.
     */
    public static ArrayList<Tlv> parse(byte[] data) {
        ArrayList<Tlv> tlvs = new ArrayList<>();
        if (data == null) {
            return tlvs;
        }
        int pos = 0;
        while (pos + 2 <= data.length) {
            int tag = data[pos] & 0xFF;
            int len = data[pos + 1] & 0xFF;
            pos += 2;
            if (pos + len > data.length) {
                break;
            }
            byte[] value = new byte[len];
            System.arraycopy(data, pos, value, 0, len);
            tlvs.add(new Tlv(tag, len, value));
            pos += len;
        }
        return tlvs;
    }
}
