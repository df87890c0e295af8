/*
 * Wraps a nullable Bluetooth device and compares wrappers by their devices alone, so wrappers with
 * different type arguments can still be equal. A null device hashes to 0.
 */
package app.bluetooth6

import android.bluetooth.BluetoothDevice

class OptionalDevice<T>(
    val device: BluetoothDevice?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val that = other as? OptionalDevice<*> ?: return false
        if (device != that.device) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return device?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Optional(value=$device)"
    }
}
