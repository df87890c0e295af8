package device

import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import app.protocol.model.ConfigProvider
import app.protocol.model.Support5GAndMac

/**
 * The earbuds scan's tracker of one device it found (product subtypes 0x07 and 0x0D), by its
 * address; the scanner keeps the latest one as its state listener until the scan stops.
 */
class DeviceTracker(val context: Context, val mac: String) {

    /** The device's GATT link state (BluetoothProfile.STATE_*) as last read. */
    var state = BluetoothProfile.STATE_DISCONNECTED

    /** The phone's Wi-Fi link saved for the device, with its 5 GHz support and MAC. */
    var support5GAndMac: Support5GAndMac? = null
    var wifiConfig: ConfigProvider? = null

    /** Told after the device's link was set up or written to: reads the link's state again. */
    fun notifyState() {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val adapter = manager.adapter ?: return
        state = manager.getConnectionState(adapter.getRemoteDevice(mac), BluetoothProfile.GATT)
    }

    fun saveConfig(support: Support5GAndMac, config: ConfigProvider) {
        support5GAndMac = support
        wifiConfig = config
    }
}
