/*
 * Stand-in for JieLi's Bluetooth device helper (not served; the SDK's own is not in the tree),
 * with the members BluetoothConnectionManager calls.
 */
package app.bluetooth4;

import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

import java.util.UUID;

public final class BluetoothDeviceUtils {
    private BluetoothDeviceUtils() {
    }

    /** Two devices are the same when both are null or their addresses match. */
    public static boolean isSameDevice(BluetoothDevice first, BluetoothDevice second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first.getAddress().equals(second.getAddress());
    }

    /** The device's name and address, for the log. */
    public static String describe(BluetoothDevice device) {
        return device == null ? "null" : device.getName() + "(" + device.getAddress() + ")";
    }

    /** Whether the device's UUIDs, as last fetched, include the given one. */
    public static boolean hasUuid(BluetoothDevice device, UUID uuid) {
        ParcelUuid[] uuids = device == null ? null : device.getUuids();
        if (uuids == null) {
            return false;
        }
        for (ParcelUuid parcelUuid : uuids) {
            if (parcelUuid != null && parcelUuid.getUuid().equals(uuid)) {
                return true;
            }
        }
        return false;
    }
}
