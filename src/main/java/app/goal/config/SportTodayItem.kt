/*
 * Builds one display row for today's sport list from an SPI sport entity. Raw type, start time,
 * distance, duration, calories and source become resource IDs and ready-to-show strings.
 * SportItemFactory.create reads each field from the entity, chooses the type and source icons, and
 * formats the start time as a day and month pair. The numbers are formatted with US conventions
 * and then joined to localized unit labels.
 */
package app.goal.config

import android.content.Context
import app.common.values.Keep2
import com.transsion.common.utils.IdUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.module.sport.R
import com.transsion.module.sport.utils.SportResUtil
import com.transsion.module.sport.utils.formatIntOrInvalid
import com.transsion.module.sport.utils.formatNullableInt
import com.transsion.module.sport.utils.formatTwoDecimals
import com.transsion.module.sport.utils.formatDuration
import com.transsion.module.sport.utils.toKilometers
import com.transsion.spi.sport.ISportTodayDistSpi
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Locale

/**
 * 今日运动记录列表项
 */
class SportTodayItem(
    // 类型名称
    val category: Int,
    // 运动开始时间
    val startTime: String,
    // 运动类型图标
    val iconRes: Int,
    // 距离（或卡路里，根据类型变化）
    val distanceText: String,
    // 时长
    val durationText: String,
    // 卡路里消耗
    val caloriesText: String,
    // 是否是距离数据
    val isDistance: Boolean,
    /**
     * 数据来源icon
     */
    val sourceIconRes: Int
) {
    object SportItemFactory {

        /**
         * 根据运动类型，生成对应的数据项
         * @param context 上下文（用于获取单位文案）
         */
        @Keep2
        fun create(context: Context, entity: ISportTodayDistSpi.SportCommonEntity): SportTodayItem {
            val type = entity.type
            val category = SportResUtil.getNameRes(type)
            val startTime = entity.startTime
            // Types with no entry in resMap fall back to the run icon.
            val iconRes = SportResUtil.resMap[type]?.icon
                ?: R.drawable.sport_ic_run
            val calories = entity.calories
            val distance = entity.distance
            val duration = entity.duration
            // Watch-sourced records get the ring icon when the device ID prefix equals one
            // specific model code, and the watch icon otherwise; every other source gets the phone
            // icon.
            val sourceIconRes = if (entity.source == ISportTodayDistSpi.SportSource.WATCH) {
                val did: String = entity.did
                val modelCode = IdUtil.getDidPrefix(did)
                // 戒指设备使用单独的来源图标
                if (modelCode.isNotEmpty() && modelCode == "1404FC00") R.drawable.sport_ic_ring else R.drawable.sport_ic_watch
            } else {
                R.drawable.sport_ic_mobile
            }
            // The Vietnamese locale shows the day first, so 5 March becomes 05/03, and every other
            // locale gives 03/05; formatting still uses Locale.US, so only the field order follows
            // the device locale.
            val pattern = if (Locale.getDefault().toString() == "vi_VN") "dd/MM" else "MM/dd"
            Locale.getDefault()
            val dateText = SimpleDateFormat(pattern, Locale.US).format(startTime).toString()
            // Basic sport types show kilometres with two decimals here; other types show calories
            // in this slot, so the same calorie value then appears in both distanceText and
            // caloriesText.
            val distanceText = if (SportResUtil.isBasicSportType(type)) {
                StringFormatUtil.formatUs(
                    "%s " + (context.getString(R.string.sport_unit_km)),
                    *Arrays.copyOf(arrayOf<Any?>(formatTwoDecimals(toKilometers(distance))), 1)
                )
            } else {
                StringFormatUtil.formatUs(
                    "%s " + (context.getString(R.string.common_kcal)),
                    *Arrays.copyOf(arrayOf<Any?>(formatIntOrInvalid(calories)), 1)
                )
            }
            val durationText = formatDuration(duration)
            val caloriesText = StringFormatUtil.formatUs(
                "%s " + (context.getString(R.string.sport_calories_unit)),
                *Arrays.copyOf(arrayOf<Any?>(formatIntOrInvalid(calories)), 1)
            )
            // Uses the same check that chose distanceText, so the view can tell whether that text
            // holds kilometres or calories.
            val isDistance = SportResUtil.isBasicSportType(type)
            return SportTodayItem(
                category,
                dateText,
                iconRes,
                distanceText,
                durationText,
                caloriesText,
                isDistance,
                sourceIconRes
            )
        }
    }
}
