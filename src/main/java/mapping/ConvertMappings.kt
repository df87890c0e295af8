package mapping

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialTimePosition
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTemperatureType
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransTimeFormatType

object ConvertMappings {

    /**
     * The converters' `when` tables: each holds, by an enum value's ordinal, the number (from 1) of
     * the branch that value takes; values no branch names hold 0.
     */
    object EnumMappings {
        val timeFormatTypeIndex = IntArray(TransTimeFormatType.values().size).apply {
            this[TransTimeFormatType.TIME_FORMAT_12.ordinal] = 1
            this[TransTimeFormatType.TIME_FORMAT_24.ordinal] = 2
        }

        val temperatureTypeIndex = IntArray(TransTemperatureType.values().size).apply {
            this[TransTemperatureType.TEMPERATURE_CELSIUS.ordinal] = 1
            this[TransTemperatureType.TEMPERATURE_FAHRENHEIT.ordinal] = 2
        }

        val dialTimePositionIndex = IntArray(TransDialTimePosition.values().size).apply {
            this[TransDialTimePosition.WATCH_FACE_TIME_TOP.ordinal] = 1
            this[TransDialTimePosition.WATCH_FACE_TIME_BOTTOM.ordinal] = 2
            this[TransDialTimePosition.WATCH_FACE_TIME_NONE.ordinal] = 3
        }
    }
}
