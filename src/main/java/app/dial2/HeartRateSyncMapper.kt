/*
 * Maps one device data packet to a Completable that stores its heart-rate samples. Kind 3 is
 * decoded with ByteParser and kind 131 with TimeValueParser. Any other kind yields null. Each
 * decoded sample becomes an FcHeartRateEntity tagged with deviceId and is logged. The list is then
 * inserted through the owner's heart-rate DAO.
 */
package app.dial2

import app.steps.parser.ByteParser
import app.steps.parser.TimeValueParser
import app.util2.PacketDecoder
import logging.AppLog
import melritec.model.DeviceDataPacket
import melritec.model.HeartRateSample
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import sleep.FcHeartRateEntity

/**
 * 心率同步
 */
internal class HeartRateSyncMapper(
    private val owner: FcWatchDevice,
    private val deviceId: String
) : Function<DeviceDataPacket, Completable> {
    override fun apply(deviceDataPacket: DeviceDataPacket): Completable {
        val rates: List<FcHeartRateEntity>?
        val array = when (deviceDataPacket.kind) {
            3 -> {
                require(deviceDataPacket.kind == 3)
                PacketDecoder.decode(deviceDataPacket, ByteParser())
            }

            131 -> {
                require(deviceDataPacket.kind == 131)
                PacketDecoder.decode(deviceDataPacket, TimeValueParser())
            }

            else -> null
        }

        // Sample order is kept, and a null decode result leaves rates null.
        rates = array?.map { record: HeartRateSample ->
            val time = record.time
            val value = record.heartRate
            val rate =
                FcHeartRateEntity(deviceId, time, value)
            AppLog.logger.tag("FcSDK")
            AppLog.logger.d("sync hr:" + rate)
            rate
        }
        // A null or empty list skips the database and returns Completable.complete() instead.
        return if (rates != null && !rates.isEmpty()) {
            // The DAO's Completable is returned to the caller's chain rather than subscribed here.
            owner.database.getHeartRateDao().insert(
                rates
            )
        } else {
            Completable.complete()
        }
    }
}
