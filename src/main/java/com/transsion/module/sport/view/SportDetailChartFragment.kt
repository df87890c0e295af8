/*
 * Shows a run's pace as a line chart and its per-kilometre splits as a list. It draws from an
 * activity-scoped run detail view model and a fragment-scoped chart view model. onViewCreated
 * styles the chart, then registers observers: the motion record is copied into the chart view
 * model, each chart data emission redraws the chart, and the per-kilometre records choose between
 * the chart path and the splits path. A run of at least 1 km with no per-kilometre records hides
 * the chart group and asks the chart view model for pace data from the location lists. Otherwise
 * split rows are built on a background dispatcher and handed to the list adapter on the main
 * thread, and the loading flag raised beforehand is cleared when either path finishes.
 */
package com.transsion.module.sport.view

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.transsion.common.db.entity.OneKmRecord
import com.transsion.common.view.SensorBindingFragment
import com.transsion.module.sport.R
import com.transsion.module.sport.utils.formatPaceText
import com.transsion.module.sport.view.adapter.KmRecordItem
import com.transsion.module.sport.viewmodel.SportRunDetailChartViewModel
import com.transsion.module.sport.viewmodel.SportRunDetailViewModel
import sport.databinding.SportRunDetailChartBinding
import com.transsion.module.sport.view.adapter.SportPaceAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class SportDetailChartFragment : SensorBindingFragment<SportRunDetailChartBinding>() {

    /**
     * Scoped to the activity, so this fragment reads the same run detail instance the activity
     * holds rather than a private copy.
     */
    private val mSportRunDetailViewModel by viewModels<SportRunDetailViewModel>(ownerProducer = { requireActivity() })
    /**
     * Scoped to this fragment, so chart state is created and cleared with it.
     */
    private val chartViewModelLazy by viewModels<SportRunDetailChartViewModel>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SportRunDetailChartBinding {
        return SportRunDetailChartBinding.inflate(layoutInflater)
    }

    fun getChartViewModel(): SportRunDetailChartViewModel = chartViewModelLazy

    fun getRunDetailViewModel(): SportRunDetailViewModel = mSportRunDetailViewModel

    /**
     * Returns the axis that onViewCreated hides: RIGHT under a right-to-left locale, LEFT
     * otherwise. The labelled pace axis is always the other side.
     */
    fun getLocaleAxisDependency(): YAxis.AxisDependency {
        val locale = Locale.getDefault()
        return if(TextUtils.getLayoutDirectionFromLocale(locale) ==
            View.LAYOUT_DIRECTION_RTL
        ) {
            YAxis.AxisDependency.RIGHT
        } else {
            YAxis.AxisDependency.LEFT
        }
    }


    /**
     * Styling must finish before the observers are registered, because a chart data observer can
     * redraw as soon as the view lifecycle starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.chartViewModel = getChartViewModel()
        requireActivity().window.navigationBarColor =
            ContextCompat.getColor(requireContext(), R.color.sport_color_FFF_111)
        val paceChart = binding.lineChart
        paceChart.legend.isEnabled = false
        paceChart.setDrawBorders(false)
        // The labelled axis sits on the side opposite to the one hidden below.
        val yleftAxis = paceChart.getAxis(
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                YAxis.AxisDependency.LEFT
            } else {
                YAxis.AxisDependency.RIGHT
            }
        )
        yleftAxis.setDrawAxisLine(false)
        yleftAxis.setDrawGridLines(true)
        yleftAxis.textColor = ContextCompat.getColor(requireContext(), R.color.sport_color_999_666)
        yleftAxis.textSize = 10f
        yleftAxis.setLabelCount(5, false)
        yleftAxis.gridColor = ContextCompat.getColor(requireContext(), R.color.sport_color_DDD_444)
        yleftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        // A negative offset shifts each y label slightly relative to its grid line.
        yleftAxis.yOffset = -5f
        yleftAxis.gridLineWidth = 0.33f
        yleftAxis.valueFormatter = ChartDurationFormatter(this)
        paceChart.xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.sport_color_999_666)
        paceChart.xAxis.setLabelCount(4, false)
        paceChart.getAxis(getLocaleAxisDependency()).isEnabled = false
        paceChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        paceChart.xAxis.setDrawGridLines(false)
        paceChart.xAxis.setDrawAxisLine(false)
        paceChart.description.isEnabled = false
        paceChart.setTouchEnabled(false)
        // An empty list still draws a single point at (0, 0), so the chart shows its axes and
        // labels instead of a blank area. A non-empty list gets one filled line set per inner
        // list.
        getChartViewModel().chartData.observe(viewLifecycleOwner, { list ->
            val chart = binding.lineChart
            binding.statsGroup.visibility = View.VISIBLE
            if (list.isEmpty()) {
                val yAxis = chart.getAxis(getLocaleAxisDependency())
                // The true flag forces exactly five evenly spaced labels for the placeholder
                // chart.
                yAxis.setLabelCount(5, true)
                yAxis.valueFormatter = ChartDurationFormatterCopy(this)

                chart.xAxis.setLabelCount(5, true)
                chart.xAxis.valueFormatter = IntegerAxisFormatter()
                val values = ArrayList<Entry>()
                values.add(Entry(0f, 0f))
                val set1 = LineDataSet(values, "DataSet empty")
                set1.setDrawValues(false)
                set1.setDrawCircles(false)
                val dataSets = arrayOf<ILineDataSet>(set1)
                val data = LineData(*dataSets)
                chart.data = data
                chart.invalidate()
            } else {
                // Chooses the pace colour and fill drawable over the heart rate ones whenever the
                // observed chart is the pace chart.
                val isPace = chart == binding.lineChart
                val dataSets = ArrayList<ILineDataSet>()
                list.forEachIndexed { index, s ->
                    val set = LineDataSet(s, "DataSet $index")
                    set.setDrawIcons(false)
                    set.setDrawValues(false)
                    val color = if (isPace) ContextCompat.getColor(requireContext(), R.color.sport_color_4D5_1D4) else Color.parseColor("#FE5E47")
                    set.color = color
                    set.setDrawCircles(false)
                    set.lineWidth = 1f
                    set.setDrawHighlightIndicators(false)
                    set.setDrawCircleHole(false)
                    set.formLineWidth = 1f
                    set.formSize = 15f
                    set.valueTextSize = 9f
                    set.setDrawFilled(true)
                    set.fillDrawable = ContextCompat.getDrawable(
                        requireContext(),
                        if (isPace) R.drawable.sport_chart_paces_linear else R.drawable.sport_chart_heart_rate_linear,
                    )
                    // Fills each line down to the axis minimum rather than to zero, so the
                    // gradient follows the axis range set below.
                    set.fillFormatter = AxisMinimumProvider()
                    dataSets.add(set)
                }
                chart.data = LineData(dataSets)
                if (isPace) {
                    // The x range is pinned to start at 0 and span at least 1, so a single-point
                    // run still gets a non-zero axis width.
                    val v = chart.data.xMax
                    chart.xAxis.mAxisRange = max(v, 1f)
                    chart.xAxis.mAxisMinimum = 0f
                    if (v < 10) {
                        // A distance of at most 2, including 0, gets exactly two forced labels:
                        // the start and the end.
                        if (v in 0f..2f) {
                            chart.xAxis.setLabelCount(2, true)
                        } else {
                            // Largest divisor of the distance between 5 and 2, otherwise 2.
                            var divideNumber = 2
                            // Worked example: v = 6.4 gives vi = 6; 5 and 4 do not divide it, 3
                            // does, so three labels. v = 7.9 gives vi = 7, no divisor matches, so
                            // the default of 2 stays.
                            val vi = v.toInt()
                            for (i in 5 downTo 2) {
                                if (vi % i == 0) {
                                    divideNumber = i
                                    break
                                }
                            }
                            chart.xAxis.setLabelCount(divideNumber, false)
                        }
                    } else {
                        // Runs of 10 or more get about four labels, and the library may round them
                        // to tidy values.
                        chart.xAxis.setLabelCount(4, false)
                    }

                    // The axis maximum is passed to the distance formatter, so labels can be
                    // formatted relative to the full distance shown.
                    val xDsb = chart.xAxis.axisMaximum
                    chart.xAxis.valueFormatter = DistanceAxisFormatter(xDsb)
                    val paceLeftAxisDependency = if (TextUtils.getLayoutDirectionFromLocale(
                            Locale.getDefault()
                        ) == View.LAYOUT_DIRECTION_RTL
                    ) {
                        YAxis.AxisDependency.LEFT
                    } else {
                        YAxis.AxisDependency.RIGHT
                    }
                    val mpAxis = chart.getAxis(paceLeftAxisDependency)
                    val dAxis = chart.getAxis(getLocaleAxisDependency())

                    // Both y axes share the data's highest value as their top, so the hidden and
                    // the labelled axis scale the same way.
                    val yValue = chart.yMax
                    dAxis.axisMaximum = yValue

                    mpAxis.axisMaximum = yValue
                    // displayMode is assigned from the motion type further down in onViewCreated.
                    // LiveData only delivers to this observer once the view lifecycle has started,
                    // which is after that assignment. In mode 2 both axes start at zero instead of
                    // the data minimum.
                    if (getChartViewModel().displayMode == 2){
                        mpAxis.axisMinimum = 0F

                        dAxis.axisMinimum = 0F
                    }
                    mpAxis.valueFormatter = PaceAxisFormatter(this)
                    mpAxis.setLabelCount(5, true)
                }
                chart.invalidate()
            }
        })
        // Must be set before the split rows are built, because the pace text below is formatted
        // with this mode.
        getChartViewModel().displayMode = getRunDetailViewModel().getMotionType()
        // Null records are ignored, so the chart view model only ever receives a real motion
        // record.
        getRunDetailViewModel().motionRecord.observe(viewLifecycleOwner, { value ->
            if (value == null) {
                return@observe
            }
            getChartViewModel().motionRecord.value = value
        })
        // Set before either data path starts. Each path clears it when its work ends.
        getChartViewModel().loading.postValue(true)
        getRunDetailViewModel().oneKmRecords.observe(viewLifecycleOwner, { oneKmRecords ->
            val value = getRunDetailViewModel().motionRecord.value ?: return@observe
            // Chart path: a run of 1 km or more without stored splits. Pace chart data is derived
            // from the location lists each time they emit.
            if (oneKmRecords.isNullOrEmpty() && value.mTotalDistance >= 1000) {
                binding.chartGroup.visibility = View.GONE
                getRunDetailViewModel().locationLists.observe(viewLifecycleOwner, { list1 ->
                    getChartViewModel().getPaceChartData()
                    getChartViewModel().loading.postValue(false)
                })
            } else {
                binding.splitsList.layoutManager = LinearLayoutManager(requireContext())
                binding.splitsList.clipToPadding = false
                binding.splitsList.setPadding(0, 0, 0, 0)
                binding.statsGroup.visibility = View.GONE
                binding.chartGroup.visibility = View.VISIBLE
                // Rows are built off the main thread. Only postValue and a posted view action
                // reach the UI from here.
                lifecycleScope.launch(Dispatchers.Default) {
                    val model = getChartViewModel()
                    // Splits are read from the motion record itself, not from the observed list.
                    val records = value.oneKmRecords
                    val items = ArrayList<KmRecordItem>()
                    val fullKmCount = value.mTotalDistance / 1000
                    val paceText = model.paceText
                    var minTimeCost = -1
                    var maxTimeCost = 0
                    // Under 1 km there is no full split, so one partial row (type 2) carries the
                    // whole duration. The pace text comes from the average pace.
                    if (value.mTotalDistance < 1000) {
                        items.add(KmRecordItem(2, null, value.mDurationInSecond))
                        paceText.postValue(formatPaceText(model.getApplication(), value.mAvgPace.toInt(), value.type))
                    } else {
                        var countedTime = 0
                        if (records != null) {
                            var groupTime = 0
                            for ((index, record) in records.withIndex()) {
                                maxTimeCost = max(record.mTimeCost, maxTimeCost)
                                // -1 marks "no split seen yet", so the first record seeds the
                                // minimum. It stays -1 when there are no records.
                                minTimeCost = if (minTimeCost == -1) record.mTimeCost else min(record.mTimeCost, minTimeCost)
                                countedTime += record.mTimeCost
                                groupTime += record.mTimeCost
                                // A split that would push the running total past the run's
                                // duration is left out of the rows and of countedTime. It still
                                // counts toward min, max and groupTime.
                                if (countedTime > value.mDurationInSecond) {
                                    countedTime -= record.mTimeCost
                                } else {
                                    items.add(KmRecordItem(0, record))
                                    // A summary row after every 5 km.
                                    if (index > 0 && (index + 1) % 5 == 0) {
                                        items.add(KmRecordItem(1, null, groupTime, countedTime))
                                        groupTime = 0
                                    }
                                }
                            }
                        }
                        // Worked example: 5230 m in 1800 s with five kept splits totalling 1500 s
                        // gives fullKmCount 5, a remainder of 230 m and a 300 s tail row.
                        val remainingDistance = value.mTotalDistance % 1000
                        val remainingTime = value.mDurationInSecond - countedTime
                        // A run ending on a whole kilometre with fewer stored splits than full
                        // kilometres gets one synthesized full-kilometre row for the unaccounted
                        // time. For 5000 m in 1500 s with four splits totalling 1200 s, that row
                        // holds 300 s.
                        if (remainingDistance == 0 && (records?.size ?: 0) < fullKmCount) {
                            items.add(KmRecordItem(0, OneKmRecord(remainingTime, fullKmCount)))
                        } else if (remainingDistance > 9) {
                            items.add(KmRecordItem(2, null, max(1, remainingTime)))
                        }
                        // For runs of 1 km or more, the pace text shows the fastest split's time.
                        paceText.postValue(formatPaceText(model.getApplication(), minTimeCost, model.displayMode))
                    }
                    val result = Triple(items, maxTimeCost, minTimeCost)
                    // Posting to the list runs the adapter swap on the main thread after layout,
                    // so measuredWidth holds the list's laid-out width.
                    binding.splitsList.post {
                        // Skipped once the fragment is destroyed, because the binding is gone then.
                        if (!destroyed) {
                            binding.splitsList.adapter = SportPaceAdapter(result.first, result.third, binding.splitsList.measuredWidth)
                        }
                    }
                    // postValue is used because this line runs on the background dispatcher.
                    getChartViewModel().loading.postValue(false)
                }
            }
        })
    }

}
