/*
 * Reacts to the connector's connection states. On CONNECTED it records the current device, then
 * runs feature, device, adapter and permission checks before asking the device for its paired
 * address, unless a saved address is already bonded. On any other state it disposes the manager's
 * pending connection disposable.
 */
package app.bluetooth

import com.pritezo.melritec.sdk.connector.FcConnectorState
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import connection.PacketSender
import io.reactivex.rxjava3.functions.Consumer
import x8.AllaLioPacket
import timber.log.Timber

class CityItemClickListener<T : Any>(private val manager: AudioDeviceManager) : Consumer<T> {
    override fun accept(t: T) {
        if (t == FcConnectorState.CONNECTED) {
            val device = manager.connector.currentDevice()
            if (device != null) {
                manager.bondedDevice = device
            }
            // Each failed precondition logs its reason and returns without sending anything.
            if (!manager.deviceState.deviceInfo.isSupportFeature(271)) {
                Timber.tag("Fc#AudioDevice").d("requestAddress:unsupport")
                return
            }
            val bleDevice: BluetoothDevice? = manager.connector.currentDevice()
            if (bleDevice == null) {
                Timber.tag("Fc#AudioDevice").d("requestAddress:bleDevice is null")
                return
            }
            val btAdapter: BluetoothAdapter? = manager.adapter
            if (btAdapter == null) {
                Timber.tag("Fc#AudioDevice").d("requestAddress:adapter is null")
                return
            }
            // Reading bondState needs BLUETOOTH_CONNECT from API 31 on, and older levels need no
            // runtime check.
            val canCheckBond = if (Build.VERSION.SDK_INT >= 31) {
                ContextCompat.checkSelfPermission(manager.context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
            } else true

            if (!canCheckBond) {
                Timber.tag("Fc#AudioDevice").d("requestAddress:no permission")
                return
            }
            val addr = manager.loadSavedAddress(bleDevice.address)
            Timber.tag("Fc#AudioDevice").d("address:%s", addr)
            // With no saved address the request is always sent; with one, it is sent only when
            // autoBond holds and that device is not yet bonded.
            if (addr != null) {
                if (!manager.autoBond) {
                    Timber.tag("Fc#AudioDevice").d("requestAddress:autoBond false")
                    return
                }
                val bondState = btAdapter.getRemoteDevice(addr).bondState
                Timber.tag("Fc#AudioDevice").d("address:%s bondState:%d", addr, bondState)
                if (bondState == BluetoothDevice.BOND_BONDED) {
                    return
                }
            }
            val requestPacket = AllaLioPacket(2.toByte(), (-122).toByte(), null)
            // onErrorComplete swallows write errors, so a failed request leaves the subscriber
            // with no error.
            PacketSender.write(manager.connector, requestPacket).onErrorComplete().subscribe()
        } else {
            // The safe call means nothing happens when no disposable is held.
            manager.connectionDisposable?.dispose()
        }
    }
}
