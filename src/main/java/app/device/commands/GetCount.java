package app.device.commands;

import listeners.IntCallback;
import listeners.ResultListener2;
import tasks.BaseCommand;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import util.bytes.ByteUtil;

/**
 * Reports a single integer count through an IntCallback and always calls finish.
 */
public final class GetCount
extends BaseCommand
{
    public int count;

    public GetCount(ResultListener2 paramResultListener2)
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
        ((IntCallback)localResultListener2).onSuccess(this.count);
        finish();
    }

    @Override
    public final byte[] getRequest()
    {
        return new byte[] { 111, 37, 112, 1, 0, 0, -113 };
    }

    @Override
    public final DataParseState parse(byte[] paramArrayOfByte)
    {
        DataParseState localDataParseState = super.parse(paramArrayOfByte);
        if (localDataParseState == DataParseState.DONE) {
            // The whole reply feeds bytesToIntLittle, so the reply length sets how many bytes form
            // the count.
            this.count = ByteUtil.bytesToIntLittle(getResponse());
        }
        return localDataParseState;
    }
}
