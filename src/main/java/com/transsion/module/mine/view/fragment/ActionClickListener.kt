/*
 * Click listener whose action depends on type: 0 casts target to GdprDialogFragment and reports
 * choice 1 through the fragment result API, and any other value casts target to DayActivity and
 * finishes it.
 */
package com.transsion.module.mine.view.fragment

import android.view.View
import com.sybenex.widgetlib.timeSelect.day.DayActivity
import androidx.core.os.bundleOf

// type 0: GDPR 弹窗的第二个按钮；其他: 关闭 DayActivity
class ActionClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fragment = target as GdprDialogFragment
                // Choice 1 here pairs with GdprClickListener, which reports 0.
                fragment.clickResult = 1
                val bundle = bundleOf("click" to 1)
                fragment.parentFragmentManager.setFragmentResult(fragment.requestKey, bundle)
            }
            else -> {
                val activity = target as DayActivity
                activity.finish()
            }
        }
    }
}
