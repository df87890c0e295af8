/*
 * Holds one dial slot's type, number, bin version, nullable component list, flag and size;
 * data-class equality covers all six fields.
 */
package app.dial

import java.util.ArrayList

data class DialSpace(
    val dialType: Byte,
    val dialNum: Int,
    val binVersion: Int,
    val components: ArrayList<DialComponent?>?,
    val binFlag: Byte,
    val spaceSize: Int
) {
    // String form is printed under the "Fc" name
    override fun toString(): String =
        "FcDialSpace(dialType=$dialType, dialNum=$dialNum, binVersion=$binVersion, components=$components" +
                ", binFlag=$binFlag, spaceSize=$spaceSize)"
}
