/*
 * Builds a fixed eight-byte request whose only variable byte, at index 6, carries the enabled
 * flag.
 */
package app.device.commands;

import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand2;

public final class SetEnabled
extends BaseCommand2
{
    public boolean enabled;

    public SetEnabled(ResultListener2 paramResultListener2)
    {
        super(paramResultListener2);
    }

    @Override
    public final byte[] buildRequest()
    {
        byte b = 0;
        byte[] arrayOfByte = new byte[8];
        arrayOfByte[0] = 111;
        arrayOfByte[1] = -111;
        arrayOfByte[2] = 113;
        arrayOfByte[3] = 2;
        arrayOfByte[4] = 0;
        arrayOfByte[5] = 12;
        // true is sent as 1 and false as 0. The field defaults to false, so a command whose flag
        // was never set sends 0.
        if (this.enabled) {
            b = 1;
        }
        arrayOfByte[6] = b;
        arrayOfByte[7] = -113;
        return arrayOfByte;
    }
}
