/*
 * Sets up automatic bonding of a second Bluetooth device linked to the connected device.
 * Construction registers a broadcast receiver for bond-state, pairing-request and pairing-cancel
 * actions. It then subscribes one consumer to connection states and another to filtered feature
 * updates, and those consumers share the connector, adapter, bondedDevice and connectionDisposable
 * held here.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import connection.DeviceConnection
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver

class AudioDeviceManager(
    internal val connector: DeviceConnection,
    internal val deviceState: DeviceState,
    internal val context: Context,
    internal val adapter: BluetoothAdapter?,
    internal val preferences: SharedPreferences
) : AgentHost {

    internal val bondHelper = BluetoothBondHelper(context, adapter)
    internal val autoBond: Boolean
    internal var connectionDisposable: EmptyCompletableObserver? = null
    internal var bondedDevice: BluetoothDevice? = null

    init {
        context.registerReceiver(PermissionResultCallback(), IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)
            addAction("android.bluetooth.device.action.PAIRING_CANCEL")
        }
        )
        autoBond = true
        connector.connectionStates
            .subscribe(CityItemClickListener(this))
        FeatureRegistry.observe(connector).filter(RealtekLogger)
            .subscribe(BondResultConsumer(this))
    }

    /**
     * Looks up the address saved under "ad2_" plus the device address with its colons removed, so
     * "AA:BB:CC:DD:EE:FF" reads the key "ad2_AABBCCDDEEFF"; a missing or malformed value gives
     * null.
     */
    internal fun loadSavedAddress(deviceAddress: String): String? {
        val key = "ad2_" + deviceAddress.replace(":", "")
        val savedAddr = preferences.getString(key, null)
        return if (BluetoothAdapter.checkBluetoothAddress(savedAddr)) savedAddr else null
    }
}
