/*
 * Packs a tag and a captured object into a Runnable for one of three deferred actions. These are
 * logging an atomic increment of a video usage counter, calling GrpcUtil.b on a field of the
 * captured object, or passing a handler's origin data to its listener.
 */
package androidx.camera.camera2.internal

import app.device3.AutoDetectHandler
import io.grpc.internal.GrpcUtil

/**
 * Runnable that performs one of several deferred actions, chosen by [a].
 */
class w2_2(o: Any?, i: Int) : Runnable {
    @JvmField val a: Int = i
    @JvmField val b: Any? = o

    override fun run() {
        when (a) {
            0 -> {
                val videoUsageControl = b as VideoUsageControl
                r0.d0_2.a("VideoUsageControl",
                    "incrementUsage: mVideoUsage = " + videoUsageControl.mVideoUsage.incrementAndGet())
            }
            1 -> GrpcUtil.b((b as io.grpc.okhttp.y_2).e)
            else -> {
                val handler = b as AutoDetectHandler
                handler.listener.onAutoDetectOriginDataChangeListener(handler.originData)
            }
        }
    }
}
