/*
 * Builds a nine-byte request with timeFormat's value as its single variable byte, taken from a
 * one-byte intToBytes result; timeFormat must be set first.
 */
package app.device.commands;

import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimeFormat;
import util.bytes.ByteUtil;

public final class SetTimeFormat
extends BaseCommand2
{
    public TimeFormat timeFormat;

    public SetTimeFormat(ResultListener2 paramResultListener2)
    {
        super(paramResultListener2);
    }

    @Override
    public final byte[] buildRequest()
    {
        byte[] bytes = ByteUtil.intToBytes(this.timeFormat.getValue(), 1);
        return new byte[] { 111, 15, 113, 3, 0, 1, 1, bytes[0], -113 };
    }
}
