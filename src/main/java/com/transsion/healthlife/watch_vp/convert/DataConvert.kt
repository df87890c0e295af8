/*
 * Converts between the Veepoo SDK data model and the watch plugin's TC protobuf messages, and
 * turns the SDK's callback-based contact operations into suspend functions. Plugin weather lists
 * become SDK WeatherData: weatherConvert fills one day at a time and appends hourly entries to a
 * list that all the days share. SDK sleep strings and half-hour step records become TC daily sleep
 * and hourly step messages. Contacts are sent or deleted one at a time, and each operation is
 * awaited through suspendCancellableCoroutine before the next one starts. The weather conversion
 * reads the shared DeviceState retryCount and then increments it, so each call advances that
 * counter.
 */
package com.transsion.healthlife.watch_vp.convert

import app.core2.DeviceState
import app.core2.WeatherTag
import com.transsion.elrador.watch.plugin.model.TCDailySleepData
import com.transsion.elrador.watch.plugin.model.TCDialTimeContent
import com.transsion.elrador.watch.plugin.model.TCDialTimePosition
import com.transsion.elrador.watch.plugin.model.TCDialType
import com.transsion.elrador.watch.plugin.model.TCSleepData
import com.transsion.elrador.watch.plugin.model.TCSleepState
import com.transsion.elrador.watch.plugin.model.TCSportType
import com.transsion.elrador.watch.plugin.model.TCStepInfo
import com.transsion.elrador.watch.plugin.model.TCSyncLanguage
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayout
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo
import com.transsion.elrador.watch.plugin.model.TCWeatherId
import com.transsion.elrador.watch.plugin.model.TCWeatherInfo
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IBleWriteResponse
import com.veepoo.protocol.listener.data.IContactOptListener
import com.veepoo.protocol.model.datas.Contact
import com.veepoo.protocol.model.datas.HalfHourSportData
import com.veepoo.protocol.model.datas.ScreenStyleData
import com.veepoo.protocol.model.datas.SleepPrecisionData
import com.veepoo.protocol.model.datas.TimeData
import com.veepoo.protocol.model.datas.UICustomSetData
import com.veepoo.protocol.model.datas.UIDataCustom
import com.veepoo.protocol.model.datas.weather.WeatherData
import com.veepoo.protocol.model.datas.weather.WeatherEvery3Hour
import com.veepoo.protocol.model.datas.weather.WeatherEveryDay
import com.veepoo.protocol.model.enums.EContactOpt
import com.veepoo.protocol.model.enums.ELanguage
import com.veepoo.protocol.model.enums.ESportType
import com.veepoo.protocol.model.enums.EUIFromType
import com.veepoo.protocol.model.enums.EWatchUIElementPosition
import com.veepoo.protocol.model.enums.EWatchUIElementType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.log
import unnamed.resumeSafely
import util.time.TimeUtil

/**
 * Data conversion between the Veepoo SDK data model and the watch plugin Protobuf model
 */
internal object DataConvert {

    /**
     * Convert the watch dial layout to Protobuf
     */
    internal fun UIDataCustom.toPb(): TCWatchDialLayout {
        val builder = TCWatchDialLayout.newBuilder()
        // Only the three top positions count as top; every other position, centre and bottom ones
        // included, maps to the bottom dial position.
        val isTop = (timePosition == EWatchUIElementPosition.CENTER_TOP
                || timePosition == EWatchUIElementPosition.LEFT_TOP
                || timePosition == EWatchUIElementPosition.RIGHT_TOP
                )
        // STEP, HEART, TIME and SLEEP have their own dial contents; any other element type falls
        // back to the close-dial content.
        val getType = { timeType: EWatchUIElementType ->
            when (timeType) {
                EWatchUIElementType.STEP -> TCDialTimeContent.WATCH_FACE_CONTENT_STEP_DIAL
                EWatchUIElementType.HEART -> TCDialTimeContent.WATCH_FACE_CONTENT_HEART_RATE_DIAL
                EWatchUIElementType.TIME -> TCDialTimeContent.WATCH_FACE_CONTENT_DATE_DIAL
                EWatchUIElementType.SLEEP -> TCDialTimeContent.WATCH_FACE_CONTENT_SLEEP_DIAL
                else -> TCDialTimeContent.WATCH_FACE_CONTENT_CLOSE_DIAL
            }
        }
        builder.timeTopContent = getType(upTimeType)
        builder.timeBottomContent = getType(downTimeType)
        builder.timePosition =
            if (isTop) TCDialTimePosition.WATCH_FACE_TIME_TOP_DIAL else TCDialTimePosition.WATCH_FACE_TIME_BOTTOM_DIAL
        // The main and thumbnail dimensions are fixed at 240 and are not read from the receiver.
        builder.width = 240
        builder.height = 240
        builder.thumWidth = 240
        builder.thumHeight = 240
        builder.textColor = color888
        return builder.build()
    }

    internal fun ScreenStyleData.toPb(): TCWatchDialLayoutInfo {
        // CUSTOM maps to the custom type and SERVER maps to other; any remaining source type is
        // treated as a dial built into the watch.
        val dialType = when (screenType) {
            EUIFromType.CUSTOM -> TCDialType.DIAL_TYPE_CUSTOM
            EUIFromType.SERVER -> TCDialType.DIAL_TYPE_OTHER
            else -> TCDialType.DIAL_TYPE_INWATCH
        }
        return TCWatchDialLayoutInfo.newBuilder()
            .setDialIndex(screenIndex)
            .setDialType(dialType)
            .build()
    }

    suspend fun readContact(): List<Contact> {
        // The coroutine resumes only from the three read callbacks. The opt callbacks and the
        // write response only log or do nothing, so if no read callback fires, the call stays
        // suspended until it is cancelled.
        return suspendCancellableCoroutine { cont ->
            VPOperateManager.getInstance().readContact(-1, object : IContactOptListener {
                override fun onContactOptSuccess(opt: EContactOpt, index: Int) {
                    log("onContactOptSuccess opt")
                }

                override fun onContactOptFailed(opt: EContactOpt) {
                    log("onContactOptFailed")
                }

                override fun onContactReadSuccess(contactList: MutableList<Contact>) {
                    log("onContactReadSuccess $contactList")
                    // The SDK's list is copied into a new list, so later changes the SDK makes to
                    // its own list do not reach the caller.
                    val readContact = mutableListOf<Contact>()
                    readContact.addAll(contactList)
                    cont.resumeSafely(readContact)
                }

                override fun onContactReadFailed() {
                    log("onContactReadFailed")
                    cont.resumeSafely(emptyList())
                }

                // A same-CRC answer also yields an empty list, so the caller cannot tell it apart
                // from a failed read.
                override fun onContactReadASSameCRC() {
                    log("onContactReadASSameCRC")
                    cont.resumeSafely(emptyList())
                }
            }, object : IBleWriteResponse {
                override fun onResponse(code: Int) {

                }
            })
        }
    }

    /**
     * Each contact is fully awaited before the next is sent. Progress is the fraction done, so 4
     * contacts report 0.25, 0.5, 0.75 and 1.0. An empty list never reaches the division.
     */
    suspend fun sendContactList(list: List<Contact>, onProgress:(Float)->Unit) {
        list.forEachIndexed { index, contact ->
            sendSingleContact(contact)
            val progress = (index + 1).toFloat() / list.size
            onProgress(progress)
        }
    }

    private suspend fun sendSingleContact(contact: Contact): Boolean {
        // The result is true when the SDK reports opt success and false when it reports opt
        // failure. The read callbacks are never used for an add.
        return suspendCancellableCoroutine { cont ->
            VPOperateManager.getInstance()
                .addContact(contact, object : IContactOptListener {
                    override fun onContactOptFailed(opt: EContactOpt) {
                        log("sendContact---onContactOptFailed")
                        cont.resumeSafely(false)
                    }

                    override fun onContactOptSuccess(opt: EContactOpt, index: Int) {
                        log("sendContact---onContactOptSuccess $contact")
                        cont.resumeSafely(true)
                    }

                    override fun onContactReadSuccess(contactList: MutableList<Contact>) {

                    }

                    override fun onContactReadFailed() {

                    }

                    override fun onContactReadASSameCRC() {

                    }

                }, WeatherTag("sendContact")
                )
        }
    }

    private suspend fun delSingleContact(contact: Contact): Boolean {
        // Mirrors sendSingleContact. The result is true on opt success and false on opt failure,
        // and the read callbacks are ignored.
        return suspendCancellableCoroutine { cont ->
            VPOperateManager.getInstance()
                .deleteContact(contact, object : IContactOptListener {
                    override fun onContactOptFailed(opt: EContactOpt) {
                        log("delSingleContact onContactOptFailed $contact")
                        cont.resumeSafely(false)
                    }

                    override fun onContactOptSuccess(opt: EContactOpt, index: Int) {
                        log("delSingleContact onContactOptSuccess $contact")
                        cont.resumeSafely(true)
                    }

                    override fun onContactReadSuccess(contactList: MutableList<Contact>) {

                    }

                    override fun onContactReadFailed() {

                    }

                    override fun onContactReadASSameCRC() {

                    }
                }, WeatherTag("delContact"))
        }
    }

    suspend fun delContactList(list: List<Contact>) {
        // Contacts are deleted one at a time in list order. Setting contactID changes the caller's
        // Contact objects, because Kotlin passes them by reference.
        list.forEach { contact ->
            contact.contactID = 1
            delSingleContact(contact)
        }
    }

    fun convertFeatureWeatherBeanList(list: List<TCWeatherInfo>): WeatherData {
        // This starts at the current moment and moves forward one day for each converted entry.
        // Each entry's day is stamped with the value the loop holds at that point.
        var time = System.currentTimeMillis()
        val every3HourList: MutableList<WeatherEvery3Hour> = ArrayList<WeatherEvery3Hour>()
        var cityNameS = ""

        // At most the first three entries are used. Each one appends 24 hourly items to
        // every3HourList, so three entries give 72 hourly items and 3 daily items.
        val vpWeatherEveryDays = list.subList(
            0, Math.min(list.size, 3)
        ).map { result ->
            // The city name is taken from the first entry that has one
            if (cityNameS.isEmpty()) {
                cityNameS = result.city
            }
            val venusWeatherD = result.weatherConvert(time, every3HourList)
            // This adds 86,400,000 ms (one day). After the loop, time is the start moment plus one
            // day per entry, and that later moment becomes the WeatherData timestamp below.
            time += 24 * 3600000
            venusWeatherD
        }

        // The counter is read before the increment in apply, so this WeatherData carries the old
        // value.
        val count = DeviceState.instance?.retryCount
        val timeData = Calendar.getInstance().run {
            timeInMillis = time
            TimeData(
                get(Calendar.YEAR),
                get(Calendar.MONTH) + 1,
                get(Calendar.DAY_OF_MONTH),
                get(Calendar.HOUR_OF_DAY),
                get(Calendar.MINUTE),
                get(Calendar.SECOND)
            )
        }
        // With an empty input list, the city name is "", both lists are empty and the timestamp is
        // the current moment.
        return WeatherData(
            count, cityNameS, 0,
            timeData,
            every3HourList, vpWeatherEveryDays
        ).apply {
            // This runs after WeatherData is built, so the next call sees a value one higher.
            // Nothing happens when DeviceState.instance is null.
            DeviceState.instance?.apply {
                retryCount++
            }
        }
    }

    internal fun convertSleepData(
        dateOffset: String?,
        sleepData: SleepPrecisionData?
    ): TCDailySleepData? {
        // A null or empty offset or null sleep data returns null before any time is computed.
        if (dateOffset.isNullOrEmpty() || sleepData == null) return null

        // Date range
        var today = TimeUtil.todayStartMillis()
        // "0" means today, "1" means yesterday, and any other non-empty string means two days
        // back.
        when (dateOffset) {
            "0" -> {}
            "1" -> today -= 86400000L
            else -> today -= 2 * 86400000L
        }

        // 2.1 check if the sleep data is for today
        val sleepUpTime =
            TimeUtil.toCalendar(sleepData.sleepUp).timeInMillis
        // Only today's query requires the wake-up time to fall on the same day. Past offsets skip
        // this check.
        if (dateOffset == "0" && !TimeUtil.isSameDay(today, sleepUpTime)) {
            log("#saveSleepData, query time and sleep time do not match, time: $today, sleepUpTime: $sleepUpTime")
            return null
        }

        // 2.2 flatten the daily sleep data list
        val sleepDownTime = TimeUtil.toCalendar(sleepData.sleepDown).timeInMillis

        val sleepList: MutableList<TCSleepData> = mutableListOf()
        // This starting value is always replaced at index 0 before it is used.
        var lastSleepType: TCSleepState? = TCSleepState.SLEEP_STATE_DEEP_SLEEPING
        var lastTimeStamp = 0

        // Each character of sleepLine stands for one minute. consecutiveMinutes counts the minutes
        // of the current run.
        val duration = 1
        var consecutiveMinutes = duration

        val calendar = Calendar.getInstance()

        // Trace with a sleepDown of 23:00 and the line "0011". Index 0 starts deep sleep at minute
        // 1380. Index 1 extends the run to 2. Index 2 closes deep sleep as 1380–1382 with 2
        // minutes and starts light sleep at 1382. Index 3 is the last character, so its minute is
        // added and light sleep closes as 1382–1384 with 2 minutes.
        sleepData.sleepLine.toCharArray().forEachIndexed { index, ch ->
            val currentSleepType = when (ch) {
                '0' -> TCSleepState.SLEEP_STATE_DEEP_SLEEPING
                '1' -> TCSleepState.SLEEP_STATE_LIGHT_SLEEP
                '2' -> TCSleepState.SLEEP_STATE_REM
                else -> TCSleepState.SLEEP_STATE_AWAKE
            }

            // Index 0 only opens the first run. A one-character line therefore ends here and
            // produces no segment, and an empty line produces none at all.
            if (index == 0) {
                lastSleepType = currentSleepType
                println("sleepList, index = $index, sleepType: $lastSleepType")
                calendar.timeInMillis = sleepDownTime
                // Start and end times are minutes of the day (hour × 60 + minute). A segment that
                // crosses midnight therefore ends on a smaller number than it starts, for example
                // 1438 to 2.
                lastTimeStamp =
                    calendar.get(Calendar.MINUTE) + calendar.get(Calendar.HOUR_OF_DAY) * 60
            } else if (currentSleepType != lastSleepType || index == sleepData.sleepLine.length - 1) {
                // The final character closes the open run. Its own minute is added first so the
                // run's length covers the whole line.
                if (index == sleepData.sleepLine.length - 1) {
                    consecutiveMinutes++ // The last record needs to be counted in the time
                }
                println("sleepList, index != 0, sleepType: $lastSleepType")
                val sleepCal = Calendar.getInstance().apply {
                    // The end is the run's start moment plus its length in minutes, measured from
                    // calendar, which still holds the start of the current run.
                    timeInMillis = calendar.timeInMillis + consecutiveMinutes * 60 * 1000
                }

                val timeStamp =
                    sleepCal.get(Calendar.MINUTE) + sleepCal.get(Calendar.HOUR_OF_DAY) * 60


                TCSleepData.newBuilder()
                    .setState(lastSleepType ?: currentSleepType)
                    .setStartTime(lastTimeStamp)
                    .setEndTime(timeStamp)
                    .setTotalTime(consecutiveMinutes)
                    .build()
                    .let {
                        sleepList.add(it)
                    }
                // Only when characters remain is a new run opened at sleepDown plus index minutes,
                // with its length reset to one.
                if (index < sleepData.sleepLine.length - 1) {
                    calendar.timeInMillis = sleepDownTime + (index * 60 * 1000)
                    lastSleepType = currentSleepType
                    lastTimeStamp = calendar.get(Calendar.MINUTE) + calendar.get(
                        Calendar.HOUR_OF_DAY
                    ) * 60
                    consecutiveMinutes = duration
                }
            } else {
                consecutiveMinutes += duration
            }
        }

        // The date is the chosen day's start in seconds since the epoch, cast to Int.
        return TCDailySleepData.newBuilder()
            .setDate((today / 1000).toInt())
            .addAllSleepData(sleepList)
            .build()
    }

    internal fun convertSteps(
        date: String?,
        halfHourSportDataList: List<HalfHourSportData>?
    ): Pair<Boolean, TCStepInfo>? {
        // A missing date or an empty record list returns null, so callers get no step message at
        // all.
        if (date.isNullOrEmpty()) {
            log("#saveSteps date is empty!")
            return null
        }

        if (halfHourSportDataList.isNullOrEmpty()) {
            log("#saveSteps sport's data is empty!")
            return null
        }

        // Date range
        val time = try {
            // If the date cannot be parsed, time becomes 0. The message date is then 0, and the
            // today check compares against the epoch.
            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date).time // By default, the timestamp is parsed using en-US because the input format contains the numbers 0~9
        } catch (e: Throwable) {
            0L
        }

        val today = System.currentTimeMillis()
        val calendar = Calendar.getInstance().apply { timeInMillis = today }
        // The current hour has to be read before calendar is reset to midnight below, because
        // apply changes the same Calendar object.
        val todayCurrentHour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        val (todayCalendar, todayEndHour) = calendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.let { positonTime ->
            positonTime to todayCurrentHour
        }
        val todayMillis = todayCalendar.timeInMillis

        // There is one bucket for each hour of the day, indexed 0–23 by the local hour of each
        // record.
        val stepsOneDay = IntArray(24)

        // 2.2 calculate steps
        val isToday = TimeUtil.isSameDay(time, todayMillis)

        halfHourSportDataList
            .forEach { halfHourSportData ->
                val time2 = halfHourSportData.time.dateAndClockForSleepSecond
                // A record whose time fails to parse gets timestamp 0 and is bucketed by the local
                // hour of the epoch.
                val timestampSec = try {
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.US
                    ).parse(time2).time
                } catch (e: Throwable) {
                    0L
                }

                val everyHourCalendar = Calendar.getInstance()
                    .apply { timeInMillis = timestampSec }
                val hour =
                    everyHourCalendar.get(Calendar.HOUR_OF_DAY)
                // Records for today that fall in hours after the current hour are left out. At
                // 14:20, a 15:30 record is skipped, while 14:00 and 14:30 records both go into
                // bucket 14.
                val isNotTodayUnfinishedHour = isToday && hour > todayEndHour

                if (!isNotTodayUnfinishedHour) {
                    log("#saveSteps, today: $todayMillis, time: $time, hour: $hour, todayCurrentHour: $todayCurrentHour")
                    // Two half-hour records in the same hour are summed, so 120 and 80 steps give
                    // 200 for that hour.
                    stepsOneDay[hour] = stepsOneDay[hour] + halfHourSportData.stepValue
                }
                log("#saveSteps, date: $date, stepsOneHour[$hour]: ${stepsOneDay[hour]} halfHourSportData: $halfHourSportData")
            }

        val transStepData =
            TCStepInfo.newBuilder()
                .setDate((time / 1000).toInt())
                .setIntervalTime(60)
                .addAllStepsData(stepsOneDay.toList())
                .build()
        // The Boolean tells the caller whether the date is today, which means later hours may
        // still be left out of the counts.
        return isToday to transStepData
    }

    /**
     * Several plugin weather ids share one SDK code, and any id not listed maps to 2.
     */
    fun getWeatherCode(weatherId: TCWeatherId): Int {
        return when (weatherId) {
            TCWeatherId.WEATHER_CLOUDY -> 5
            TCWeatherId.WEATHER_MOSTLY_CLOUDY -> 120
            TCWeatherId.WEATHER_HAZY -> 14
            TCWeatherId.WEATHER_FOGGY -> 14
            TCWeatherId.WEATHER_ICE -> 84
            TCWeatherId.WEATHER_RAIN_AND_SNOW_MIXED -> 28
            TCWeatherId.WEATHER_SNOWY -> 84
            TCWeatherId.WEATHER_TORNADO -> 16
            TCWeatherId.WEATHER_RAINY -> 37
            TCWeatherId.WEATHER_HAIL -> 37
            TCWeatherId.WEATHER_THUNDERSTORMS -> 24
            TCWeatherId.WEATHER_FREEZING_RAIN -> 28
            TCWeatherId.WEATHER_HURRICANE -> 16
            TCWeatherId.WEATHER_FLURRIES -> 84
            TCWeatherId.WEATHER_SLEET -> 28
            TCWeatherId.WEATHER_SHOWERS -> 18
            else -> 2
        }
    }

    fun languageConvert(transLanguage: TCSyncLanguage): ELanguage {
        val language = transLanguage.language
        // The map is rebuilt on every call. Keys are matched exactly, so "zh-TW" must be given in
        // full, and a tag such as "en-US" is not found.
        val languageMap = mapOf(
            "en" to ELanguage.ENGLISH, "zh" to ELanguage.CHINA, "ja" to ELanguage.JAPAN,
            "ko" to ELanguage.KOREA, "de" to ELanguage.DEUTSCH, "fr" to ELanguage.FRENCH,
            "es" to ELanguage.SPANISH, "ar" to ELanguage.ARABIC, "ru" to ELanguage.RUSSIA,
            "zh-TW" to ELanguage.CHINA_TRADITIONAL, "uk" to ELanguage.UKRAINE,
            "it" to ELanguage.ITALIA, "pt" to ELanguage.PORTUGUESA, "nl" to ELanguage.DUTCH,
            "pl" to ELanguage.POLISH, "sv" to ELanguage.SWEDISH, "fi" to ELanguage.FINNISH,
            "da" to ELanguage.DANISH, "hu" to ELanguage.HUNGARY, "cs" to ELanguage.CZECH,
            "ro" to ELanguage.ROMANIAN, "sk" to ELanguage.SLOVAK, "in" to ELanguage.INDONESIAN,
            "th" to ELanguage.THAI, "tr" to ELanguage.TURKISH, "vi" to ELanguage.VIETNAM,
            "hi" to ELanguage.HINDI, "lt" to ELanguage.LITHUANIAN, "hr" to ELanguage.CROATIAN,
            "el" to ELanguage.GREEK, "fa" to ELanguage.PERSIAN, "my" to ELanguage.MALAY,
            "iw" to ELanguage.HEBREW
        )
        // Any unmatched or empty language string falls back to English.
        return languageMap[language] ?: ELanguage.ENGLISH
    }

    /**
     * This copies the five UI fields into a new UICustomSetData, in the order the constructor
     * takes them.
     */
    internal fun getUICustomSetData(uiDataCustom: UIDataCustom): UICustomSetData {
        return UICustomSetData(
            uiDataCustom.isDefalutUI,
            uiDataCustom.timePosition,
            uiDataCustom.upTimeType,
            uiDataCustom.downTimeType,
            uiDataCustom.color888,
        )
    }

    fun typeConvert(type: Int): TCSportType? {
        // Branches are checked in order and the first match wins. Several SDK running, riding,
        // walking and dance variants collapse into one plugin type each, and an unknown value
        // returns null.
        return when {
            (type == ESportType.MARATHON.value
                    || type == ESportType.Treadmill.value
                    || type == ESportType.TrailRunning.value
                    || type == ESportType.FullSpeedRun.value
                    || type == ESportType.VariableSpeedRun.value
                    || type == ESportType.LongDistanceRunning.value
                    || type == ESportType.INDOOR_RUNNING.value
                    || type == ESportType.OUTDOOR_RUNNING.value) -> {
                TCSportType.SPORT_RUN_TYPE
            }
            (type == ESportType.SpinningBike.value
                    || type == ESportType.MountainBiking.value
                    || type == ESportType.RaceRiding.value
                    || type == ESportType.OUTDOOR_RIDING.value
                    || type == ESportType.INDOOR_RIDING.value) -> {
                TCSportType.SPORT_OUTDOOR_CYCLING_TYPE
            }
            (type == ESportType.JUMP_ROPE.value) -> {
                TCSportType.SPORT_ROPE_TYPE
            }
            (type == ESportType.SWIM.value) -> {
                TCSportType.SPORT_SWIM_TYPE
            }
            (type == ESportType.BADMINTON.value) -> {
                TCSportType.SPORT_BADMINTON_TYPE
            }
            (type == ESportType.Mountaineering.value) -> {
                TCSportType.SPORT_MOUNTAINEERING_TYPE
            }
            (type == ESportType.HIKE.value
                    || type == ESportType.StrongWalk.value
                    || type == ESportType.RaceWalking.value
                    || type == ESportType.INDOOR_WALK.value) -> {
                TCSportType.SPORT_WALK_TYPE
            }
            (type == ESportType.OUTDOOR_WALK.value) -> {
                TCSportType.SPORT_WALK_TYPE
            }
            (type == ESportType.BASKETBALL.value) -> {
                TCSportType.SPORT_BASKETBALL_TYPE
            }
            (type == ESportType.FOOTBALL.value) -> {
                TCSportType.SPORT_FOOTBALL_TYPE
            }
            (type in ESportType.SquareDance.value..ESportType.TapDance.value) -> {
                TCSportType.SPORT_DANCE_TYPE
            }
            (type == ESportType.DANCE.value) -> {
                TCSportType.SPORT_DANCE_TYPE
            }
            (type == ESportType.YOGA.value) -> {
                TCSportType.SPORT_YOGA_TYPE
            }
            else -> null
        }
    }

    /**
     * This builds one SDK day from a plugin weather entry dated timestampMS. It also appends 24
     * hourly entries for that day to every3Hour, which the caller shares across all days.
     */
    fun TCWeatherInfo.weatherConvert(
        timestampMS: Long,
        every3Hour: MutableList<WeatherEvery3Hour>
    ): WeatherEveryDay {

        val venusWeatherD = WeatherEveryDay()

        val timeBean = Calendar.getInstance().run {
            timeInMillis = timestampMS
            TimeData(
                get(Calendar.YEAR),
                get(Calendar.MONTH) + 1,
                get(Calendar.DAY_OF_MONTH),
                get(Calendar.HOUR_OF_DAY),
                get(Calendar.MINUTE),
                get(Calendar.SECOND)
            )
        }

        // One translated code serves both the daytime and night-time states of the day and every
        // hourly entry.
        val translatedCode = getWeatherCode(weatherId)

        // Fahrenheit is C × 1.8 + 32, truncated by toInt. For example, 25 °C gives 77, and −3 °C
        // gives 26.6, which truncates to 26.
        venusWeatherD.temperatureMaxF =
            (highTemperature * 1.8 + 32).toInt()
        venusWeatherD.temperatureMinF =
            (lowTemperature * 1.8 + 32).toInt()
        venusWeatherD.temperatureMaxC = highTemperature
        venusWeatherD.temperatureMinC = lowTemperature
        venusWeatherD.weatherStateNightDay = translatedCode
        venusWeatherD.weatherStateWhiteDay =
            venusWeatherD.weatherStateNightDay
        venusWeatherD.timeBean = timeBean
        // Visibility, wind level and the yellow level are fixed values and are not taken from the
        // plugin data.
        venusWeatherD.canSeeWay = 5.0
        venusWeatherD.windLevel = "5-12"
        venusWeatherD.yellowLevel = 0
        (0..23).forEach { hour ->
            val timeBean2hour =
                TimeData(
                    timeBean.year,
                    timeBean.month,
                    timeBean.day,
                    hour,
                    30,
                    30
                )

            // Each hourly entry uses the day's maximum temperature and fixed wind and visibility
            // values. Its time is the day's date at hh:30:30 for every hour from 0 to 23.
            val wf = WeatherEvery3Hour(
                timeBean2hour,
                venusWeatherD.temperatureMaxF,
                venusWeatherD.temperatureMaxC,
                0,
                translatedCode,
                "3-4",
                15.0
            )
            // Appending changes the caller's list, which is why every3HourList grows by 24 items
            // per converted day.
            every3Hour.add(wf)
        }
        return venusWeatherD
    }
}
