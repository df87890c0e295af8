package zaltavo

import ble.CharacteristicReader
import io.reactivex.rxjava3.functions.Function as MapFunction

class StateSelectorMapper(
    private val kind: Int
) : MapFunction<Any, Any> {
    override fun apply(t: Any): Any {
        val reader = t as CharacteristicReader
        // Kind 0 looks up the AliBtSession service; any other kind uses the second service UUID.
        return when (kind) {
            0 -> reader.findService(AliBtSession.serviceUuid)
            else -> reader.findService(com.pritezo.melritec.sdk.v2.ota.g_2.e)
        }
    }

    companion object {
        val firstMapper = StateSelectorMapper(0)
        val secondMapper = StateSelectorMapper(1)
    }
}
