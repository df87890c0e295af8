/*
 * Appends a channel list bean's data to the list held in a shared reference and logs the bean; a
 * null bean adds and logs nothing.
 */
package com.transsion.common.api

import com.transsion.common.bean.PkgChannelBean
import com.transsion.common.bean.PkgChannelListBean
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

fun addPkgChannels(pkgChannelList: Ref.ObjectRef<MutableList<PkgChannelBean>>, bean: PkgChannelListBean?) {
    bean?.let {
        pkgChannelList.element.addAll(it.data)
        LogUtil.logDebug("cloudNotifyConfig getPkgChannelList, success, data: $it")
    }
}
