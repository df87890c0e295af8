/*
 * Sends a GPS information command carrying the current time zone to the watch. Construction
 * subscribes a BatteryListener that owns this feature to the connector's feature registry stream.
 * That listener's accept handles event type 10005 by running GpsTimeZoneMapper, which in turn
 * calls buildGpsInfoCommand. The latitude and longitude sent are always zero.
 */
package app.watch.sync

import android.app.Application
import app.bluetooth.AgentHost
import app.bluetooth.DataProvider
import app.bluetooth.FeatureRegistry
import connection.DeviceConnection
import app.melritec.FcConnectorImpl
import logging.AppLog
import app.login.listener.DensityUtil
import io.reactivex.rxjava3.internal.functions.Functions
import app.core3.InternalStorage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class GpsHotStartFeature(
    application: Application,
    val connector: DeviceConnection,
    val fcConnector: FcConnectorImpl,
    internalStorage: InternalStorage,
    val provider: DataProvider
) : AgentHost {

    companion object {
        /**
         * Builds a nine-byte payload: one time zone byte followed by two 4-byte fields. An offset
         * of +8 gives 20 and -12 gives 0. Both floats are 0f, whose bits are all zero, so the last
         * eight bytes are always zero.
         */
        fun buildGpsInfoCommand(feature: GpsHotStartFeature, timeZoneOffset: Int): Completable {
            val logger = AppLog.logger
            logger.tag("GpsHotStartFeature")
            logger.debug("set gps info timeZone:%d, lng=%f, lat=%f",
                timeZoneOffset, 0.0, 0.0)

            // Payload: time zone shifted by 12, then longitude and latitude as big-endian float bits
            return DensityUtil.createCommand(
                0x02.toByte(),
                0xAD.toByte(),
                byteArrayOf(
                    (timeZoneOffset + 12).toByte(),
                    *0f.toBits().let { bits ->
                        ByteArray(4) { index -> (bits shr (8 * (3 - index))).toByte() }
                    },
                    *0f.toBits().let { bits ->
                        ByteArray(4) { index -> (bits shr (8 * (3 - index))).toByte() }
                    }
                ),
                feature.connector
            )
        }
    }

    init {
        BehaviorSubject.createDefault(-1)
        createConnectionListener()
    }

    private fun createConnectionListener() {
        // The listener keeps this feature as its owner and casts it back to GpsHotStartFeature
        // when event 10005 arrives.
        val listener = BatteryListener(this)
        FeatureRegistry.forConnector(connector)
            .subscribe(
                listener,
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )
    }
}
