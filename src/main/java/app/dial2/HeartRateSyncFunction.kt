/*
 * Wraps the owner's connector sync call as an RxJava function from a data type number to its
 * single result.
 */
package app.dial2

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import melritec.model.DeviceDataPacket
import observable.Priority2

/** Syncs one heart-rate data type (3 or 131) from the watch. */
internal class HeartRateSyncFunction(private val owner: FcWatchDevice) : Function<Int, SingleSource<DeviceDataPacket>> {
    /**
     * The type is not checked here and goes to syncData as given, at normal priority.
     */
    override fun apply(type: Int): SingleSource<DeviceDataPacket> =
        owner.connector.dataFeature().syncData(type, Priority2.NORMAL)
}
