/*
 * Handles device events of type 10001 whose data is an address string. It saves that address in
 * preferences under a key derived from the connected device's address. Then, while the connector
 * is CONNECTED and auto-bond is on, it starts a bond to that address through BondCreateTask and
 * stores the subscription as the manager's connection disposable.
 */
package app.bluetooth

import timber.log.Timber

import android.bluetooth.BluetoothDevice
import app.sms2.FcDeviceEvent
import com.pritezo.melritec.sdk.connector.FcConnectorState
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver

class BondResultConsumer(private val owner: AudioDeviceManager) : Consumer<FcDeviceEvent> {

    override fun accept(event: FcDeviceEvent) {
        if (event.type == 10001) {
            // The cast throws if the event data is not a String.
            val address = event.data as String
            val audioManager = owner
            val gattAddress = audioManager.connector.bleDevice()?.address
            if (gattAddress != null) {
                // Remember the reported address under the connected device's address
                val key = "ad2_" + gattAddress.replace(":", "")
                audioManager.preferences.edit().putString(key, address).apply()
            }
            val connector = audioManager.connector
            if (connector.state() == FcConnectorState.CONNECTED && audioManager.autoBond) {
                val ensure = connector.isEnsureBond
                val bondHelper = audioManager.bondHelper
                val remoteDevice: BluetoothDevice? = bondHelper.adapter?.getRemoteDevice(address)
                val completable: Completable
                if (remoteDevice == null) {
                    val logger = Timber.Forest
                    logger.tag(bondHelper.logTag)
                    logger.i("createBond(%s) skip:device null", address)
                    // A null remote device still gets a Completable that completes at once, so the
                    // subscription and disposable assignment below run on both paths.
                    completable = Completable.complete()
                } else {
                    val logger = Timber.Forest
                    logger.tag(bondHelper.logTag)
                    logger.i("createBond (%s) ensure:%b", remoteDevice.address, ensure)
                    // defer builds the bond work only when subscribed, which happens at the
                    // subscribeWith below.
                    completable = Completable.defer(BondCreateTask(bondHelper, remoteDevice, ensure))
                }
                // onErrorComplete turns any bond failure into completion, so the empty observer
                // never receives an error.
                audioManager.connectionDisposable = completable.onErrorComplete().subscribeWith(EmptyCompletableObserver())
            }
        }
    }
}
