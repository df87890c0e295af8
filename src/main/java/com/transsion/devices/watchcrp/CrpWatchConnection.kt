package com.transsion.devices.watchcrp

import com.transsion.common.api.IntLogger
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.bean.DeviceFirmwareUpdateEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

class CrpWatchConnection {

    private suspend fun getCallMac(
        callMac: Ref.ObjectRef<String>,
        job: Ref.ObjectRef<Job?>,
    ) {
        LogUtil.logInfo("$logTag#getCallMac()#queryBtAddress()")
        bleConnection?.queryBtAddress(CrpBtAddressResponseListener(callMac, job))
        // The reply arrives through the listener, which holds callMac and job. This suspends the
        // caller for 10 seconds (10 * 1000 ms) unless the coroutine is cancelled first.
        delay(10 * 1000)
    }

    private suspend fun queryDialLocation(
        getDialEntityByLocation: (location: Int) -> WatchDialEntity,
        queryDisplayIndexJob: Ref.ObjectRef<Job>,
    ) {
        bleConnection?.queryDisplayWatchFace()
        bleConnection?.setDisplayWatchFaceListener(
            WatchFaceListener(
                getDialEntityByLocation,
                this,
                queryDisplayIndexJob,
            ),
        )
        // The reply reaches WatchFaceListener. This wait is 20 seconds, twice the other queries.
        delay(20 * 1000)
    }

    private suspend fun querySupportContactNumberSymbol(
        isSupport: Ref.BooleanRef,
        job: Ref.ObjectRef<Job?>,
    ) {
        bleConnection?.queryContactNumberSymbol(
            ContactNumberSymbolCallback(job, isSupport),
        )
        // The callback holds isSupport and job. The wait is the same 10 seconds as getCallMac.
        delay(10 * 1000)
    }

    private fun onFirmwareError() {
        deviceManagerSpi?.firmwareUpdateProgressState(
            DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateErrorEntity(
                firmwareVersion,
            ),
        )
    }

    private fun onFirmwareDownloadComplete() {
        deviceManagerSpi?.firmwareUpdateProgressState(
            DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadCompleteEntity(
                firmwareVersion,
            ),
        )
    }

    private suspend fun onFirmwareDownloadStarting() {
        deviceManagerSpi?.firmwareUpdateProgressState(
            DeviceFirmwareUpdateEntity.DeviceFirmwareUpdateDownloadStartEntity(
                firmwareVersion,
            ),
        )

        IntLogger.log("mFirmwareUpgradeListener, analogProgress: ", analogState.get(), LogUtil)
        // A progress of 0 is sent only when analogState is 1. Otherwise only the start state is
        // reported.
        if (analogState.get() == 1) {
            sendAnalogProgress(0)
        }
    }
}
