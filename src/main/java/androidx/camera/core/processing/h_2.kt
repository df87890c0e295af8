/*
 * Runnable that runs one of five deferred jobs picked by its selector. These are failing a
 * snapshot completer, setting a worker future, calling c() on a Lottie object, opening the share
 * screen for the most recent sport, or pushing social message support data to its callback. The
 * object is cast to the type its selector needs, so the selector and object must be paired when
 * created.
 */
package androidx.camera.core.processing

import android.content.Intent
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.CoroutineWorker
import androidx.work.impl.utils.futures.AbstractFuture
import app.device3.SocialMsgHolder
import com.airbnb.lottie.K_2
import com.transsion.module.sport.global.SportTypeHelper
import com.transsion.module.sport.view.SportBaseWatchHomeFragment
import com.transsion.module.sport.view.SportWatchShareActivity

class h_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {

            0 -> {
                b as CallbackToFutureAdapter.Completer<*>
                b.setException(Exception("Failed to snapshot: OpenGLRenderer not ready."))
            }

            1 -> {
                b as CoroutineWorker
                // f(null) is called only while b.b.a is an AbstractFuture.b_2 instance, so a
                // future in any other state is not touched.
                if (b.b.a is AbstractFuture.b_2) {
                    b.a.f(null)
                }
            }

            2 -> {
                val lottieTarget = b as K_2
                lottieTarget.c()
            }

            3 -> {
                val sportBaseWatchHomeFragment = b as SportBaseWatchHomeFragment
                SportTypeHelper.launchSportPage("other_sports_recent_share", "button", SportTypeHelper.getSportName(sportBaseWatchHomeFragment.sportType))
                val activity = sportBaseWatchHomeFragment.requireActivity()
                val intent = Intent(activity, SportWatchShareActivity::class.java)
                val sportInfoBean = sportBaseWatchHomeFragment.viewModel.recentSport.value
                // Without a recent sport the share screen still opens, just with no "data" extra.
                if (sportInfoBean != null) {
                    intent.putExtra("data", sportInfoBean)
                }
                activity.startActivity(intent)
            }

            else -> {
                b as SocialMsgHolder
                b.callback.onSocialMsgSupportDataChange(b.supportData)
            }
        }
    }
}
