package converter

import com.transsion.trans_flutter_lib_watch_plugin.converter.goodix.GoodixChipConverter
import com.transsion.trans_flutter_lib_watch_plugin.converter.jieli.JieliChipConverter
import watch.plugin.PluginBridge

/** Picks the dial converter for a watch chip maker (the numbers of TransChipManufacturer). */
object BridgeFactory {
    private const val JIE_LI = 0
    private const val GOODIX = 3

    fun create(chipBrandType: Int): PluginBridge {
        return when (chipBrandType) {
            JIE_LI -> JieliChipConverter()
            GOODIX -> GoodixChipConverter()
            else -> throw IllegalArgumentException("Unsupported chip brand: $chipBrandType")
        }
    }
}
