/*
 * Room entity with one row per month string, recording which kinds of health data exist for that
 * month and which openId owns the row. Phone sport presence is kept per sport type as bits in
 * hasPhoneSportFlag, read through the companion's bit helpers. getDefault builds an empty row for
 * a month.
 */
package com.transsion.common.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.global.Contants
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The month is the primary key, so two rows with the same month string collide. openId is read
 * from SeltaLioUtil.lastOpenId each time an instance is built without one.
 */
@Entity
data class DataEntity(
    @PrimaryKey
    var month: String,

    var hasWeight: Boolean,

    var hasPhoneStep: Boolean,

    @Deprecated("Use hasPhoneSportFlag")
    var hasPhoneSport: Boolean,

    var hasPhoneSportFlag: Int,

    var hasWatchStep: Boolean,
    var hasWatchHeartRate: Boolean,
    var hasWatchSleep: Boolean,
    var hasWatchNapSleep: Boolean,
    var hasWatchSport: Boolean,
    var hasExtraSport: Boolean,
    var hasWatchBloodOxygen: Boolean,
    var hasWatchTemperature: Boolean,

    var hasPhoneBloodOxygen: Boolean,
    var hasPhoneHeartRate: Boolean,
    var hasWatchPressure: Boolean,
    var hasWatchHRV: Boolean,
    var hasPhoneHrv: Boolean,
    var hasPhonePressure: Boolean,

    @ColumnInfo
    var openId: String = SeltaLioUtil.lastOpenId
) {

    companion object {

        // Bit of a sport type inside hasPhoneSportFlag
        fun flagOp(type: Int) = 1.shl(type)

        /**
         * Tests one sport bit; for example, type 3 gives mask 8, and a flag of 10 (binary 1010)
         * has that bit set, so this returns true. Int shl uses only the low five bits of the shift
         * count, so type 35 tests the same bit as type 3.
         */
        fun DataEntity.hasPhoneSport(type: Int) = hasPhoneSportFlag.and(flagOp(type)) != 0

        /**
         * Returns true only when every type in Contants.SPORTS_TYPE has its bit set, and it also
         * returns true when that collection is empty.
         */
        fun DataEntity.hasPhoneSport() =
            Contants.SPORTS_TYPE.all { type -> hasPhoneSportFlag.and(flagOp(type)) != 0 }

        /**
         * Shared "yyyy-MM" formatter with Locale.US, so digits and month numbers do not depend on
         * the device locale.
         */
        val mMonthFormat = SimpleDateFormat("yyyy-MM", Locale.US)

        /**
         * Every flag starts false or 0; openId takes SeltaLioUtil.lastOpenId at construction.
         */
        fun getDefault(month: String): DataEntity =
            DataEntity(
                month = month,
                hasWeight = false,
                hasPhoneStep = false,
                hasPhoneSport = false,
                hasPhoneSportFlag = 0,
                hasWatchStep = false,
                hasWatchHeartRate = false,
                hasWatchSleep = false,
                hasWatchNapSleep = false,
                hasWatchSport = false,
                hasExtraSport = false,
                hasWatchBloodOxygen = false,
                hasWatchTemperature = false,
                hasPhoneBloodOxygen = false,
                hasPhoneHeartRate = false,
                hasWatchPressure = false,
                hasWatchHRV = false,
                hasPhoneHrv = false,
                hasPhonePressure = false
            )
    }
}
