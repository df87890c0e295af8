package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.callback.CRPBtAddressCallback
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * Takes the watch's classic Bluetooth address for getCallMac(): the address goes into callMac,
 * then the waiting job is cancelled so the wait ends early.
 */
class CrpBtAddressResponseListener(
    val callMac: Ref.ObjectRef<String>,
    val job: Ref.ObjectRef<Job?>,
) : CRPBtAddressCallback {

    override fun onAddress(address: String?) {
        LogUtil.logInfo("queryBtAddress:$address")
        callMac.element = address ?: ""
        job.element?.cancel(null)
    }
}
