/*
 * Carries reminder settings for one device address: a period, a step count and a start and end
 * hour, compared and hashed over all five fields.
 */
package com.transsion.spi.devicemanager.bean

data class DeviceSedentaryReminderEntity(
    val mac: String,
    val period: Int,
    val steps: Int,
    val startHour: Int,
    val endHour: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val dmSedentaryReminderEntity =
            other as? DeviceSedentaryReminderEntity ?: return false

        if (mac != dmSedentaryReminderEntity.mac) return false
        if (period != dmSedentaryReminderEntity.period) return false
        if (steps != dmSedentaryReminderEntity.steps) return false
        if (startHour != dmSedentaryReminderEntity.startHour) return false
        if (endHour != dmSedentaryReminderEntity.endHour) return false

        return true
    }

    /**
     * Starts from the mac hash and folds in each Int field times 31, matching the fields equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = mac.hashCode()
        result = 31 * result + period
        result = 31 * result + steps
        result = 31 * result + startHour
        result = 31 * result + endHour
        return result
    }

    override fun toString(): String {
        // Prints only the last five characters of mac, so a twelve-character mac such as
        // "001122334455" shows as "34455".
        val macShow = if (mac.length > 5) {
            mac.substring(mac.length - 5, mac.length)
        } else {
            mac
        }
        return "DeviceSedentaryReminderEntity[mac: $macShow, period: $period, steps: $steps, startHour: $startHour, endHour: $endHour]"
    }
}
