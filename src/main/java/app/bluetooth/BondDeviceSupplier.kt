/*
 * Supplies the bonded audio device wrapped in an OptionalDevice. It takes the BLE-connected
 * device, or else the stored bonded device. It looks up a saved address for that device, resolves
 * the address through the adapter, and emits the result only once a bond step built from
 * DeviceBondOnSubscribe completes. If any lookup comes back empty, an empty OptionalDevice is
 * emitted at once.
 */
package app.bluetooth

import app.bluetooth6.OptionalDevice
import reactive.H_2
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.b_2
import io.reactivex.rxjava3.internal.operators.single.SingleDelayWithCompletable

internal class BondDeviceSupplier(private val owner: AudioDeviceManager) : Supplier<H_2<OptionalDevice>> {

    override fun get(): H_2<OptionalDevice> {
        val audioManager = owner
        val connectedDevice = audioManager.connector.bleDevice() ?: audioManager.bondedDevice
        if (connectedDevice == null) {
            return H_2.f(OptionalDevice(null))
        }
        // A missing saved address and a null adapter both end here with null, so no bond is
        // attempted.
        val bondedDevice = audioManager.loadSavedAddress(connectedDevice.address)?.let { audioManager.adapter?.getRemoteDevice(it) }
        if (bondedDevice == null) {
            return H_2.f(OptionalDevice(null))
        }
        // Emit the device only after the bond step has completed
        val bondCompletable = b_2(DeviceBondOnSubscribe(audioManager.bondHelper, bondedDevice))
        return SingleDelayWithCompletable(H_2.f(OptionalDevice(bondedDevice)), bondCompletable)
    }
}
