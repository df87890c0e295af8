/*
 * With type 0, closes the share dialog and posts result 1 under "clickIndex" to the parent
 * fragment manager; any other type finishes the CallInActivity target.
 */
package com.transsion.common.view

import android.view.View
import com.transsion.module.device.view.activity.CallInActivity

class PickActionClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Smart cast, so a mismatched target throws ClassCastException.
                target as ShareActionDialogFragment
                target.dismissAllowingStateLoss()
                target.resultBundle.putInt("clickIndex", 1)
                target.parentFragmentManager.setFragmentResult("clickIndex", target.resultBundle)
            }
            else -> {
                target as CallInActivity
                target.finish()
            }
        }
    }
}
