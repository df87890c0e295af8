/*
 * Copies the page's item list into the shared result and logs that result.
 */
package com.transsion.common.api

import com.transsion.common.bean.DailyItem
import com.transsion.common.bean.PageBean
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

class RemoteStepGoalSuccess(private val result: Ref.ObjectRef<List<DailyItem>>) {
    operator fun invoke(bean: PageBean<DailyItem>?) {
        // A null bean or a null list leaves the previous result unchanged.
        bean?.list?.let { result.element = it }
        LogUtil.logError("getRemoteStepGoal() result: ${result.element}")
    }
}
