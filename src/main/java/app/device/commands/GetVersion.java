/*
 * Reads a version number. buildRequest sends a constant query, parseResponse reads the payload as
 * a little-endian integer once the base reports DONE, and deliverResult hands the number to an
 * IntCallback before calling finish.
 */
package app.device.commands;

import app.device.callbacks.IntCallback;
import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import util.bytes.ByteUtil;

public final class GetVersion
extends BaseCommand
{
    public int version;

    public GetVersion(ResultListener2 paramResultListener2)
    {
        super(paramResultListener2);
    }

    @Override
    public final void deliverResult()
    {
        // A missing listener skips delivery, but finish is called on both paths.
        ResultListener2 localResultListener2 = this.listener;
        if (localResultListener2 == null)
        {
            finish();
            return;
        }
        ((IntCallback)localResultListener2).onSuccess(this.version);
        finish();
    }

    @Override
    public final byte[] buildRequest()
    {
        return new byte[] { 111, -108, 112, 1, 0, 0, -113 };
    }

    @Override
    public final DataParseState parseResponse(byte[] paramArrayOfByte)
    {
        DataParseState localDataParseState = super.parseResponse(paramArrayOfByte);
        if (localDataParseState == DataParseState.DONE)
        {
            paramArrayOfByte = payload();
            // An empty payload is accepted as DONE without touching version, so it keeps its
            // earlier value, or 0 if it was never set.
            if (paramArrayOfByte.length == 0) {
                return DataParseState.DONE;
            }
            this.version = ByteUtil.bytesToIntLittle(paramArrayOfByte);
        }
        return localDataParseState;
    }
}
