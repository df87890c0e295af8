package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.callback.CRPDeviceSedentaryReminderCallback
import com.transsion.common.utils.LogUtil
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * The sedentary-reminder reply: continuationRef is the waiting job's Ref and connection the
 * CrpWatchConnection.
 */
class SedentaryReminderCallback(
    val continuationRef: Serializable,
    val connection: Any
) : CRPDeviceSedentaryReminderCallback {

    override fun onSedentaryReminder(reminder: Boolean) {
        (connection as CrpWatchConnection).let {
            LogUtil.logInfo("${it.logTag},query sedentary reminder result:$reminder")
            // Index 32 of featureMap holds the sedentary reminder flag.
            it.featureMap[32] = reminder
        }
        (continuationRef as Ref.ObjectRef<Job?>).element?.cancel(null)
    }
}
