/*
 * Logs an empty nap sleep response and replaces the caller's result with a new empty mutable list.
 */
package com.transsion.common.api

import com.transsion.common.bean.WatchSleepItem
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

    internal fun onNapSleepDataEmpty(result: Ref.ObjectRef<MutableList<WatchSleepItem>>) {
        LogUtil.logError("request onDataEmpty")
        result.element = ArrayList()
    }
