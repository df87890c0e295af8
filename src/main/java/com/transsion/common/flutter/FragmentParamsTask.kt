package com.transsion.common.flutter

import com.transsion.common.utils.LogUtil

/**
 * The platform view's branch of PlatformTask (type 0) in a class of its own: attaches the
 * creation params to a FragmentPlatformView on a later pass of the view's message loop.
 */
class FragmentParamsTask(private val bean: FragmentParamBean, private val view: FragmentPlatformView) : Runnable {

    override fun run() {
        (LogUtil.logDebug("FragmentPlatformView2 createFragment $bean ${view.viewId}"))
        val p   = FlutterUtil.getPluginByClass(ResultCallback::class) as ResultCallback?
        view.params = bean
    }
}
