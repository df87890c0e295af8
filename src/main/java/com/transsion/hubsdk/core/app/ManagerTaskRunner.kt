package com.transsion.hubsdk.core.app

import functional.Consumer2
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.hubsdk.core.view.TranThubBrightnessInfoService
import com.transsion.dalnolix.qiwo.HwSifliDevice
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2

/**
 * kind picks the target in run, and callback must have the matching type:
 * TranThubActivityManager for 0, TranThubBrightnessInfoService otherwise.
 */
class ManagerTaskRunner(
    @JvmField val callback: Any?,
    @JvmField val kind: Int
) : TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable<Any?>,
    Consumer2<Any?>,
    BasicMessageChannel.MessageHandler<Any?> {

    override fun accept(value: Any?) {
        HwSifliDevice.dispatchUpdate(callback as We.l_2, value)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val args = message as List<*>
        val strategy = args[0] as x0.d_2
        // If reading strategy.a throws, the error goes back as the reply through F_2.a.
        val wrapped: List<Any?> = try {
            listOf(strategy.a)
        } catch (e: Throwable) {
            F_2.a(e)
        }
        reply.reply(wrapped)
    }

    // kind 0 runs against the activity manager, any other value against the brightness service
    override fun run(): Any? {
        // A negative kind also takes the brightness branch. Only exactly 0 reaches the activity
        // manager.
        return if (kind == 0) {
            return TranThubActivityManager.invokeRemoteQuery(callback as TranThubActivityManager)
        } else {
            return TranThubBrightnessInfoService.invokeRemoteCall(callback as TranThubBrightnessInfoService)
        }
    }
}
