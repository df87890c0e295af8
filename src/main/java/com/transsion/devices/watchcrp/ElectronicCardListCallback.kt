package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPElectronicCardInfo
import com.caltenex.ble.conn.callback.CRPElectronicCardCallback
import com.transsion.spi.devicemanager.device.watch.WatchElectronCardBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.s0_2

/**
 * Each device callback adds one card and then calls f. Duplicates are not filtered.
 */
class ElectronicCardListCallback(
    val watchElectronCardList: MutableList<WatchElectronCardBean>,
    val continuationRef: Ref.ObjectRef<s0_2?>
) : CRPElectronicCardCallback {

    override fun onElectronicCard(cardInfo: CRPElectronicCardInfo) {
        val watchElectronCard = WatchElectronCardBean(cardInfo.id, cardInfo.title, cardInfo.url)
        watchElectronCardList.add(watchElectronCard)
        continuationRef.element?.f(null)
    }
}
