/*
 * Fetches the current BLE connection by walking from the BleConnectProxy singleton through its
 * connection proxy.
 */
package connect;

import com.caltenex.ble.conn.CRPBleConnection;
import com.dravelio.watch.sdk.connect.BleConnectProxy;

public final class ConnectionHelper {
    public static CRPBleConnection getBleConnection() {
        BleConnectProxy instance = BleConnectProxy.getInstance();
        CRPBleConnection current = instance.getBleConnectionProxy().getBleConnection();
        return current;
    }
}
