/*
 * Room row keyed by nowDay holding step, calorie and sport-duration goals, tagged with openId,
 * which defaults to SeltaLioUtil.lastOpenId; ThreeCircleEntity.setThreeCircleGoal copies all three
 * goals.
 */
package com.transsion.common.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import com.transsion.common.api.SeltaLioUtil

@Keep
@Entity
data class ThreeCircleGoalEntity(
    @PrimaryKey var nowDay: Long,
    var stepNumberOfCompliance: Int,
    var caloriesGoal: Int,
    var sportDurationGoal: Int,
    @ColumnInfo var openId: String = SeltaLioUtil.lastOpenId
) {
    override fun toString(): String {
        return "ThreeCircleGoalEntity(nowDay='$nowDay', stepNumberOfCompliance=$stepNumberOfCompliance," +
                " caloriesGoal=$caloriesGoal, sportDurationGoal=$sportDurationGoal')"
    }
}
