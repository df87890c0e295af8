/*
 * Decodes a kind-1 step packet into FcStepEntity rows tagged with deviceId and inserts them
 * through the owner's step DAO. The returned Completable finishes when the insert does.
 */
package app.dial2

import app.steps.parser.StepParser
import app.util2.PacketDecoder
import timber.log.Timber
import melritec.model.DeviceDataPacket
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable
import sleep.FcStepEntity

internal class StepSyncMapper(
    private val source: FcWatchDevice,
    private val deviceId: String
) : Function<DeviceDataPacket, Completable> {
    override fun apply(packet: DeviceDataPacket): Completable {
        // Only kind-1 packets may be routed here; any other kind throws IllegalArgumentException.
        require(packet.kind == 1)
        val deviceInfo = packet.deviceInfo
        // device feature flags that select the step parsing variant
        val takeUp = deviceInfo.isSupportFeature(259)
        val caloriesCalculation = deviceInfo.isSupportFeature(539)
        val steps = PacketDecoder.decode(packet, StepParser(takeUp, caloriesCalculation))?.map {
            FcStepEntity(deviceId, it.time, it.steps, it.distance, it.calories).apply {
                Timber.tag("FcSDK")
                Timber.d("sync step:${this}")
            }
        }
        // A null or empty decode skips the database and completes at once.
        return if (!steps.isNullOrEmpty())
            source.database.getStepDao().insert(steps)
        else
            Completable.complete()
    }
}
