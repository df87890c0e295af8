/*
 * Stand-in for the FC watch SDK's live watch connection (not served; also imported as
 * devicelink.ConnectionClient): the connected watch and the connection it belongs to.
 */
package connection

import android.bluetooth.BluetoothDevice
import com.polidea.rxandroidble3.IdleRxBleConnection
import com.polidea.rxandroidble3.RxBleConnection

class ConnectionClient(val owner: DeviceConnection, val device: BluetoothDevice) {

    private val gatt: RxBleConnection by lazy { IdleRxBleConnection(device) }

    /** The GATT connection to the watch (the idle watch's: writes are taken, nothing is notified). */
    fun rxConnection(): RxBleConnection? = gatt

    /** The same GATT connection, for callers that need it while connected. */
    fun bleConnection(): RxBleConnection = gatt

    /** The MTU the connection was set up with. */
    fun mtu(): Int? = owner.config.mtu
}
