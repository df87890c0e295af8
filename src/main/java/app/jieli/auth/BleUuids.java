/*
 * Fixed UUIDs for one GATT service and its write and notify characteristics, all in the Bluetooth
 * base UUID form.
 */
package app.jieli.auth;

import java.util.UUID;

/**
 * 蓝牙服务UUID声明类
 */
public interface BleUuids {

    UUID SERVICE_UUID = UUID.fromString("0000ae00-0000-1000-8000-00805F9B34FB");

    UUID WRITE_UUID = UUID.fromString("0000ae01-0000-1000-8000-00805F9B34FB");

    UUID NOTIFY_UUID = UUID.fromString("0000ae02-0000-1000-8000-00805F9B34FB");

}
