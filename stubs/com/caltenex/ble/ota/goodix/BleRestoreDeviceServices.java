/*
 * Stand-in for the CRP watch SDK's Goodix OTA service set (not served on Maven Central) that
 * ble2.RestoreState holds; the tree calls none of its members.
 */
package com.caltenex.ble.ota.goodix;

public final class BleRestoreDeviceServices {
}
