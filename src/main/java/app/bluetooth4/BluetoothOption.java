/*
 * Connection settings used by the connection manager: a reconnect flag, a scan filter string, an
 * MTU and a name-to-UUID map. The map always starts with the three BLE UUIDs.
 */
package app.bluetooth4;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.UUID;

public final class BluetoothOption { //蓝牙配置
    public boolean reconnect;
    public String scanFilterData;//扫描过滤数据串
    /**
     * Starts at 20 for any instance; createDefault sets the same value again.
     */
    public int mtu = 20;
    public final HashMap<String, UUID> bleUuidMap = new HashMap<>();

    /**
     * Factory used when no options exist. It turns reconnect on and sets the scan filter text.
     */
    public static BluetoothOption createDefault() {
        BluetoothOption opt = new BluetoothOption();
        opt.reconnect = true;
        opt.mtu = 20;
        opt.scanFilterData = "JLAISDK";
        return opt;
    }

    public BluetoothOption() {
        //将数据放到hashmap容器中
        bleUuidMap.put("ble_service_uuid", BleUuids.bleServiceUuid);
        bleUuidMap.put("ble_write_characteristic_uuid", BleUuids.bleWriteCharacteristicUuid);
        bleUuidMap.put("ble_notification_characteristic_uuid", BleUuids.bleNotifyCharacteristicUuid);
    }

    @NonNull
    @Override
    public final String toString() {
        // Only reconnect, scanFilterData, mtu and the map come from fields. The other values are
        // literal text, so they do not change with the object.
        return "BluetoothOption{" +
                "priority=0" +
                ", reconnect=" + reconnect +
                ", timeoutMs=2000" +
                ", scanFilterData='" + scanFilterData + '\'' +
                ", mtu=" + mtu +
                ", enterLowPowerMode=false" +
                ", bleScanStrategy=1" +
                ", bleScanMode=0" +
                ", bleUUIDMap=" + bleUuidMap +
                ", sppUUID=" + BleUuids.sppUuid +
                ", isUseBleBondWay=false" +
                ", isAutoConnectBle=false" +
                ", isUseDeviceAuth=true" +
                '}';
    }
}
