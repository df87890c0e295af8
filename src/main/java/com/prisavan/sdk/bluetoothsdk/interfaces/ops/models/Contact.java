/*
 * Represents a phone contact that can be parsed from a TLV payload, encoded back to TLV bytes by
 * toBytes, and passed through Android Parcels. The colour is held as three channels, with -1
 * meaning unset, and it is encoded only when all three channels are set. toBytes writes records in
 * a fixed order with byte-length limits, while the byte constructor reads records by tag in any
 * order.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import app.device.tlv.Tlv;

import util.bytes.ByteUtil;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class Contact implements Parcelable {

    private String id;
    private String name;
    private String number;
    private int colorR = -1;
    private int colorG = -1;
    private int colorB = -1;

    /**
     * Colour counts as present only when no channel is -1.
     */
    private boolean hasColor() {
        return getColorR() != -1 && getColorG() != -1 && getColorB() != -1;
    }

    public Contact() {
    }

    public Contact(String id, String name, String number) {
        this.id = id;
        this.name = name;
        this.number = number;
    }

    public Contact(String id, String name, String number, int r, int g, int b) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.colorR = r;
        this.colorG = g;
        this.colorB = b;
    }

    public Contact(byte[] bytes) {
        ArrayList<Tlv> tlvList = Tlv.parse(bytes);
        for (int i = 0; i < tlvList.size(); i++) {
            Tlv tlv = tlvList.get(i);
            int type = tlv.tag;
            byte[] value = tlv.value;

            if (type == 1) {
                // Tag 1 holds a little-endian integer ID, which is kept as its decimal string.
                id = "" + ByteUtil.bytesToIntLittle(value);
            } else if (type == 2) {
                name = new String(value, StandardCharsets.UTF_8);
            } else if (type == 3) {
                number = new String(value, StandardCharsets.UTF_8);
            } else if (type == 4) {
                // Each channel is masked to 0–255, so a parsed colour never equals the -1 unset
                // marker.
                colorR = (int)value[0] & 0xFF;
                colorG = (int)value[1] & 0xFF;
                colorB = (int)value[2] & 0xFF;
            }
        }
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them.
     */
    public Contact(Parcel in) {
        id = in.readString();
        name = in.readString();
        number = in.readString();
        colorR = in.readInt();
        colorG = in.readInt();
        colorB = in.readInt();
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    public int getColorB() {
        return colorB;
    }

    public int getColorG() {
        return colorG;
    }

    public int getColorR() {
        return colorR;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public void setColorB(int colorB) {
        this.colorB = colorB;
    }

    public void setColorG(int colorG) {
        this.colorG = colorG;
    }

    public void setColorR(int colorR) {
        this.colorR = colorR;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    // TLV layout: name (type 2), optional color (type 4), number (type 3)
    public byte[] toBytes() {
        // A null name or number is replaced on the object itself with an empty string, so calling
        // toBytes changes the object's state.
        if (name == null) {
            name = "";
        }
        if(this.number == null){
            this.number = "";
        }

        // truncateUtf8 is given limits of 60 bytes for the name and 24 for the number; each length
        // is stored in a single byte.
        byte[] nameBytes = ByteUtil.truncateUtf8(60, name.getBytes(StandardCharsets.UTF_8));
        byte[] numberBytes = ByteUtil.truncateUtf8(24, number.getBytes(StandardCharsets.UTF_8));

        // A channel of -1 would cast to 0xFF, but these bytes are written only when hasColor
        // holds.
        byte[] colorBytes = new byte[3];
        colorBytes[0] = (byte)getColorR();
        colorBytes[1] = (byte)getColorG();
        colorBytes[2] = (byte)getColorB();

        // Each record has a tag byte and a length byte: 2 header bytes each for name and number,
        // plus 5 for colour (2 header, 3 RGB). E.g. name "Ann" and number "123" give 10 bytes, or
        // 15 with colour.
        int len = 4 + nameBytes.length + numberBytes.length;
        if(hasColor()) len = 4 + nameBytes.length + 5 + numberBytes.length;
        byte[] data = new byte[len];

        int dataLen = 2;
        data[0] = 2;
        data[1] = (byte) (nameBytes.length & 0xFF);
        System.arraycopy(nameBytes, 0, data, dataLen, nameBytes.length);
        dataLen += nameBytes.length;

        if (hasColor()) {
            data[dataLen++] = 4;
            data[dataLen++] = 3;
            System.arraycopy(colorBytes, 0, data, dataLen, 3);
            dataLen += 3;
        }

        // The number record comes last, and its copy ends exactly at the end of data, so dataLen
        // is not advanced afterwards.
        data[dataLen] = 3;
        dataLen += 1;
        data[dataLen++] = (byte)numberBytes.length;
        System.arraycopy(numberBytes,0,data,dataLen,numberBytes.length);

        return data;
    }

    @Override
    public String toString() {
        return "Contact{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", number='" + number + '\'' +
                ", colorR=" + colorR +
                ", colorG=" + colorG +
                ", colorB=" + colorB +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(number);

        out.writeInt(colorR);
        out.writeInt(colorG);
        out.writeInt(colorB);
    }
}
