/*
 * Holds a dial font color set with selection and stroke flags, and overrides equals, hashCode and
 * toString so that the array is compared, hashed and printed by its content.
 */
package com.transsion.module.device.bean

import app.common.values.Keep2

@Keep2
data class DeviceDialFontColorBean(
    var fontColors: Array<String>,
    var isSelected: Boolean,
    var isDrawStroke: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
       val elecentFormalityBean = other as DeviceDialFontColorBean
        // A data class compares arrays by reference, so contentEquals is needed for two beans with
        // the same color strings in the same order to be equal.
        if (!fontColors.contentEquals( elecentFormalityBean.fontColors))
        {
            return false
        }
        if (isSelected != other.isSelected) {
            return false
        }
       return this.isDrawStroke == other.isDrawStroke
    }

    override fun hashCode(): Int {
        // contentHashCode keeps the hash consistent with the content-based equals above.
        var result = fontColors.contentHashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isDrawStroke.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeviceDialFontColorBean(fontColors=${fontColors.contentToString()}, isSelected=$isSelected, isDrawStroke=$isDrawStroke)"
    }

}
