/*
 * Reads a single mode byte. buildRequest sends a constant query that differs from GetSwitchState's
 * only at index 5. parseResponse keeps the first payload byte once the base reports DONE, and
 * deliverResult passes it to an IntCallback before calling finish.
 */
package app.device.commands;

import app.device.callbacks.IntCallback;
import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public final class GetMode
extends BaseCommand
{
    public int mode;

    public GetMode(ResultListener2 paramResultListener2)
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
        ((IntCallback)localResultListener2).onSuccess(this.mode);
        finish();
    }

    @Override
    public final byte[] buildRequest()
    {
        return new byte[] { 111, 8, 112, 1, 0, 0, -113 };
    }

    @Override
    public final DataParseState parseResponse(byte[] paramArrayOfByte)
    {
        DataParseState localDataParseState = super.parseResponse(paramArrayOfByte);
        if (localDataParseState == DataParseState.DONE)
        {
            paramArrayOfByte = payload();
            // An empty payload still counts as DONE but leaves mode at its previous value, which
            // is 0 if it was never set.
            if (paramArrayOfByte.length == 0) {
                return DataParseState.DONE;
            }
            this.mode = paramArrayOfByte[0];
        }
        return localDataParseState;
    }
}
