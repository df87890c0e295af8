/*
 * Stand-in for the FC watch SDK's live watch connection (not served; also imported as
 * devicelink.ConnectionClient): the connected watch and the connection it belongs to.
 */
package connection

import android.bluetooth.BluetoothDevice

class ConnectionClient(val owner: DeviceConnection, val device: BluetoothDevice)
