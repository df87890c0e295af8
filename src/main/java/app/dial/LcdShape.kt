package app.dial

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape

/**
 * shape is non-null here, unlike the nullable shape in DialPushInfo.
 */
data class LcdShape(
    val lcd: Int,
    val shape: FcShape,
) {
    // String form is printed under the "Fc" name
    override fun toString(): String = "FcLcdShape(lcd=$lcd, shape=$shape)"
}
