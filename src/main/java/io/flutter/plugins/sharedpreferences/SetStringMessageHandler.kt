package io.flutter.plugins.sharedpreferences

import com.transsion.dalnolix.qiwo.DeviceSDKProxy
import com.transsion.dalnolix.qiwo.bean.MyDrinkWaterReminder

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2

import r0.j0_2

/**
 * The two other roles of the object R8 merged with the CRP phone-operation listener: the qiwo
 * drink-water subscription (target a MyDrinkWaterReminder) and a pigeon message handler whose
 * kind 2 expects [j0_2, Long] and any other kind [String, String, SharedPreferencesPigeonOptions],
 * with target a SharedPreferencesAsyncApi.
 */
public class SetStringMessageHandler(public val target: Any, public val kind: Int) :
    Rd.e_2,
    BasicMessageChannel.MessageHandler<Any?> {

    public override fun b(emitter: Rd.c_2?) {
        DeviceSDKProxy.setDrinkWaterReminderUnchecked(target as MyDrinkWaterReminder, emitter)
    }

    public override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // kind 2 expects [j0_2, Long]. Any other kind expects [String, String,
        // SharedPreferencesPigeonOptions], with target a SharedPreferencesAsyncApi.
        when (kind) {
            2 -> {
                val args = message as List<*>
                val inputArg = args[0] as j0_2
                // The Long is narrowed with toInt(), so values outside the Int range wrap.
                val rotation = args[1] as Long
                // A failure becomes an error reply from F_2.a instead of propagating. Success
                // replies with a one-element list holding null.
                val wrapped = try {
                    // H() runs only when C returns true.
                    if (inputArg.C(rotation.toInt())) {
                        inputArg.H()
                    }
                    listOf<Any?>(null)
                } catch (exception: Throwable) {
                    F_2.a(exception)
                }
                reply.reply(wrapped)
            }

            else -> {
                val openArg = target as SharedPreferencesAsyncApi
                val params = message as List<*>
                val prefKey = params[0] as String
                val stringValue = params[1] as String
                val asyncOptions = params[2] as SharedPreferencesPigeonOptions
                val result = try {
                    openArg.f(prefKey, stringValue, asyncOptions)
                    listOf<Any?>(null)
                } catch (ex: Throwable) {
                    R2.f_2.b(ex)
                }
                reply.reply(result)
            }
        }
    }
}
