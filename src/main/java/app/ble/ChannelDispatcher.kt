/*
 * Adapts one object to several callback interfaces for device transfer, CameraX image readers and
 * Flutter message channels. Each callback casts instance to the type it needs, so a dispatcher
 * must be built with the instance that matches the callback it is registered for; otherwise the
 * cast throws ClassCastException. For Flutter messages, kind picks the branch: 1 reports the
 * keep-screen-on state, 5 returns a camera id, and any other value returns the map zoom level.
 * PackageManagerTask stands apart and forwards run() to the package manager.
 */
package app.ble

import android.view.WindowManager
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.imagecapture.g_2
import androidx.camera.core.imagecapture.r_2
import androidx.camera.core.impl.ImageReaderProxy
import com.caltenex.ble.conn.callback.CRPJieliDfuPackageLengthCallback
import com.google.android.gms.maps.GoogleMap
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.hubsdk.core.content.pm.TranThubPackageManager
import com.transsion.dalnolix.qiwo.HwSifliDevice
import dev.sytetia.plus.wakelock.NoActivityException
import functional.ProcessCallback
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.googlemaps.Messages
import io.flutter.plugins.googlemaps.i_2
import session.BleSession
import unnamed.EnabledMessage
import unnamed.MessageUtils
import wakelock.ActivityRequest

class ChannelDispatcher(val instance: Any?, val kind: Int) : CRPJieliDfuPackageLengthCallback,
    BasicMessageChannel.MessageHandler<Any?>, ImageReaderProxy.OnImageAvailableListener,
    ProcessCallback {
    override fun run() {
        HwSifliDevice.runPending(instance as HwSifliDevice)
    }

    /**
     * Clears the shared session callback first. It then sets the packet length before it starts
     * the transfer and the timer, so the transfer runs with the reported length.
     */
    override fun onPackageLength(packetLength: Int) {
        val device = instance as BleDevice2
        BleSession.Holder.instance.callback = null
        device.setPacketLength(packetLength)
        device.startTrans()
        device.startTimer()
    }

    override fun onImageAvailable(reader: ImageReaderProxy) {
        val pipeline: r_2 = instance as r_2
        try {
            // acquireLatestImage hands over the newest queued image and drops older ones; null
            // means none is available.
            val image = reader.acquireLatestImage()
            if (image != null) {
                pipeline.b(image)
            } else {
                // With no image, only a pending request (pipeline.a) gets an error with code 2;
                // when there is no pending request nothing happens.
                val request = pipeline.a
                if (request != null) {
                    val requestId = request.a
                    val error = ImageCaptureException(2, "Failed to acquire latest image", null)
                    pipeline.d(g_2(requestId, error))
                }
            }
        } catch (e: IllegalStateException) {
            // A closed reader throws IllegalStateException, which takes the same error path and
            // keeps the exception as its cause.
            val request = pipeline.a
            if (request != null) {
                val error = ImageCaptureException(2, "Failed to acquire latest image", e)
                pipeline.d(g_2(request.a, error))
            }
        }
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            1 -> {
                val channelReply = instance as ActivityRequest
                var wrapped: List<*>
                try {
                    // A null holder throws here and, like a missing activity, is caught and sent
                    // back as a wrapped error, so the channel always gets exactly one reply.
                    val holder = channelReply.holder!!
                    val activity = holder.activity ?: throw NoActivityException()
                    // The result is true when FLAG_KEEP_SCREEN_ON is set on the activity window;
                    // for example, flags 0x80 gives true.
                    wrapped = listOf(
                        EnabledMessage(
                            (activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0
                        )
                    )
                } catch (exception: Throwable) {
                    wrapped = MessageUtils.wrapError(exception)
                }
                reply.reply(wrapped)
            }

            5 -> {
                instance as io.flutter.plugins.camerax.g_2
                // The message is a list whose first element is the Camera2CameraInfo. These casts
                // sit outside the try, so a malformed message throws out of onMessage instead of
                // getting an error reply.
                val cameraInfo = (message as List<Any?>)[0] as Camera2CameraInfo
                var wrapped: List<*>
                try {
                    wrapped = listOf(cameraInfo.cameraId)
                } catch (exception: Throwable) {
                    wrapped = F_2.a(exception)
                }
                reply.reply(wrapped)
            }

            else -> {
                val messageReply = instance as i_2
                var wrapped: MutableList<Any?>
                try {
                    var gm: GoogleMap? = messageReply.f
                    // A missing map is reported through the catch as a FlutterError, not as a null
                    // reply.
                    if (gm == null) {
                        throw Messages.FlutterError(
                            "GoogleMap uninitialized",
                            "getZoomLevel called prior to map initialization", null
                        )
                    }
                    wrapped = arrayListOf<Any?>(
                        java.lang.Double.valueOf(
                            gm
                                .cameraPosition.zoom.toDouble()
                        )
                    )
                } catch (exception: Throwable) {
                    wrapped = Messages.b(exception)
                }
                reply.reply(wrapped)
            }
        }
    }
}

// Kept apart from ChannelDispatcher because both interfaces declare run() with different return types.
class PackageManagerTask(val instance: Any?) : TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable {
    /**
     * Passes instance, which must be a TranThubPackageManager, to TranThubPackageManager.j and
     * returns its result.
     */
    override fun run(): Any? {
        return TranThubPackageManager.j(instance as TranThubPackageManager)
    }
}
