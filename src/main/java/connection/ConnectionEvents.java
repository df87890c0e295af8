package connection;

import com.caltenex.ble.util.BleLog;

/**
 * Base of the GATT operations (notify, read). A GATT request the stack could not start is
 * reported through onOperationFailed to the listener the connection's owner set.
 */
public class ConnectionEvents {
    public static Runnable failureListener;

    public static void onOperationFailed() {
        BleLog.e("gatt operation failed");
        Runnable listener = failureListener;
        if (listener != null) {
            listener.run();
        }
    }
}
