/*
 * Scroll listener for the weather activity's list: any scroll state other than idle hides the
 * search view's soft keyboard, and every scroll movement asks the activity to refresh its section
 * letter.
 */
package com.transsion.module.device.view.activity

import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

class DeviceWeatherScrollListener(val activity: DeviceWeatherActivity) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val isScroll = newState != RecyclerView.SCROLL_STATE_IDLE
        if (isScroll) {
            val inputMode = activity.getSystemService(InputMethodManager::class.java) as InputMethodManager
            inputMode.hideSoftInputFromWindow(activity.mBinding.searchBar.mSearchView?.windowToken, 0)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        activity.updateSectionLetter()
    }
}
