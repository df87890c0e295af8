package app.watch.sync

import app.bluetooth6.OptionalDevice
import app.reactive.Callback2
import app.sms2.DeviceEvent
import com.caltenex.ble.conn.listener.CRPDeviceBatteryListener
import com.transsion.common.utils.LogUtil
import com.transsion.devices.watchcrp.CrpWatchConnection
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import kotlinx.coroutines.x0_2

/**
 * One listener type serves two owners. The event path casts owner to GpsHotStartFeature and the
 * battery path casts it to CrpWatchConnection, so a mismatched owner throws ClassCastException.
 */
class BatteryListener(val owner: Any) : Callback2<DeviceEvent>, CRPDeviceBatteryListener {

    override fun accept(event: DeviceEvent) {
        // Only event type 10005 sends the time zone command; every other event is ignored.
        if (event.type == 10005) {
            val feature = owner as GpsHotStartFeature
            val withFallback = io.reactivex.rxjava3.internal.operators.single.k_2(
                feature.provider.locationSession,
                null,
                OptionalDevice(null)
            )
            val mapper = GpsTimeZoneMapper(feature)
            val completable = SingleFlatMapCompletable(withFallback, mapper)
            io.reactivex.rxjava3.internal.operators.completable.i_2(completable).g()
        }
    }

    override fun onDeviceBattery(percent: Int) {
        val connection = owner as CrpWatchConnection

        val msg: String = connection.tag + ",onDeviceBattery:" + percent
        LogUtil.logInfo(msg)

        val battery = connection.batteryEntity
        battery.setBattery(percent)
        // Values above 100 mark charging. Values of 30 or less, or exactly 102, mark low power: 25
        // is low, 101 is charging but not low.
        battery.setCharging(percent > 100)
        battery.setLowPower(percent <= 30 || percent == 102)

        val spiMgr: IDeviceManagerSpi? = connection.getDeviceManagerSpi()
        spiMgr?.sendBattery(battery)

        val pendingJob: x0_2? = connection.pendingJob
        pendingJob?.f(null)
    }

    override fun onSubscribe(subscribe: Boolean) {
        val connection = owner as CrpWatchConnection
        val msg: String = connection.tag + ",onSubscribe:" + subscribe
        LogUtil.logInfo(msg)
    }
}
