package app.bluetooth2;

/**
 * The BLE stack's shared settings, one instance for the process.
 */
public final class BleConfig {
    public static final class Holder {
        public static final BleConfig INSTANCE = new BleConfig();
    }
}
