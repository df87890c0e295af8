/*
 * Closes the alarm edit dialog without saving when cancel is clicked.
 */
package com.transsion.module.device.view.fragment

import android.view.View

internal class AlarmEditCancelListener(
    private val fragment: AlarmEditFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
