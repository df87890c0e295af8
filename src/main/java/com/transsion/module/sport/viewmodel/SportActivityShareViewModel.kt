/*
 * Formats one finished workout for a share page. loadWatchData fills the text LiveData from a
 * watch sport list entity inside a viewModelScope coroutine. populateRecord fills a subset of the
 * same fields from a motion record, directly on the caller's thread. Both push the workout type
 * into sportType, which drives the background image, distanceShownFlag and the label in
 * calOrDistText. The class extends AndroidViewModel directly, so it has none of the reference
 * counting in ActivityScopeShareViewModel.
 */
package com.transsion.module.sport.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.transsion.common.R
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.common.utils.IdUtil
import com.transsion.common.utils.LocaleUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.utils.getStringByNameFromApplication
import com.transsion.common.utils.getStringFromApplication
import com.transsion.module.sport.R.mipmap
import com.transsion.module.sport.utils.SportResUtil
import com.transsion.module.sport.utils.heartRateSummary
import com.transsion.module.sport.utils.getPace
import com.transsion.module.sport.utils.toKilometers
import com.transsion.module.sport.utils.formatIntOrInvalid
import com.transsion.module.sport.utils.formatNullableInt
import com.transsion.module.sport.utils.formatTwoDecimals
import com.transsion.module.sport.utils.formatDuration
import com.transsion.module.sport.utils.formatPaceText
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

class SportActivityShareViewModel(application: Application) :
    AndroidViewModel(application) {

    val sportType = MutableLiveData<Int>()
    /**
     * Maps the type code to a share background. Codes without a branch, such as 9 or anything
     * above 16, fall back to the other background.
     */
    val shareBgRes: LiveData<Int> = sportType.map { type ->
        when (type) {
            0 -> mipmap.sport_bg_walk_share
            1 -> mipmap.sport_bg_run_share
            2 -> mipmap.sport_bg_cycling_share
            3 -> mipmap.sport_bg_rope_share
            4 -> mipmap.sport_bg_badminton_share
            5 -> mipmap.sport_bg_bask_share
            6 -> mipmap.sport_bg_football_share
            7 -> mipmap.sport_bg_swim_share
            8 -> mipmap.sport_bg_mountain_share
            10 -> mipmap.sport_indoor_cycling_share
            11 -> mipmap.sport_bg_elliptical_share
            12 -> mipmap.sport_bg_yoga_share
            13 -> mipmap.sport_bg_cricket_share
            14 -> mipmap.sport_bg_dance_share
            15 -> mipmap.sport_bg_strength_share
            16 -> mipmap.sport_bg_indoor_run_share
            else -> mipmap.sport_bg_other_share
        }
    }

    val dateText = MutableLiveData<String>()
    val distanceText = MutableLiveData<String>()
    val caloriesText = MutableLiveData<String>()
    val paceText = MutableLiveData<String>() // avg pace / speed
    val durationText = MutableLiveData<String>()
    val stepsText = MutableLiveData<String>()
    val typeIconRes = MutableLiveData<Int>()

    val firstValueText: MutableLiveData<String> = MutableLiveData()
    val secondValueText: MutableLiveData<String> = MutableLiveData()
    val deviceName: MutableLiveData<String?> = MutableLiveData()
    val stepTitle: MutableLiveData<String?> = MutableLiveData()
    val distanceVisible: MutableLiveData<Boolean?> = MutableLiveData()
    // True while the record is shown on a share page (the tracker share page sets it)
    val isSharePage = MutableLiveData<Boolean>()
    /**
     * This is true only for types 0, 1 and 2. In that case the label is the common_cal string;
     * otherwise it is the string resource named health_distance, looked up by name.
     */
    val distanceShownFlag: LiveData<Boolean> = sportType.map { it in arrayOf(0, 1, 2) }
    val calOrDistText: LiveData<String?> = distanceShownFlag.map {
        if (it) getStringFromApplication(R.string.common_cal)
        else getStringByNameFromApplication("health_distance")
    }

    /**
     * Load sport data from a WatchSportListEntity into the shared ViewModel.
     */
    fun loadWatchData(entity: WatchSportListEntity?) {
        // viewModelScope runs on the main dispatcher, so the direct value assignments below are
        // made on the main thread.
        viewModelScope.launch {
            // The heart-rate summary is computed and published before the null check returns. A
            // null entity therefore still updates firstValueText and secondValueText.
            val pair = entity.heartRateSummary(getApplication())
            this@SportActivityShareViewModel.firstValueText.value = pair.first
            this@SportActivityShareViewModel.secondValueText.value = pair.second
            if (entity == null) return@launch
            //填充详情数据
            val did = entity.did
            val prefix = IdUtil.getDidPrefix(did)
            if (prefix.isNotEmpty() && prefix == "1404FC00") {
                entity.type
            }
            this@SportActivityShareViewModel.stepTitle.value = getStringByNameFromApplication("health_step_title")

            typeIconRes.value = SportResUtil.getShareIcon(entity.type)
            // sportType is posted rather than set. The background and label derived from it
            // therefore update on a later main-thread pass than the texts set directly here.
            sportType.postValue(entity.type)

            val sdf = SimpleDateFormat(LocaleUtil.getDatePattern(3, false), Locale.US)
            dateText.value = sdf.format(entity.startTime)

            // Pace is derived from the raw distance and validTime, and the formatter also receives
            // the whole entity.
            val pace = getPace(entity.distance.toFloat(), entity.validTime)
            val srcPaceValue = formatPaceText(getApplication(), pace, entity.type, entity)

            paceText.value = srcPaceValue
            caloriesText.value = formatIntOrInvalid(entity.calories)
            // Distance is converted to kilometres and shown with two decimals. Steps below use US
            // formatting, so their digits do not follow the device locale.
            distanceText.value = formatTwoDecimals(toKilometers(entity.distance))
            durationText.value = formatDuration(entity.validTime)
            deviceName.value = entity.deviceName
            stepsText.value = StringFormatUtil.formatUs("%d", entity.steps)
        }
    }

    /**
     * A null record returns early and leaves the previous values in place. Unlike loadWatchData,
     * this leaves deviceName, stepTitle, firstValueText and secondValueText untouched. It assigns
     * values directly, so it must be called on the main thread.
     */
    fun populateRecord(entity: MotionRecordEntity?) {
        if (entity == null) return
        typeIconRes.value = SportResUtil.getShareIcon(entity.type)
        sportType.postValue(entity.type)

        val sdf = SimpleDateFormat(LocaleUtil.getDatePattern(3, false), Locale.US)
        dateText.value = sdf.format(entity.mStartTime)

        // The average pace is truncated to an Int. Calories, distance and steps below use US
        // formatting, with distance in kilometres to two decimals.
        paceText.value = formatPaceText(getApplication(), entity.mAvgPace.toInt(), entity.type)

        caloriesText.value = StringFormatUtil.formatUs("%d", entity.mCalories)
        distanceText.value = StringFormatUtil.formatUs("%.2f", entity.getTotalDistanceKM())
        durationText.value = formatDuration(entity.mDurationInSecond)
        stepsText.value = StringFormatUtil.formatUs("%d", entity.mStepCount)
    }

}
