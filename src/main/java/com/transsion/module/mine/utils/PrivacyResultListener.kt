/*
 * Passes the privacy dialog's result, the activity and the policy version to
 * GdprHelper.handleNewPrivacyClick on a background coroutine, and closes the dialog at once.
 */
package com.transsion.module.mine.utils

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import com.transsion.common.bean.PrivacyVersionBean
import com.transsion.module.mine.view.fragment.GdprDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrivacyResultListener(
    private val dialogFragment: GdprDialogFragment,
    private val activity: FragmentActivity,
    private val privacyVersionBean: PrivacyVersionBean
) :
    FragmentResultListener {
    override fun onFragmentResult(
        requestKey: String,
        bundle: Bundle
    ) {
        // The new scope is not bound to the activity's lifecycle, so the handling keeps running
        // after the dialog or activity is gone.
        CoroutineScope(Dispatchers.Default).launch {
            GdprHelper.handleNewPrivacyClick(
                result = bundle,
                activity = activity,
                policyBean = privacyVersionBean
            )
        }
        // Unlike dismiss, this does not throw once the activity has saved its state.
        dialogFragment.dismissAllowingStateLoss()
    }
}
