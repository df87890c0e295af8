/*
 * Stand-in for the CRP/dravelio BLE SDK's protocol config (not served on Maven Central): the link's
 * GATT connection, the protocol version the watch reported and the packet size frames are cut to.
 */
package protocol;

import android.bluetooth.BluetoothGatt;

import com.caltenex.ble.conn.type.CRPProtocolVersion;

public final class DeviceProtocolConfig {
    public BluetoothGatt gatt;
    public CRPProtocolVersion protocolVersion = CRPProtocolVersion.V1;
    public int packetSize = 20;

    public static final class GattConnectionHolder {
        public static final DeviceProtocolConfig INSTANCE = new DeviceProtocolConfig();

        private GattConnectionHolder() {
        }
    }
}
