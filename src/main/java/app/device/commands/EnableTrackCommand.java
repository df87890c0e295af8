package app.device.commands;

import listeners.ResultListener;
import tasks.BaseCommand2;

public final class EnableTrackCommand extends BaseCommand2 {
    public EnableTrackCommand(ResultListener resultListener) {
        super(resultListener);
    }

    @Override
    public final byte[] buildCommand() {
        // Same bytes as DisableTrackCommand except index 5, which is 1 here.
        return new byte[]{(byte) 111, (byte) 90, (byte) 113, (byte) 1, (byte) 0, (byte) 1, (byte) -113};
    }
}
