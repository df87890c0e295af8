/*
 * Runnable that holds a target and a payload and, when run, performs one of three deferred calls
 * chosen by kind; any kind other than 0 or 1 falls to the last branch.
 */
package androidx.camera.camera2.internal.compat

import androidx.camera.video.Recorder
import androidx.camera.video.w0_2
import com.tencent.qgame.quavivio.k_2
import container.FileContainer

class G_2(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    // kind selects which deferred task this runnable performs
    override fun run() {
        when (kind) {
            0 -> (target as H_2.a_2).b.onCameraUnavailable(payload as String)
            1 -> (target as Recorder.g_2).i().accept(payload as w0_2)
            else -> {
                val player = target as k_2
                val fileContainer = payload as FileContainer
                try {
                    player.c(fileContainer)
                } catch (e: Throwable) {
                    // Any throwable from c, errors included, is swallowed here and answered by
                    // calling a on the same player.
                    player.a()
                }
            }
        }
    }
}
