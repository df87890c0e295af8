package app.bluetooth8;

import com.prisavan.sdk.bluetoothsdk.core.bluetooth.Bluetooth;

import java.util.Comparator;

/**
 * Orders Bluetooth entries by device key, ignoring case, so "ab" sorts before "AC". Elements that
 * are not Bluetooth objects throw a ClassCastException.
 */
public final class BluetoothKeyComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Bluetooth firstBluetooth = (Bluetooth) first;
        Bluetooth secondBluetooth = (Bluetooth) second;
        return firstBluetooth.device.getKey().compareToIgnoreCase(secondBluetooth.device.getKey());
    }
}
