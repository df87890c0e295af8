/*
 * Holds one alarm's time, repeat mode, enabled flag and optional date.
 */
package com.transsion.spi.devicemanager.bean

import androidx.annotation.Keep
import java.util.Date

@Keep
data class DeviceAlarmEntity(
    var id: Int,
    var hour: Int,
    var minute: Int,
    var repeatMode: Int,
    var enable: Boolean = false,
    var date: Date?,
) {
    /**
     * 手表闹钟Id列表
     */
    @Keep
    companion object {
        val watchAlarmIdList = arrayListOf(0, 1, 2)
    }

    /**
     * Reports true only when every field except id is zero, false or null.
     */
    fun isDelete(): Boolean {
        return hour == 0 && minute == 0 && repeatMode == 0 && !enable && date == null
    }
}
