/*
 * Turns one motion record into display text for a sport detail screen. Setting motionRecord drives
 * everything: while paceText is observed, its mapping formats the record, posts the date, steps,
 * calories, distance, heart-rate, duration, loading and device-connection values as side effects,
 * and returns the pace text itself. motionDistance is then derived from the posted distance text.
 * Instances made through the ActivityScopeShareViewModel factory are shared and reference counted.
 */
package com.transsion.module.sport.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.global.Contants
import com.transsion.common.utils.LocaleUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.utils.getStringFromApplication
import com.transsion.module.sport.R
import com.transsion.module.sport.repository.SportWatchRepo
import com.transsion.module.sport.utils.formatIntOrInvalid
import com.transsion.module.sport.utils.formatNullableInt
import com.transsion.module.sport.utils.formatDuration
import com.transsion.module.sport.utils.formatPaceText
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.ServiceLoader

abstract class BaseSportMobileViewModel(application: Application) :
    ActivityScopeShareViewModel(application) {

    val motionRecord = MutableLiveData<MotionRecordEntity?>()

    val dateText = MutableLiveData<String>()
    val maxHeartRateText = MutableLiveData<String>()
    val avgHeartRateText = MutableLiveData<String>()
    val stepsText = MutableLiveData<String>()
    val distanceText = MutableLiveData<String>()
    /**
     * Parses the distance text back into a number. The comma swap lets text such as "3,45" read as
     * 3.45, and text that still fails to parse gives 0.
     */
    val motionDistance: LiveData<Float?> = distanceText.map { it.replace(',', '.').toFloatOrNull() ?: 0f }
    val caloriesText = MutableLiveData<String>()
    val isLoading = MutableLiveData(true)
    val durationText = MutableLiveData<String>()
    val isSportDeviceConnected = MutableLiveData(false)

    /**
     * A LiveData map computes only while it has an active observer, so the side effects below run
     * only when paceText is observed. A null record yields the none string and posts nothing else,
     * so isLoading keeps its earlier value.
     */
    val paceText = motionRecord.map { entity ->
        if (entity == null) {
            getStringFromApplication(R.string.sport_heart_rate_none)
        } else {
            val sdf = SimpleDateFormat(LocaleUtil.getDatePattern(3, false) + "  HH:mm", Locale.US)
            dateText.postValue(sdf.format(entity.mStartTime))
            stepsText.postValue(formatNullableInt(entity.mStepCount))
            caloriesText.postValue(formatNullableInt(entity.mCalories))
            val language = Locale.getDefault().language
            val local =
                if (language in Contants.US_LOCALE_LANGUAGES) Locale.US else Locale.getDefault()
            // Languages in US_LOCALE_LANGUAGES are formatted with a decimal point. Other languages
            // use the default locale, which may produce a comma that motionDistance converts back.
            val format = StringFormatUtil.formatLocale(local, "%.2f", entity.getTotalDistanceKM())
            distanceText.postValue(format)
            isLoading.postValue(false)
            val heartBeats = entity.mGpsTrackers.mapNotNull { it.mHeartBeat }
                .filter { it.isNotEmpty() }
            // first: max heart rate, second: average heart rate
            val p = if (heartBeats.isEmpty()) {
                0 to 0
            } else {
                val allHr = heartBeats.flatMap { it }
                // Worked example: beats of 80, 90 and 95 give a max of 95 and an average of 265 /
                // 3 = 88.33, truncated to 88. A result of zero in either shows the none string.
                val max = allHr.fold(0) { acc, hr -> maxOf(hr, acc) }
                val avg = if (allHr.isNotEmpty()) (allHr.sum().toFloat() / allHr.size).toInt() else 0
                max to avg
            }
            avgHeartRateText.postValue(if (p.second > 0) p.second.toString() else getStringFromApplication(
                R.string.sport_heart_rate_none))
            maxHeartRateText.postValue(if (p.first > 0) p.first.toString() else getStringFromApplication(
                R.string.sport_heart_rate_none))

            durationText.postValue(formatDuration(entity.mDurationInSecond))
            // stops at the first service without a connected device
            isSportDeviceConnected.postValue(
                ServiceLoader.load(IDeviceManagerSpi::class.java, SportWatchRepo::class.java.classLoader)
                    .asSequence()
                    .map { it.getConnectedDevice() }
                    .takeWhile { it != null }
                    .any { ((it?.deviceSportFunctions ?: 0) and 1) > 0 }
            )
            LogUtil.logDebug("BaseSportMobileViewModel Data")
            // The average pace is truncated to an Int before formatting.
            formatPaceText(getApplication(), entity.mAvgPace.toInt(), entity.type)
        }
    } as MediatorLiveData<String>
}
