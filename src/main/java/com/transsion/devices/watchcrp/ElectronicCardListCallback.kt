/*
 * Collects the electronic cards reported by the watch into a caller-owned list and cancels the
 * caller's waiting Job to signal that data has arrived.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPElectronicCardInfo
import com.caltenex.ble.conn.callback.CRPElectronicCardCallback
import com.transsion.wearablelinksdk.bean.WatchElectronCardBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class ElectronicCardListCallback(
    val watchElectronCardList: MutableList<WatchElectronCardBean>,
    val continuationRef: Ref.ObjectRef<Job?>
) : CRPElectronicCardCallback {

    override fun onElectronicCard(cardInfo: CRPElectronicCardInfo) {
        val watchElectronCard = WatchElectronCardBean(cardInfo.id, cardInfo.title, cardInfo.url)
        watchElectronCardList.add(watchElectronCard)
        // This runs after every card, so the first card cancels the Job, and later cards are still
        // appended to the list.
        continuationRef.element?.cancel(null)
    }
}
