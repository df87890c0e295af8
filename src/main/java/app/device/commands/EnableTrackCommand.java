/*
 * Builds a fixed seven-byte request that differs from DisableTrackCommand's frame only at byte 5,
 * which is 1 here; the listener goes straight to BaseCommand2.
 */
package app.device.commands;

import app.device.callbacks.ResultListener2;
import app.device.base.BaseCommand2;

public final class EnableTrackCommand extends BaseCommand2 {
    public EnableTrackCommand(ResultListener2 resultListener) {
        super(resultListener);
    }

    @Override
    public final byte[] buildRequest() {
        return new byte[]{(byte) 111, (byte) 90, (byte) 113, (byte) 1, (byte) 0, (byte) 1, (byte) -113};
    }
}
