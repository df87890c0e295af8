/*
 * Turns a kind-2 sleep packet into FcSleepEntity rows and inserts them through the owner's data
 * DAO. Each decoded day contributes one row per item, stamped with that day's date and deviceId. A
 * null or empty result completes without touching the database.
 */
package app.dial2

import app.steps.parser.SleepParser
import app.util2.PacketDecoder
import timber.log.Timber
import melritec.model.DeviceDataPacket
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Completable
import sleep.FcSleepEntity

internal class SleepSyncMapper(
    private val source: FcWatchDevice,
    private val deviceId: String
) : Function<DeviceDataPacket, Completable> {
    override fun apply(packet: DeviceDataPacket): Completable {
        // Other kinds fail fast with IllegalArgumentException.
        require(packet.kind == 2)
        val deviceInfo = packet.deviceInfo
        // device feature flags that select the sleep parsing variant
        val sleepCompatible = deviceInfo.isSupportFeature(268)
        val isSleepCompatiblePrevious =deviceInfo.isSupportFeature(522)
        // flatMap merges the days into one list, so two days with 3 and 2 items give 5 rows.
        val sleep = PacketDecoder.decode(
            packet,
            SleepParser(sleepCompatible, isSleepCompatiblePrevious)
        )?.flatMap { dailySleep ->
            dailySleep.items.map {
                FcSleepEntity(
                    id = 0,
                    start = it.start,
                    end = it.end,
                    device = deviceId,
                    date = dailySleep.date,
                    status = it.status
                ).apply {
                    Timber.tag("FcSDK")
                    Timber.d("sync sleep:${this}")
                }
            }
        }
        return if (!sleep.isNullOrEmpty())
            source.database.getDataDao().insertAll(sleep)
        else
            Completable.complete()
    }
}
