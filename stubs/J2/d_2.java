/*
 * Stand-in for the FastBle fork's shortened MTU callback (J2.d_2, not served): c is the new MTU,
 * d the failure, e a GATT failure with the MTU it left; b is the handler its timeout is posted on.
 */
package J2;

import android.os.Handler;

import com.clj.sfcfastble.exception.BleException;
import com.clj.sfcfastble.exception.GattException;

public abstract class d_2 {
    public Handler b;

    public abstract void c(int mtu);

    public abstract void d(BleException exception);

    public abstract void e(GattException exception, int mtu);
}
