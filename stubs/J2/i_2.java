/*
 * Stand-in for the FastBle fork's shortened write callback (J2.i_2, not served): c is the
 * failure, d the written bytes; a is the characteristic's uuid and b the handler the write
 * timeout is posted on.
 */
package J2;

import android.os.Handler;

import com.clj.sfcfastble.exception.BleException;

public abstract class i_2 {
    public String a;
    public Handler b;

    public abstract void c(BleException exception);

    public abstract void d(byte[] data);
}
