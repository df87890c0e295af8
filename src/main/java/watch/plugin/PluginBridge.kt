package watch.plugin

import com.transsion.trans_flutter_lib_watch_plugin.ConvertNativeRequest

/**
 * Contract for converting a watch dial, reporting a Boolean outcome through a Result callback, and
 * for freeing held resources.
 */
interface PluginBridge {
    /** 连接 */
    fun convertWatchDial(request: ConvertNativeRequest, callback: (Result<Boolean>) -> Unit)
    /** 释放 */
    fun release()
}
