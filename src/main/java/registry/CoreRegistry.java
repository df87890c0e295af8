package registry;

import app.ble.shell.BleShell;

/**
 * The push SDK's process-wide registry: holds the shell SFSDK creates.
 */
public final class CoreRegistry {

    private static final CoreRegistry INSTANCE = new CoreRegistry();

    public BleShell bleShell;

    private CoreRegistry() {
    }

    public static CoreRegistry getInstance() {
        return INSTANCE;
    }
}
