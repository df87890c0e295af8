/*
 * Reads the firmware name with a constant query that differs from GetBluetoothName's only in the
 * byte at index 5. The reply is turned into a String, which deliverResult passes to a NameListener
 * before calling finish.
 */
package app.device.commands;

import app.device.callbacks.NameListener;
import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public final class GetFirmwareName
extends BaseCommand
{
    public String firmwareName;

    public GetFirmwareName(ResultListener2 paramResultListener2)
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
        ((NameListener)localResultListener2).onSuccess(this.firmwareName);
        finish();
    }

    @Override
    public final byte[] buildRequest()
    {
        return new byte[] { 111, 3, 112, 1, 0, 7, -113 };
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
                // Bytes are cast to char one by one, not decoded with a charset, so a byte at or
                // above 0x80 becomes a char from U+FF80 upward. A payload of one byte or fewer
                // yields an empty name.
                localStringBuilder.append((char)paramArrayOfByte[i]);
            }
            this.firmwareName = localStringBuilder.toString();
        }
        return localDataParseState;
    }
}
