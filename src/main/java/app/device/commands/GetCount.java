/*
 * Queries a single counter. buildRequest sends a constant frame, parseResponse reads the payload
 * as a little-endian integer once the base command reports DONE, and deliverResult passes the
 * number to an IntCallback and then calls finish.
 */
package app.device.commands;

import app.device.callbacks.IntCallback;
import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import util.bytes.ByteUtil;

public final class GetCount
extends BaseCommand
{
    public int count;

    public GetCount(ResultListener2 paramResultListener2)
    {
        super(paramResultListener2);
    }

    @Override
    public final void deliverResult()
    {
        // Without a listener the count is dropped, but finish still runs on both paths.
        ResultListener2 localResultListener2 = this.listener;
        if (localResultListener2 == null)
        {
            finish();
            return;
        }
        ((IntCallback)localResultListener2).onSuccess(this.count);
        finish();
    }

    @Override
    public final byte[] buildRequest()
    {
        return new byte[] { 111, 37, 112, 1, 0, 0, -113 };
    }

    @Override
    public final DataParseState parseResponse(byte[] paramArrayOfByte)
    {
        DataParseState localDataParseState = super.parseResponse(paramArrayOfByte);
        if (localDataParseState == DataParseState.DONE) {
            // The entire payload, whatever its size, is handed to bytesToIntLittle.
            this.count = ByteUtil.bytesToIntLittle(payload());
        }
        return localDataParseState;
    }
}
