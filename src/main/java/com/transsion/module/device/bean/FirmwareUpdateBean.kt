/*
 * Records a device mac with a firmware version name, two ignore flags and a checked time.
 * Hand-written equals, hashCode and toString cover all five fields.
 */
package com.transsion.module.device.bean

import app.common.values.Keep2

@Keep2
data class FirmwareUpdateBean(
    val mac: String,
    var versionName: String,
    var isSevenDayIgnored: Boolean,
    var isFifteenDaysIgnored: Boolean,
    var checkedTime: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check also handles a null other, which returns false here.
        if (other !is FirmwareUpdateBean) return false
        if (this.mac != other.mac) return false
        if (this.versionName != other.versionName) return false
        if (this.isSevenDayIgnored != other.isSevenDayIgnored) return false
        if (this.isFifteenDaysIgnored != other.isFifteenDaysIgnored) return false
        if (this.checkedTime != other.checkedTime) return false
        return true
    }

    override fun hashCode(): Int {
        var result = mac.hashCode()
        result = 31 * result + versionName.hashCode()
        // Booleans contribute 1 or 0, so for example mac and version hash h with flags true and
        // false gives (31*h+1)*31+0 before checkedTime.
        result = 31 * result + (if (isSevenDayIgnored) 1 else 0)
        result = 31 * result + (if (isFifteenDaysIgnored) 1 else 0)
        // Long.hashCode XORs the high and low 32 bits, so large timestamps still affect the
        // result.
        result = 31 * result + checkedTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "FirmwareUpdateBean:{mac:$mac,versionName:$versionName,isSevenDayIgnored:$isSevenDayIgnored,isFifteenDaysIgnored:$isFifteenDaysIgnored,checkedTime:$checkedTime}"
    }
}
