/*
 * Stand-in for a BLE client component part (in no file) that app.ble5.BleComponent holds; the tree
 * calls none of its members.
 */
package bleconfig;

public final class DeviceCache {
}
