/*
 * Converts between the watch SDK's models and the protobuf TC* messages in both directions.
 * Recorded data (heart rate, sport sessions, steps, blood oxygen, sleep) goes into TC messages,
 * and TC settings (user info, do-not-disturb, reminders, language, contacts, weather) come out as
 * SDK entities. Millisecond times become epoch seconds through toSec, and dates are parsed with
 * CoordinateConverter or a SimpleDateFormat in the default time zone. Sport types and weather ids
 * are translated by private lookup tables. Every function is stateless, and the file ends with a
 * coroutine timeout helper and a log helper.
 */
package com.transsion.healthlife.watch_ute_adapter.core.data

import models.BloodOxygenEntity
import models.Contact as Contact2
import models.DeviceParams
import models.DisturbEntity
import models.DrinkWaterRemind
import models.HeartRateEntity
import models.SedentaryRemind
import models.SleepDay as SleepDayEntity
import models.SportItem as SportEntity
import models.StepDay as StepsEntity
import models.Weather

import com.google.protobuf.BoolValue
import com.google.protobuf.ByteString
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenData
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenList
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.transsion.elrador.watch.plugin.model.TCContactList
import com.transsion.elrador.watch.plugin.model.TCDailyHeartRate
import com.transsion.elrador.watch.plugin.model.TCDailySleepData
import com.transsion.elrador.watch.plugin.model.TCDailySleepDataList
import com.transsion.elrador.watch.plugin.model.TCDoNotDisturbTime
import com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime
import com.transsion.elrador.watch.plugin.model.TCGender
import com.transsion.elrador.watch.plugin.model.TCMultiDayHeartRate
import com.transsion.elrador.watch.plugin.model.TCSedentaryRemindInfo
import com.transsion.elrador.watch.plugin.model.TCSleepCategory
import com.transsion.elrador.watch.plugin.model.TCSleepData
import com.transsion.elrador.watch.plugin.model.TCSleepState
import com.transsion.elrador.watch.plugin.model.TCSportDataList
import com.transsion.elrador.watch.plugin.model.TCSportDataRecord
import com.transsion.elrador.watch.plugin.model.TCSportRecord
import com.transsion.elrador.watch.plugin.model.TCSportRecordList
import com.transsion.elrador.watch.plugin.model.TCSportType
import com.transsion.elrador.watch.plugin.model.TCStepInfo
import com.transsion.elrador.watch.plugin.model.TCSyncLanguage
import com.transsion.elrador.watch.plugin.model.TCSyncUserInfo
import com.transsion.elrador.watch.plugin.model.TCWeatherId
import com.transsion.elrador.watch.plugin.model.TCWeatherInfo
import com.transsion.elrador.watch.plugin.model.TCsWeatherInfoList
import com.yc.utesdk.utils.open.CoordinateConverter

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Packs one day of samples into 144 ten-minute byte slots; the list must be non-empty because
 * first() supplies the date. For slot index, minute 25 goes to 25/10-1 = 1, minute 10 to 0, and
 * minute 5 gives -1, which is clamped to 0. Later samples in the same slot overwrite earlier ones,
 * and toByte keeps only the low 8 bits of each rate.
 */
fun List<HeartRateEntity>.toDailyHeartRate(): TCDailyHeartRate {
    val date = CoordinateConverter.parseDate(this.first().calendar)
    val heartRateList = ByteArray(144)
    for (item in this) {
        var index = item.minuteOfDay / 10 - 1
        if (index <= 0) index = 0
        heartRateList[index] = item.heartRate.toByte()
    }
    return TCDailyHeartRate.newBuilder().setDate((date.time / 1000).toInt()).setTimeInterval(10)
        .setHeartRateList(ByteString.copyFrom(heartRateList)).build()
}

/**
 * Only GENDER_FEMALE maps to 0; male, unset and any other value map to 1.
 */
fun TCSyncUserInfo.toDeviceParametersInfo(): DeviceParams {
    val info = this
    return DeviceParams().apply {
        height = info.height
        weight = info.weight.toFloat()
        uteGender = if (info.gender == TCGender.GENDER_FEMALE) 0 else 1
        age = info.age
    }
}

/**
 * Records whose sport type sportModeTranslate does not know are dropped by mapNotNull. Zero heart
 * rates are left out of max, min and average but stay in the zone list, so [80, 0, 91] gives max
 * 91, min 80 and average 85 (85.5 truncated).
 */
fun List<SportEntity>.toSportDataList(): TCSportDataList {
    return TCSportDataList.newBuilder().addAllTransSportDataRecord(this.mapNotNull {
        val mode = sportModeTranslate(it.sportsType) ?: return@mapNotNull null
        val startTime = CoordinateConverter.parseTimestamp(it.startDateTime)
        val endTime = CoordinateConverter.parseTimestamp(it.endDateTime)
        val heartRateList = it.heartRateInfoList?.map { item -> item.heartRate } ?: listOf()
        val nonZeroList = heartRateList.filter { item -> item != 0 }
        val maxHeart = if (nonZeroList.isEmpty()) 0 else nonZeroList.max()
        val minHeart = if (nonZeroList.isEmpty()) 0 else nonZeroList.min()
        val medHeart = if (nonZeroList.isEmpty()) 0 else nonZeroList.average().toInt()

        TCSportDataRecord.newBuilder()
            .setStartTime(startTime.toSec())
            .setEndTime(endTime.toSec())
            .setCalorie(it.calories.toInt())
            .setDistance(it.distance.toInt())
            .setPauseTime((endTime - startTime - 1000 * it.duration).toSec())
            .setAccomplishTime(it.duration)
            .setMode(mode.number)
            .setStep(it.steps)
            .setMaxHeartRate(maxHeart)
            .setMinHeartRate(minHeart)
            .setAverageHeartRate(medHeart)
            .setAveragePace((1F * it.distance / it.duration * 1000).toInt())
            .addAllHearRateZone(heartRateList)
            .build()
    }).build()
}

/**
 * Computes exactly the same fields as toSportDataList but builds TCSportRecord into a
 * TCSportRecordList, so any change to one calculation has to be repeated in the other.
 */
fun List<SportEntity>.toSportRecordList(): TCSportRecordList {
    return TCSportRecordList.newBuilder().addAllTransSportRecordData(this.mapNotNull {
        val mode = sportModeTranslate(it.sportsType) ?: return@mapNotNull null
        val startTime = CoordinateConverter.parseTimestamp(it.startDateTime)
        val endTime = CoordinateConverter.parseTimestamp(it.endDateTime)
        val heartRateList = it.heartRateInfoList?.map { item -> item.heartRate } ?: listOf()
        val nonZeroList = heartRateList.filter { item -> item != 0 }
        val maxHeart = if (nonZeroList.isEmpty()) 0 else nonZeroList.max()
        val minHeart = if (nonZeroList.isEmpty()) 0 else nonZeroList.min()
        val medHeart = if (nonZeroList.isEmpty()) 0 else nonZeroList.average().toInt()
        TCSportRecord.newBuilder()
            .setStartTime(startTime.toSec())
            .setEndTime(endTime.toSec())
            .setCalorie(it.calories.toInt())
            .setDistance(it.distance.toInt())
            .setPauseTime((endTime - startTime - 1000 * it.duration).toSec())
            .setAccomplishTime(it.duration)
            .setMode(mode.number)
            .setStep(it.steps)
            .setMaxHeartRate(maxHeart)
            .setMinHeartRate(minHeart)
            .setAverageHeartRate(medHeart)
            .setAveragePace((1F * it.distance / it.duration * 1000).toInt())
            .addAllHearRateZone(heartRateList)
            .build()
    }).build()
}

fun TCDoNotDisturbTime.toDoNotDisturbInfo(): DisturbEntity {
    val time = this
    return DisturbEntity().apply {
        startHour = time.startHour
        startMinute = time.startMinute
        endHour = time.endHour
        endMinute = time.endMinute
    }
}

/**
 * The remind message carries no enable flag of its own, so the caller passes it and it is stored
 * as 1 or 0.
 */
fun TCDrinkWaterRemindTime.toDrinkWaterRemindTime(enable: Boolean): DrinkWaterRemind {
    val time = this
    return DrinkWaterRemind().apply {
        period = time.period
        startHour = time.startHour
        startMinute = time.startMinute
        endHour = time.endHour
        endMinute = time.endMinute
        this.enable = if (enable) 1 else 0
    }
}

fun TCSedentaryRemindInfo.toSedentaryRemindInfo(): SedentaryRemind {
    val info = this
    return SedentaryRemind().apply {
        startHour = info.startHour
        startMinute = info.startMinute
        endHour = info.endHour
        endMinute = info.endMinute
        // A period of 0, which is also what an unset proto int reads as, becomes a 60 interval.
        interval = if (info.period == 0) 60 else info.period
    }
}

fun DisturbEntity.toTCDoNotDisturbTime(): TCDoNotDisturbTime {
    return TCDoNotDisturbTime.newBuilder().setStartHour(startHour).setStartMinute(startMinute)
        .setEndHour(endHour).setEndMinute(endMinute).build()
}

/**
 * Reverse of toDrinkWaterRemindTime, except that enable is not carried back and has to be sent
 * separately.
 */
fun DrinkWaterRemind.toTCDrinkWaterRemindTime(): TCDrinkWaterRemindTime {
    return TCDrinkWaterRemindTime.newBuilder().setStartHour(startHour).setStartMinute(startMinute)
        .setEndHour(endHour).setEndMinute(endMinute).setPeriod(period).build()
}

fun toBoolValue(z: Boolean): BoolValue {
    return BoolValue.newBuilder().setValue(z).build()
}

/**
 * Wraps a flag in the common TC message used for on/off settings.
 */
fun Boolean.toCommonBoolean(): TCCommonBoolean {
    return TCCommonBoolean.newBuilder().setEnable(this).build()
}

/**
 * Translates SDK sport codes into TC types. Codes not listed here, such as 6, 7 or 12, return
 * null, and both sport list converters skip those records.
 */
private fun sportModeTranslate(mode: Int): TCSportType? {
    return when(mode) {
        1 -> TCSportType.SPORT_RUN_TYPE
        2 -> TCSportType.SPORT_OUTDOOR_CYCLING_TYPE
        3 -> TCSportType.SPORT_ROPE_TYPE
        4 -> TCSportType.SPORT_SWIM_TYPE
        5 -> TCSportType.SPORT_BADMINTON_TYPE
        8 -> TCSportType.SPORT_MOUNTAINEERING_TYPE
        9 -> TCSportType.SPORT_WALK_TYPE
        10 -> TCSportType.SPORT_BASKETBALL_TYPE
        11 -> TCSportType.SPORT_FOOTBALL_TYPE
        17 -> TCSportType.SPORT_DANCE_TYPE
        19 -> TCSportType.SPORT_YOGA_TYPE
        else -> null
    }
}

fun Int.toCommonNum(): TCCommonNumber {
    return TCCommonNumber.newBuilder().setNumber(this).build()
}

/**
 * Builds 24 hourly buckets from step items whose time is a minute of the day: time 125 lands in
 * bucket 125/60 = 2. A time of 1440 or more would index past the array. Items in the same hour
 * overwrite rather than add, and a null item list sends 24 zeros.
 */
fun StepsEntity.toStepsInfoList(): TCStepInfo {
    val steps = IntArray(24)
    stepItems?.forEach {
        steps[it.time / 60] = it.steps
    }
    val date = CoordinateConverter.parseDate(this.calendar)
    // Interval 60 matches the hourly bucketing above.
    return TCStepInfo.newBuilder().setDate(date.time.toSec()).setIntervalTime(60).addAllStepsData(steps.toList())
        .build()
}


/**
 * Calendar strings carry minute precision and are read in the default time zone. A new formatter
 * is created for each item, so no SimpleDateFormat instance is shared. Input that fails to parse
 * makes parse throw ParseException, while a null result becomes epoch 0.
 */
fun List<BloodOxygenEntity>.toBloodOxygenList(): TCBloodOxygenList {
    return TCBloodOxygenList.newBuilder().addAllBloodOxygenData(this.map {
        val formatter = SimpleDateFormat("yyyyMMddHHmm", Locale.US)
        val date = formatter.parse(it.calendar)?.time ?: 0L
        TCBloodOxygenData.newBuilder()
            .setBloodOxygen(it.oxygenValue)
            .setTime(date.toSec())
            .build()
    }).build()
}

/**
 * Returns the day's sleep segments, all tagged as night sleep. Each segment's date is parsed to
 * local midnight, and its start and end minutes are added as milliseconds. For example, startTime
 * 1380 adds 82,800,000 ms, which is 23:00 that day. A null sleepDetails gives an empty list.
 */
fun SleepDayEntity.toTCDailySleepData(): List<TCSleepData> {
    val sleepStateInfoList = sleepDetails
    log("sleepStateInfoList  $sleepStateInfoList")
    val sleepDataList = mutableListOf<TCSleepData>()
    sleepStateInfoList?.forEach {
        val date = SimpleDateFormat("yyyyMMdd", Locale.US).parse(it.date)?.time ?: 0L
        sleepDataList.add(
            TCSleepData.newBuilder().setCategory(TCSleepCategory.SLEEP_CATEGORY_NIGHT_STATE).setState(
                when(it.sleepType) {
                    1 -> TCSleepState.SLEEP_STATE_DEEP_SLEEPING
                    2 -> TCSleepState.SLEEP_STATE_LIGHT_SLEEP
                    3 -> TCSleepState.SLEEP_STATE_AWAKE
                    4 -> TCSleepState.SLEEP_STATE_REM
                    else -> TCSleepState.SLEEP_STATE_AWAKE
                }
            ).setStartTime((it.startTime * 60000 + date).toSec())
                .setEndTime((it.endTime * 60000 + date).toSec()).setTotalTime(it.duration).build()
        )
    }
    return sleepDataList
}

/**
 * Each day is dated by its own calendar string, and its segments come from toTCDailySleepData.
 */
fun List<SleepDayEntity>.toMultiSleepData(): TCDailySleepDataList {
    return TCDailySleepDataList.newBuilder().addAllDailySleepData(this.map {
        val date = CoordinateConverter.parseDate(it.calendar).time
        TCDailySleepData.newBuilder().setDate(date.toSec()).addAllSleepData(it.toTCDailySleepData()).build()
    }).build()
}

/**
 * Each inner list is one day and must be non-empty for toDailyHeartRate.
 */
fun List<List<HeartRateEntity>>.toMultiDayHeartRate(): TCMultiDayHeartRate {
    return TCMultiDayHeartRate.newBuilder()
        .addAllDailyHeartRateData(this.map { it.toDailyHeartRate() })
        .build()
}

/**
 * A single live measurement is stamped with the current time in seconds, not a device-recorded
 * time.
 */
fun toTCBloodOxygenMeasureResult(bloodOxygenValue: Int): TCBloodOxygenMeasureResult {
    return TCBloodOxygenMeasureResult.newBuilder()
        .setBloodOxygen(
            TCBloodOxygenData.newBuilder()
                .setBloodOxygen(bloodOxygenValue)
                .setTime((System.currentTimeMillis() / 1000).toInt())
                .build()
        )
        .build()
}

/**
 * Maps a language code to the SDK's language number. For "zh" the region is taken from the
 * device's default locale rather than the message: TW or HK give 23, anything else 1. Any code not
 * listed, "en" included, maps to 2.
 */
fun TCSyncLanguage.toLanguage(): Int {
    return when(this.language) {
        "zh" -> if (Locale.getDefault().country == "TW" || Locale.getDefault().country == "HK") 23 else 1
        "ko" -> 3
        "ja" -> 4
        "de" -> 5
        "es" -> 6
        "fr" -> 7
        "it" -> 8
        "pt" -> 9
        "ar" -> 10
        "hi" -> 12
        "pl" -> 13
        "ru" -> 14
        "nl" -> 15
        "tr" -> 16
        "in" -> 19
        "th" -> 21
        "cs" -> 22
        "sk" -> 25
        "hu" -> 26
        "ro" -> 27
        "uk" -> 88
        "bg" -> 38
        "fa" -> 40
        "hr" -> 51
        "da" -> 57
        "ms" -> 64
        "el" -> 90
        "ps" -> 72
        "sv" -> 74
        "sr" -> 75
        "sl" -> 77
        "fi" -> 98
        "vi" -> 99
        else -> 2
    }
}

/**
 * Integer division truncates, so 1999 ms gives 1 s; the result is narrowed to Int.
 */
fun Long.toSec(): Int {
    return (this / 1000).toInt()
}

/**
 * Produces one SDK contact per entry, keeping name, number and order.
 */
fun TCContactList.toUteContactList(): List<Contact2> {
    val contactDataList = this.contactDataList
    return contactDataList.map {
        Contact2(it.name, it.number)
    }
}

/**
 * Needs at least seven daily entries; with fewer, an untouched Weather is returned. Entry 0 is
 * today and also supplies the current temperature and the city. Entries 1 to 6 fill days two to
 * seven, and anything past index 6 is ignored.
 */
fun TCsWeatherInfoList.toWeatherInfo(): Weather {
    val list = this
    val weather = Weather()
    if (list.weatherInfoDataList.size < 7) {
        log("weatherInfoDataList size is less than 7")
        return weather
    } else {
        weather.todayWeatherType = getUteWeatherCode((list.weatherInfoDataList[0] as TCWeatherInfo).weatherId)
        weather.currentTemperature = (list.weatherInfoDataList[0] as TCWeatherInfo).temp
        weather.todayHighTemperature = (list.weatherInfoDataList[0] as TCWeatherInfo).highTemperature
        weather.todayLowTemperature = (list.weatherInfoDataList[0] as TCWeatherInfo).lowTemperature

        weather.secondDayWeatherType = getUteWeatherCode((list.weatherInfoDataList[1] as TCWeatherInfo).weatherId)
        weather.secondDayHighTemperature = (list.weatherInfoDataList[1] as TCWeatherInfo).highTemperature
        weather.secondDayLowTemperature = (list.weatherInfoDataList[1] as TCWeatherInfo).lowTemperature

        weather.thirdDayWeatherType = getUteWeatherCode((list.weatherInfoDataList[2] as TCWeatherInfo).weatherId)
        weather.thirdDayHighTemperature = (list.weatherInfoDataList[2] as TCWeatherInfo).highTemperature
        weather.thirdDayLowTemperature = (list.weatherInfoDataList[2] as TCWeatherInfo).lowTemperature

        weather.fourthDayWeatherType = getUteWeatherCode((list.weatherInfoDataList[3] as TCWeatherInfo).weatherId)
        weather.fourthDayHighTemperature = (list.weatherInfoDataList[3] as TCWeatherInfo).highTemperature
        weather.fourthDayLowTemperature = (list.weatherInfoDataList[3] as TCWeatherInfo).lowTemperature

        weather.fifthDayWeatherType = getUteWeatherCode((list.weatherInfoDataList[4] as TCWeatherInfo).weatherId)
        weather.fifthDayHighTemperature = (list.weatherInfoDataList[4] as TCWeatherInfo).highTemperature
        weather.fifthDayLowTemperature = (list.weatherInfoDataList[4] as TCWeatherInfo).lowTemperature

        weather.sixthDayWeatherType = getUteWeatherCode((list.weatherInfoDataList[5] as TCWeatherInfo).weatherId)
        weather.sixthDayHighTemperature = (list.weatherInfoDataList[5] as TCWeatherInfo).highTemperature
        weather.sixthDayLowTemperature = (list.weatherInfoDataList[5] as TCWeatherInfo).lowTemperature

        weather.seventhDayWeatherType = getUteWeatherCode((list.weatherInfoDataList[6] as TCWeatherInfo).weatherId)
        weather.seventhDayHighTemperature = (list.weatherInfoDataList[6] as TCWeatherInfo).highTemperature
        weather.seventhDayLowTemperature = (list.weatherInfoDataList[6] as TCWeatherInfo).lowTemperature

        weather.city = (list.weatherInfoDataList[0] as TCWeatherInfo).city
        return weather
    }
}

/**
 * Several ids share one code: hail gives 7 like rain, ice and snow give 9 like flurries, and sleet
 * and freezing rain give 6. Any id not listed falls back to 1, the same code as sunny.
 */
private fun getUteWeatherCode(weatherId: TCWeatherId): Int {
    return when(weatherId) {
        TCWeatherId.WEATHER_SUNNY -> 1
        TCWeatherId.WEATHER_CLOUDY -> 2
        TCWeatherId.WEATHER_MOSTLY_CLOUDY -> 3
        TCWeatherId.WEATHER_SHOWERS -> 4
        TCWeatherId.WEATHER_THUNDERSTORMS -> 5
        TCWeatherId.WEATHER_RAIN_AND_SNOW_MIXED -> 6
        TCWeatherId.WEATHER_RAINY -> 7
        TCWeatherId.WEATHER_FLURRIES -> 9
        TCWeatherId.WEATHER_TORNADO, TCWeatherId.WEATHER_HURRICANE -> 10
        TCWeatherId.WEATHER_HAZY, TCWeatherId.WEATHER_FOGGY -> 11
        TCWeatherId.WEATHER_WINDY -> 12
        TCWeatherId.WEATHER_HAIL -> 7
        TCWeatherId.WEATHER_ICE -> 9
        TCWeatherId.WEATHER_SLEET -> 6
        TCWeatherId.WEATHER_FREEZING_RAIN -> 6
        TCWeatherId.WEATHER_SNOWY -> 9
        else -> 1
    }
}

/**
 * Starts the block in a new coroutine of the receiver scope and returns its Job at once, without
 * suspending the caller. Unlike the kotlinx withTimeout, it does not throw on expiry: the block is
 * cancelled after timeout ms (10,000 by default), and then onTimeout runs inside that coroutine.
 * Exceptions other than the timeout that the block throws propagate to the scope.
 */
fun CoroutineScope.withTimeout(
    block: suspend () -> Unit,
    onTimeout: (() -> Unit)? = null,
    timeout: Long = 1000 * 10L
): Job {
    return launch {
        // null only when the block did not finish in time
        val result = withTimeoutOrNull(timeout) {
            block.invoke()
        }
        // The block returns Unit, which is non-null, so a null result can only come from the
        // timeout.
        if (result == null) {
            println("gsa timeout ")
            onTimeout?.invoke()
        }
    }
}

/**
 * Writes to standard output with a fixed "gsa log" prefix so the messages can be filtered.
 */
fun log(msg: String) {
    println("gsa log $msg")
}
