/*
 * Runnable that asks the stored GATT connection to start service discovery, logs whether it
 * started, and calls DiscoveryFailureHandler when it did not.
 */
package ble2;

import bleconn.DiscoveryFailureHandler;

import android.bluetooth.BluetoothGatt;

import com.caltenex.ble.util.BleLog;

import markers.AnnotationMarker;

public final class DiscoverServicesTask implements Runnable {
    public final BluetoothGatt gatt;

    public DiscoverServicesTask(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    @Override
    @AnnotationMarker
    public final void run() {
        BluetoothGatt current = this.gatt;
        // A null gatt counts as a failed start, so the failure handler still runs.
        boolean discovered = current != null ? current.discoverServices() : false;
        String message = "discoverServices: "
                + discovered;
        BleLog.d(message);
        if (!discovered) {
            DiscoveryFailureHandler.handle();
        }
    }
}
