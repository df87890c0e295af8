/*
 * Forwards the GDPR dialog's fragment result, together with the agree and disagree callbacks, to
 * GdprHelper.handleGdprClick in a coroutine, then closes the dialog.
 */
package com.transsion.module.mine.utils

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.transsion.module.mine.view.fragment.GdprDialogFragment
import kotlinx.coroutines.launch

class GdprResultListener(
    private val context: Context,
    private val dialogFragment: GdprDialogFragment,
    private val onAgree: () -> Unit,
    private val onDisagree: () -> Unit
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        (context as LifecycleOwner).lifecycleScope.launch {
            GdprHelper.handleGdprClick(
                result = bundle,
                context = context,
                agreeMethod = onAgree,
                disagreeMethod = onDisagree
            )
        }
        // Runs right after launch, without waiting for the click handling to finish.
        dialogFragment.dismiss()
    }

}
