package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.listener.CRPPhoneOperationListener
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.WatchMediaControlUtil2
import com.transsion.dalnolix.qiwo.DeviceSDKProxy
import com.transsion.dalnolix.qiwo.bean.MyDrinkWaterReminder

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions

import r0.j0_2

/**
 * One object serves three roles. The expected type of target depends on which entry point runs
 * and, for onMessage, on kind. A mismatched cast throws ClassCastException.
 */
public class PhoneOperationHandler(public val target: Any, public val kind: Int) :
    CRPPhoneOperationListener,
    Rd.e_2,
    BasicMessageChannel.MessageHandler<Any?> {

    public override fun b(emitter: Rd.c_2?) {
        DeviceSDKProxy.setDrinkWaterReminder2(target as MyDrinkWaterReminder, emitter)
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

    /**
     * Only the low 8 bits of operation are compared, so 263 matches like 7.
     */
    public override fun onOperationChange(operation: Int) {
        val w = target as CrpWatchConnection
        val context = CrpWatchConnection.mContext
        LogUtil.logDebug(w.logTag + ",it.toByte()=" + operation.toByte())
        // For 7, 6 and 0 the media action becomes 2 when the connected device merges play/pause.
        // With no connected device the flag is false.
        if (operation.toByte() == 7.toByte()) {
            val device = w.mIDeviceManagerSpi?.getConnectedDevice()
            val b: Boolean = device?.isMediaControlPlayPauseMerge() ?: false
            WatchMediaControlUtil2.handleMediaAction(context, if (b) 2 else 0)
            w.bleConnection?.setMusicPlayerState(0.toByte())
        } else if (operation.toByte() == 6.toByte()) {
            val device = w.mIDeviceManagerSpi?.getConnectedDevice()
            val b: Boolean = device?.isMediaControlPlayPauseMerge() ?: false
            WatchMediaControlUtil2.handleMediaAction(context, if (b) 2 else 1)
            w.bleConnection?.setMusicPlayerState(1.toByte())
        } else if (operation.toByte() == 0.toByte()) {
            val device = w.mIDeviceManagerSpi?.getConnectedDevice()
            val b: Boolean = device?.isMediaControlPlayPauseMerge() ?: false
            WatchMediaControlUtil2.handleMediaAction(context, if (b) 2 else 0)
            // The state sent back is read after handleMediaAction: 1 when music is not playing, 0
            // when it is.
            w.bleConnection?.setMusicPlayerState(
                if (!WatchMediaControlUtil2.isMusicPlaying(context)) 1.toByte() else 0.toByte()
            )
        } else if (operation.toByte() == 1.toByte()) {
            WatchMediaControlUtil2.handleMediaAction(context, 4)
        } else if (operation.toByte() == 2.toByte()) {
            WatchMediaControlUtil2.handleMediaAction(context, 3)
        } else if (operation.toByte() == 4.toByte()) {
            w.changeVolume(true)
        } else if (operation.toByte() == 5.toByte()) {
            w.changeVolume(false)
        } else if (operation.toByte() == 3.toByte()) {
            WatchMediaControlUtil2.handleMediaAction(context, 7)
        }
    }
}
