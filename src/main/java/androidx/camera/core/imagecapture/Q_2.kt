/*
 * Runnable that carries a target and a payload and, when run, performs one of four deferred calls
 * chosen by kind; any kind above 2 takes the weather branch.
 */
package androidx.camera.core.imagecapture

import android.util.Log
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import com.transsion.palmsdk.AuthResultTask
import com.transsion.palmsdk.PalmAuthorizer
import com.transsion.palmsdk.data.VelbeLorResult
import com.veepoo.protocol.model.datas.WeatherStatusData
import watch.WeatherSync

class Q_2(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {
    // kind selects which deferred task this runnable performs
    override fun run() {
        when (kind) {
            // Removes the payload from the target's e collection.
            0 -> (target as U_2).e.remove(payload as N_2)
            1 -> {
                val runner = target as SpecialEffectsController.Operation
                val effect = payload as DefaultSpecialEffectsController.TransitionEffect
                // The log line is built only when verbose logging is enabled for the
                // FragmentManager tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation $runner has completed")
                }
                runner.c(effect)
            }
            2 -> {
                val callback = target as PalmAuthorizer.AuthCallback
                // The result is not delivered here. It is wrapped in an AuthResultTask and posted
                // to the owner session's dispatcher to run there.
                callback.owner.session.dispatcher.post(AuthResultTask(callback, payload as VelbeLorResult))
            }
            else -> (target as WeatherSync).weatherListener.onWeatherDataChange(payload as WeatherStatusData)
        }
    }
}
