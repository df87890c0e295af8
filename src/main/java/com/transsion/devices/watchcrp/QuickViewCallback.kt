package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.callback.CRPDeviceQuickViewCallback
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class QuickViewCallback(
    val connection: CrpWatchConnection,
    val continuationRef: Ref.ObjectRef<Job?>,
) : CRPDeviceQuickViewCallback {

    override fun onQuickView(quickView: Boolean) {
        LogUtil.logInfo("${connection.logTag},query screen light result:$quickView")
        // Index 2 of featureMap holds the quick-view flag, so it must be written before the
        // continuation ref is used.
        connection.featureMap[2] = quickView
        // 恢复协程
        continuationRef.element?.cancel(null)
    }
}
