/*
 * Converts raw sport numbers into display text: distance to kilometers, durations, paces, speeds
 * and heart-rate summaries. Numbers are formatted in US style through StringFormatUtil, while pace
 * patterns and the "none" placeholder come from localized string resources. The functions are
 * independent top-level helpers. formatIntOrInvalid reads globalApplication, so that property must
 * be assigned before it runs or the lateinit access throws. outSafely wraps a DataStoreUtil read
 * so that failures fall back to the supplied value.
 */
@file:JvmName("CalculatorKt")

package com.transsion.module.sport.utils

import android.app.Application
import android.content.Context
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.module.sport.R
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.cancellation.CancellationException

/**
 * A null distance counts as 0 meters; for example, 2500 gives 2.5.
 */
fun toKilometers(meters: Int?): Float = (meters ?: 0) / 1000f

/**
 * Hours do not wrap at 24, so 3725 gives "01:02:05" and 100000 gives "27:46:40".
 */
fun formatDuration(seconds: Int): String {
    val hrs = seconds / 3600
    val min = seconds / 60 % 60
    // For non-negative input this equals seconds % 60.
    val sec = (seconds - min * 60 - hrs * 3600) % 60
    return StringFormatUtil.formatUs("%02d:%02d:%02d", hrs, min, sec)
}

fun formatNullableInt(value: Int?): String = StringFormatUtil.formatUs("%d", value)

/**
 * The Float goes through its printed form before reaching BigDecimal, so rounding works on the
 * shown digits rather than the binary value; for example, 1.005f becomes "1.005" and then "1.01".
 */
fun formatTwoDecimals(value: Float): String {
    if (value == 0f) {
        return "0.00"
    }
    val p = value.toString()
    val bd = BigDecimal(p)
    val v = bd.setScale(2, RoundingMode.HALF_UP).toPlainString()
    return v

}

/**
 * Rounds half up to a multiple of ten for non-negative input: 44 gives 40, 45 gives 50 and 47
 * gives 50.
 */
fun roundToTen(value: Int): Int {
    val remainder = value % 10
    return value + if (remainder >= 5) 10 - remainder else -remainder
}

/**
 * 输出配速文本
 *
 */
fun formatPaceText(
    context: Context,
    seconds: Int,
    sportType: Int = 1,
    sportDetailDB: WatchSportListEntity? = null,
    isMax: Boolean = false,
    showInvalidWithThreshold: Boolean = false,
): String {
    // Stored entity paces win over seconds. A null or zero stored pace falls through to the
    // seconds-based path below, because let only runs on a non-null value.
    if (sportDetailDB != null) {
        if (isMax) {
            val maxPace = sportDetailDB.maxPace
            if (maxPace == null || maxPace != 0) {
                sportDetailDB.maxPace?.let {
                    val minutes = it / 60
                    val secs = it % 60
                    // A stored pace of 330 gives minutes 5 and secs 30 in the localized pace
                    // pattern.
                    return StringFormatUtil.formatUs(context.getString(R.string.sport_pace_format), minutes, secs)
                }
            }
        } else {
            val avgPace = sportDetailDB.averagePace
            if (avgPace == null || avgPace != 0) {
                sportDetailDB.averagePace?.let {
                    val minutes = it / 60
                    val secs = it % 60
                    return StringFormatUtil.formatUs(context.getString(R.string.sport_pace_format), minutes, secs)
                }
            }
        }
    }
    // Type 2 shows a speed instead of a pace, computed as 3600 / seconds to two decimals; for
    // example, 240 gives "15.00".
    if (sportType == 2) {
        var paceSta = 0f
        if (seconds == 0) {
            paceSta = 0f
        } else {
            val v: Float = 3600f / seconds
            paceSta = v
        }
        if (seconds == 0) {
            return context.getString(R.string.sport_heart_rate_none)
        }
        return StringFormatUtil.formatUs("%.2f", paceSta)

    }
    // Zero seconds has no pace, so it shows the "none" placeholder.
    if (seconds == 0) {
        return context.getString(R.string.sport_heart_rate_none)
    }
    val pace = if (seconds == 0) 0 else seconds
    // With thresholds on, a pace under 90 is clamped to display 1′30″ and a pace over 1530 shows
    // the placeholder; values from 90 to 1530 pass through.
    if (showInvalidWithThreshold) {
        if (pace < 90) {
            LogUtil.d("pace too large $pace")
            return StringFormatUtil.formatUs("%d′%02d″", 1, 30)
        }
        if (pace > 1530) {
            LogUtil.d("pace too small $pace")
            return context.getString(R.string.sport_heart_rate_none)
        }
    }
    // For example, 1530 gives 25 and 30.
    val minutes = pace / 60
    val secs = pace % 60
    return StringFormatUtil.formatUs(context.getString(R.string.sport_pace_format), minutes, secs)
}


/**
 * 按 %d 格式化，等于 0 时取缺省值
 */
fun formatIntOrInvalid(value: Int): String =
    if (value == 0) globalApplication.getString(R.string.common_invalid_value) else StringFormatUtil.formatUs("%d", value)


/**
 * Zero and negative samples are skipped. The average is truncated, so [0, 120, 130, 141] gives max
 * "141" and avg "130" (391 / 3). A null receiver or null list gives two placeholders.
 */
fun WatchSportListEntity?.heartRateSummary(application: Application): Pair<String, String> {
    val heartRateArray = this?.heartRateList
    var max = 0
    var total = 0f
    var count = 0
    heartRateArray?.let {
        for (value in it) {
            if (value > 0) {
                max = maxOf(max, value)
                total += value
                count++
            }
        }
    }
    val maxHeartRate = if (max > 0) {
        StringFormatUtil.formatUs("%d", max)
    } else {
        application.getString(R.string.sport_heart_rate_none)
    }
    val avgHeartRate = if (count > 0) {
        StringFormatUtil.formatUs("%d", (total / count).toInt())
    } else {
        application.getString(R.string.sport_heart_rate_none)
    }
    return maxHeartRate to avgHeartRate
}

/**
 * Must be set before formatIntOrInvalid is called.
 */
lateinit var globalApplication: Application

/**
 * Returns 0 unless both inputs are positive; for example, v = 5000 and time = 1500 give 1000 /
 * 5000 × 1500 = 300.
 */
fun getPace(v: Float, time: Int): Int {
    LogUtil.d("getPace $v, $time")
    if (time > 0 && v > 0) {
        return (1000f / v * time).toInt()
    }
    return 0
}

suspend fun DataStoreUtil.outSafely(
    context: Application,
    key: String,
    value: String,
): String {
    // Any failure but cancellation returns the input value unchanged.
    return try {
        return output(context, key, value)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        value
    }
}
