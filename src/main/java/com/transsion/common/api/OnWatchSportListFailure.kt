/*
 * Handles a failed sport request by logging it and clearing the shared holder.
 */
package com.transsion.common.api

import com.transsion.common.bean.WatchSportRemoteBean
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

/**
 * 处理运动数据请求失败。
 *
 * @param[itemList] 数据引用对象。
 * @param[error] 异常消息文本。
 */
fun onWatchSportListFailure(
    itemList: Ref.ObjectRef<List<WatchSportRemoteBean>?>,
    error: String
) {
    LogUtil.logError("request fail:$error")
    // Null here differs from the empty list a fully filtered page produces.
    itemList.element = null
}
