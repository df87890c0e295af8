package app.auth

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.transsion.module.sport.view.SportMotionRecordListActivity
import com.transsion.module.sport.viewmodel.MotionRecordEvent

/**
 * Takes the sport type picked in the record list's type dialog back to the list: the arrow turned
 * up while the dialog was open turns back, and a pick (RESULT_OK with "selectedIndex") selects
 * that type.
 */
class ResultHandler private constructor(private val activity: SportMotionRecordListActivity) {

    fun process(result: ActivityResult) {
        activity.mBinding.ivSportIcon.rotation = 0f
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        val index = result.data?.getIntExtra("selectedIndex", -1) ?: -1
        if (index >= 0) {
            activity.viewModel.sendEvent(MotionRecordEvent.TypeSelect(index))
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(activity: SportMotionRecordListActivity): ResultHandler = ResultHandler(activity)
    }
}
