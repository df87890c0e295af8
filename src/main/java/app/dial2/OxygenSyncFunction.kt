/*
 * Exposes the connector's sync call as an RxJava function, so a stream of type numbers can be
 * mapped to sync results.
 */
package app.dial2

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import melritec.model.DeviceDataPacket
import observable.Priority2

/** Syncs the blood-oxygen data type (132) from the watch. */
internal class OxygenSyncFunction(private val owner: FcWatchDevice) : Function<Int, SingleSource<DeviceDataPacket>> {
    /**
     * Any type that arrives is sent on unchanged, with normal priority.
     */
    override fun apply(type: Int): SingleSource<DeviceDataPacket> =
        owner.connector.dataFeature().syncData(type, Priority2.NORMAL)
}
