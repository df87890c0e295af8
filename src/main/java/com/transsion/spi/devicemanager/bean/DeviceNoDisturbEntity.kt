/*
 * Holds a do-not-disturb time window as start and end hour and minute plus an optional enable
 * flag, with value equality over all five fields.
 */
package com.transsion.spi.devicemanager.bean

/**
 * 设备勿扰模式
 * @property startHour Int 开始时
 * @property startMinute Int 开始分
 * @property endHour Int 结束时
 * @property endMinute Int 结束分
 * @property enable Boolean? 是否启用
 */
data class DeviceNoDisturbEntity(
    var startHour: Int,
    var startMinute: Int,
    var endHour: Int,
    var endMinute: Int,
    var enable: Boolean? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val dataNoDisturb = other as? DeviceNoDisturbEntity ?: return false

        if (startHour != dataNoDisturb.startHour) return false
        if (startMinute != dataNoDisturb.startMinute) return false
        if (endHour != dataNoDisturb.endHour) return false
        if (endMinute != dataNoDisturb.endMinute) return false
        // A null enable is equal to neither true nor false, so an unset flag never matches a set
        // one.
        if (enable != dataNoDisturb.enable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startHour
        result = 31 * result + startMinute
        result = 31 * result + endHour
        result = 31 * result + endMinute
        // A null enable contributes 0 to the hash.
        result = 31 * result + (enable?.hashCode() ?: 0)
        return result
    }
}
