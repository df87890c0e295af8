package app.device.commands;

import app.device.base.BaseCommand2;
import app.callbacks.CommandCallback;

/**
 * Enables or disables a feature flag.
 *
 * Payload (2 bytes): [37, 0|1]
 *   byte[0] = 37 = 0x25 (feature flag key)
 *   byte[1] = 1 for enabled, 0 for disabled
 */
public final class SetFeatureEnabled extends BaseCommand2 {

    public final boolean enabled;

    public SetFeatureEnabled(CommandCallback cb, boolean enabled) {
        super(cb);
        this.enabled = enabled;
    }

    @Override
    public final byte[] buildRequest() {
        // Bytes 3 and 4 give the payload length 2: the key 37 and the flag.
        return new byte[]{111, 26, 113, 2, 0, 37, (byte) (enabled ? 1 : 0), -113};
    }
}
