package app.device.commands;

import listeners.ResultListener;
import tasks.BaseCommand2;

public final class DisableTrackCommand extends BaseCommand2 {

    public DisableTrackCommand(ResultListener resultListener) {
        super(resultListener);
    }

    @Override
    public final byte[] buildCommand() {
        // Same bytes as EnableTrackCommand except index 5, which is 0 here.
        return new byte[]{(byte) 111, (byte) 90, (byte) 113, (byte) 1, (byte) 0, (byte) 0, (byte) -113};
    }

}
