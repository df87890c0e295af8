/*
 * Selects which GATT service to look up among the discovered services: kind 0 asks for the Ali
 * service and any other kind asks for the OTA service.
 */
package zaltavo

import com.polidea.rxandroidble3.RxBleDeviceServices as CharacteristicReader
import io.reactivex.rxjava3.functions.Function as MapFunction

class StateSelectorMapper(
    private val kind: Int
) : MapFunction<Any, Any> {
    override fun apply(t: Any): Any {
        val reader = t as CharacteristicReader
        return when (kind) {
            0 -> reader.getService(AliBtSession.serviceUuid)
            else -> reader.getService(com.pritezo.melritec.sdk.v2.ota.OtaManager.OTA_SERVICE_UUID)
        }
    }

    companion object {
        /**
         * Shared mappers for the two kinds.
         */
        val firstMapper = StateSelectorMapper(0)
        val secondMapper = StateSelectorMapper(1)
    }
}
