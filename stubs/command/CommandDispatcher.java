/*
 * Stand-in for the CRP/dravelio BLE SDK's connection-step dispatcher (not served on Maven Central):
 * a step the link reaches (2: connected, once the protocol version is settled) is reported to the
 * connection-state listener the app set on the SDK's reply dispatcher.
 */
package command;

import com.caltenex.ble.conn.listener.CRPBleConnectionStateListener;

public final class CommandDispatcher {

    public void dispatch(int state) {
        CRPBleConnectionStateListener listener = connect.CommandDispatcher.Holder.INSTANCE.connectionStateListener;
        if (listener != null) {
            listener.onConnectionStateChange(state);
        }
    }

    public static final class InstanceHolder {
        public static final CommandDispatcher INSTANCE = new CommandDispatcher();

        private InstanceHolder() {
        }
    }
}
