/*
 * Fetches the device's contact list, which arrives as nested TLV data. buildRequest frames a
 * one-byte payload. Once the base reports DONE, parseResponse walks the outer TLV list, parses
 * each outer value again as TLV, and maps the inner tags onto one ContactEntry per outer entry.
 * deliverResult hands the list to a StringListener and calls finish.
 */
package app.device.commands;

import app.device.callbacks.ResultListener2;
import app.device.callbacks.StringListener;
import app.device.base.BaseCommand;
import app.device.models.ContactEntry;
import app.device.tlv.Tlv;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import util.bytes.ByteUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

public final class GetContacts
extends BaseCommand
{
    public ArrayList<ContactEntry> contacts;

    public GetContacts(ResultListener2 paramResultListener2)
    {
        super(paramResultListener2);
    }

    @Override
    public final void deliverResult()
    {
        ResultListener2 localResultListener2 = this.listener;
        if (localResultListener2 == null)
        {
            finish();
            return;
        }
        ((StringListener)localResultListener2).onSuccess(this.contacts);
        finish();
    }

    @Override
    public final byte[] buildRequest()
    {
        new ArrayList<>();
        byte[] payload = { 0 };
        // The frame is the payload length plus six: three fixed bytes, two length bytes at indexes
        // 3 and 4, the payload from index 5, and a closing byte at the end. With the one-byte
        // payload here, the request is seven bytes and the closing byte lands at index 6.
        byte[] lengthBytes = ByteUtil.intToBytes(payload.length, 2);
        int length = payload.length;
        byte[] request = new byte[length + 6];
        request[0] = 111;
        request[1] = 66;
        request[2] = 112;
        request[3] = lengthBytes[0];
        request[4] = lengthBytes[1];
        System.arraycopy(payload, 0, request, 5, payload.length);
        request[length + 5] = -113;
        return request;
    }

    @Override
    public final DataParseState parseResponse(byte[] paramArrayOfByte)
    {
        DataParseState localDataParseState = super.parseResponse(paramArrayOfByte);
        if (localDataParseState == DataParseState.DONE)
        {
            Iterator localIterator = Tlv.parse(payload()).iterator();
            while (localIterator.hasNext())
            {
                // Each outer entry's value is itself a TLV list that holds one contact's fields.
                ArrayList localArrayList = Tlv.parse(((Tlv)localIterator.next()).value);
                ContactEntry localContactEntry = new ContactEntry();
                Iterator localIterator1 = localArrayList.iterator();
                while (localIterator1.hasNext())
                {
                    Tlv localTlv = (Tlv)localIterator1.next();
                    int i = localTlv.tag;
                    byte[] arrayOfByte = localTlv.value;
                    // Tag 0 gives the id and tag 1 the UTF-8 name; any other tag is skipped. A
                    // repeated tag overwrites the earlier value, and an outer entry with no known
                    // tags still adds a ContactEntry with unset fields.
                    if (i != 0)
                    {
                        if (i != 1) {
                            continue;
                        }
                        localContactEntry.name = new String(arrayOfByte, StandardCharsets.UTF_8);
                        continue;
                    }
                    localContactEntry.id = ByteUtil.bytesToIntLittle(arrayOfByte);
                }
                this.contacts.add(localContactEntry);
            }
        }
        return localDataParseState;
    }
}
