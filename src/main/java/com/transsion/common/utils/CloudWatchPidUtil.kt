/*
 * Reports whether pid appears, ignoring case, in the watch pid list stored as JSON under
 * "watch_pid". A null parse result or null data becomes an empty list, so the answer is false.
 */
package com.transsion.common.utils

import android.app.Application
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.bean.WatchPidListBean
import app.work.JsonUtils

object CloudWatchPidUtil {
    suspend  fun isCloudWatchPid(application: Application, pid: String): Boolean {
        val spString = DataStoreUtil.output(application, "watch_pid", "")
        val cloudWatchPids = (JsonUtils.fromJsonUntyped(WatchPidListBean::class.java, spString) as WatchPidListBean?)?.data ?: emptyList()
        return cloudWatchPids.any { it.equals(pid, true) }
    }
}
