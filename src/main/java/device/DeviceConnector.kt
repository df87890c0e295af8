package device

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import app.protocol.model.SendDataModel
import uuids.ServiceUuids

/**
 * The earbuds scan's connector for a device it found (product subtypes 0x00, 0x01 and 0x14), by
 * its address. Its GATT link is opened by the first send and looks up its services once
 * connected; a frame sent before the link has found them is not written.
 */
class DeviceConnector(val context: Context, val mac: String) {

    val gatt: BluetoothGatt? by lazy {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        adapter?.getRemoteDevice(mac)?.connectGatt(context, false, object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    gatt.discoverServices()
                }
            }
        })
    }

    /**
     * Sends a command as its function code followed by its bytes (the earbuds protocol's frame
     * header is not in the tree, so this form is this build's own).
     */
    fun send(model: SendDataModel) {
        ServiceUuids.sendBytes(this, byteArrayOf(model.funcCode) + model.sendArray)
    }
}
