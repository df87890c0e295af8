/*
 * Requests the electronic card with the given id, handing the callback the caller's card list and
 * job holder, then waits ten seconds.
 */
package com.transsion.devices.watchcrp

import com.transsion.wearablelinksdk.bean.WatchElectronCardBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class ElectronCardListCoroutine(
    private val connection: CrpWatchConnection,
    private val id: Int,
    private val electronicCardList: MutableList<WatchElectronCardBean>,
    private val job: Ref.ObjectRef<Job?>
) {
    suspend operator fun invoke() {
        connection.bleConnection?.queryElectronicCard(id, ElectronicCardListCallback(electronicCardList, job))
        // The delay runs even when no query was sent.
        delay(10000L)
    }
}
