/*
 * Holds the fixed UUIDs for the BLE service and its write and notify characteristics, which seed
 * BluetoothOption's map. It also holds the classic profile UUIDs: connectDevice checks for A2DP,
 * and SPP is used in bond-result logging and in the option text.
 */
package app.bluetooth4;

import java.util.UUID;

public final class BleUuids {
    
    public static final UUID bleServiceUuid = UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb");
    public static final UUID bleWriteCharacteristicUuid = UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb");
    public static final UUID bleNotifyCharacteristicUuid = UUID.fromString("0000ae02-0000-1000-8000-00805f9b34fb");

    static {
        //客户端特征配置描述符，解析后未保存
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    }

    public static final UUID hfpUuid = UUID.fromString("0000111e-0000-1000-8000-00805f9b34fb");
    public static final UUID a2dpUuid = UUID.fromString("0000110b-0000-1000-8000-00805f9b34fb");
    public static final UUID sppUuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
}
