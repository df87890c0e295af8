/*
 * Stand-in for the FastBle fork's shortened connect callback (J2.b_2, not served): the code
 * overrides the failure, a(device, exception), and the success, c(device, gatt, status).
 */
package J2;

import android.bluetooth.BluetoothGatt;

import com.clj.sfcfastble.data.BleDevice;
import com.clj.sfcfastble.exception.BleException;

public abstract class b_2 {
    /** The connection to the device failed. */
    public abstract void a(BleDevice bleDevice, BleException exception);

    /** The device is connected and its services are discovered. */
    public abstract void c(BleDevice bleDevice, BluetoothGatt gatt, int status);
}
