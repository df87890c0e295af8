/*
 * Connects the weather screen's view to its view model by launching four collectors in the
 * caller's coroutine scope. The first passes along location updates. The second returns a non-null
 * selected city as the activity result and closes the screen. The third reports a failed location
 * attempt. The fourth reacts to the auto-locate switch. They share the activity's binding, view
 * model and permissionGranted flag.
 */
package com.transsion.module.device.view.activity

import android.app.Activity
import android.content.Intent
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class DeviceWeatherCommonViewJobs(private val activity: DeviceWeatherActivity) {

    /**
     * Declared as an extension on CoroutineScope so that every launch below belongs to the
     * caller's scope, and cancelling that scope stops all four collectors.
     */
    fun CoroutineScope.observeCommonView() {
        launch {
            activity.observeLocationUpdates()
        }

        launch {
            activity.viewModel.selectedCity
                .filterNotNull()
                .collectLatest {
                    LogUtil.logDebug("update city2 $it")
                    // The city is returned under the "data" extra with RESULT_OK, and then the
                    // screen finishes.
                    val intent = Intent()
                    intent.putExtra("data", it)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
        }

        launch {
            activity.viewModel.locationResultChannel
                .collectLatest { mLocationSuccess ->
                    LogUtil.logDebug("mLocationSuccess  = $mLocationSuccess")
                    // Only a failure changes the UI: the label and a toast show the locate-fail
                    // text, and the switch is turned back off.
                    if (!mLocationSuccess) {
                        activity.mBinding.thirdTextView.text =
                            activity.getString(R.string.device_locate_fail)
                        ToastUtil.showStringRes(R.string.device_locate_fail, activity)
                        activity.mBinding.checkSwitch.isChecked = false
                    }
                }
        }

        launch {
            // Switch changes are debounced before permissions are checked or locating is stopped
            activity.viewModel.autoLocateState.debounce(1000)
                .collectLatest {
                    // This is compared with true, so a null state takes the off branch.
                    if (it == true) {
                        val result = activity.checkPermissions(
                            0,
                            activity.permissionGranted
                        )
                        // The flag is cleared once it has been passed to checkPermissions, so the
                        // next switch-on passes false unless something sets it again.
                        activity.permissionGranted = false
                        if (result) {
                            activity.mBinding.thirdTextView.text = ""
                            activity.viewModel.updateLocation()
                        } else {
                            activity.mBinding.checkSwitch.isChecked = false
                        }
                    } else {
                        // When the switch is off, any running location job is cancelled. If the
                        // locating flag was still set, it is reset and the label shows the
                        // locate-fail text.
                        activity.viewModel.locationJob?.cancel()
                        LogUtil.logDebug("mDeviceWeatherViewModel ${activity.viewModel.locating.get()}")
                        if (activity.viewModel.locating.get()) {
                            activity.viewModel.locating.set(false)
                            activity.mBinding.thirdTextView.text =
                                activity.getString(R.string.device_locate_fail)
                        }
                    }

                }
        }
    }
}
