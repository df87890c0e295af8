/*
 * Room entity holding one step count per hour, keyed by a millisecond timestamp. The secondary
 * constructor builds that key from a date string and an hour through HealthCalculator. The date
 * and hour properties read the key back with Contants.dateFormat and Date.hours. Equality and
 * hashing compare only date, hour and step, so two rows that differ only in openId or stepSource
 * are equal.
 */
package com.transsion.common.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.global.Contants
import com.transsion.common.step.StepSource
import com.transsion.common.utils.HealthCalculator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * time 是date yyyy-MM-dd 中的某个时间戳，精确到小时
 */
@Entity
data class StepEntity(
    @PrimaryKey var time: Long,//yyyy-MM-dd HH:00:00
    var step: Int,
    @ColumnInfo
    var openId: String = SeltaLioUtil.lastOpenId,
    var stepSource: Int
) {
    /**
     * The default stepSource is MIX's ordinal plus one, so source codes stored from here count
     * from one.
     */
    constructor(
        date: String,
        hour: Int,
        step: Int,
        stepSource: Int = StepSource.MIX.ordinal + 1
    ) : this(
        time = HealthCalculator.parseDateAtHour(hour, date),
        step = step,
        stepSource = stepSource
    )

    val date: String get() {
        return Contants.dateFormat.format(Date(time))
    }

    val hour: Int get() {
        return Date(time).hours
    }

    override fun equals(other: Any?): Boolean {
        if (other is StepEntity) {
            return other.date == date && other.hour == hour && other.step == step
        }
        return false
    }

    override fun hashCode(): Int {
        return (date.hashCode() * 31 + hour) * 31 + step
    }

    /**
     * Locale.US keeps the formatted timestamp digits ASCII whatever the device locale is.
     */
    override fun toString(): String {
        return "StepEntity(time=$time(${
            SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.US
            ).format(Date(time))
        }), step=$step, stepSource='$stepSource')"
    }

}
