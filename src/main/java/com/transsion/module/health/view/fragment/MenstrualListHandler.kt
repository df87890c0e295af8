/*
 * Draws a list of per-day codes as a row of colored segments in the sleep card's damping layout
 * and places a marker at today. An invocation resets the marker LiveData, clears the row, and
 * defers the work to the next global layout, when the card width is known. That pass groups
 * consecutive codes into runs, inflates one item per run with a width proportional to its day
 * count, and picks the arrow icon from today's code. It then posts a bias to mMenstrualProgress,
 * or, when today's code is 5, posts the bias of selectedDayIndex to mOvulationProgress.
 */
package com.transsion.module.health.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import app.login.listener.DensityUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.health.R
import java.util.Calendar

internal class MenstrualListHandler(
    private val fragment: HealthFragment,
) : (List<Int>) -> Unit {
    override fun invoke(list: List<Int>) {
        // Both markers stay hidden and at zero progress until the deferred layout pass posts fresh
        // values.
        fragment.viewModel.easyMarginVisible.postValue(false)
        fragment.viewModel.normalMarginVisible.postValue(false)
        fragment.viewModel.mOvulationProgress.postValue(0f)
        fragment.viewModel.mMenstrualProgress.postValue(0f)
        fragment.binding.sleepCard.dampingLayout.removeAllViews()
        fragment.binding.sleepCard.cardView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once so the listener handles a single layout pass.
                fragment.binding.sleepCard.cardView.viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
                // Cleared again here, as several calls before one layout pass each add a listener.
                fragment.binding.sleepCard.dampingLayout.removeAllViews()
                // Width is read after layout because it is 0 before measurement; a fixed width
                // replaces 0.
                var cardMenstrualWidth = fragment.binding.sleepCard.cardView.width
                if (cardMenstrualWidth == 0)
                    cardMenstrualWidth = 468
                LogUtil.logDebug("includeMenstrual cardMenstrual.width = $cardMenstrualWidth")
                // Position in the list is taken as the day of the month: entry i is day i + 1.
                val dayOfMonth =
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                LogUtil.logDebug("includeMenstrual mMenstrualList = $list")
                LogUtil.logDebug("includeMenstrual dayOfMonth = $dayOfMonth")
                val viewModel = fragment.viewModel
                // Split the days into consecutive runs of the same phase (0, 1..3, 4..5, 6..9)
                val groups: MutableList<List<Int>> = ArrayList()
                val currentGroup = ArrayList<Int>()
                // Each branch starts a new run when the current run's first value fails that
                // branch's check, so a run's color comes from its first value. Example:
                // [0,0,2,3,4,5,4,0] gives [[0,0],[2,3],[4,5,4],[0]]. Values outside 0..9 match no
                // branch and are dropped.
                list.forEachIndexed { index, value ->
                    when (value) {
                        0 -> {
                            if (currentGroup.isNotEmpty() && currentGroup[0] != 0) {
                                groups.add(currentGroup.toList())
                                currentGroup.clear()
                            }
                            currentGroup.add(value)
                        }

                        in 1..3 -> {
                            if (currentGroup.isNotEmpty() && currentGroup[0] == 0) {
                                groups.add(currentGroup.toList())
                                currentGroup.clear()
                            }
                            currentGroup.add(value)
                        }

                        in 4..5 -> {
                            if (currentGroup.isNotEmpty() && currentGroup[0] !in 4..5) {
                                groups.add(currentGroup.toList())
                                currentGroup.clear()
                            }
                            // The index of the last 5 wins; it is set with value, not postValue,
                            // because this same pass reads it back.
                            if (value == 5) viewModel.selectedDayIndex.value = index
                            currentGroup.add(value)
                        }

                        in 6..9 -> {
                            if (currentGroup.isNotEmpty() && currentGroup[0] !in 6..9) {
                                groups.add(currentGroup.toList())
                                currentGroup.clear()
                            }
                            currentGroup.add(value)
                        }
                    }
                }
                if (currentGroup.isNotEmpty()) groups.add(currentGroup.toList())
                println(groups)

                // count walks the runs in order, so it equals the day number; todayIndex and
                // todayItem record the run and code of today, and easyMarginCount records the run
                // holding selectedDayIndex.
                var todayIndex = 0
                var todayItem = 0
                var count = 0
                var easyMarginCount = 0
                groups.forEachIndexed { index, item ->
                    val itemView = LayoutInflater.from(fragment.requireContext()).inflate(
                        R.layout.health_item_menstrual,
                        null
                    )
                    val myLayoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    // Runs after the first get a 4dp start margin, which the bias below adds back
                    // for each earlier run.
                    if (index != 0) {
                        myLayoutParams.marginStart = DensityUtil.dpToPx(4f)
                        itemView.findViewById<View>(R.id.ll_item_menstrual).layoutParams
                    }
                    // Example: a 300px card, a 30-day list and a 5-day run give 300 * 5 / 30 =
                    // 50px; integer division truncates, so the widths can sum to less than the
                    // card.
                    myLayoutParams.width =
                        cardMenstrualWidth * item.size / list.size
                    itemView.layoutParams = myLayoutParams
                    LogUtil.logDebug("includeMenstrual.layoutParams.width = ${myLayoutParams.width}")

                    // Colors follow the run's first code: 0 green, 1..3 and 6..9 red, 4..5 blue.
                    when (item[0]) {
                        0 -> {
                            itemView.findViewById<View>(R.id.view_top)
                                .setBackgroundResource(R.drawable.health_menstrual_green_bg)
                        }

                        in 1..3, in 6..9 -> {
                            itemView.findViewById<View>(R.id.view_top)
                                .setBackgroundResource(R.drawable.health_menstrual_red_bg)
                        }

                        in listOf(4, 5) -> {
                            itemView.findViewById<View>(R.id.view_top)
                                .setBackgroundResource(R.drawable.health_menstrual_blue_bg)
                        }
                    }
                    item.forEach {
                        count += 1
                        todayItem = if (count == dayOfMonth) {
                            todayIndex = index
                            it
                        } else todayItem
                        if (count - 1 == fragment.viewModel.selectedDayIndex.value) easyMarginCount =
                            index
                    }
                    if ((itemView.parent as? ViewGroup) != null) {
                        (itemView.parent as? ViewGroup)?.removeView(itemView)
                    }

                    fragment.binding.sleepCard.dampingLayout.addView(itemView)
                }

                LogUtil.logDebug("includeMenstrual currentDayValue = $todayItem")
                // If dayOfMonth is beyond the list, todayItem stays 0 and the green arrow is used.
                when (todayItem) {
                    0 -> fragment.viewModel.arrowIconRes.postValue(R.drawable.health_ic_blood_arrow_green)
                    in 1..3, in 6..9 -> fragment.viewModel.arrowIconRes.postValue(R.drawable.health_ic_blood_arrow_red)
                    in 4..5 -> fragment.viewModel.arrowIconRes.postValue(R.drawable.health_ic_blood_arrow_blue)
                }

                LogUtil.logDebug("includeMenstrual marginCount = $todayIndex")
                // Example: day 15 of a 30-day list, in run 2 of a 300px card, gives 0.5 +
                // dpToPx(8) / 300. The result is capped at 0.99.
                var bias =
                    (dayOfMonth / list.size.toFloat()) + DensityUtil.dpToPx(4f * todayIndex) / cardMenstrualWidth.toFloat()
                LogUtil.logDebug("includeMenstrual bias = $bias")
                if (bias > 0.99) bias = 0.99f
                // When today's code is 5, the ovulation marker is shown instead, placed from
                // selectedDayIndex and the margins of the runs before it, with the same 0.99 cap.
                if (todayItem != 5) {
                    fragment.viewModel.normalMarginVisible.postValue(true)
                    fragment.viewModel.mMenstrualProgress.postValue(bias)
                } else {
                    fragment.viewModel.easyMarginVisible.postValue(true)
                    LogUtil.logDebug("includeMenstrual easyMarginCount = $easyMarginCount")
                    val eayBias =
                        fragment.viewModel.selectedDayIndex.value!! / list.size.toFloat() + DensityUtil.dpToPx(
                            4f * easyMarginCount
                        ) / cardMenstrualWidth.toFloat()
                    LogUtil.logDebug("includeMenstrual eayBias = $eayBias")
                    if (eayBias > 0.99) fragment.viewModel.mOvulationProgress.postValue(0.99f) else fragment.viewModel.mOvulationProgress.postValue(
                        eayBias
                    )
                }
                LogUtil.logDebug("includeMenstrual.size = ${fragment.binding.sleepCard.dampingLayout.childCount}")
            }
        })
    }
}
