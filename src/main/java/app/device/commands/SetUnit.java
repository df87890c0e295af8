/*
 * Builds a seven-byte request carrying unit's value as one byte at index 5. unit must be set, or
 * the call throws a NullPointerException.
 */
package app.device.commands;

import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Unit;

public final class SetUnit
extends BaseCommand2
{
    public Unit unit;

    public SetUnit(ResultListener2 paramResultListener2)
    {
        super(paramResultListener2);
    }

    @Override
    public final byte[] buildRequest()
    {
        return new byte[] { 111, 12, 113, 1, 0, (byte)this.unit.getValue(), -113 };
    }
}
