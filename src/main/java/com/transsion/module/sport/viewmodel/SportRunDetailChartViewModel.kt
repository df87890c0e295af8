/*
 * Builds pace or speed line-chart series from a motion record's GPS tracker parts.
 * getPaceChartData reads motionRecord on the calling thread, then on a background coroutine turns
 * each part's pace samples into entries, thins them when there are many, appends two one-point
 * bound series, and posts the series and a minimum-pace text through LiveData. maxPace and minPace
 * are written during that pass, and displayMode must be set beforehand because it selects the y
 * formula.
 */
package com.transsion.module.sport.viewmodel

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.transsion.common.db.entity.MotionTrackerPart
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.getStringFromApplication
import com.transsion.module.sport.R
import com.transsion.module.sport.utils.formatPaceText
import java.util.Locale
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Results reach observers only through the LiveData fields, posted from a background coroutine
 * after getPaceChartData has returned.
 */
class SportRunDetailChartViewModel(
    application: Application
) : BaseSportMobileViewModel(application) {
    /**
     * Track the largest and smallest accepted pace; minPace is reset to Int.MAX_VALUE at the start
     * of each pass and stays there when no sample is accepted.
     */
    var maxPace = 0
    var minPace = 0

    // 2 shows speed instead of pace
    var displayMode = 0
    val heartRateText = MutableLiveData<String>()
    /**
     * One list per tracker part with accepted samples, followed by the two bound series; an empty
     * list when nothing was accepted.
     */
    val chartData = MutableLiveData<List<List<Entry>>>()
    val loading = MutableLiveData<Boolean>()

    /**
     * 加载配速图表
     */
    fun getPaceChartData() {
        LogUtil.logDebug("")
        // Returns quietly when no record is loaded; the record is captured first so the coroutine
        // works on one fixed value.
        motionRecord.value ?: return
        val record = motionRecord.value!!
        viewModelScope.launch(Dispatchers.Default) {
            val parts: List<MotionTrackerPart> = record.mGpsTrackers
            minPace = Int.MAX_VALUE
            var totalPaces = 0f
            var dataIndex = 0
            var count = 0
            var resultDataList = ArrayList<List<Entry>>()
            for (part in parts) {
                count += part.mPace.size
            }

            // gap is the x span in chart units, at 0.05 per sample; e.g. 140 samples give 7, which
            // no divisor from 5 to 2 fits, so it becomes 8, while 120 give 6, kept because 3
            // divides it.
            var gap = (count * 0.05f).roundToInt()
            var divisor = 5
            // Gaps above 5 that no divisor from 5 down to 2 fits are bumped by one
            if (gap > 5) {
                while (true) {
                    if (divisor <= 1) {
                        gap++
                        break
                    }
                    if (gap % divisor == 0) {
                        break
                    }
                    divisor--
                }
            }
            val gapDist = gap.toFloat()

            // interval turns the span back into a sample count (8 gives 160); in right-to-left
            // locales indexing starts there and counts down, so x runs from gapDist toward 0.
            val interval = (gapDist / 0.05f).toInt()
            var entryIndex = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                interval
            } else {
                0
            }
            val offset = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                -1
            } else {
                1
            }
            for (part in parts) {
                val paces = part.mPace
                if (paces.isEmpty()) {
                    continue
                }
                val entities = ArrayList<Entry>()
                for (pace in paces) {
                    val avgPace = record.mAvgPace.toInt()
                    // Zero paces and paces above ten times the record's average are dropped, but
                    // entryIndex still advances for them, so later points keep their x position.
                    if (pace != 0 && pace <= avgPace * 10) {
                        maxPace = pace.coerceAtLeast(maxPace)
                        minPace = pace.coerceAtMost(minPace)
                        totalPaces += pace
                        val x = entryIndex * 0.05f
                        val speed = if (displayMode == 2) {
                            3600.0f / pace
                        } else {
                            // In pace mode y is 1500 minus pace, floored at 0, so faster paces
                            // plot higher; e.g. 360 gives 1140.
                            max((1500 - pace), 0).toFloat()
                        }
                        val entry = Entry(x, speed)
                        entities.add(entry)
                        dataIndex++
                    } else {
                        LogUtil.logDebug("发现异常配速 $pace")
                    }
                    entryIndex += offset
                }
                if (entities.isNotEmpty()) {
                    if (entities.size == 1) {
                        // A lone point is duplicated 0.05 further along x so the part still has
                        // two entries.
                        entities.add(Entry(entities[0].x + 0.05f, entities[0].y))
                    }
                    resultDataList.add(entities)
                }
            }
            LogUtil.logDebug("pace min max $maxPace,$minPace")
            //add y 轴最大值和最小值
            if (resultDataList.isNotEmpty()) {
                LogUtil.logDebug("count $dataIndex")
                // Thinning only happens from 400 accepted points, since filterCount must exceed 1;
                // with 450 points filterCount is 2, and within each part every window of 2 keeps
                // its entry with the highest y.
                if (dataIndex > 200) {
                    val filterCount = floor(dataIndex * 1.0 / 200).toInt()
                    LogUtil.logDebug("filter chart points $filterCount")
                    if (filterCount > 1) {
                        val filterList = ArrayList<List<Entry>>()
                        for (entries in resultDataList) {
                            val tempList = ArrayList<Entry>()
                            filterList.add(tempList)
                            for ((index, entry) in entries.withIndex()) {
                                if (index % filterCount < 1) {
                                    var max: Entry? = null
                                    for (i in index..min(index + filterCount - 1, entries.size - 1)) {
                                        // Only index 0 seeds max directly; other windows start
                                        // from null, compared as 0, so a window whose y values are
                                        // all 0 adds nothing.
                                        if (i == 0) {
                                            max = entries[i]
                                            continue
                                        }
                                        if (entries[i].y > max?.y ?: 0.0f) {
                                            max = entries[i]
                                        }
                                    }
                                    if (max != null) {
                                        tempList.add(max)
                                    }
                                }
                            }
                        }
                        resultDataList = filterList
                    }
                }

                //以下是最高和最低配速线
                val leastLineByte = ArrayList<Entry>()
                leastLineByte.add(
                    Entry(
                        0.0f,
                        if (displayMode == 2) {
                            (3600.0f / minPace) * 1.2f
                        } else {
                            // The top bound sits 90 above the best pace's y, or 20 percent above
                            // its speed in speed mode; e.g. minPace 300 gives 1290, or 14.4.
                            1500.0f - (minPace - 90)
                        }
                    )
                )
                val biggestLineByte = ArrayList<Entry>()
                // The bottom bound sits at the far end of the x span, with y 0 in speed mode and
                // -30 otherwise.
                biggestLineByte.add(Entry(gapDist, if (displayMode == 2) 0.0f else -30.0f))
                resultDataList.add(leastLineByte)
                resultDataList.add(biggestLineByte)
            }
            chartData.postValue(resultDataList)
            // minPace still equal to Int.MAX_VALUE means no pace was accepted, so the none string
            // is posted.
            heartRateText.postValue(
                if (minPace == Int.MAX_VALUE) {
                    this@SportRunDetailChartViewModel.getStringFromApplication(R.string.sport_heart_rate_none)
                } else {
                    formatPaceText(getApplication(), minPace, displayMode)
                }
            )
        }
        loading.postValue(false)
    }
}
