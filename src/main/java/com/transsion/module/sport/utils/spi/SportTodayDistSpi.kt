/*
 * Exposes sport data for one user to other modules: month downloads per source, day totals, and
 * the most recent record across the extra, mobile and watch stores. The day summary can start a
 * month download before reading local records. Its merge of same-day phone and watch records walks
 * both lists together and counts overlapping records once. Manual records are saved locally first,
 * then reported and uploaded in the background. Upload events for watch sports are checked against
 * a stored timestamp to decide when a cached total must be cleared.
 */
package com.transsion.module.sport.utils.spi

import android.content.Context
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.DataEntity.Companion.hasPhoneSport
import com.transsion.common.db.entity.ExtraSportEntity
import com.transsion.common.utils.AthenaActiveUtil
import com.transsion.common.utils.CloudUploadRequest
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.DateUtil
import com.transsion.module.sport.global.OutputSportState
import com.transsion.module.sport.global.SportCleanDataUtil
import com.transsion.module.sport.repository.SportMotionRecordListRepo
import com.transsion.module.sport.repository.SportRunningRecordRepo
import com.transsion.module.sport.utils.SportDataChangeUtil
import com.transsion.module.sport.utils.globalApplication
import com.transsion.module.sport.utils.toKilometers
import com.transsion.spi.sport.ISportTodayDistSpi
import db.access.HealthDataAccess
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SportTodayDistSpi : ISportTodayDistSpi {

    override suspend fun downloadOneMonthSport(
        monthTime: Long,
        sportSource: ISportTodayDistSpi.SportSource
    ) = (when (sportSource) {
        ISportTodayDistSpi.SportSource.MOBILE -> SportMotionRecordListRepo.downloadOneMonthMobileData(monthTime)
        ISportTodayDistSpi.SportSource.WATCH -> SportMotionRecordListRepo.downloadOneMonthWatchData(monthTime)
        ISportTodayDistSpi.SportSource.EXTRA -> SportMotionRecordListRepo.downloadOneMonthExtraSport(monthTime)
    } != null)

    override fun getAthenaMotionTypeTag(type: Int) =
        when (type) {
            0 -> "walking"
            1 -> "jogging"
            2 -> "riding"
            3 -> "roping"
            4 -> "badminton"
            5 -> "basketball"
            6 -> "football"
            7 -> "swimming"
            8 -> "mountain"
            11 -> "elliptical"
            12 -> "yoga"
            13 -> "cricket"
            14 -> "dance"
            15 -> "strength_training"
            else -> "home"
        }

    override val todaySportDataChangeFlow
        get() = SportDataChangeUtil.run {
            enable()
            sportDataChangeFlow
        }

    // Record type 0: sport duration
    override suspend fun getDaySportTime(startTime: Long) = SportRunningRecordRepo.getDayRecords(
        0, startTime
    ).sumOf { it.duration }

    // Record type 1: sport calories
    override suspend fun getDaySportCalories(startTime: Long) = SportRunningRecordRepo.getDayRecords(
        1, startTime
    ).sumOf { it.calories }

    override suspend fun getDaySportTimeAndCaloriesAndSteps(startTime: Long) =
        startTime.run {
            // All later reads use the start of the day, not the raw timestamp passed in.
            DateUtil.getStartOfDay(this).let {
                if (SeltaLioUtil.isLoggedIn()) {
                    // The job is launched in a scope built from the caller's context, so it
                    // carries the caller's Job and is cancelled with it.
                    CoroutineScope(coroutineContext).launch(Dispatchers.IO) {
                        // Looks up the month's entity by a year and month key formatted with
                        // Locale.US, so the key does not depend on the device locale.
                        HealthDataBase.getInstance().getDataEntityDao().getByKey(
                            SimpleDateFormat(
                                "yyyy-MM",
                                Locale.US
                            ).format(it)
                        ).run {
                            // Each source is downloaded only when the month has no entity or its
                            // flag for that source is not set; the three checks are independent.
                            if (this == null || !hasPhoneSport()) SportMotionRecordListRepo.downloadOneMonthMobileData(
                                it
                            )
                            if (this == null || !hasWatchSport) SportMotionRecordListRepo.downloadOneMonthWatchData(
                                it
                            )
                            if (this == null || !hasExtraSport) SportMotionRecordListRepo.downloadOneMonthExtraSport(
                                it
                            )
                        }

                    }.run {
                        // Past days wait for the download before reading local records
                        if (it != DateUtil.getStartOfDay(System.currentTimeMillis()))
                            // For today the download keeps running alongside the local read below,
                            // so a fresh download may not be reflected in this result.
                            join()
                    }
                }
                // Two summaries are built from the day's type 0 and type 1 records; the result
                // takes the third value of the first summary and the first and second values of
                // the second.
                SportRunningRecordRepo.getThreeCircleData(
                    it,
                    SportRunningRecordRepo.getDayRecords(0, it)
                ).run duration@{
                    SportRunningRecordRepo.getThreeCircleData(
                        it,
                        SportRunningRecordRepo.getDayRecords(
                            1,
                            it
                        )
                    ).run {
                        ISportTodayDistSpi.SportResultBean(
                            this@duration.third,
                            first,
                            second
                        )
                    }
                }
            }
        }

    override fun getTodayStepDistCal(startTime: Long, endTime: Long): Triple<Int, Float, Int>? {
        // A reversed range yields null instead of zero totals.
        if (startTime > endTime) {
            return null
        }
        val samplePhoneSports = HealthDataAccess.getExtraDao().findByTimeRangeSorted(startTime, endTime).orEmpty()
        val sampleWatchSports =
            HealthDataAccess.getHealthDao().findBetween(startTime, endTime).orEmpty()
        val string = "getTodayStepDistCal mobile,watch ," +
                sampleWatchSports.size +
                "," +
                samplePhoneSports.size +
                "," +
                startTime +
                "," +
                endTime
        LogUtil.logDebug(string)
        var step = 0
        var calories = 0
        var distance = 0
        var watchIndex = 0
        var phoneIndex = 0

        // Each pass advances exactly one of the two indexes, so after one pass per record every
        // record has been either counted or skipped.
        repeat(samplePhoneSports.size + sampleWatchSports.size) {
            val watchSport = sampleWatchSports.getOrNull(watchIndex)
            val phoneSport = samplePhoneSports.getOrNull(phoneIndex)
            // Once one list is used up, records from the other are counted one per pass without
            // any overlap check.
            if (watchSport == null || phoneSport == null) {
                phoneSport?.run {
                    step += heartRate
                    calories += this.distance
                    distance += this.calories
                    phoneIndex++
                }
                watchSport?.run {
                    distance += totalDistance
                    step += stepCount
                    calories += this.calories
                    watchIndex++
                }
            } else {
                val watchStartTime = watchSport.startTime
                var watchEndTime = watchSport.endTime
                // An end time earlier than the start is replaced by the start plus the duration;
                // for example, start 5000 with 3 seconds gives end 8000.
                if (watchEndTime < watchStartTime) {
                    watchEndTime = watchStartTime + watchSport.durationInSecond * 1000
                }
                val phoneStartTime = phoneSport.startTime
                val phoneEndTime = phoneSport.endTime
                // A positive value means the two records overlap by that much; zero or less means
                // they do not overlap.
                val timeDelta =
                    min(watchEndTime, phoneEndTime) - max(watchStartTime, phoneStartTime)
                val ignoreDeltaTime = 600
                LogUtil.logDebug("home merge delta $timeDelta")
                // Records count as duplicates when they overlap by at least 600, or overlap at all
                // while either one lasts under 600. For example, a watch record 0..1000 and a
                // phone record 500..2000 overlap by 500, and both last 600 or longer, so both are
                // kept.
                if (timeDelta >= ignoreDeltaTime || timeDelta > 0L && (watchEndTime - watchStartTime < ignoreDeltaTime || phoneEndTime - phoneStartTime < ignoreDeltaTime)) {
                    // Overlapping records: skip the one with fewer calories
                    LogUtil.logDebug("merge " + max(watchSport.totalDistance, phoneSport.calories))
                    // Only the index of the dropped record moves; the kept record stays in place
                    // and is compared with the next record of the other list.
                    if (watchSport.calories > phoneSport.distance) {
                        phoneIndex++
                    } else {
                        watchIndex++
                    }
                } else if (watchStartTime < phoneStartTime) {
                    watchIndex++
                    step += watchSport.stepCount
                    distance += watchSport.totalDistance
                    calories += watchSport.calories
                } else {
                    phoneIndex++
                    step += phoneSport.heartRate
                    distance += phoneSport.calories
                    calories += phoneSport.distance
                }
            }
        }
        val todayStepDistCal = "getTodayStepDistCal $step,$distance,$calories"
        LogUtil.logDebug(
            todayStepDistCal
        )
        // Distance is summed as an integer and converted by toKilometers only at the end.
        return Triple(step, toKilometers(distance), calories)
    }

    override suspend fun saveExtraRecord(startTime: Long, durationSeconds: Int, type: Int) {
        ExtraSportEntity().apply {
            this.startTime = startTime
            // The value stored here is the input multiplied by 60.
            this.duration = durationSeconds * 60
            // Calories burned per minute by sport type
            this.calories = (when (type) {
                12 -> 3.0f
                14 -> 6.0f
                3 -> 10.0f
                4 -> 7.0f
                5, 7 -> 9.0f
                6, 8 -> 8.0f
                else -> 0.0f
            } * durationSeconds).toInt()
            this.type = type
            // The insert finishes before the background work starts, so the entity is stored
            // locally even if the upload fails.
            HealthDataBase.getInstance().getExtraSportDao().insertAndReturnId(this)
            LogUtil.logDebug("saveExtraRecord $startTime, $durationSeconds,$type")
        }.let {
            // The new scope is not tied to the caller, so reporting and upload continue after this
            // function returns and are not awaited.
            CoroutineScope(Dispatchers.IO).launch {
                AthenaActiveUtil.reportSportsNumber(
                    it.type,
                    false,
                    it.startTime
                )
                val request = CloudUploadRequest("health/sports/user/upload/exercise/data")
                request.buildBody(it)
                request.enqueue()
            }
        }

    }

    override suspend fun hasRepeatRecord(startTime: Long, endTime: Long): Boolean =
        !HealthDataBase.getInstance().getExtraSportDao().getByTimeRange(startTime, endTime).isNullOrEmpty()

    override suspend fun isVoiceOpen(context: Context): Boolean =
        DataStoreUtil.output(context, "key_voice_notify", true)


    override suspend fun isVibrateOpen(context: Context): Boolean =
        DataStoreUtil.output(context, "key_vibration_notify", true)

    override fun isInMotion(): Boolean = OutputSportState.isRunning

    override val recentRecord: ISportTodayDistSpi.SportCommonEntity? get() {
        // Keeps whichever of the three stores has the latest start time. Because the comparisons
        // are strict, a tie goes to the store checked earlier, and a missing record counts as
        // start time 0.
        val maxByStartTime1 = HealthDataBase.getInstance().getExtraSportDao().getLatest()
        val maxByStartTime2 = HealthDataBase.getInstance().getMotionRecordDao().getSummary()
        val maxByStartTime3 = HealthDataBase.getInstance().getWatchSportDao().getFirst()
        return maxByStartTime1?.run {
            fromExtraSport()
        }.run {
            if (maxByStartTime2 != null && (this?.startTime ?: 0L) < maxByStartTime2.startTime)
                maxByStartTime2.run {
                    fromMobileSport()
                }
            else
                this
        }.run {
            if (maxByStartTime3 != null && (this?.startTime ?: 0L) < maxByStartTime3.startTime)
                maxByStartTime3.run {
                    fromWatchSportList()
                }
            else
                this
        }

    }

    override fun onUploadWatchSport(startTime: Long, type: Int) {

        CoroutineScope(Dispatchers.IO).launch {
            (when (type) {
                0, 1, 2 -> when (type) {
                    0 -> "key_total_walk_distance_time"
                    2 -> "key_total_cycling_distance_time"
                    else -> "key_total_run_distance_time"
                }

                else -> "key_total_kcal_time" + type
            }.let {
                // The stored value is a string; a missing or unparsable value becomes 0, so the
                // check below never clears the cache in that case.
                val input = DataStoreUtil.output(globalApplication, it, "")
                (input.toLongOrNull() ?: 0L)
            }.also {
                // The cache for this type is cleared only when the uploaded sport starts before
                // the stored timestamp.
                if (startTime < it) {
                    LogUtil.logDebug("clear remote dist cache")
                    SportCleanDataUtil.cleanTotalDistCache(type)
                }
            })

        }


    }


}
