/*
 * Stand-in for the BLE client component's provider interface (in no file) that
 * app.ble5.BleComponent implements; the tree calls none of its members.
 */
package app.ble5;

public interface BleProvider {
}
