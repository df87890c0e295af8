/*
 * Handles the editor action of the weather city search field. Without a validated network it shows
 * a toast. Otherwise a non-blank query is stored in the view model and a letter selection load
 * starts in the activity's lifecycle scope.
 */
package com.transsion.module.device.view.activity

import android.view.KeyEvent
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.utils.NetworkUtil
import com.transsion.module.device.R
import kotlinx.coroutines.launch

class WeatherSearchEditorActionListener(private val activity: DeviceWeatherActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean = activity.run {
        if (!NetworkUtil.isNetworkValidated(this)) {
            ToastUtil.showStringRes(R.string.common_network_not_available, this)
        } else {
            val searchKey =
                mBinding.searchBar.mSearchView
                    ?.text
                    .toString()
            if (searchKey.isNotBlank()) {
                lifecycleScope.launch {
                    viewModel.searchKey = searchKey
                    viewModel.loadLetterSelection()
                }
            }
        }
        // Returning true marks the action as handled in every case, including the offline and
        // blank-query paths.
        true
    }
}
