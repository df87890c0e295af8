/*
 * Converts between the watch plugin's TC message types and the wearable link SDK's beans, in both
 * directions. Dial layouts and alarms become native beans; sleep lists, sport records, booleans
 * and numbers become TC messages built through their builders. The functions share no state. Sport
 * conversion relies on toIntSeconds and toLocation, and the Boolean and Int extensions delegate to
 * the plain wrapper functions. Times going into TC messages are Int seconds, while the alarm date
 * goes the other way, from seconds to a millisecond Date.
 */
@file:JvmName("ConvertKt")

package com.transsion.healthlife.elrador_protocol_adapter.adapt_model

import com.transsion.elrador.watch.plugin.model.TCAlarmInfo
import com.transsion.elrador.watch.plugin.model.TCAlarmRepeatMode
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.transsion.elrador.watch.plugin.model.TCDailySleepData
import com.transsion.elrador.watch.plugin.model.TCDailySleepDataList
import com.transsion.elrador.watch.plugin.model.TCDialTimeContent
import com.transsion.elrador.watch.plugin.model.TCDialTimePosition
import com.transsion.elrador.watch.plugin.model.TCLocation
import com.transsion.elrador.watch.plugin.model.TCPaceBean
import com.transsion.elrador.watch.plugin.model.TCSleepCategory
import com.transsion.elrador.watch.plugin.model.TCSleepData
import com.transsion.elrador.watch.plugin.model.TCSleepState
import com.transsion.elrador.watch.plugin.model.TCSportDataRecord
import com.transsion.elrador.watch.plugin.model.TCSportPath
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayout
import com.transsion.elrador.watch.plugin.model.TCWeatherId
import com.transsion.wearablelinksdk.bean.RepeatMode
import com.transsion.wearablelinksdk.bean.TransLocation
import com.transsion.wearablelinksdk.bean.WatchAlarmBean
import com.transsion.wearablelinksdk.bean.WatchDialLayoutBean
import com.transsion.wearablelinksdk.bean.WatchSleepListBean
import com.transsion.wearablelinksdk.bean.WatchSportBean
import java.util.Date

/**
 * Maps the time position and both content slots to native enums and passes the remaining fields
 * through unchanged, in constructor order. The non-null assertions on timePosition, timeTopContent
 * and timeBottomContent throw NullPointerException when any of them is unset.
 */
internal fun TCWatchDialLayout.toNative(): WatchDialLayoutBean {
    // Shared by the top and bottom slots. Any content value not listed here falls through to
    // CLOSE, the same result as the explicit close case.
    val converter = { it: TCDialTimeContent ->
        when (it) {
            TCDialTimeContent.WATCH_FACE_CONTENT_CLOSE_DIAL -> {
                WatchDialLayoutBean.WatchDialTimeContent.WATCH_FACE_CONTENT_CLOSE
            }

            TCDialTimeContent.WATCH_FACE_CONTENT_DATE_DIAL -> {
                WatchDialLayoutBean.WatchDialTimeContent.WATCH_FACE_CONTENT_DATE
            }

            TCDialTimeContent.WATCH_FACE_CONTENT_SLEEP_DIAL -> {
                WatchDialLayoutBean.WatchDialTimeContent.WATCH_FACE_CONTENT_SLEEP
            }

            TCDialTimeContent.WATCH_FACE_CONTENT_HEART_RATE_DIAL -> {
                WatchDialLayoutBean.WatchDialTimeContent.WATCH_FACE_CONTENT_HEART_RATE
            }

            TCDialTimeContent.WATCH_FACE_CONTENT_STEP_DIAL -> {
                WatchDialLayoutBean.WatchDialTimeContent.WATCH_FACE_CONTENT_STEP
            }

            else -> {
                WatchDialLayoutBean.WatchDialTimeContent.WATCH_FACE_CONTENT_CLOSE
            }
        }
    }
    return WatchDialLayoutBean(
        when (timePosition!!) {
            TCDialTimePosition.WATCH_FACE_TIME_TOP_DIAL -> {
                WatchDialLayoutBean.WatchDialTimePosition.WATCH_FACE_TIME_TOP
            }

            TCDialTimePosition.WATCH_FACE_TIME_BOTTOM_DIAL -> {
                WatchDialLayoutBean.WatchDialTimePosition.WATCH_FACE_TIME_BOTTOM
            }

            else -> {
                WatchDialLayoutBean.WatchDialTimePosition.WATCH_FACE_TIME_NONE
            }
        },
        converter(timeTopContent!!),
        converter(timeBottomContent!!),
        textColor,
        backgroundPictureMd5,
        height,
        width,
        thumHeight,
        thumWidth
    )
}

/**
 * Builds the repeat bitmask by OR-ing one flag per entry. For example, Monday plus Friday yields
 * monday or friday. An empty list gives 0, and duplicates add nothing because OR is idempotent.
 * Any mode not matched above, Sunday included, contributes the sunday flag.
 */
internal fun toAlarmBean(info: TCAlarmInfo): WatchAlarmBean {
    var day = 0
    info.repeatModeList.forEach {
        day = day or when (it) {
            TCAlarmRepeatMode.MODE_MONDAY -> {
                RepeatMode.INSTANCE.monday
            }

            TCAlarmRepeatMode.MODE_TUESDAY -> {
                RepeatMode.INSTANCE.tuesday
            }

            TCAlarmRepeatMode.MODE_WEDNESDAY -> {
                RepeatMode.INSTANCE.wednesday
            }

            TCAlarmRepeatMode.MODE_THURSDAY -> {
                RepeatMode.INSTANCE.thursday
            }

            TCAlarmRepeatMode.MODE_FRIDAY -> {
                RepeatMode.INSTANCE.friday
            }

            TCAlarmRepeatMode.MODE_SATURDAY -> {
                RepeatMode.INSTANCE.saturday
            }

            else -> {
                RepeatMode.INSTANCE.sunday
            }
        }
    }
    // info.date is in seconds. Multiplying by 1000L keeps the arithmetic in Long, so large second
    // counts do not overflow Int before Date receives milliseconds.
    return WatchAlarmBean(
        info.id,
        info.hour,
        info.minute,
        day,
        info.enable,
        Date(info.date * 1000L)
    )
}

/**
 * Each Int is truncated to its low 8 bits, so 255 becomes -1 and 300 becomes 44. An empty list
 * gives an empty array.
 */
internal fun List<Int>.toByteArray(): ByteArray {
    val byteArray = ByteArray(size)
    forEachIndexed { index, i ->
        byteArray[index] = i.toByte()
    }
    return byteArray
}

internal fun toCommonBoolean(enable: Boolean) =
    TCCommonBoolean.newBuilder().setEnable(enable).build()

internal fun toCommonNumber(number: Int) = TCCommonNumber.newBuilder().setNumber(number).build()

/**
 * Without these JvmName annotations, the Boolean and Int extensions would compile to the same
 * static JVM signatures as the plain functions above, which is a platform declaration clash.
 */
@JvmName("booleanToCommonBoolean")
internal fun Boolean.toCommonBoolean() = toCommonBoolean(this)

@JvmName("intToCommonNumber")
internal fun Int.toCommonNumber() = toCommonNumber(this)

/**
 * Each bean's millisecond Date and millisecond start and end times are divided by 1000 into Int
 * seconds, while totalTime is copied as is. A sleepCategory of 0 means night and anything else
 * means day. A type of 1 is light sleep, 2 is deep sleep, and any other value is awake. An empty
 * list yields a message with no daily entries.
 */
internal fun List<WatchSleepListBean>.toSleepDataList(): TCDailySleepDataList {
    return TCDailySleepDataList.newBuilder().addAllDailySleepData(
        map { dailySleepData ->
            TCDailySleepData.newBuilder()
                .setDate((dailySleepData.date.time / 1000).toInt())
                .addAllSleepData(
                    dailySleepData.sleepList.map { sleepData ->
                        TCSleepData.newBuilder()
                            .setStartTime((sleepData.startTime / 1000).toInt())
                            .setTotalTime(sleepData.totalTime)
                            .setEndTime((sleepData.endTime / 1000).toInt())
                            .setCategory(if (sleepData.sleepCategory == 0) TCSleepCategory.SLEEP_CATEGORY_NIGHT_STATE else TCSleepCategory.SLEEP_CATEGORY_DAY_STATE)
                            .setState(
                                when (sleepData.type) {
                                    1 -> TCSleepState.SLEEP_STATE_LIGHT_SLEEP
                                    2 -> TCSleepState.SLEEP_STATE_DEEP_SLEEPING
                                    else -> TCSleepState.SLEEP_STATE_AWAKE
                                }
                            ).build()
                    }
                ).build()
        }
    ).build()
}

internal fun WatchSportBean.toSportDataRecord(): TCSportDataRecord {
    val bean = this
    // The maximum keeps zero readings, but the minimum and average drop them. For example, [0, 80,
    // 100] gives max 100, min 80 and average 90. A null list gives 0 through the elvis defaults.
    // An all-zero list gives min 0 through the elvis default, and the average of the empty
    // filtered list is NaN, which toInt turns into 0.
    val maxHeartRate = bean.heartRateList?.maxOrNull()
    val minHeartRate = bean.heartRateList?.filter { it != 0 }?.minOrNull()
    val averageHeartRate = bean.heartRateList?.filter { it != 0 }?.average()?.toInt()
    // Pause is the start-to-end span minus validTime*1000, divided by 1000. Average pace is
    // distance / validTime * 1000 in float, e.g. 5000 and 1500 give 3333. A validTime of 0 yields
    // Infinity, which toInt turns into Int.MAX_VALUE, or NaN (0) when distance is also 0.
    return TCSportDataRecord.newBuilder()
        .setStartTime(bean.startTime.toIntSeconds())
        .setEndTime(bean.endTime.toIntSeconds())
        .setCalorie(bean.calories)
        .setDistance(bean.distance)
        .setPauseTime((((bean.endTime - bean.startTime) - bean.validTime * 1000) / 1000).toInt())
        .setAccomplishTime(bean.validTime)
        .setMode(bean.type)
        .setStep(bean.steps)
        .setMaxHeartRate(maxHeartRate ?: 0)
        .setMinHeartRate(minHeartRate ?: 0)
        .setAveragePace(((bean.distance * 1.0f / bean.validTime) * 1000).toInt())
        .setAverageHeartRate(averageHeartRate ?: 0)
        .setSportPath(
            TCSportPath.newBuilder()
                .addAllLocations(bean.path?.locations?.map { it.toLocation() } ?: listOf())
                .setTime(bean.path?.time?.toIntSeconds() ?: 0)
                .build()
        )
        .addAllPaceList(
            bean.pace?.map {
                // Each pace point goes through the same fixed-point location conversion as the
                // path. A null pace list, elevation list or path becomes an empty list or a time
                // of 0 instead of failing.
                TCPaceBean.newBuilder()
                    .setPacePoint(it.pecePoint.toLocation())
                    .setIndex(it.index)
                    .setTimeCost(it.timeCost)
                    .build()
            } ?: listOf())
        .addAllElevationList(bean.elevation ?: listOf())
        .build()
}

// Values beyond the Int range are taken as milliseconds and turned into seconds.
internal fun Long.toIntSeconds(): Int {
    // For example, 1700000000 is kept as is, while 1700000000000 becomes 1700000000. Negative
    // values are never divided.
    if (this > Int.MAX_VALUE) {
        return (this / 1000).toInt()
    } else {
        return this.toInt()
    }
}

/**
 * Degrees are scaled by 10^7 into fixed-point Ints, truncated toward zero, so 22.5431234 becomes
 * 225431234. The longitude extreme of 180 becomes 1800000000, which still fits in Int.
 */
internal fun TransLocation.toLocation(): TCLocation {
    return TCLocation.newBuilder()
        .setLatitude((latitude * 10000000).toInt())
        .setLongitude((longitude * 10000000).toInt())
        .build()
}

/**
 * Maps each listed weather id to its numeric code. Every id not listed here, including
 * unrecognized ones, falls back to 1.
 */
internal fun TCWeatherId.toWeatherCode(): Int {
    return when (this) {
        TCWeatherId.WEATHER_HAZY -> 2
        TCWeatherId.WEATHER_MOSTLY_CLOUDY -> 3
        TCWeatherId.WEATHER_CLOUDY -> 4
        TCWeatherId.WEATHER_FOGGY -> 5
        TCWeatherId.WEATHER_SHOWERS -> 6
        TCWeatherId.WEATHER_THUNDERSTORMS -> 7
        TCWeatherId.WEATHER_RAINY -> 8
        TCWeatherId.WEATHER_FLURRIES -> 9
        TCWeatherId.WEATHER_SNOWY -> 10
        TCWeatherId.WEATHER_ICE -> 11
        TCWeatherId.WEATHER_SLEET -> 12
        TCWeatherId.WEATHER_FREEZING_RAIN -> 13
        TCWeatherId.WEATHER_RAIN_AND_SNOW_MIXED -> 14
        TCWeatherId.WEATHER_WINDY -> 15
        TCWeatherId.WEATHER_TORNADO -> 16
        TCWeatherId.WEATHER_HURRICANE -> 17
        TCWeatherId.WEATHER_HAIL -> 18
        else -> 1
    }
}
