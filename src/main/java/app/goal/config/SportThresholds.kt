/*
 * Fills one of three ordered maps the first time its type is requested, then returns the
 * GoalConfig stored at the given index. An index with no entry gets an all-zero config. Type 0 and
 * type 1 each have their own map, and every other type shares the third, so type 2 and any unknown
 * type return the same configs. getUnitLabel picks a localized unit string on its own and does not
 * use the maps.
 */
package app.goal.config

import android.content.Context
import app.common.values.Keep2
import com.transsion.module.sport.R

/**
 * 分类型运动目标阈值配置表
 * 集中管理每种运动类型的目标档位数值
 *
 * 单位说明：
 *  - 类型 0：目标值单位为 公里(km)
 *  - 类型 2：目标值单位为 千卡(kcal)
 *  - 其他类型：目标值单位为 分钟(min)
 */
object SportThresholds {

    private val zeroRanges = linkedMapOf<Int, GoalConfig>()

    private val oneRanges = linkedMapOf<Int, GoalConfig>()

    private val twoRanges = linkedMapOf<Int, GoalConfig>()

    fun getRange(type: Int, index: Int): GoalConfig {
        return when (type) {
            0 -> {
                if (zeroRanges.isEmpty()) {
                    zeroRanges[1] = GoalConfig(1.0f, 50.0f, 5.0f)
                    zeroRanges[0] = GoalConfig(1f, 15.0f, 1.0f)
                    zeroRanges[2] = GoalConfig(3f, 200.0f, 5.0f)
                }
                // For example getRange(0, 2) returns GoalConfig(3, 200, 5), while getRange(0, 3)
                // finds no key and returns the zero config.
                zeroRanges[index] ?: GoalConfig(0.0f, 0.0f, 0.0f)
            }

            1 -> {
                if (oneRanges.isEmpty()) {
                    oneRanges[1] = GoalConfig(10f, 180.0f, 10.0f)
                    oneRanges[0] = GoalConfig(10f, 180.0f, 10.0f)
                    oneRanges[2] = GoalConfig(10f, 180.0f, 10.0f)
                }
                oneRanges[index] ?: GoalConfig(0.0f, 0.0f, 0.0f)
            }

            else -> {
                if (twoRanges.isEmpty()) {
                    twoRanges[1] = GoalConfig(50f, 1000.0f, 100.0f)
                    twoRanges[0] = GoalConfig(50f, 1000.0f, 100.0f)
                    twoRanges[2] = GoalConfig(50f, 1000.0f, 100.0f)
                }
                twoRanges[index] ?: GoalConfig(0.0f, 0.0f, 0.0f)
            }
        }
    }

    @Keep2
    fun getUnitLabel(type: Int, context: Context): String {
        return when (type) {
            0 -> context.getString(R.string.sport_unit_km)
            2 -> context.getString(R.string.common_kcal)
            else -> context.getString(R.string.sport_min)
        }
    }
}
