/*
 * Runnable with two jobs chosen by the selector. One finishes a processing step on a G_2.a_2. The
 * other confirms a sport goal by sending an analytics event, saving the goal and starting a
 * permission flow.
 */
package androidx.camera.core.processing

import android.os.Bundle
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.utils.AthenaActiveUtil
import com.transsion.module.sport.global.SportTypeHelper
import com.transsion.module.sport.view.SportGoalSettingActivity

class D_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {

            0 -> {
                b as G_2.a_2
                b.r?.f()
                // p holds the completer stored by E_2.attachCompleter, and it is cancelled only
                // when q is still null.
                if (b.q == null) {
                    b.p.setCancelled()
                }
            }

            else -> {
                val activity = b as SportGoalSettingActivity
                AthenaActiveUtil.markActiveClick()
                val type = SportTypeHelper.getSportName(activity.getViewModel().sportType)
                // A null goal type counts as 0, which reports "distance". A value of 2 reports
                // "calories", and 1 or any other value reports "time".
                val start = when (activity.getViewModel().goalType.getValue() ?: 0) {
                    0 -> "distance"
                    2 -> "calories"
                    else -> "time"
                }
                val bundle = Bundle()
                bundle.putString("type", type)
                bundle.putString("button", start)
                AthenaUtil.sendAthenaData(bundle, "run_ride_set_goals_show_cl")
                activity.getViewModel().saveGoal()
                activity.mPermissionProcess.start()
            }
        }
    }
}
