/*
 * Stand-in for the FC watch SDK's data module (not served): a history sync of one data type
 * (1 steps, 2 sleep, 3/131 heart rate, 132 blood oxygen, 16 sport, 255 today's realtime
 * values) answers with the watch's packet of that type. The idle watch has no records, so its
 * packet carries no data, with the device information the config module holds; a test gives the
 * watch records by putting packets in [records] for a type.
 */
package app.bluetooth

import connection.DeviceConnection
import io.reactivex.rxjava3.core.Single
import melritec.model.DeviceDataPacket
import observable.Priority2
import java.util.concurrent.ConcurrentHashMap

class DeviceDialBaseBinding(val connection: DeviceConnection, val configFeature: DeviceInfo2) {

    /** The records the watch holds, by data type, as the packets it sends them in. */
    val records: MutableMap<Int, List<ByteArray>> = ConcurrentHashMap()

    fun syncData(type: Int, priority: Priority2): Single<DeviceDataPacket> = Single.fromCallable {
        if (connection.currentDevice() == null) throw IllegalStateException("not connected")
        DeviceDataPacket(type, records.remove(type) ?: emptyList(), configFeature.deviceInfo)
    }
}
