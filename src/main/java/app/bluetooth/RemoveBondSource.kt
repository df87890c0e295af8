package app.bluetooth

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * Removes the bond of the watch's classic (audio) link: the device saved for the connected watch,
 * found the way BondDeviceSupplier finds it, by RemoveBondTask. With no watch or no saved device
 * nothing is removed.
 */
class RemoveBondSource(private val owner: AudioDeviceManager) : Supplier<SingleSource<Any>> {
    override fun get(): SingleSource<Any> {
        val watch = owner.connector.currentDevice() ?: return Single.just(Unit)
        val saved = owner.loadSavedAddress(watch.address) ?: return Single.just(Unit)
        val device = owner.adapter?.getRemoteDevice(saved) ?: return Single.just(Unit)
        return Completable.defer(RemoveBondTask(owner.bondHelper, device)).toSingleDefault(device)
    }
}
