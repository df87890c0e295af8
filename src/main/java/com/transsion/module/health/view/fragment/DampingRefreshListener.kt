/*
 * Reloads the health fragment's data off the main thread when the damping layout reports a
 * pull-to-refresh, unless the fragment is already destroyed.
 */
package com.transsion.module.health.view.fragment

import androidx.lifecycle.lifecycleScope
import com.transsion.widgetslib.view.damping.OSDampingLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DampingRefreshListener(val fragment: HealthFragment) : OSDampingLayout.OnRefreshListener {
    override fun onRefresh() {
        if (fragment.destroyed)return
        fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.refreshData() }
    }
}
