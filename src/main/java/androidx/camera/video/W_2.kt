/*
 * Runs one of four deferred jobs on the captured target, chosen by kind, and casts target to the
 * type that job needs. Kind 0 retries recorder video setup, kind 1 hands a SearchBar to its static
 * helper, kind 2 tears down a HardDecoder and its plugins, and every other kind runs a
 * TextAlarmHandler task.
 */
package androidx.camera.video

import app.device3.TextAlarmHandler
import com.google.android.material.search.SearchBar
import com.tencent.qgame.quavivio.Decoder
import com.tencent.qgame.quavivio.HardDecoder

/**
 * Runnable shared by several call sites; [kind] selects which task is run on [target].
 */
class W_2(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when(kind){
            0->{
                val task = (target as X_2).b
                // Nothing is logged or scheduled once d is true; the log message carries the
                // attempt counter e.
                if (!task.d) {
                    r0.d0_2.a("Recorder", "Retry setupVideo #" + task.e)
                    val recorder = task.`this$0`
                    // The V_2 listener is attached to the future returned by z() and runs on the
                    // recorder's executor d.
                    recorder.z().addListener(V_2(task, task.a, task.b), recorder.d)
                }
            }
            1->{
                SearchBar.b(target as SearchBar)
            }
            2->{
                val decoder: Decoder = target as HardDecoder
                // Plugins are destroyed between b's h() and d() calls. Clearing b afterwards makes
                // the null-safe calls skip it on any later teardown.
                decoder.b?.h()
                val player = decoder.a
                for (plugin in player.p.b) {
                    plugin.onDestroy()
                }
                decoder.b?.d()
                decoder.b = null
                decoder.n()
                // Stop and drop both handler threads together with their handlers.
                if (player.j) {
                    val firstHolder = decoder.c
                    // Pending callbacks are removed from both handlers before their threads quit.
                    // This whole step runs only when player.j is set.
                    firstHolder.b?.removeCallbacksAndMessages(null)
                    val secondHolder = decoder.d
                    secondHolder.b?.removeCallbacksAndMessages(null)
                    firstHolder.a?.quitSafely()
                    firstHolder.a = null
                    secondHolder.a?.quitSafely()
                    secondHolder.a = null
                    firstHolder.b = null
                    secondHolder.b = null
                }
            }
            else->{
                TextAlarmHandler.runTask(target as TextAlarmHandler)
            }
        }
    }
}
