/*
 * Builds a fixed-shape request carrying level as one byte. Values above 255 lose their high bits,
 * so 260 goes out as 4.
 */
package app.device.commands;

import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand2;

public final class SetLevel
extends BaseCommand2
{
    public int level;

    public SetLevel(ResultListener2 paramResultListener2)
    {
        super(paramResultListener2);
    }

    @Override
    public final byte[] buildRequest()
    {
        return new byte[] { 111, 11, 113, 1, 0, (byte)this.level, -113 };
    }
}
