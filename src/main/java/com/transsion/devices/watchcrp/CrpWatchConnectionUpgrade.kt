/*
 * Chooses a firmware-upgrade path by the watch's MCU code and sets firmwareUpgradeState to 1
 * before each path: a DFU task passed to an address query, an update utility run on the Main
 * dispatcher, or the connection's own upgrade call. Without version info nothing starts, and
 * either way the function suspends until cancelled.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.ota.hs.HsDfuController
import com.transsion.common.utils.LogUtil
import com.transsion.healthlife.rtk.RtkUpdateUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * Starts the firmware upgrade matching the watch's MCU type, then suspends until cancelled.
 */
suspend fun CrpWatchConnection.startUpgradeFlow(){
    // The local copy lets the null check smart-cast the property and fixes one value for all
    // branches.
    val firmwareVersionInfo = firmwareVersionInfo
    if (firmwareVersionInfo != null) {
        LogUtil.logInfo("mcu:${firmwareVersionInfo.mcu}")
        when (firmwareVersionInfo.mcu) {
            4, 8 -> {
                firmwareUpgradeState.set(1)
                val hsDfuController = HsDfuController.getInstance()
                hsDfuController?.setUpgradeListener(mFirmwareUpgradeListener)
                bleConnection?.queryHsDfuAddress(HsDfuTask(hsDfuController, this))
            }

            94,7,71,72 -> {
                firmwareUpgradeState.set(1)
                // A fresh scope, so join() waits only for this update call before the flow moves
                // on to awaiting cancellation.
                CoroutineScope(Dispatchers.Main).launch {
                    RtkUpdateUtil.update(
                        CrpWatchConnection.mContext,
                        firmwareVersionInfo.url,
                        address,
                        firmwareVersionInfo.version,
                        null
                    )
                }.join()
            }

            else -> {
                firmwareUpgradeState.set(1)
                // MCU 10 is the Goodix chip, as the SDK's own UpgradePresenterFactory tells it.
                val isGoodix = firmwareVersionInfo.mcu == 10
                LogUtil.logDebug("$logTag, isGoodix = ${isGoodix}")
                bleConnection?.startFirmwareUpgrade(isGoodix, mFirmwareUpgradeListener)
            }
        }
    }

    awaitCancellation()
}
