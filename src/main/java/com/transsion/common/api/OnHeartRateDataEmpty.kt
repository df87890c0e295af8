/*
 * Logs an empty heart rate response and resets the caller's result to a new empty list.
 */
package com.transsion.common.api

import com.transsion.common.bean.WatchHeartRateItem
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

    internal fun onHeartRateDataEmpty(result: Ref.ObjectRef<List<WatchHeartRateItem>>) {
        LogUtil.logError("request onDataEmpty")
        result.element = ArrayList()
    }
