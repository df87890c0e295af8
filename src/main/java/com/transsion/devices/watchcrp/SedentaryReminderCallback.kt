package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.callback.CRPDeviceSedentaryReminderCallback
import com.transsion.common.utils.LogUtil
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.hubsdk.core.app.TranThubActivityManager
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * The fields are reinterpreted per role: Ref and CrpWatchConnection for the reminder callback,
 * String and TranThubActivityManager in run_2.
 */
class SedentaryReminderCallback(
    val continuationRef: Serializable,
    val connection: Any
) : CRPDeviceSedentaryReminderCallback, TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable {

    override fun onSedentaryReminder(reminder: Boolean) {
        (connection as CrpWatchConnection).let {
            LogUtil.logInfo("${it.logTag},query sedentary reminder result:$reminder")
            // Index 32 of featureStates holds the sedentary reminder flag.
            it.featureStates[32] = reminder
        }
        (continuationRef as Ref.ObjectRef<Job?>).element?.cancel(null)
    }

    // Used as a runnable, the fields hold the activity manager and its string argument
    override fun run_2(): Any? {
        return TranThubActivityManager.s(connection as TranThubActivityManager, continuationRef as String)
    }
}
