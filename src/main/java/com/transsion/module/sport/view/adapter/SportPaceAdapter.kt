/*
 * Renders a run's per-kilometre pace list with three row kinds: a bar for each kilometre, a
 * summary every five kilometres, and a row for a final stretch under one kilometre. Each item's
 * viewType selects one of the layouts registered in init. A bar's length scales its kilometre time
 * against a 20-minute ceiling. The number and pace labels sit inside or outside the bar depending
 * on the room left, and are mirrored in right-to-left locales.
 */
package com.transsion.module.sport.view.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.transsion.common.global.Contants
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.module.sport.R
import com.transsion.module.sport.utils.formatDuration
import com.transsion.module.sport.utils.formatDuration
import app.login.listener.DensityUtil
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * barWidth is the full track width in pixels, reached at the ceiling. highlightTime is compared
 * for exact equality with each record's mTimeCost, so every kilometre with that time is
 * highlighted.
 */
class SportPaceAdapter(
    data: MutableList<KmRecordItem>,
    private val highlightTime: Int,
    private val barWidth: Int
) : BaseMultiItemQuickAdapter<KmRecordItem, BaseViewHolder>(data) {
    // max time in seconds
    private val maxTime = 20 * 60

    init {
        addItemType(
            TYPE_RECORD,
            R.layout.sport_item_pace_per_km
        )
        addItemType(
            TYPE_5KM,
            R.layout.sport_item_pace_per_5km
        )
        addItemType(
            TYPE_LAST_ONE_KM,
            R.layout.sport_item_pace_last_one_km
        )
    }

    /**
     * Holders are reused, so each branch resets every colour, translation and background it
     * touches.
     */
    override fun convert(holder: BaseViewHolder, item: KmRecordItem) {
        val context = holder.itemView.context

        when (item.viewType) {
            TYPE_RECORD -> {
                item.record?.let {
                    val sportRunRecord = it
                    val tvNum = holder.getView<TextView>(R.id.tv_num)
                    tvNum.text = StringFormatUtil.formatUs("%d", sportRunRecord.index)
                    val tvTotalData = formatDuration(sportRunRecord.mTimeCost)
                    val tvPace = holder.getView<TextView>(R.id.tv_pace)
                    // This is the same view as tvNum. Its text was set just above, so the width
                    // measured below belongs to the current number.
                    val tvNum1 = holder.getView<TextView>(R.id.tv_num)
                    tvPace.text = tvTotalData
                    tvPace.setTextColor(Color.WHITE)
                    // Clamped to 0..1. For example, a 360-second kilometre gives 360/1200 = 0.3,
                    // so with barWidth 600 the bar is 180 px wide. Anything over 1200 seconds
                    // fills the track.
                    val radio =
                        max(0f, min(1f, sportRunRecord.mTimeCost.toFloat() / maxTime))
                    var barTargetWidth = (radio * barWidth).toInt()
                    // The 24dp floor keeps very fast kilometres visible as a rounded pill.
                    if (barTargetWidth < DensityUtil.dpToPx(24f))
                        barTargetWidth = DensityUtil.dpToPx(24f)

                    // 1 is View.LAYOUT_DIRECTION_RTL.
                    val isRtl = TextUtils.getLayoutDirectionFromLocale(
                        Locale.getDefault()
                    ) == 1
                    val viewBg = holder.getView<View>(R.id.view_bg)
                    val bgColor = GradientDrawable()
                    bgColor.shape = GradientDrawable.RECTANGLE
                    bgColor.setColor(context.getColor(R.color.sport_color_1FFFFFFF))
                    bgColor.cornerRadius = DensityUtil.dpToPx(36f).toFloat()

                    val barColor = GradientDrawable()
                    barColor.shape = GradientDrawable.RECTANGLE
                    barColor.setColor(context.getColor(if(sportRunRecord.mTimeCost != highlightTime) (R.color.sport_color_2FC277) else R.color.primary_F80))
                    barColor.cornerRadius = DensityUtil.dpToPx(36f).toFloat()

                    // The bar is the background layer, inset on its trailing side by the unused
                    // width so it grows from the start edge. With a 600 px track and a 180 px bar,
                    // 420 px is inset on the right in LTR and on the left in RTL.
                    val drawables = arrayOf<Drawable>(
                        bgColor,
                        InsetDrawable(
                        barColor,
                        if (isRtl) barWidth - barTargetWidth else 0, 0,
                        if (isRtl) 0 else barWidth - barTargetWidth, 0
                    ))

                    viewBg.background = LayerDrawable(drawables)


                    // Widths are measured with new 12dp paints, not the TextViews' own, so the
                    // placement below is only as exact as that size matches the labels.
                    val paintDistance = Paint()
                    paintDistance.textSize = DensityUtil.dpToPx(12f).toFloat()
                    val measuredWidthDistance = paintDistance.measureText(tvTotalData)

                    val paintNum = Paint()
                    paintNum.textSize = DensityUtil.dpToPx(12f).toFloat()
                    val measuredWidthNum = paintNum.measureText(tvNum1.text.toString())

                    var shouldWhiteFont = false
                    // If the bar cannot hold the number plus about 23dp, the number moves just
                    // past the bar end, at least 19.33dp from the start, and turns white.
                    // Otherwise it stays 19.33dp inside the bar in black.
                    if (barTargetWidth < measuredWidthNum + DensityUtil.dpToPx(23.33f)) {
                        tvNum1.translationX =
                            max(
                                (barTargetWidth + DensityUtil.dpToPx(5.33f)).toFloat(),
                                DensityUtil.dpToPx(19.33f).toFloat()
                            )
                        tvNum1.setTextColor(Color.WHITE)
                        shouldWhiteFont = true

                    } else {
                        tvNum1.translationX = DensityUtil.dpToPx(19.33f).toFloat()
                        tvNum1.setTextColor(Color.BLACK)
                    }

                    // Same test for the pace text, allowing for both labels plus 40dp. If it does
                    // not fit, the pace goes 12dp past the bar end, and further by the number's
                    // offset when the number was also pushed out. If it fits, it ends 11dp short
                    // of the bar end.
                    if (barTargetWidth < measuredWidthDistance + measuredWidthNum + DensityUtil.dpToPx(
                            40f
                        )
                    ) {
                        tvPace.translationX = (barTargetWidth + DensityUtil.dpToPx(12f)).toFloat()
                        if (shouldWhiteFont)
                            tvPace.translationX += tvNum1.translationX
                        tvPace.setTextColor(Color.WHITE)
                    } else {
                        tvPace.translationX =
                            barTargetWidth - DensityUtil.dpToPx(11f) - measuredWidthDistance.toFloat()
                        tvPace.setTextColor(Color.BLACK)
                    }

                    // The offsets above are distances from the start edge. In RTL the start is on
                    // the right, so they are negated.
                    tvPace.translationX *= if (isRtl) -1f else 1f
                    tvNum1.translationX *= if (isRtl) -1f else 1f
                }
            }

            // item.position and item.count are formatted as durations for the two summary texts.
            // The distance floors the adapter position to a multiple of five, so positions 10
            // through 14 all read 10 km.
            TYPE_5KM -> {
                LogUtil.d("five")
                val tvPerStage = holder.getView<TextView>(R.id.tv_split_time)
                tvPerStage.text = StringFormatUtil.formatUs(
                    context.getString(R.string.sport_split_time, formatDuration(item.position)),
                    Contants.prevTxt
                )
                val tvTotalTime = holder.getView<TextView>(R.id.tv_total_time)
                tvTotalTime.text = StringFormatUtil.formatUs(
                    context.getString(R.string.sport_total_time, formatDuration(item.count)),
                    Contants.prevTxt
                )
                val tvDistance = holder.getView<TextView>(R.id.tv_distance)
                tvDistance.text = StringFormatUtil.formatUs(
                    "%d " + context.getString(R.string.common_km),
                    (holder.adapterPosition / 5) * 5
                )
            }

            // This row draws its rounded background in code. Its 'less than' text always receives
            // the number 1, formatted through formatUs.
            TYPE_LAST_ONE_KM -> {

                val bgColor = GradientDrawable()
                bgColor.shape = GradientDrawable.RECTANGLE
                bgColor.setColor(context.getColor(R.color.sport_color_1FFFFFFF))
                bgColor.cornerRadius = DensityUtil.dpToPx(36f).toFloat()
                holder.itemView.background = bgColor

                val tvPerStage = holder.getView<TextView>(R.id.tv_less_than)
                val format = context.getString(R.string.sport_less_than)
                val timeSpan = StringFormatUtil.formatUs("%d", 1)
                tvPerStage.text = StringFormatUtil.formatUs(format, timeSpan)
                val tvTotalTime = holder.getView<TextView>(R.id.tv_taken_time)
                val tmpFormat = context.getString(R.string.sport_take_time)
                var oneStagePace = formatDuration(item.position)
                // In RTL locales the duration is wrapped in a left-to-right isolate before
                // formatting, so "05:30" still reads "05:30".
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                    oneStagePace = "\u2066" + oneStagePace + "\u2069"
                }
                tvTotalTime.text = StringFormatUtil.formatUs(tmpFormat, oneStagePace)
            }
        }
    }

    /**
     * These values must match the items' viewType. Only these three have a layout registered in
     * init and a branch in convert.
     */
    companion object {
        private const val TYPE_RECORD = 0
        private const val TYPE_5KM = 1
        private const val TYPE_LAST_ONE_KM = 2
    }
}
