package androidx.camera.camera2.internal

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat as u_2
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.Config
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.annotation.RequiresApi as ApiLevelRequirement
import kotlin.OptIn as OptInRequirement

/**
 * Zoom implementation for [A2_2.b_2] backed by [CaptureRequest.CONTROL_ZOOM_RATIO].
 */
@ApiLevelRequirement
class c_2(
    @JvmField val a: u_2,
) : ZoomControl.ZoomImpl {

    // The zoom ratio applied to capture requests.
    @JvmField
    var c = 1.0f

    // The zoom ratio that completes the pending request once a capture result reports it.
    @JvmField
    var e = 1.0f

    // The supported zoom ratio range, [min, max].
    @JvmField
    val b = a.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)

    // Tells whether the camera supports the zoom settings override.
    @JvmField
    var f: Boolean =
        Build.VERSION.SDK_INT >= 34 &&
                a.toCameraCharacteristics()
                    .let {
                        // On a device without this key the safe call yields null, and == true
                        // turns that into false.
                        it.get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES)
                    }?.contains(CameraMetadata.CONTROL_SETTINGS_OVERRIDE_ZOOM) == true

    // The completer of the pending zoom ratio request.
    @JvmField
    var d: CallbackToFutureAdapter.Completer<Void>? = null

    /**
     * Gets the maximum zoom ratio.
     */
    override fun getMaxZoom(): Float = b.upper

    /**
     * Gets the minimum zoom ratio.
     */
    override fun getMinZoom(): Float = b.lower

    /**
     * Gets the sensor active array size.
     */
    override fun getCropSensorRegion(): Rect = a.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)!!

    /**
     * Applies the zoom related options to the given option builder.
     */
    @OptInRequirement
    override fun addRequestOption(builder: androidx.camera.camera2.impl.Camera2ImplConfig.Builder) {
        builder.b(CaptureRequest.CONTROL_ZOOM_RATIO, c, Config.OptionPriority.REQUIRED)
        if (f) {
            // Requests the zoom settings override when the camera supports it.
            if (Build.VERSION.SDK_INT >= 34) {
                // f can only be true from API 34, so this check never skips; it keeps the API 34
                // constants behind a version guard here.
                builder.b(CaptureRequest.CONTROL_SETTINGS_OVERRIDE,
                    CameraMetadata.CONTROL_SETTINGS_OVERRIDE_ZOOM,
                    Config.OptionPriority.REQUIRED
                )
            }
        }
    }

    /**
     * Sets current zoom ratio.
     *
     * @param ratio The target zoom ratio.
     */
    override fun setZoomRatio(
        ratio: Float,
        completer: CallbackToFutureAdapter.Completer<Void>,
    ) {
        // Cancel previous operation if exists
        c = ratio

        // The earlier completer is failed before it is replaced, so its future never stays
        // pending.
        this.d?.setException(
            CameraControl.OperationCanceledException(
                "There is a new zoomRatio being set",
            ),
        )
        // A capture result completes the new request only when its request ratio equals e exactly.
        // After setting 2.0 and then 3.0, the first completer fails, and a result carrying 2.0 no
        // longer completes anything.
        e = c
        this.d = completer
    }

    /**
     * Resets the zoom.
     */
    override fun resetZoom() {
        c = 1.0f
        if (d != null) {
            d!!.setException(
                CameraControl.OperationCanceledException(
                    "Camera is not active.",
                ),
            )
            // Cleared so that a later capture result cannot complete a request that has already
            // failed.
            d = null
        }
    }

    override fun onCaptureResult(result: TotalCaptureResult) {
        if (d == null) {
            return
        }
        // A result whose request has no zoom ratio leaves the request pending.
        val requestZoomRatio = result.request?.get(CaptureRequest.CONTROL_ZOOM_RATIO) ?: return

        if (e != requestZoomRatio) {
            return
        }
        d!!.set(null)
        d = null
    }
}

/** The config builder's option setter, by the name [c_2.addRequestOption] calls it. */
private fun <T> androidx.camera.camera2.impl.Camera2ImplConfig.Builder.b(
    key: CaptureRequest.Key<T>,
    value: T,
    priority: Config.OptionPriority,
) = setCaptureRequestOptionWithPriority(key, value, priority)
