package app.bluetooth2;

/**
 * The BLE stack's shared settings, one instance for the process.
 */
public final class BleConfig {
    public android.app.Application application;
    public android.bluetooth.BluetoothManager bluetoothManager;
    public android.bluetooth.BluetoothAdapter bluetoothAdapter;
    public app.bluetooth3.BleConnectionPool connectionPool;
    public rules.BleRuleConfig ruleConfig;
    public int retryCount;
    public long retryInterval;
    public long connectTimeout;
    /** Write timeout in ms. */
    public long operateTimeout;

    public static final class Holder {
        public static final BleConfig INSTANCE = new BleConfig();
    }
}
