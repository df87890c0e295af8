/*
 * Stand-in for the FC watch SDK's config module (not served): the idle watch's device
 * information (no raw bytes, no features until a test gives it some) and the configs written to
 * it, kept by type in [rawConfigs] and told on [configChanges]; the module's wire form is not in
 * the tree, so nothing is sent for them. Writing needs a connected watch.
 */
package app.bluetooth

import app.core3.InternalStorage
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import connection.DeviceConnection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import config.device.DndConfig
import config.device.DrinkWaterConfig
import config.device.HeartRateMonitorConfig
import config.device.SedentaryConfig
import sdk.model.bytes.BytesModel
import java.util.concurrent.ConcurrentHashMap

class DeviceInfo2(
    val connection: DeviceConnection,
    val storage: InternalStorage,
    val dataOptions: Int
) : DeviceState {

    @Volatile
    override var deviceInfo: FcDeviceInfo = FcDeviceInfo(ByteArray(0))

    /** The configs the watch holds, by config type. */
    val rawConfigs: MutableMap<Byte, ByteArray> = ConcurrentHashMap()

    private val changes = PublishSubject.create<Byte>()

    /** The type of each config that changed. */
    val configChanges: Observable<Byte>
        get() = changes

    override fun write(type: Byte, bytes: ByteArray?, callback: Any?) {
        if (bytes == null) rawConfigs.remove(type) else rawConfigs[type] = bytes
        changes.onNext(type)
    }

    fun setConfig(type: Int, config: BytesModel): Completable = Completable.fromAction {
        if (connection.currentDevice() == null) throw IllegalStateException("not connected")
        write(type.toByte(), config.bytesFor(deviceInfo), null)
    }

    fun dndConfig(): DndConfig = DndConfig(rawConfigs[78.toByte()])

    fun drinkWaterConfig(): DrinkWaterConfig = DrinkWaterConfig(rawConfigs[42.toByte()])

    fun sedentaryConfig(): SedentaryConfig = SedentaryConfig(rawConfigs[39.toByte()])

    fun heartRateMonitorConfig(): HeartRateMonitorConfig = HeartRateMonitorConfig(rawConfigs[36.toByte()])
}
