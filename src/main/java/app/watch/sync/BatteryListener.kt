/*
 * Handles two kinds of callback on one shared owner, casting it to the type each callback needs:
 * GpsHotStartFeature for accept and CrpWatchConnection for the battery methods, so any other owner
 * throws ClassCastException. For event type 10005, accept reads the provider's location session,
 * turns an error into an empty OptionalDevice, and maps the result through GpsTimeZoneMapper into
 * a device command. It subscribes once and swallows errors. Battery readings are logged, written
 * into the connection's battery entity and pushed through the device manager SPI.
 */
package app.watch.sync

import app.bluetooth6.OptionalDevice
import io.reactivex.rxjava3.functions.Consumer as Callback2
import app.sms2.FcDeviceEvent
import com.caltenex.ble.conn.listener.CRPDeviceBatteryListener
import com.transsion.common.utils.LogUtil
import com.transsion.devices.watchcrp.CrpWatchConnection
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import kotlinx.coroutines.Job

class BatteryListener(val owner: Any) : Callback2<FcDeviceEvent>, CRPDeviceBatteryListener {

    override fun accept(event: FcDeviceEvent) {
        if (event.type == 10005) {
            val feature = owner as GpsHotStartFeature
            val withFallback = feature.provider.locationSession.onErrorReturnItem(OptionalDevice<Any>(null))
            val mapper = GpsTimeZoneMapper(feature)
            // The fallback above means the mapper still runs when the session fails, so the
            // command is sent in that case too.
            val completable = SingleFlatMapCompletable(withFallback, mapper)
            completable.onErrorComplete().subscribe()
        }
    }

    override fun onDeviceBattery(percent: Int) {
        val connection = owner as CrpWatchConnection

        val msg: String = connection.logTag + ",onDeviceBattery:" + percent
        LogUtil.logInfo(msg)

        val battery = connection.batteryEntity
        battery.battery = percent
        // Values above 100 mean charging: 101 gives charging and not low, 102 gives charging and
        // low, 30 gives low and not charging.
        battery.isCharging = percent > 100
        battery.isLowPower = percent <= 30 || percent == 102

        val spiMgr: IDeviceManagerSpi? = connection.mIDeviceManagerSpi
        spiMgr?.sendBattery(battery)

        val pendingJob: Job? = connection.batteryJob
        // Each reading cancels the connection's pending battery job; nothing happens when none is
        // set.
        pendingJob?.cancel(null)
    }

    override fun onSubscribe(subscribe: Boolean) {
        val connection = owner as CrpWatchConnection
        val msg: String = connection.logTag + ",onSubscribe:" + subscribe
        LogUtil.logInfo(msg)
    }
}
