/*
 * Asks the watch for its electronic card data and maps the reply into a WatchElectronCardInfoBean.
 * The request runs inside callbackWithTimeOut under runBlocking, and the response callback builds
 * the bean and passes it to resumeSafely. A null result from that block is replaced by an empty
 * bean with a zero count and a zero limit.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.callbackWithTimeOut
import com.transsion.wearable.device_manager_convert.util.resumeSafely
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransElectronCardTotalInfo
import com.transsion.wearablelinksdk.bean.WatchElectronCardBean
import com.transsion.wearablelinksdk.bean.WatchElectronCardInfoBean
import kotlinx.coroutines.runBlocking

/**
 * query electron card info
 */
internal class QueryElectronCardConvert(key: String) :
    BaseConvert<WatchElectronCardInfoBean>(key) {

    @Throws(InterruptedException::class)
    override fun convert(): WatchElectronCardInfoBean {
        return runBlocking {
            callbackWithTimeOut<WatchElectronCardInfoBean> {
                sender?.queryElectronCard(ResponseCallback<TransElectronCardTotalInfo> { transElectronCardTotalInfo ->
                    val count = transElectronCardTotalInfo.count
                    val urlBytesLimit = transElectronCardTotalInfo.urlBytesLimit
                    val mutableListOf = mutableListOf<WatchElectronCardBean>()

                    // Each card keeps only its id, title and url, in the order of the reply.
                    transElectronCardTotalInfo.electronCardDataList.forEach { item ->
                        mutableListOf.add(
                            WatchElectronCardBean(
                                item.id, item.title, item.url
                            )
                        )
                    }
                    resumeSafely(WatchElectronCardInfoBean(count, urlBytesLimit, mutableListOf), it)
                })
            }
        } ?: WatchElectronCardInfoBean(0, 0, emptyList())
    }

}
