/*
 * Appends an interval list bean's data to the list in a shared reference, so every holder of that
 * reference sees it; null changes and logs nothing.
 */
package com.transsion.common.api

import com.transsion.common.bean.PkgIntervalBean
import com.transsion.common.bean.PkgIntervalListBean
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

fun addPkgIntervals(pkgIntervalList: Ref.ObjectRef<MutableList<PkgIntervalBean>>, bean: PkgIntervalListBean?) {
    bean?.let {
        pkgIntervalList.element.addAll(it.data)
        LogUtil.logDebug("cloudNotifyConfig getPkgIntervalList, success, data: $it")
    }
}
