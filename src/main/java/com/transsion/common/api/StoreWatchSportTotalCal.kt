/*
 * Stores the calorie result in the shared holder, overwriting any prior value, and a null bean
 * clears it.
 */
package com.transsion.common.api

import com.transsion.common.bean.WatchSportCalBean
import kotlin.jvm.internal.Ref

/**
 * 储存运动总卡路里数据。
 *
 * @param[data] 卡路里数据引用对象。
 * @param[bean] 卡路里数据。
 */
suspend fun storeWatchSportTotalCal(
    data: Ref.ObjectRef<WatchSportCalBean?>,
    bean: WatchSportCalBean?
) {
    data.element = bean
}
