/*
 * Builds a request carrying interval as one byte. The byte cast keeps only the low 8 bits, so 300
 * is sent as 44.
 */
package app.device.commands;

import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand2;

public final class SetInterval
extends BaseCommand2
{
    public int interval;

    public SetInterval(ResultListener2 paramResultListener2)
    {
        super(paramResultListener2);
    }

    @Override
    public final byte[] buildRequest()
    {
        return new byte[] { 111, 92, 113, 1, 0, (byte)this.interval, -113 };
    }
}
