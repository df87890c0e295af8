/*
 * Describes a watch quick-view time window for one device address as start and end hour and
 * minute; it is Serializable and compares by all five fields.
 */
package com.transsion.spi.devicemanager.bean

import java.io.Serializable

/**
 * 手表快捷视图
 *
 * @property mac String 手表地址
 * @property startHour Int 开始时
 * @property startMinute Int 开始分
 * @property endHour Int 结束时
 * @property endMinute Int 结束分
 */
data class DeviceQuickViewEntity(
    var mac: String,
    var startHour: Int,
    var startMinute: Int,
    var endHour: Int,
    var endMinute: Int,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val dmQuickViewEntity = other as? DeviceQuickViewEntity ?: return false

        if (mac != dmQuickViewEntity.mac) return false
        if (startHour != dmQuickViewEntity.startHour) return false
        if (startMinute != dmQuickViewEntity.startMinute) return false
        if (endHour != dmQuickViewEntity.endHour) return false
        if (endMinute != dmQuickViewEntity.endMinute) return false

        return true
    }

    /**
     * Combines the fields in the same order equals checks them, with the usual 31 multiplier, so
     * equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = mac.hashCode()
        result = 31 * result + startHour
        result = 31 * result + startMinute
        result = 31 * result + endHour
        result = 31 * result + endMinute
        return result
    }

    override fun toString(): String {
        // Only the last five characters of mac are printed: "AA:BB:CC:DD:EE:FF" becomes
        // substring(12, 17), which is "EE:FF"; a mac of five characters or fewer is printed whole.
        val macShow = if (mac.length > 5) {
            mac.substring(mac.length - 5, mac.length)
        } else {
            mac
        }
        return "DeviceQuickViewEntity[mac: $macShow, startHour: $startHour, startMinute: $startMinute, endHour: $endHour, endMinute: $endMinute]"
    }
}
