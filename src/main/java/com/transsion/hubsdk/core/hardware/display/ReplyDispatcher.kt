/*
 * Dispatches display, dial and channel-reply callbacks for one target object, with kind choosing
 * how reply handles a channel reply. execute and run ignore kind and cast target directly. In
 * reply, kind 2 treats target as a CameraX result callback. Every other kind, including the 3 set
 * by the secondary constructor, reports to maps.
 */
package com.transsion.hubsdk.core.hardware.display

import androidx.camera.video.N_2
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.dalnolix.qiwo.HwSifliDevice
import app.ble.command.ProtoUtils
import functional.ProcessCallback
import functions.Function1
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError
import io.flutter.plugins.camerax.D_2
import io.flutter.plugins.googlemaps.F_2
import io.flutter.plugins.googlemaps.Messages
import app.common.values.UnitValue

/**
 * kind is read only by reply(); it has no effect on execute() or run().
 */
class ReplyDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable,
    ProcessCallback,
    BasicMessageChannel.Reply<Any?> {

    /** The channel call's result, told of the reply; set by the channel-call constructor. */
    private var maps: F_2? = null

    // Reply handler for a Google Maps channel; the target is the channel name and maps is kept
    // for reply().
    constructor(maps: F_2, channelName: String) : this(channelName, 3) {
        this.maps = maps
    }

    override fun execute(): Any? {
        // Valid only when target is a TranThubDisplayManager; the query result is returned
        // unchanged to the executor.
        return TranThubDisplayManager.timedDisplayQuery(this.target as TranThubDisplayManager)
    }

    override fun run() {
        // Valid only when target is an HwSifliDevice; the dial step runs with no result.
        HwSifliDevice.runSelectedDialStep88(this.target as HwSifliDevice)
    }

    override fun reply(reply: Any?) {
        when (kind) {
            // Kind 2: the target is the callback of a CameraX channel call.
            2 -> {
                val callback = target as Function1<Result<UnitValue>, Unit>
                // A list of two or more elements is an error whose code, message and details sit
                // at indices 0 to 2, and these go to the callback. A shorter list is success and
                // completes it with UnitValue.instance.
                if (reply is List<*>) {
                    if (reply.size > 1) {
                        N_2.b(CameraXError(
                            reply[0] as String,
                            reply[1] as String,
                            reply[2] as String?
                        ), callback)
                    } else {
                        ProtoUtils.invokeWithResult(UnitValue.instance, callback)
                        return
                    }
                } else {
                    // A non-list reply, null included, reports a channel-error with empty details
                    // to the same callback.
                    D_2.b(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraCharacteristicsKey.pigeon_newInstance'.",
                        "",
                        callback
                    )
                }
            }

            else -> {
                // Same handling as the CameraX branch, except that results go to maps. maps is
                // null unless the secondary constructor set it, and in that case nothing is
                // reported.
                if (reply is List<*>) {
                    if (reply.size > 1) {
                        maps?.error(Messages.FlutterError(
                            reply[0] as String?,
                            reply[1] as String?,
                            reply[2]
                        ))
                    } else {
                        maps?.success()
                    }
                } else {
                    target as String
                    maps?.error(Messages.a(target))
                }
            }
        }
    }
}
