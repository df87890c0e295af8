/*
 * Extension functions convert between the plugin's builder-based Trans models and the SDK's watch
 * beans. They cover dial info, booleans, dial layouts, goal types, and today's plus future
 * weather. Each function stands alone, builds a new object from its receiver, and shares no state
 * with the others.
 */
package watch.convert

import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonBoolean
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialLayout
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialLayoutInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialTimeContent
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialTimePosition
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransDialType
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGoalType
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherId
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfo
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransWeatherInfoList
import com.transsion.wearablelinksdk.bean.GoalType
import com.transsion.wearablelinksdk.bean.WatchDialBean
import com.transsion.wearablelinksdk.bean.WatchDialLayoutBean
import com.transsion.wearablelinksdk.bean.WatchFutureWeatherBean
import com.transsion.wearablelinksdk.bean.WatchTodayWeatherBean

/**
 * Maps the dial type to the string code stored in WatchDialBean, and copies dialIndex and isCirCle
 * unchanged.
 */
internal fun TransDialLayoutInfo.toWatchDialBean(): WatchDialBean {
    // The when is used as a value, so it must cover every TransDialType constant.
    val typeStr = when (dialType) {
        TransDialType.DialTypeCustom -> {
            "dial_type_custom"
        }

        TransDialType.DialTypeInWatch -> {
            "dial_type_in_watch"
        }

        TransDialType.DialTypeBin -> {
            "dial_type_bin"
        }

        TransDialType.DialTypeOther -> {
            "dial_type_other"
        }

        // An unrecognized type falls back to the same code as DialTypeOther, so the resulting
        // string cannot tell them apart.
        TransDialType.UNRECOGNIZED -> {
            "dial_type_other"
        }
    }
    return WatchDialBean(
        dialType = typeStr,
        dialIndex = dialIndex,
        isCirCle = isCirCle
    )
}

/**
 * Wraps the flag as the enable field of a newly built TransCommonBoolean.
 */
internal fun Boolean.toTransCommonBoolean(): TransCommonBoolean {
    return TransCommonBoolean.newBuilder().setEnable(this).build()
}

internal fun WatchDialLayoutBean.toTransDialLayout(): TransDialLayout {
    // Logs the bean's top and bottom time content before building the layout.
    logDebug("WatchDialLayoutBean  ${this.timeTopContent},${this.timeBottomContent}")
    // Size, colour, thumbnail size and background MD5 are copied directly. The time position is
    // looked up by its integer value, so it must match a number that TransDialTimePosition
    // defines.
    return TransDialLayout.newBuilder()
        .setWidth(this.width)
        .setHeight(this.height)
        .setTextColor(this.textColor)
        .setThumWidth(this.thumWidth)
        .setThumHeight(this.thumHeight)
        .setBackgroundPictureMd5(this.backgroundPictureMd5)
        .setTimePosition(TransDialTimePosition.forNumber(this.timePosition))
        .setTimeTopContent(
            TransDialTimeContent.WATCH_FACE_CONTENT_DATE
        )
        .setTimeBottomContent(
            TransDialTimeContent.WATCH_FACE_CONTENT_STEP
        )
        .build()
}

/**
 * A one-to-one mapping by constant. Because the when is an exhaustive value, any GoalType constant
 * added later needs its own branch.
 */
internal fun GoalType.toTransGoalType(): TransGoalType {
    return when (this) {
        GoalType.STEP -> {
            TransGoalType.STEP
        }
        GoalType.CALORIES -> {
            TransGoalType.CALORIES
        }
        GoalType.SPORT_DURATION -> {
            TransGoalType.SPORT_DURATION
        }
    }
}

/**
 * The result puts today's entry first, followed by one entry per future bean in list order. For
 * example, three future beans give four entries, and an empty receiver gives only today's entry.
 */
internal fun List<WatchFutureWeatherBean>.toTransWeatherInfoList(todayWeatherBean: WatchTodayWeatherBean): TransWeatherInfoList {
    return TransWeatherInfoList.newBuilder()
        .addWeatherInfoData(
            TransWeatherInfo.newBuilder()
                .setCity(todayWeatherBean.city)
                .setTemp(todayWeatherBean.temp)
                .setWeatherId(TransWeatherId.forNumber(todayWeatherBean.weatherId))
                .setLowTemperature(todayWeatherBean.lowTemperature)
                .setHighTemperature(todayWeatherBean.highTemperature)
                .build()
        )
        .addAllWeatherInfoData(
            map {
                // Future entries reuse today's city and set no current temperature. They carry
                // only that bean's weather id and its low and high range.
                TransWeatherInfo.newBuilder()
                    .setCity(todayWeatherBean.city)
                    .setWeatherId(TransWeatherId.forNumber(it.weatherId))
                    .setLowTemperature(it.lowTemperature)
                    .setHighTemperature(it.highTemperature)
                    .build()
            }
        ).build()
}
