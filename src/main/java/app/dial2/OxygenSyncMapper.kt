/*
 * Maps a synced packet to a database write. Kind-132 packets are decoded into time/value oxygen
 * samples tagged with deviceId and inserted through the owner's oxygen DAO.
 */
package app.dial2

import app.steps.parser.TimeValueParserV2
import app.util2.PacketDecoder
import timber.log.Timber
import melritec.model.DeviceDataPacket
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable
import sleep.FcOxygenEntity

internal class OxygenSyncMapper(
    private val source: FcWatchDevice,
    private val deviceId: String
) : Function<DeviceDataPacket, Completable> {
    override fun apply(packet: DeviceDataPacket): Completable {
        // 132: blood oxygen packet
        val oxygen = if (packet.kind == 132) {
            require(packet.kind == 132)
            PacketDecoder.decode(packet, TimeValueParserV2())?.map {
                FcOxygenEntity(deviceId, it.time, it.value).apply {
                    Timber.tag("FcSDK")
                    Timber.d("sync oxygen:${this}")
                }
            }
        } else null
        // A non-132 kind, a null decode or an empty list all end in Completable.complete(), with
        // no write.
        return if (!oxygen.isNullOrEmpty())
            source.database.getOxygenDao().insert(oxygen)
        else
            Completable.complete()
    }
}
