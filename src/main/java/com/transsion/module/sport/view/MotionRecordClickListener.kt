/*
 * Any click on the view sends a Refresh event to the record list activity's view model.
 */
package com.transsion.module.sport.view

import android.view.View
import com.transsion.module.sport.viewmodel.MotionRecordEvent

class MotionRecordClickListener(val activity: SportMotionRecordListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.sendEvent(MotionRecordEvent.Refresh)
    }
}
