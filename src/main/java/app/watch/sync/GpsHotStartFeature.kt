package app.watch.sync

import android.app.Application
import app.bluetooth.AgentHost
import app.bluetooth.DataProvider
import app.bluetooth.FeatureRegistry
import app.device.DeviceConnection
import app.melritec.FcConnectorImpl
import app.logging.AppLog
import app.login.listener.DensityUtil
import app.reactivesupport.RxSchedulers
import app.storage.InternalStorage
import io.reactivex.rxjava3.internal.operators.observable.x_2

class GpsHotStartFeature(
    application: Application,
    val connector: DeviceConnection,
    val fcConnector: FcConnectorImpl,
    internalStorage: InternalStorage,
    val provider: DataProvider
) : AgentHost {

    companion object {
        /**
         * Longitude and latitude are always sent as 0, whatever the device.
         */
        fun buildGpsInfoCommand(feature: GpsHotStartFeature, timeZoneOffset: Int): x_2 {
            val logger = AppLog.logger
            logger.tag("GpsHotStartFeature")
            logger.debug("set gps info timeZone:%d, lng=%f, lat=%f",
                timeZoneOffset, 0.0, 0.0)

            // Payload: time zone shifted by 12, then longitude and latitude as big-endian float bits
            return DensityUtil.buildCommand(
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
        io.reactivex.rxjava3.subjects.a_2<Int>(-1)
        createConnectionListener()
    }

    private fun createConnectionListener() {
        // The listener casts its owner back to this class when event type 10005 arrives.
        val listener = BatteryListener(this)
        FeatureRegistry.forConnector(connector)
            .subscribe(
                listener,
                RxSchedulers.subscribeType,
                RxSchedulers.observeKind
            )
    }
}
