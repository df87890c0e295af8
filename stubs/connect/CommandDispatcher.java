package connect;

import com.caltenex.ble.conn.listener.CRPBleConnectionStateListener;

/*
 * Stand-in for the CRP/dravelio BLE SDK's reply dispatcher (not served on Maven Central). Holds only
 * the members the project calls: the connection-state listener the SDK reports to.
 */
public final class CommandDispatcher {

    public CRPBleConnectionStateListener connectionStateListener;

    public static final class Holder {
        public static final CommandDispatcher INSTANCE = new CommandDispatcher();

        private Holder() {
        }
    }
}
