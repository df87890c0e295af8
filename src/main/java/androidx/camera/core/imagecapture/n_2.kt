/*
 * One class serves three roles. As an image listener, it takes the newest postview image and
 * passes it on together with the current request, or closes it when no request is active. As a
 * consumer, it forwards values to a function. As a Flutter message handler, it branches on kind:
 * kind 2 reads a camera characteristic, and every other kind shows a map marker's info window.
 */
package androidx.camera.core.imagecapture

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.ImageReaderProxy
import callbacks.Function1
import com.google.android.gms.maps.model.Marker
import com.transsion.dalnolix.qiwo.HwSifliDevice
import functional.Consumer2
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.InfoSupportedHardwareLevel
import io.flutter.plugins.googlemaps.Messages
import io.flutter.plugins.googlemaps.i_2
import java.util.ArrayList
import java.util.Objects
import r0.d0_2

class n_2(
    val target: Any?,
    val kind: Int,
) : ImageReaderProxy.OnImageAvailableListener, Consumer2<Any?>, BasicMessageChannel.MessageHandler<Any?> {
    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        val b = target as r_2
        try {
            // A null image means nothing was queued, and the call then does nothing.
            val image: ImageProxy? = imageReader.acquireLatestImage()
            if (image != null) {
                // With no current request, nothing downstream takes the image, so it is closed
                // here.
                if (b.a == null) {
                    d0_2.e(
                        "CaptureNode",
                        "Postview image is closed due to request completed or aborted"
                    )
                    image.close()
                } else {
                    // requireNonNull throws NullPointerException if b.d is unset, and the catch
                    // below does not catch that.
                    val edge: e_2 = Objects.requireNonNull(b.d)
                    val request: K_2 = b.a
                    // Pairs the image with its request in an f_2 and hands it to edge.b.
                    edge.b.accept(f_2(request, image))
                }
            }
        } catch (e: IllegalStateException) {
            d0_2.c(
                "CaptureNode",
                "Failed to acquire latest image of postview",
                e
            )
        }
    }

    override fun accept(t: Any?) {
        HwSifliDevice.passToCallback(target as Function1<Any?, Unit>, t)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Kind 2 reads a characteristic. Any other kind uses the marker path, which needs target
        // to be an i_2.
        when (kind) {
            2 -> {
                val args = message as List<Any?>
                val cameraInfo = args[0] as q0.e_2
                val key = args[1] as CameraCharacteristics.Key<*>
                val wrapped: List<Any?> = try {
                    // The characteristic value is looked up by key, and a null value is replied as
                    // it is.
                    var value: Any? = cameraInfo.a.b.a(key)
                    // the hardware level is reported as its enum rather than the raw int
                    if (value != null && key === CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) {
                        // For example, a raw 3 becomes LEVEL3. An int outside 0–4 is replied
                        // unchanged as an Int.
                        when (value as Int) {
                            0 -> value = InfoSupportedHardwareLevel.LIMITED
                            1 -> value = InfoSupportedHardwareLevel.FULL
                            2 -> value = InfoSupportedHardwareLevel.LEGACY
                            3 -> value = InfoSupportedHardwareLevel.LEVEL3
                            4 -> value = InfoSupportedHardwareLevel.EXTERNAL
                        }
                    }
                    listOf(value)
                } catch (e: Throwable) {
                    io.flutter.plugins.camerax.F_2.a(e)
                }
                reply.reply(wrapped)
            }
            else -> {
                val i = target as i_2
                var wrapped: ArrayList<Any?> = ArrayList()
                // The first argument is the key looked up in i.s.b.
                val arg_mapId = (message as ArrayList<Any?>)[0] as String
                try {
                    // An unknown key throws FlutterError, which the catch turns into an error
                    // reply.
                    val y2 = i.s.b[arg_mapId]
                        ?: throw Messages.FlutterError(
                            "Invalid markerId",
                            "showInfoWindow called with invalid markerId",
                            null
                        )
                    // If y2.a yields no marker, no window is shown, but the reply is still
                    // success.
                    val marker: Marker? = y2.a.get()
                    marker?.showInfoWindow()
                    wrapped.add(0, null)
                } catch (exception: Throwable) {
                    // Messages.b converts any throwable, the invalid-key FlutterError included,
                    // into the error list.
                    wrapped = Messages.b(exception)
                }
                reply.reply(wrapped)
            }
        }
    }
}
