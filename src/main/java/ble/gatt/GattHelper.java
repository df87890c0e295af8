/*
 * Closes or disconnects a BluetoothGatt by posting the work to BleTaskExecutor with zero delay, so
 * each call returns before the GATT operation runs. closeGatt first calls the hidden refresh
 * method through reflection and logs its result or any exception, then closes the handle.
 * disconnect only calls disconnect on the handle. Both accept null and then do nothing when the
 * task runs.
 */
package ble.gatt;

import android.bluetooth.BluetoothGatt;

import com.caltenex.ble.util.BleLog;

import executor.BleTaskExecutor;

import java.lang.reflect.Method;

public final class GattHelper {
    /**
     * synchronized only serializes the posting of the task, not the later close itself.
     */
    public static synchronized void closeGatt(final BluetoothGatt bluetoothGatt) {
        BleLog.d("closeBluetoothGatt");
        BleTaskExecutor.postDelayed(new Runnable() {
            @Override
            public final void run() {
                BluetoothGatt gatt = bluetoothGatt;
                if (gatt != null) {
                    try {
                        // refresh() is hidden, so it is reached by reflection to clear the device cache
                        Method method = BluetoothGatt.class.getMethod("refresh", new Class[0]);
                        if (method != null) {
                            BleLog.i("refreshDeviceCache, is success:  " + ((Boolean) method.invoke(gatt, new Object[0])).booleanValue());
                        }
                    } catch (Exception e) {
                        BleLog.i("exception occur while refreshing device: " + e.getMessage());
                        e.printStackTrace();
                    }
                    // Runs even when refresh failed or threw, since the exception is caught above.
                    gatt.close();
                }
            }
        }, 0);
    }

    public static synchronized void disconnect(final BluetoothGatt bluetoothGatt) {
        BleLog.d("disconnect BLE");
        BleTaskExecutor.postDelayed(new Runnable() {
            @Override
            public final void run() {
                BluetoothGatt gatt = bluetoothGatt;
                if (gatt != null) {
                    gatt.disconnect();
                }
            }
        }, 0);
    }
}
