/*
 * Handles a click in one of two ways, picked by type. Type 0 drives the weather switch of a
 * DeviceWeatherActivity. Any other type dismisses the current child page of a SportFragment.
 */
package com.transsion.module.device.view.activity

import android.view.View
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.module.sport.view.SportFragment

class ViewClickHandler(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                target as DeviceWeatherActivity
                // The click is ignored while the view model reports busy.
                if (!target.viewModel.busy) {
                    LogUtil.logDebug("rlCheck ")
                    if (target.binding.weatherSwitch.isChecked) {
                        // If the switch is on and locating failed, the locate-fail text is shown
                        // before the switch toggles off.
                        if (target.viewModel.locateFailed.get()) {
                            target.binding.statusText.setText(R.string.device_locate_fail)
                        }
                    } else {
                        // Turning the switch on needs permissions first. If checkPermissions
                        // returns false, the switch stays off.
                        if (!target.checkPermissions(0, false)) {
                            return
                        }
                    }
                    target.binding.weatherSwitch.toggle()

                }
            }

            else -> {
                target as SportFragment
                // The pager's current item index is used as the id to find the child fragment. If
                // no child is found, nothing is dismissed.
                val id = (target as SportFragment).bindingHolder!!.viewPager.currentItem
                (target as SportFragment).findChildFragment(id)?.onDismiss()
            }
        }
    }
}
