/*
 * Holds two objects for two callbacks. On a surface transformation it makes the GL thread current
 * and switches its input between YUV and default formats. On a Bluetooth address it stores the
 * address and calls f(null) on the waiting s0_2, if one is set.
 */
package androidx.camera.core.processing

import androidx.camera.core.SurfaceRequest
import androidx.camera.core.e_2
import androidx.camera.core.processing.util.GLUtils
import com.caltenex.ble.conn.callback.CRPBtAddressCallback
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.s0_2
import unnamed.ChannelName

class n_2(@JvmField val a: Any, @JvmField val b: Any) : SurfaceRequest.d_2, CRPBtAddressCallback {
    override fun a(info: e_2) {
        val converter = a as q_2
        val format = if ((b as SurfaceRequest).c.a() && info.d) GLUtils.InputFormat.YUV
        else GLUtils.InputFormat.DEFAULT
        val thread = converter.a
        GLUtils.d(thread.a, true)
        GLUtils.c(thread.c)
        // The format is reapplied through k(m) only when it actually changes, so repeated
        // identical updates do nothing.
        if (thread.l !== format) {
            thread.l = format
            thread.k(thread.m)
        }
    }

    override fun onAddress(element: String?) {
        ChannelName.logWithPrefix("call# call mac:", element, LogUtil)
        (a as Ref.ObjectRef<String?>).element = element
        (b as Ref.ObjectRef<s0_2?>).element?.f(null)
    }
}
