/*
 * Builds the request that writes a new device name. The name is packed as one TLV entry with tag
 * 0, placed between a six-byte header and a closing byte.
 */
package app.device.commands;

import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand2;
import app.device.tlv.Tlv;
import util.bytes.ByteUtil;

import java.util.ArrayList;

public final class SetDeviceName
extends BaseCommand2
{
    public String name;

    public SetDeviceName(ResultListener2 paramResultListener2)
    {
        super(paramResultListener2);
    }

    @Override
    public final byte[] buildRequest()
    {
        Tlv localTlv = new Tlv(0, this.name);
        ArrayList<Tlv> localArrayList = new ArrayList<>();
        localArrayList.add(localTlv);
        byte[] arrayOfByte = Tlv.encode(localArrayList);
        int j = arrayOfByte.length;
        // The request is six header bytes, then the TLV bytes, then one closing byte. A TLV
        // encoding of 10 bytes gives a 17-byte request with a length field of 11 and the closing
        // byte at index 16.
        int i = j + 7;
        byte[] request = new byte[i];

        // length covers the leading zero byte plus the TLV payload
        byte[] arrayOfByte1 = ByteUtil.intToBytes(j + 1, 2);

        arrayOfByte1 = new byte[] { 111, 17, 113, arrayOfByte1[0], arrayOfByte1[1], 0 };

        j = arrayOfByte1.length;
        System.arraycopy(arrayOfByte1, 0, request, 0, j);
        System.arraycopy(arrayOfByte, 0, request, j, arrayOfByte.length);
        request[(i - 1)] = -113;

        return request;
    }
}
