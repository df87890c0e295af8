package com.transsion.hubsdk.core.app

import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import java.io.Serializable

/**
 * The hub SDK's activity-manager task (connection holds the TranThubActivityManager,
 * continuationRef its String argument), split from the CRP sedentary-reminder callback it had been
 * merged with.
 */
class ThubStringTask(
    val continuationRef: Serializable,
    val connection: Any
) : TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable<Any?> {

    // Used as a runnable, the fields hold the activity manager and its string argument
    override fun run(): Any? {
        return TranThubActivityManager.s(connection as TranThubActivityManager, continuationRef as String)
    }
}
