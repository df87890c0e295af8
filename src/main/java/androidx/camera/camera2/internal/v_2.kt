/*
 * Packs a tag and two captured objects into a Runnable that forwards them to one of three
 * callbacks: a session error asking for a surface reset, a request-body progress notice, or a UI
 * info listener. [a] picks the callback and fixes how [b] and [c] are cast.
 */
package androidx.camera.camera2.internal

import androidx.camera.core.impl.SessionConfig
import com.transsion.transvasdk.upload.ProgressRequestBody
import com.veepoo.protocol.model.datas.UIDataCustom
import app.device3.UiInfoHolder
import kotlin.jvm.internal.Ref

/**
 * Runnable that forwards a captured pair of values to one of several callbacks, chosen by [a].
 */
class v_2(i: Int, o: Any?, o1: Any?) : Runnable {
    @JvmField val a: Int = i
    @JvmField val b: Any? = o
    @JvmField val c: Any? = o1

    override fun run() {
        when (a) {
            0 -> {
                val error = SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET
                (b as SessionConfig.d_2).a(c as SessionConfig, error)
            }
            1 -> {
                val progress = c as Ref.LongRef
                ProgressRequestBody.notifyProgress(b as ProgressRequestBody, progress)
            }
            else -> (b as UiInfoHolder).listener.onBaseUiInfo(c as UIDataCustom)
        }
    }
}
