/*
 * Starts RunAppBgActivity from the fragment when invoked; requireContext throws if the fragment is
 * not attached.
 */
package com.transsion.module.health.view.fragment

import android.content.Intent
import com.transsion.common.view.activity.RunAppBgActivity

internal class RunAppBgClickHandler(
    private val fragment: HealthFragment,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.requireContext(), RunAppBgActivity::class.java)
        fragment.startActivity(intent)
    }
}
