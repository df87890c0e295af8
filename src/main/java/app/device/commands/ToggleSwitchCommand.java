/*
 * Builds one of two fixed seven-byte frames that differ only at byte 5, chosen by the open flag
 * given at construction. The flag is final, so each instance always sends the same frame, and the
 * callback is passed to BaseCommand2.
 */
package app.device.commands;

import app.callbacks.CommandCallback;
import app.device.base.BaseCommand2;

public final class ToggleSwitchCommand extends BaseCommand2 {

    public final boolean open;

    public ToggleSwitchCommand(CommandCallback CommandCallback, boolean open) {
        super(CommandCallback);
        this.open = open;
    }

    @Override
    public final byte[] buildRequest() {
        if (open) {
            return new byte[]{(byte) 111, (byte) 26, (byte) 113, (byte) 1, (byte) 0, (byte) 39, (byte) -113};
        } else {
            return new byte[]{(byte) 111, (byte) 26, (byte) 113, (byte) 1, (byte) 0, (byte) 40, (byte) -113};
        }
    }

}
