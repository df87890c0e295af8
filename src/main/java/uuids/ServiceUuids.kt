package uuids

import android.bluetooth.BluetoothGattCharacteristic
import app.protocol.model.HugeDataModel
import ble.service.BleServiceIds
import device.DeviceConnector
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue

/**
 * The advertisement service-data UUID of earbuds and styluses: the 0xFD35 UUID EarBudsScanner
 * filters service data on, read back when the manufacturer data is missing or too short.
 *
 * It also holds the earbuds link's send side, as the task package uses it: the queue that
 * SendQueueWorker drains while [running] (code 1: a SendDataModel, code 2: raw bytes, each with the
 * connector to send through), and the large-data command being sent (funcCode 0x70 for a file,
 * 0x71 for a background picture).
 */
object ServiceUuids {
    val SERVICE_DATA_UUID: UUID = UUID.fromString("0000FD35-0000-1000-8000-00805f9b34fb")

    @Volatile
    var running = false
    val queue = LinkedBlockingQueue<Triple<Int, Any, DeviceConnector?>>()
    val currentCommand = HugeDataModel()

    /**
     * Writes [bytes] to the write characteristic (BleServiceIds) of the connector's link. Nothing
     * is written until the link has found that service.
     */
    fun sendBytes(connector: DeviceConnector, bytes: ByteArray) {
        val gatt = connector.gatt ?: return
        val serviceUuid = BleServiceIds.serviceUuid ?: return
        val writeCharUuid = BleServiceIds.writeCharUuid ?: return
        val characteristic: BluetoothGattCharacteristic = gatt.getService(UUID.fromString(serviceUuid))
            ?.getCharacteristic(UUID.fromString(writeCharUuid)) ?: return
        characteristic.value = bytes
        gatt.writeCharacteristic(characteristic)
    }
}
