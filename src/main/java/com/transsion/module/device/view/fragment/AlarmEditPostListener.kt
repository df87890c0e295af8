/*
 * Posts save state 1 on the alarm view model for the edit screen's observers.
 */
package com.transsion.module.device.view.fragment

import android.view.View

internal class AlarmEditPostListener(
    private val fragment: AlarmEditFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.alarmViewModel.saveState.postValue(1)
    }
}
