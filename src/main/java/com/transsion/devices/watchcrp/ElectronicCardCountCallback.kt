/*
 * Hands the watch's electronic-card count to a coroutine that is waiting for it: the info goes
 * into one holder, then the job in the other is cancelled so the wait ends early.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPElectronicCardCountInfo
import com.caltenex.ble.conn.callback.CRPElectronicCardCountCallback
import com.transsion.common.utils.LogUtil
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * The card-count callback: both fields are Ref.ObjectRef holders, the count's and the waiting
 * job's.
 */
class ElectronicCardCountCallback(
    val tabTitles: Serializable,
    val fragment: Any
) : CRPElectronicCardCountCallback {
    /**
     * A null info is stored as is, and it is stored before the cancel so the waiter reads the new
     * value.
     */
    override fun onElectronicCardCount(crpElectronicCardCountInfo: CRPElectronicCardCountInfo?) {
        LogUtil.logInfo("queryElectronicCardCount:$crpElectronicCardCountInfo")
        (tabTitles as Ref.ObjectRef<CRPElectronicCardCountInfo>).element =
            crpElectronicCardCountInfo
        (fragment as Ref.ObjectRef<Job?>).element?.cancel(null)
    }
}
