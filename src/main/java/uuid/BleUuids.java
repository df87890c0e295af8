package uuid;

import java.util.UUID;

/**
 * Standard GATT UUIDs the BLE stack looks up.
 */
public final class BleUuids {
    /** Client Characteristic Configuration descriptor, written to switch notifications on. */
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
