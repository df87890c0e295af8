/*
 * Runnable that performs one of three actions chosen by id, casting the shared target to whatever
 * type that action expects, so a mismatched target throws ClassCastException when run.
 */
package sport.ui.action

import android.content.Intent
import app.device3.SocialMsgHolder
import com.transsion.module.sport.view.SportBaseWatchHomeFragment
import com.transsion.module.sport.view.SportMotionRecordListActivity
import com.veepoo.protocol.model.datas.FunctionSocailMsgData

class DispatchRunnable(private val target: Any,
                       private val id: Int
):Runnable {
    override fun run() {
        // Any id besides 0 and 1, including negatives, falls to the social-message branch.
        when (id) {
            0 -> {
                (target as BaseDao.LocationHandler).apply {
                    pendingRunnable = null
                    onLocationChanged(null)
                }
            }
            1 -> {
                (target as SportBaseWatchHomeFragment).apply {
                    // requireActivity throws IllegalStateException if the fragment is detached
                    // when this runs.
                    val activity = requireActivity()
                    val sportType = getSportType()
                    val intent = Intent(activity, SportMotionRecordListActivity::class.java)
                    intent.putExtra("KEY_MOTION", sportType)
                    activity.startActivity(intent)
                }
            }
            else -> {
                (target as SocialMsgHolder).listener.onSocialMsgSupportDataChange(
                    FunctionSocailMsgData()
                )
            }
        }
    }
}
