package app.bluetooth3;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a GattConnection's steps and timeouts (message 17) on the connection's own thread.
 */
public final class ConnectHandler extends Handler {
    public ConnectHandler(Looper looper) {
        super(looper);
    }
}
