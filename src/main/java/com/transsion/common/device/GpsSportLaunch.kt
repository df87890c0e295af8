/*
 * Starts fetchGpsSportState in a new coroutine on the given scope and returns at once, without
 * waiting for the GPS result.
 */
package com.transsion.common.device

import com.transsion.wearablelinksdk.bean.WatchSportStateBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 获取 GPS 运动状态（非阻塞）
 *
 * 在 [scope] 中启动协程执行 [fetchGpsSportState]。
 */
internal fun BaseWearableDevice.launchGpsSportState(scope: CoroutineScope, watchSportStateBean: WatchSportStateBean) {
    scope.launch {
        fetchGpsSportState(watchSportStateBean)
    }
}
