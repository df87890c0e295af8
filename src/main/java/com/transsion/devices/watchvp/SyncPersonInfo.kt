package com.transsion.devices.watchvp

import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.model.datas.PersonInfoData
import kotlinx.coroutines.sync.withLock

/**
 * Sends the user's profile to the watch under WatchVpConnection.mutex. The lock is released once
 * the SDK call returns, and nothing here waits for the listener.
 */
internal suspend fun syncPersonInfo(personInfoData: PersonInfoData, from: String) {
    WatchVpConnection.mutex.withLock {
        VPOperateManager.getInstance().syncPersonInfo(
            WatchVpConnection.WriteResponse("syncPersonInfo"),
            PersonInfoSyncListener(from),
            personInfoData
        )
    }
}
