/*
 * Click listener whose target type depends on mode: with 0 it finishes the weather activity;
 * otherwise it finds the child fragment for the sport page's current tab and calls onFinish on it
 * if one exists.
 */
package com.transsion.module.device.view.activity

import android.view.View
import com.transsion.module.sport.view.SportFragment
import sport.databinding.ViewPagerTabsBinding

class ViewClickListener(
    val target: Any,
    val mode: Int
) : View.OnClickListener {

    // mode 0 closes the weather screen, any other mode acts on the current sport page
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val activity = target as DeviceWeatherActivity
                activity.finish()
            }
            else -> {
                // A target that does not match its mode throws ClassCastException.
                val fragment = target as SportFragment
                val scrollListener = fragment.findChildFragment(
                    (fragment.binding!! as ViewPagerTabsBinding).viewPager.currentItem
                )
                scrollListener?.onFinish()
            }
        }
    }
}
