/*
 * Stand-in for the FC watch SDK's data module (not served): a history sync of one data type
 * (1 steps, 2 sleep, 3/131 heart rate, 132 blood oxygen, 16 sport, 255 today's realtime
 * values) runs the project's SyncTask on the connection's queue and hands its chunks on as the
 * packet of that type, with the device information the config module holds. The idle watch has
 * no records, so its packet carries no data; a test gives the watch records by putting packets
 * in [records] for a type.
 */
package app.bluetooth

import connection.DeviceConnection
import io.reactivex.rxjava3.core.Single
import melritec.model.DeviceDataPacket
import observable.Priority2
import app.auth.SyncTask

class DeviceDialBaseBinding(val connection: DeviceConnection, val configFeature: DeviceInfo2) {

    /** The records the watch holds, by data type, as the packets it sends them in. */
    val records: MutableMap<Int, List<ByteArray>>
        get() = connection.syncRecords

    /** The bytes received by the syncs so far. */
    @Volatile
    var receivedBytes: Long = 0

    private val progress = object : SyncListener {
        override fun onDataReceived(size: Int) {
            receivedBytes += size
        }
    }

    fun syncData(type: Int, priority: Priority2): Single<DeviceDataPacket> =
        connection.execute(SyncTask(type, progress, priority)).firstOrError()
            .map { DeviceDataPacket(type, it, configFeature.deviceInfo) }
}
