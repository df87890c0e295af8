/*
 * Pushes goal-achievement widgets to an assistant over the oxygenBus channel. init starts the bus
 * service on an IO coroutine, but only when the bus reports a connection. pushAchieveGoalWidget
 * builds an ApiRequest that carries the widget views followed by a Bundle of display extras. It
 * invokes that request on the calling thread and logs only the response's error message.
 */
package com.transsion.common.oxygenbus

import android.app.Application
import android.os.Bundle
import android.widget.RemoteViews
import delegate.ApplicationDelegate
import com.transsion.apiinvoke.invoke.ApiRequest
import com.transsion.apiinvoke.invoke.TypeValuePair
import com.transsion.common.utils.LogUtil
import com.transsion.kolun.oxygenbus.common.KolunOxygenBusRegister
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 推送oxygenBus通道，将数据传输给应用
 */

object OxygenBusChannel {

    private val mApplication: Application by ApplicationDelegate

    @JvmStatic
    fun init() {
        // This runs off the caller's thread, so init returns before the connection check and
        // service registration happen, and nothing waits for them.
        CoroutineScope(Dispatchers.IO).launch {
            if (KolunOxygenBusRegister.isOxygenBusConnected(mApplication)) {
                KolunOxygenBusRegister.initServiceAsync(mApplication, "HealthDataServer")
            }
        }
    }

    /**
     * 通知应用达成目标动画；
     */

    @JvmStatic
    fun pushAchieveGoalWidget(templateId: RemoteViews) {
        push(
            action = "WidgetService",
            widgetId = 1001,
            isContinuesWidget = false,
            views = listOf(templateId),
            goalType = TYPE_ALL
        )
    }

    private const val TYPE_ALL = "all"

    private fun push(
        action: String,
        widgetId: Int,
        isContinuesWidget: Boolean,
        views: List<RemoteViews>,
        goalType: String,
    ) {
        val extras = Bundle().apply {
            putInt("widgetType", widgetId)
            putInt("priority", 13)
            putInt("displayType", if (isContinuesWidget) 1 else 0) //  持续类卡片是1,否则是0
            putLong("disappearTime", 1000 * 60 * 30L) // 毫秒，30分钟
            // extraInfo is a hand-built JSON string; for example, goalType "all" gives
            // {"goalType":"all"}.
            putString("extraInfo", "{\"goalType\":\"$goalType\"}")
        }


        // A single view selects updateWidget and any other count selects updateMultiWidget. The
        // views are added first, in list order, and the extras Bundle last, so the parameters
        // always run views then extras.
        val requestBuilder = ApiRequest.Builder()
            .channel("AssistantChannel")
            .apiName(action)
            .apiMethod(if (views.size == 1) "updateWidget" else "updateMultiWidget")
        val size = views.size;
        for (i in 0 until size) {
            requestBuilder.addParameter(
                typeValuePair = TypeValuePair.create(
                    RemoteViews::class.java,
                    views[i]
                )
            )
        }

        val response = requestBuilder.addParameter(
            typeValuePair = TypeValuePair.create(
                Bundle::class.java,
                extras
            )
        ).build().invoke()
        LogUtil.d("pushAchieveGoalWidget ${response.errorMsg}")
    }
}
