/*
 * Stand-in for the CRP/dravelio BLE SDK's GATT cache (not served on Maven Central) that
 * ble2.RestoreState holds; the tree calls none of its members.
 */
package cache;

public final class GattCache {
}
