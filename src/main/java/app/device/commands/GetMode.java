package app.device.commands;

import listeners.IntCallback;
import listeners.ResultListener2;
import tasks.BaseCommand;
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
    public final void notifyResult()
    {
        ResultListener2 localResultListener2 = this.callback;
        if (localResultListener2 == null)
        {
            finish();
            return;
        }
        ((IntCallback)localResultListener2).onSuccess(this.mode);
        finish();
    }

    @Override
    public final byte[] getRequest()
    {
        return new byte[] { 111, 8, 112, 1, 0, 0, -113 };
    }

    @Override
    public final DataParseState parse(byte[] paramArrayOfByte)
    {
        DataParseState localDataParseState = super.parse(paramArrayOfByte);
        if (localDataParseState == DataParseState.DONE)
        {
            paramArrayOfByte = getResponse();
            // An empty reply still counts as done and leaves mode at its previous value.
            if (paramArrayOfByte.length == 0) {
                return DataParseState.DONE;
            }
            // Only the first byte is used, read as signed, so mode ranges from -128 to 127.
            this.mode = paramArrayOfByte[0];
        }
        return localDataParseState;
    }
}
