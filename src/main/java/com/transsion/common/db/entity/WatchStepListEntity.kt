/*
 * Defines a Room row for one device's list of step values, keyed by a time value, with a helper
 * that totals a leading run of that list.
 */
package com.transsion.common.db.entity

import app.common.values.Keep2
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.transsion.common.api.SeltaLioUtil

@Keep2
@TypeConverters
@Entity(tableName = "history_steps_list", indices = [])
data class WatchStepListEntity(
    @PrimaryKey
    var time: Long,
    var mac: String,
    var stepList:List<Int>,
    var complete: Boolean = false,
    var deviceName: String,
    @ColumnInfo
    var openId: String = SeltaLioUtil.lastOpenId,
    @ColumnInfo
    var did: String = "",
) {
    // Sums the step entries from index 0 up to and including the given index
    fun getStepCount(time: Int): Int {
        if (stepList.isEmpty()) return 0
        var count = 0
        // Walks every entry rather than stopping early, so for stepList [100, 200, 300] and time 1
        // the total is 300. A negative time gives 0, and a time past the end sums the whole list.
        stepList.forEachIndexed { index, _step ->
            if (index<=time) {
              count+=_step
            }
        }
        return count
    }
}
