package app.bluetooth

import config.device.ScreenTimeConfig
import io.reactivex.rxjava3.functions.Function

/** Reads the changed screen-on time config back from the config module. */
class ScreenTimeConfigMapper(private val configFeature: DeviceInfo2) : Function<Byte, ScreenTimeConfig> {
    override fun apply(type: Byte): ScreenTimeConfig = configFeature.screenTimeConfig()
}
