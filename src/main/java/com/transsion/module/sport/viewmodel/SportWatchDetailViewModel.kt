/*
 * Backs a workout detail screen with LiveData, where one shown record (watchRecord) feeds the
 * derived layout type, calorie-or-distance value and detail texts. updateSportType stores
 * sportType and posts the title, unit, icon and distance-mode flags, so it must run before
 * refreshData, which queries by that type. refreshData keeps the newest record of the type from
 * the extra DAO and re-posts the running total. getRecord instead loads one chosen record by start
 * time. uploadWatchDataToStrava sends the shown record and reports the outcome through messageText
 * and isUploading.
 */
package com.transsion.module.sport.viewmodel

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.common.global.Contants
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.IdUtil
import com.transsion.common.utils.LocaleUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.utils.getStringByNameFromApplication
import com.transsion.common.utils.getStringFromApplication
import com.transsion.module.sport.R
import com.transsion.module.sport.repository.SportRunningRecordRepo
import com.transsion.module.sport.repository.SportWatchRepo
import com.transsion.module.sport.utils.SportResUtil
import com.transsion.module.sport.utils.StravaUtils
import com.transsion.module.sport.utils.getPace
import com.transsion.module.sport.utils.formatIntOrInvalid
import com.transsion.module.sport.utils.formatNullableInt
import com.transsion.module.sport.utils.formatTwoDecimals
import com.transsion.module.sport.utils.formatDuration
import com.transsion.module.sport.utils.formatPaceText
import com.transsion.module.sport.utils.heartRateSummary
import com.transsion.module.sport.utils.outSafely
import com.transsion.module.sport.utils.toKilometers
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.sport.ISportTodayDistSpi
import db.access.HealthDataAccess
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.ServiceLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge

class SportWatchDetailViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set only in updateSportType, and only for types 1, 0 and 2; other types leave the previous
     * value in place.
     */
    var isTargetSport = false
    /**
     * Passed as the format argument of the title strings in updateSportType, so it must be set
     * before that call.
     */
    var sportUnit: String? = null
    /**
     * Stays -1 until updateSportType runs; refreshData and the total queries read it as it stands.
     */
    var sportType: Int = -1
    var selectedIndex = -1
    val recentSportText = MutableLiveData<String>()
    val totalText = MutableLiveData<String>()
    val totalCalText = MutableLiveData<String>()
    val unitText = MutableLiveData<String>()
    val iconRes = MutableLiveData<Int>()
    val watchRecord = MutableLiveData<WatchSportListEntity?>()
    val startTimeText = MutableLiveData<String>()
    val isSpecialDevice = MutableLiveData<Boolean>()
    val messageText = MutableLiveData<String>()
    val isUploading = MutableLiveData<Boolean>()
    /**
     * A null record falls back to the WATCH_CAL layout rather than passing null to getLayoutType.
     */
    val mDetailLayoutType = watchRecord.map {
        SportResUtil.getLayoutType(it ?: return@map SportResUtil.DetailLayoutType.WATCH_CAL)
    }
    val durationText = MutableLiveData<String>()
    val heartRateText = MutableLiveData<String>()
    val stepsText = MutableLiveData<String>()
    val isDistModeLiveData = MutableLiveData<Boolean>()
    /**
     * The label follows the same flag that mCalOrDistValue uses to choose its number, so the two
     * stay in step.
     */
    val mCalOrDistText = isDistModeLiveData.map {
        if (it) getStringByNameFromApplication("health_distance")
        else getStringFromApplication(com.transsion.common.R.string.common_cal)
    }
    val distanceText = MutableLiveData<String>()
    val caloriesText = MutableLiveData<String>()

    // Recomputed whenever the distance mode or the shown record changes
    val mCalOrDistValue = MediatorLiveData<String>().also { mediator ->
        val observer = Observer<Any?> {
            // One observer serves both sources and reads both current values, so a change to
            // either one yields text that matches the other.
            val record = watchRecord.value
            mediator.value = when {
                record == null -> ""
                isDistModeLiveData.value == true -> formatTwoDecimals(toKilometers(record.distance))
                else -> formatIntOrInvalid(record.calories)
            }
        }
        mediator.addSource(isDistModeLiveData, observer)
        mediator.addSource(watchRecord, observer)
    }
    val showDetailInfo = MutableLiveData<Boolean>()
    val speedText = MutableLiveData<String>()

    // Fills the detail texts of the record and yields its max heart rate text
    val maxHeartRate = watchRecord.map { entity ->
        if (entity == null) {
            // A null record posts the "none" text for heart rate and returns it too; the other
            // detail texts keep their previous values.
            heartRateText.postValue(getStringFromApplication(R.string.sport_heart_rate_none))
            return@map getStringFromApplication(R.string.sport_heart_rate_none)
        }
        // An empty prefix counts as not special; otherwise the prefix must equal the one fixed
        // value exactly.
        val productId = IdUtil.getDidPrefix(entity.did)
        isSpecialDevice.postValue(if (productId.isEmpty()) false else productId == "1404FC00")
        // The date pattern comes from the locale, followed by two spaces and 24-hour time;
        // formatting with Locale.US keeps the digits ASCII.
        startTimeText.postValue(
            SimpleDateFormat(LocaleUtil.getDatePattern(3, false) + "  HH:mm", Locale.US)
                .format(entity.startTime).toString()
        )
        caloriesText.postValue(formatIntOrInvalid(entity.calories))
        durationText.postValue(formatDuration(entity.validTime))
        stepsText.postValue(StringFormatUtil.formatUs("%d", entity.steps))
        // Pace comes from distance and validTime; the record passed along is read from watchRecord
        // again, which inside this map is normally the same entity.
        speedText.postValue(
            formatPaceText(
                getApplication<Application>(),
                getPace(entity.distance.toFloat(), entity.validTime),
                entity.type,
                watchRecord.value
            )
        )
        distanceText.postValue(formatTwoDecimals(toKilometers(entity.distance)))
        // The summary pair gives the max heart rate text as its first value, which becomes this
        // LiveData's value, and the heart rate detail text as its second. map only runs while
        // maxHeartRate has an active observer, so all the texts posted above depend on it being
        // observed.
        val pair = entity.heartRateSummary(getApplication<Application>())
        heartRateText.postValue(pair.second)
        pair.first
    }

    /**
     * Posts a calorie total in one of three ways. Logged out, it posts local calories counted from
     * time 0. Logged in with a cached remote total, it posts the cache plus local calories since
     * the cached timestamp. Without a cache, it posts the local total first, then fetches the
     * remote total; if that total is complete, it caches it and posts the remote value plus local
     * calories since its begin time.
     */
    private suspend fun getTotalCalMerged() {

        if (!SeltaLioUtil.isLoggedIn()) {
            val todayTime = 0L
            val value = SportWatchRepo.queryTodayCalories(sportType, todayTime)
            totalCalText.postValue(
                StringFormatUtil.formatUs("%d", value)
            )
            return
        }
        // Both keys carry the type, so each sport type caches its own total; type 3 gives
        // "key_total_kcal3".
        val key = "key_total_kcal$sportType"
        val key2 = "key_total_kcal_time$sportType"

        val totalCalMerged = DataStoreUtil.outSafely(getApplication(), key, "")
        val totalCalTs = DataStoreUtil.outSafely(getApplication(), key2, "")

        LogUtil.logDebug("getTotalCalMerged $totalCalTs ,$totalCalMerged")
        if (totalCalMerged.isNotEmpty()) {
            // A missing or unparseable timestamp falls back to now, so only records after this
            // moment are added.
            val todayTime = totalCalTs.toLongOrNull() ?: System.currentTimeMillis()
            val value = SportWatchRepo.queryTodayCalories(sportType, todayTime)
            // A cached value that is not an integer counts as 0.
            val cal = totalCalMerged.toIntOrNull() ?: 0
            LogUtil.logDebug("getTotalCalMerged $value,$totalCalMerged")
            totalCalText.postValue(
                StringFormatUtil.formatUs("%d", cal + value)
            )
        } else {
            // Gives the screen a value at once, before the remote fetch, which may fail or return
            // incomplete data.
            val value = SportWatchRepo.queryTodayCalories(sportType, 0L)
            totalCalText.postValue(
                StringFormatUtil.formatUs("%d", value)
            )
            var sportTotal = if (SeltaLioUtil.isLoggedIn()) UserRepository.getWatchSportTotalCal(
                sportType
            ) else null
            LogUtil.logDebug("getWatchRemoteTotalCal $sportTotal")
            // Any missing field ends the method here, so the local total stays on screen and
            // nothing is cached.
            if (sportTotal == null || sportTotal!!.begin == null || sportTotal!!.calories == null) return

            sportTotal!!.calories?.apply {
                DataStoreUtil.input(getApplication(), key, this)
            }
            var todayTime = System.currentTimeMillis()

            // begin is non-null at this point, so todayTime is always replaced by the parsed time
            // and stored as a string.
            sportTotal!!.begin?.apply {
                todayTime = DateUtil.parseTimeMillis(this, "yyyy-MM-dd HH:mm:ss")
                DataStoreUtil.input(getApplication(), key2, todayTime.toString())
                LogUtil.logDebug("getWatchRemoteTotalCal $todayTime")
            }
            val todayValue = SportWatchRepo.queryTodayCalories(sportType, todayTime)
            LogUtil.logDebug("getWatchRemoteTotalCal $todayValue,${sportTotal!!.calories}")

            // A calories string that is not an integer adds 0 here, though the raw string has
            // already been cached.
            val cal = sportTotal!!.calories?.toIntOrNull() ?: 0
            totalCalText.postValue(
                StringFormatUtil.formatUs("%d", todayValue + cal)
            )
        }
    }


    /**
     * For a non-ring workout, WATCH sources are read from the database by start time and EXTRA
     * sources are built from the common entity; any other source posts nothing. For ring workouts,
     * a record already stored under the start time is used. Otherwise it waits for the first
     * sport-end value and looks that up instead.
     */
    fun getRecord(commonEntity: ISportTodayDistSpi.SportCommonEntity, fromRingSport: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!fromRingSport) {
                if (commonEntity.source == ISportTodayDistSpi.SportSource.WATCH) {
                    val data = HealthDataBase.getInstance().getWatchSportDao()
                        .findByTime(commonEntity.startTime)
                    watchRecord.postValue(data)
                }
                if (commonEntity.source == ISportTodayDistSpi.SportSource.EXTRA) {
                    // The end time is start plus duration in milliseconds: a duration of 1800 puts
                    // the end 1,800,000 ms after the start.
                    val data = WatchSportListEntity(
                        commonEntity.startTime,
                        commonEntity.startTime + commonEntity.duration * 1000L,
                        commonEntity.duration,
                        commonEntity.type,
                        0,
                        0,
                        commonEntity.calories,
                        null,
                        "",
                        null
                    )
                    watchRecord.postValue(data)
                }
                return@launch
            }
            val watch = HealthDataBase.getInstance().getWatchSportDao()
                .findByTime(commonEntity.startTime)
            if (watch != null) {
                LogUtil.logDebug("getRecord data already complete $watch")
                watchRecord.postValue(watch)
                return@launch
            }
            // Suspends until the sport-end flow emits; that emitted value, not the requested start
            // time, is used as the lookup key.
            val res = ServiceLoader.load(IDeviceManagerSpi::class.java).first().getSportEndFlow().first()
            if (res != null) {
                LogUtil.logDebug("getRecord $res,${commonEntity.startTime}")
                val data = HealthDataBase.getInstance().getWatchSportDao().findByTime(res)
                watchRecord.postValue(data)
            }
        }
    }

    /**
     * Posts the total once up front, then again after each emission from the type's flow. Every
     * call starts another collector in viewModelScope.
     */
    fun refreshData() {
        updateTitleData()
        viewModelScope.launch {
            val flow = HealthDataAccess.getExtraDao().observeByType(sportType)
            val b = merge(flow)
            b.collectLatest {
                LogUtil.logDebug("getWatchRecordFlow $it")
                val data = watchRecord.value
                // A record is replaced only when none is shown or the new one starts later: a
                // shown start of 1000 is replaced by 2000 but kept against 500. A null emission
                // compares as 0, so it never replaces a shown record.
                if (data == null) {
                    // The value is set directly rather than posted, since this collector runs on
                    // viewModelScope's main dispatcher.
                    watchRecord.value = it
                } else if (data.startTime < (it?.startTime ?: 0L)) {
                    watchRecord.value = it
                }
                updateTitleData()
            }
        }
    }

    /**
     * Known sport types show a distance total: countByType divided by 1000 with two decimals, so
     * 12340 becomes "12.34". Other types go down the calorie path.
     */
    private fun updateTitleData() {
        viewModelScope.launch(Dispatchers.IO) {
            if (SportResUtil.isKnownSportType(sportType)) {
                val distance = HealthDataAccess.getExtraDao().countByType(sportType) / 1000f
                totalCalText.postValue(
                    StringFormatUtil.formatUs("%.2f", distance)
                )
            } else {
                getTotalCalMerged()
            }
        }
    }


    fun updateSportType(type: Int) {
        sportType = type

        // indexOfFirst returns -1 for types outside 1, 0 and 2, which leaves isTargetSport
        // unchanged.
        val index = intArrayOf(1, 0, 2).indexOfFirst { it == type }
        if (index >= 0) isTargetSport = Contants.SUPPORT_TARGET_SPORT
        recentSportText.postValue(
            StringFormatUtil.formatUs(
                getStringFromApplication(R.string.sport_recent_sport_format
                ), sportUnit
            )
        )
        // Known types get the total-distance title; all others get the total-cost title.
        totalText.postValue(
            if (SportResUtil.isKnownSportType(type)) StringFormatUtil.formatUs(
                getStringFromApplication(R.string.sport_total_dist_format
                ), sportUnit
            ) else StringFormatUtil.formatUs(
                getStringFromApplication(R.string.common_total_cost_format
                ), sportUnit
            )
        )
        // The same known-type check switches mCalOrDistValue and mCalOrDistText to distance.
        isDistModeLiveData.postValue(SportResUtil.isKnownSportType(sportType))
        unitText.postValue(
            getStringFromApplication(if (SportResUtil.isKnownSportType(type)) R.string.common_km
                else R.string.common_kcal
            )
        )
        // Types 9 and any value not listed fall back to the running icon, the same icon as type 1.
        val resId = when (sportType) {
            0 -> R.mipmap.sport_ic_walkman
            1 -> R.mipmap.sport_ic_runningman
            2 -> R.mipmap.sport_ic_cycleman
            3 -> R.mipmap.sport_ic_rope_man
            4 -> R.mipmap.sport_ic_bad_man
            5 -> R.mipmap.sport_ic_bask_man
            6 -> R.mipmap.sport_ic_ball_man
            7 -> R.mipmap.sport_ic_swim_man
            8 -> R.mipmap.sport_ic_montain_man
            10 -> R.mipmap.sport_ic_cycling_man
            11 -> R.mipmap.sport_ic_elliptical_man
            12 -> R.mipmap.sport_ic_yoga_man
            13 -> R.mipmap.sport_ic_cricket_man
            14 -> R.mipmap.sport_ic_dance_man
            15 -> R.mipmap.sport_ic_strength_man
            16 -> R.mipmap.sport_ic_indoor_run_man
            else -> R.mipmap.sport_ic_runningman
        }
        iconRes.postValue(resId)
        // The detail info is shown only for the known types that also show distance totals.
        showDetailInfo.postValue(SportResUtil.isKnownSportType(sportType))
    }

    /**
     * Without an active connection, only the network message is posted. A null watchRecord posts
     * nothing at all.
     */
    fun uploadWatchDataToStrava() {
        val connectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo == null || !networkInfo.isConnected) {
            messageText.postValue(
                getStringFromApplication(R.string.common_network_unavailable
                )
            )
            return
        }

        watchRecord.value?.let { watchRecord ->
            isUploading.postValue(true)
            LogUtil.logDebug("uploadWatchDataToStrava $watchRecord")
            viewModelScope.launch(Dispatchers.Main) {
                val res =
                    StravaUtils.uploadWatchDataToStrava(
                        getApplication(),
                        StravaUtils.AppType.Strava, watchRecord
                    )
                // success, duplicate and every other result each map to their own message text.
                if (res == StravaUtils.UploadResult.success) {
                    LogUtil.logDebug("uploadWatchDataToStrava success $res")
                    val msg = getStringFromApplication(
                        R.string.common_shared_to_strava
                    )
                    messageText.postValue(msg)
                } else if (res == StravaUtils.UploadResult.duplicate) {
                    LogUtil.logDebug("uploadWatchDataToStrava duplicate")
                    val msg =
                        getStringFromApplication(R.string.common_already_shared)
                    messageText.postValue(msg)
                } else {
                    LogUtil.logDebug("uploadWatchDataToStrava failed")
                    val msg = getStringFromApplication(R.string.common_share_failed)
                    messageText.postValue(msg)
                }
                isUploading.postValue(false)

            }
        }

    }


}
