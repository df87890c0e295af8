/*
 * Requests a text item selected by type and returns it as a UTF-8 string. buildRequest puts the
 * type in a small payload inside the same frame layout and command byte that GetContacts uses.
 * parseResponse decodes the whole payload once the base reports DONE, and deliverResult passes the
 * text to the StringListener given at construction before calling finish.
 */
package app.device.commands;

import app.device.callbacks.ResultListener2;
import app.device.callbacks.StringListener;
import app.device.base.BaseCommand;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import util.bytes.ByteUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class GetText
extends BaseCommand
{
    public String text;
    public final int type;

    public GetText(int paramInt, StringListener<String> paramStringListener)
    {
        super(paramStringListener);
        this.type = paramInt;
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
        ((StringListener)localResultListener2).onSuccess(this.text);
        finish();
    }

    @Override
    public final byte[] buildRequest()
    {
        // The payload is a fixed 1 followed by the type as two bytes from intToBytes, three bytes
        // in all. The finished request is therefore nine bytes long, with the closing byte at
        // index 8.
        byte[] arrayOfByte1 = ByteUtil.intToBytes(this.type, 2);
        byte[] arrayOfByte2 = new byte[arrayOfByte1.length + 1];
        arrayOfByte2[0] = 1;
        System.arraycopy(arrayOfByte1, 0, arrayOfByte2, 1, arrayOfByte1.length);
        new ArrayList<>();
        byte[] lengthBytes = ByteUtil.intToBytes(arrayOfByte2.length, 2);
        int length = arrayOfByte2.length;
        byte[] request = new byte[length + 6];
        request[0] = 111;
        request[1] = 66;
        request[2] = 112;
        request[3] = lengthBytes[0];
        request[4] = lengthBytes[1];
        System.arraycopy(arrayOfByte2, 0, request, 5, arrayOfByte2.length);
        request[length + 5] = -113;
        return request;
    }

    @Override
    public final DataParseState parseResponse(byte[] paramArrayOfByte)
    {
        DataParseState localDataParseState = super.parseResponse(paramArrayOfByte);
        if (localDataParseState == DataParseState.DONE)
        {
            paramArrayOfByte = payload();
            this.text = new String(paramArrayOfByte, StandardCharsets.UTF_8);
        }
        return localDataParseState;
    }
}
