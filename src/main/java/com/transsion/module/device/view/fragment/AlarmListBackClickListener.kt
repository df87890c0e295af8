/*
 * A back click finishes the hosting activity, and does nothing if the fragment is detached.
 */
package com.transsion.module.device.view.fragment

import android.view.View

internal class AlarmListBackClickListener(
    private val fragment: AlarmListFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
