/*
 * Sends option as one byte after a fixed 2, in a frame that starts with the same three bytes as
 * SetMusicInfo's.
 */
package app.device.commands;

import app.device.base.BaseCommand3;

public final class SetOption
extends BaseCommand3
{
    public int option;

    @Override
    public final byte[] buildRequest()
    {
        return new byte[] { 111, -48, -128, 2, 0, 2, (byte)this.option, -113 };
    }
}
