/*
 * Supplies a Flutter platform view backed by a FrameLayout that is built on the first getView
 * call. It turns the creation arguments into a FragmentParamBean and posts that bean, with this
 * view, to FragmentParamsTask on the layout's message queue.
 */
package com.transsion.common.flutter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.transsion.common.utils.LogUtil
import io.flutter.plugin.platform.PlatformView

class FragmentPlatformView(private val context: Context, val viewId: Int, args: Any?) : PlatformView {
    private var layout:FrameLayout? = null
    private val creationParams: Any? = args
    var params: FragmentParamBean? = null
    override fun getView(): View {
        // Builds the layout once; later calls return the same instance and post nothing further.
        if(layout == null) {
            layout  = FrameLayout(context)
            layout!!.id = View.generateViewId()
            var bean : FragmentParamBean? = null
            // For a Map, type and page id come from the "type" and "id" keys, and a missing key
            // becomes the text "null".
            if(creationParams is Map<*,*>) {
                val map = creationParams as Map<*, *>
                bean = FragmentParamBean(map["type"].toString(), layout!!.id, map["id"].toString())
            }else {
                // For any other argument, its toString becomes the type and the page id is left
                // blank.
                bean = FragmentParamBean(creationParams.toString(), layout!!.id, "")
            }
            LogUtil.logDebug("FragmentPlatformView1 initView $bean $viewId")
            layout!!.post(FragmentParamsTask(bean, this))
        }
        return layout!!
    }

    /**
     * Only logs the stored params; the layout is not detached or cleared.
     */
    override fun dispose() {
        LogUtil.logDebug("FragmentPlatformView dispose $params")
        val p  = FlutterUtil.getPluginByClass(ResultCallback::class) as ResultCallback?
    }
}
