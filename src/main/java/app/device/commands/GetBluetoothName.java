/*
 * Reads the device's Bluetooth name. buildRequest sends a constant query, parseResponse turns the
 * payload into a String once the base command reports DONE, and deliverResult passes that String
 * to a NameListener before calling finish.
 */
package app.device.commands;

import app.device.callbacks.NameListener;
import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public final class GetBluetoothName
extends BaseCommand
{
    public String name;

    public GetBluetoothName(ResultListener2 paramResultListener2)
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
        ((NameListener)localResultListener2).onSuccess(this.name);
        finish();
    }

    @Override
    public final byte[] buildRequest()
    {
        // Differs from GetFirmwareName's request only in the byte at index 5.
        return new byte[] { 111, 3, 112, 1, 0, 0, -113 };
    }

    @Override
    public final DataParseState parseResponse(byte[] paramArrayOfByte)
    {
        DataParseState localDataParseState = super.parseResponse(paramArrayOfByte);
        if (localDataParseState == DataParseState.DONE)
        {
            paramArrayOfByte = payload();
            StringBuilder localStringBuilder = new StringBuilder();
            // the first byte is skipped
            for (int i = 1; i < paramArrayOfByte.length; i++) {
                // Each signed byte is cast straight to char, so only bytes below 0x80 keep their
                // own character; a payload of zero or one byte leaves name empty.
                localStringBuilder.append((char)paramArrayOfByte[i]);
            }
            this.name = localStringBuilder.toString();
        }
        return localDataParseState;
    }
}
