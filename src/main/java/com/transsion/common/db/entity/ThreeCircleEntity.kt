/*
 * Stores one Room row per startDate, holding step, calorie and duration arrays with their goals
 * and a complete flag, and derives a total for each array. setThreeCircleGoal fills the three
 * goals from a ThreeCircleGoalEntity. When openId is not given, it defaults to
 * SeltaLioUtil.lastOpenId at construction. openId is left out of equals, hashCode and toString,
 * which treat the arrays by content.
 */
package com.transsion.common.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import androidx.room.ColumnInfo
import com.transsion.common.api.SeltaLioUtil

/**
 * ThreeCircleConvert parses a stored string into an IntArray and returns an empty array for null
 * or non-JSON input, so that column's total then reads 0.
 */
@TypeConverters(ThreeCircleConvert::class)
@Entity
data class ThreeCircleEntity(
    @PrimaryKey val startDate: Long,
    var steps: IntArray,
    var calories: IntArray,
    var durations: IntArray,
    var stepGoal: Int,
    var caloriesGoal: Int,
    var durationsGoal: Int,
    var complete: Boolean,
    @ColumnInfo var openId: String = SeltaLioUtil.lastOpenId
) {
    /**
     * Adds every element; a negative sum, such as [100, -300] giving -200, or one that wrapped
     * past Int.MAX_VALUE, returns 0.
     */
    val threeCircleSteps: Int get() {
        var value = 0
        steps.forEach {
            value += it
        }
        return if (value >= 0) value else 0
    }

    /**
     * Unlike the steps and calories totals, a negative sum is returned as it is.
     */
    val threeCircleDurations: Int get() {
        var value = 0
        durations.forEach {
            value += it
        }
        return value
    }

    /**
     * Clamped the same way as the steps total: [50, -80] gives -30 and returns 0.
     */
    val threeCircleCalories: Int get() {
        var value = 0
        calories.forEach {
            value += it
        }
        return if (value >= 0) value else 0
    }

    /**
     * Only the three goals change; the arrays and complete keep their values.
     */
    fun setThreeCircleGoal(threeCircleGoalEntity: ThreeCircleGoalEntity) {
        stepGoal = threeCircleGoalEntity.stepNumberOfCompliance
        caloriesGoal = threeCircleGoalEntity.caloriesGoal
        durationsGoal = threeCircleGoalEntity.sportDurationGoal
    }

    /**
     * Compares arrays by content rather than by reference, and ignores openId.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ThreeCircleEntity

        if (startDate != other.startDate) return false
        if (!steps.contentEquals(other.steps)) return false
        if (!calories.contentEquals(other.calories)) return false
        if (!durations.contentEquals(other.durations)) return false
        if (complete != other.complete) return false
        if (stepGoal != other.stepGoal) return false
        if (caloriesGoal != other.caloriesGoal) return false
        if (durationsGoal != other.durationsGoal) return false

        return true
    }

    /**
     * Uses the same fields as equals, with content hashes for the arrays, so equal entities hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = startDate.hashCode()
        result = 31 * result + steps.contentHashCode()
        result = 31 * result + calories.contentHashCode()
        result = 31 * result + durations.contentHashCode()
        result = 31 * result + complete.hashCode()
        result = 31 * result + stepGoal
        result = 31 * result + caloriesGoal
        result = 31 * result + durationsGoal
        return result
    }

    override fun toString(): String {
        return "ThreeCircleEntity(startDate: $startDate, \n" +
                " steps: ${steps.contentToString()},\n" +
                "calories: ${calories.contentToString()}, \n" +
                "durations: ${durations.contentToString()}, \n" +
                "stepGoal: $stepGoal, caloriesGoal: $caloriesGoal, durationsGoal: $durationsGoal)"
    }

}
