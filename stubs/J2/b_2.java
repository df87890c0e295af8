/*
 * Stand-in for the FastBle fork's shortened connect callback (J2.b_2, not served): the code
 * overrides only the failure, a(device, exception).
 */
package J2;

import com.clj.sfcfastble.data.BleDevice;
import com.clj.sfcfastble.exception.BleException;

public abstract class b_2 {
    /** The connection to the device failed. */
    public abstract void a(BleDevice bleDevice, BleException exception);
}
