/*
 * Runs one of three deferred actions chosen by an integer type, casting its two untyped arguments
 * in each case. Type 0 stores a FragmentParamBean on a FragmentPlatformView. Type 1 calls
 * FatFileSystem.k with a file system and a listener. Any other type passes WomenData to a
 * WomenDataHandler's listener.
 */
package com.transsion.common.flutter

import app.device3.WomenDataHandler
import com.transsion.common.utils.LogUtil
import com.jieli.jl_lansanix.FatFileSystem
import com.jieli.jl_lansanix.interfaces.OnFatFsOpResultListener
import com.veepoo.protocol.model.datas.WomenData

class PlatformTask(private val type: Int, first:Any?, second:Any?) : Runnable {
    private var first :Any? = null
    private var second :Any? = null

    init {
        this.first = first
        this.second = second
    }

    override fun run() {
        // The casts must match the type given; a mismatched or null argument makes the cast throw
        // inside run.
        when(type) {
            0 -> {
                val bean  = first as FragmentParamBean
                val view  = second as FragmentPlatformView
                (LogUtil.logDebug("FragmentPlatformView2 createFragment $bean ${view.viewId}"))
                val p   = FlutterUtil.getPluginByClass(ResultCallback::class) as ResultCallback?
                view.params = bean
            }
            // Casts both arguments and passes them to FatFileSystem.k.
            1 -> {
                FatFileSystem.k(first as FatFileSystem, second as OnFatFsOpResultListener)
            }
            else -> {
                val handler = first as WomenDataHandler
                handler.womenListener.onWomenDataChange(second as WomenData)
            }
        }
    }
}
