/*
 * One adapter implements several unrelated callback interfaces, and each method casts the shared
 * target to the type that callback needs. Used as a future resolver, it stores the completer on an
 * N_2 target. As a Flutter message handler, it builds an object from a lens-facing value and
 * registers it under an identifier. As a Flutter reply, it reports success or error to the F_2
 * kept by the secondary constructor. The remaining methods forward a status-bar registration, a
 * run step and device info.
 */
package androidx.camera.core.imagecapture

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.caltenex.ble.conn.bean.CRPDeviceInfo
import com.caltenex.ble.conn.callback.CRPDeviceInfoCallback
import com.dravelio.watch.sdk.cmd.BleConnectionProxy
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.hubsdk.core.statusbar.TranThubStatusBarManager
import com.transsion.dalnolix.qiwo.HwSifliDevice
import emitters.ResultEmitter
import functional.ProcessCallback
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.LensFacing
import io.flutter.plugins.camerax.y1_2
import io.flutter.plugins.googlemaps.F_2
import io.flutter.plugins.googlemaps.Messages

class M_2(val target: Any?) :
    CallbackToFutureAdapter.Resolver<Any?>,
    CRPDeviceInfoCallback,
    TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable,
    ProcessCallback,
    BasicMessageChannel.MessageHandler<Any?>,
    BasicMessageChannel.Reply<Any?> {

    /** The channel call's result, told of the reply; set by the channel-call constructor. */
    private var f: F_2? = null

    /**
     * instanceIdentifier becomes target and f is kept for reply(); reply uses the identifier only
     * in its channel-failure path.
     */
    constructor(f: F_2?, instanceIdentifier: String?) : this(instanceIdentifier) {
        this.f = f
    }

    override fun runForResult(): Any? {
        return TranThubStatusBarManager.doRegisterStatusBarCallBack(target as TranThubStatusBarManager)
    }

    override fun run() {
        HwSifliDevice.runSelectedDialStep76(target as HwSifliDevice)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        (target as N_2).f = completer
        return "RequestCompleteFuture"
    }

    override fun onDeviceInfo(cRPDeviceInfo: CRPDeviceInfo?) {
        BleConnectionProxy.emitDeviceInfo(target as ResultEmitter, cRPDeviceInfo)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val api: y1_2 = target as io.flutter.plugins.camerax.w_2
        val args = message as List<Any?>
        // Position 0 is the identifier the new instance is stored under. Position 1 is the
        // nullable lens-facing choice.
        val identifier = args[0] as Long
        val lensFacing = args[1] as LensFacing?
        val wrapped: List<Any?> = try {
            val instanceManager = api.a.c
            val builder = r0.p_2.a_2()
            // FRONT, BACK, EXTERNAL and UNKNOWN pass 0, 1, 2 and -1 to builder.a. For example,
            // BACK passes 1. A null lens facing leaves the builder untouched.
            when (lensFacing) {
                LensFacing.FRONT -> builder.a(0)
                LensFacing.BACK -> builder.a(1)
                LensFacing.EXTERNAL -> builder.a(2)
                LensFacing.UNKNOWN -> builder.a(-1)
                else -> {}
            }
            // Stores the built instance under identifier. A single null in the reply then signals
            // success.
            instanceManager.a(identifier, r0.p_2(builder.a))
            listOf(null)
        } catch (e: Throwable) {
            // Any throwable, including one from the instance manager, becomes the error list from
            // F_2.a.
            io.flutter.plugins.camerax.F_2.a(e)
        }
        reply.reply(wrapped)
    }

    override fun reply(reply: Any?) {
        if (reply is List<*>) {
            // A list longer than one carries code, message and details into a FlutterError. A
            // shorter list is success. If f is null, nothing is reported.
            if (reply.size > 1) {
                f?.error(Messages.FlutterError(reply[0] as String?, reply[1] as String?, reply[2]))
            } else {
                f?.success()
            }
        } else {
            // A non-list reply, null included, means the channel failed. The error is built from
            // the identifier string held as target.
            f?.error(Messages.a(target as String?))
        }
    }
}
