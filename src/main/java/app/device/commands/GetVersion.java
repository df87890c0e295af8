package app.device.commands;

import listeners.IntCallback;
import listeners.ResultListener2;
import tasks.BaseCommand;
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
    public final void notifyResult()
    {
        ResultListener2 localResultListener2 = this.callback;
        if (localResultListener2 == null)
        {
            finish();
            return;
        }
        ((IntCallback)localResultListener2).onSuccess(this.version);
        finish();
    }

    @Override
    public final byte[] getRequest()
    {
        return new byte[] { 111, -108, 112, 1, 0, 0, -113 };
    }

    @Override
    public final DataParseState parse(byte[] paramArrayOfByte)
    {
        DataParseState localDataParseState = super.parse(paramArrayOfByte);
        if (localDataParseState == DataParseState.DONE)
        {
            paramArrayOfByte = getResponse();
            // An empty reply counts as done and leaves version at its previous value instead of
            // decoding zero bytes.
            if (paramArrayOfByte.length == 0) {
                return DataParseState.DONE;
            }
            // The whole reply, not a fixed width, feeds bytesToIntLittle, so the reply length sets
            // how many bytes form the version.
            this.version = ByteUtil.bytesToIntLittle(paramArrayOfByte);
        }
        return localDataParseState;
    }
}
