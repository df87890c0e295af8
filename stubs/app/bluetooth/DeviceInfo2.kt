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
import config.device.FunctionConfig
import config.device.ScreenTimeConfig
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

    /** The call-remind switch (config type 20, 4 bytes of flags). */
    fun callRemindConfig(): FunctionConfig = FunctionConfig(4, rawConfigs[20.toByte()])

    /**
     * The function switches (2 bytes of flags: 2 the 12-hour clock, 4 Fahrenheit, 5 weather). The
     * tree names no config type for them; [FUNCTION_CONFIG_TYPE] is this build's own.
     */
    fun functionConfig(): FunctionConfig = FunctionConfig(2, rawConfigs[FUNCTION_CONFIG_TYPE])

    /** Writes the function switches; like setConfig it needs a connected watch. */
    fun setFunctionConfig(config: FunctionConfig) {
        if (connection.currentDevice() == null) return
        write(FUNCTION_CONFIG_TYPE, config.bytesFor(deviceInfo), null)
    }

    /** The screen-on time config (type 122). */
    fun screenTimeConfig(): ScreenTimeConfig = ScreenTimeConfig(rawConfigs[122.toByte()])

    companion object {
        const val FUNCTION_CONFIG_TYPE: Byte = 2
    }
}
