package app.bluetooth

import timber.log.Timber

import android.bluetooth.BluetoothDevice
import app.sms2.DeviceEvent2
import com.pritezo.melritec.sdk.connector.FcConnectorState
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.operators.completable.b_2
import io.reactivex.rxjava3.internal.operators.completable.c_2
import io.reactivex.rxjava3.internal.operators.completable.i_2

class BondResultConsumer(private val owner: AudioDeviceManager) : Consumer<DeviceEvent2> {

    override fun accept(event: DeviceEvent2) {
        // Only code 10001 is handled, and its data must be the String address.
        if (event.type == 10001) {
            val address = event.data as String
            val audioManager = owner
            val gattAddress = audioManager.connector.bleDevice()?.address
            if (gattAddress != null) {
                // Remember the reported address under the connected device's address
                val key = "ad2_" + gattAddress.replace(":", "")
                audioManager.getPreferences().edit().putString(key, address).apply()
            }
            val connector = audioManager.connector
            // Bonding starts only while connected with autoBond on; the address is stored either
            // way.
            if (connector.state() == FcConnectorState.CONNECTED && audioManager.autoBond) {
                val ensure = connector.isEnsureBond
                val bondHelper = audioManager.getBondHelper()
                // The adapter may be null, which leaves no device, so the bond is skipped.
                val remoteDevice: BluetoothDevice? = bondHelper.adapter?.getRemoteDevice(address)
                val completable: ee.a_2
                if (remoteDevice == null) {
                    val logger = Timber.Forest
                    logger.tag(bondHelper.tag)
                    logger.i("createBond(%s) skip:device null", address)
                    completable = c_2.a
                } else {
                    val logger = Timber.Forest
                    logger.tag(bondHelper.tag)
                    logger.i("createBond (%s) ensure:%b", remoteDevice.address, ensure)
                    completable = b_2(CreateBondOnSubscribe(bondHelper, remoteDevice, ensure))
                }
                // The new subscription replaces connectionDisposable; the earlier one is not
                // disposed here.
                audioManager.connectionDisposable = i_2(completable).g()
            }
        }
    }
}
