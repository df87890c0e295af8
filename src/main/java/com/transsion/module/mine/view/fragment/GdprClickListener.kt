/*
 * Reports choice 0 for a GdprDialogFragment by setting clickResult and posting a "click" bundle
 * under its requestKey.
 */
package com.transsion.module.mine.view.fragment

import android.view.View
import androidx.core.os.bundleOf

class GdprClickListener(val fragment: GdprDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.clickResult = 0
        val bundle = bundleOf("click" to 0)
        fragment.parentFragmentManager.setFragmentResult(fragment.requestKey, bundle)
    }
}
