/*
 * Holds one immutable record of dial data: screen and shape, tool version, a nullable list of
 * nullable DialSpace slots, and current dial number, bin version and position; equality spans all
 * nine fields.
 */
package app.dial

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import java.util.ArrayList

data class DialPushInfo(
    val uiNum: Int,
    val uiSerial: Int,
    val lcd: Int,
    val shape: FcShape?,
    val toolVersion: String,
val dialSpaces: ArrayList<DialSpace?>?,

    val currentDialNum:

    Int, val currentBinVersion: Int, val currentPosition: Int
) {
    // String form is printed under the "Fc" name
    override fun toString(): String =
        "FcDialPushInfo(uiNum=$uiNum, uiSerial=$uiSerial, lcd=$lcd, shape=$shape, toolVersion=$toolVersion" +
                ", dialSpaces=$dialSpaces, currentDialNum=$currentDialNum, currentBinVersion=$currentBinVersion" +
                ", currentPosition=$currentPosition)"
}
