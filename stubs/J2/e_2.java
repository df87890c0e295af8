/*
 * Stand-in for the FastBle fork's shortened notify callback (J2.e_2, not served): c gets the bytes
 * the device notified, d the failure to turn notifications on, e their success.
 */
package J2;

import com.clj.sfcfastble.exception.BleException;

public abstract class e_2 {
    public abstract void c(byte[] data);

    public abstract void d(BleException exception);

    public abstract void e();
}
