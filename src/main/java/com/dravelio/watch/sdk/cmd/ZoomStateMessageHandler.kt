package com.dravelio.watch.sdk.cmd

import androidx.camera.core.CameraInfo
import com.caltenex.ble.conn.bean.CRPContactConfigInfo
import com.caltenex.ble.conn.callback.CRPContactConfigCallback
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.hubsdk.core.net.TranThubConnectivityManager
import com.transsion.dalnolix.qiwo.HwSifliDevice
import reactive.J_2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.LiveDataSupportedType
import io.flutter.plugins.camerax.b1_2
import io.flutter.plugins.googlemaps.F_2
import io.flutter.plugins.googlemaps.Messages

/**
 * One object serves several callback interfaces. Each override casts target to the type it needs,
 * so a wrong target type only fails, with ClassCastException, when that callback fires.
 */
class ZoomStateMessageHandler(
    @JvmField val target: Any,
) : CRPContactConfigCallback, TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable, Vd.a_2,
    BasicMessageChannel.MessageHandler<Any?>,
    BasicMessageChannel.Reply<Any?> {

    /** The channel call's result, told of the reply; set by the channel-call constructor. */
    private var result: F_2? = null

    /**
     * The channel name is kept as target and the result for reply(). reply() hands the name to
     * Messages.a when the reply is not a list.
     */
    constructor(result: F_2, channelName: String) : this(channelName) {
        this.result = result
    }

    override fun onContactConfig(info: CRPContactConfigInfo) {
        BleConnectionProxy.replyWatchContactsNumber(target as J_2, info)
    }

    override fun run() {
        HwSifliDevice.createNewInstance(target as HwSifliDevice)
    }

    override fun run_2(): Any? = TranThubConnectivityManager.a(target as TranThubConnectivityManager)

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // The first list element must be a CameraInfo. This cast runs outside the try, so a bad
        // message throws and no reply is sent.
        val cameraInfo = (message as List<*>)[0] as CameraInfo
        val wrapped = try {
            listOf(b1_2.a_2(cameraInfo.n(), LiveDataSupportedType.ZOOM_STATE))
        } catch (error: Throwable) {
            // Any Throwable from the lookup becomes the error list built by F_2.a, so the caller
            // still gets a reply.
            io.flutter.plugins.camerax.F_2.a(error)
        }
        reply.reply(wrapped)
    }

    override fun reply(message: Any?) {
        if (message is List<*>) {
            // A reply list with more than one entry carries an error.
            if (message.size > 1) {
                result?.error(Messages.FlutterError(
                    message[0] as String?,
                    message[1] as String?,
                    message[2]
                ))
            } else {
                result?.success()
            }
        } else {
            result?.error(Messages.a(target as String))
        }
    }
}
