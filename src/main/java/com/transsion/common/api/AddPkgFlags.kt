/*
 * Appends a flag list bean's data to the list inside a shared reference and logs the bean; null
 * adds and logs nothing.
 */
package com.transsion.common.api

import com.transsion.common.bean.PkgFlagBean
import com.transsion.common.bean.PkgFlagListBean
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

fun addPkgFlags(pkgFlagList: Ref.ObjectRef<MutableList<PkgFlagBean>>, bean: PkgFlagListBean?) {
    bean?.let {
        pkgFlagList.element.addAll(it.data)
        LogUtil.logDebug("cloudNotifyConfig getPkgFlagList, success, data: $it")
    }
}
