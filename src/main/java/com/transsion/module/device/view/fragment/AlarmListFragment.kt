/*
 * Shows the alarm list screen, bound to an AlarmViewModel shared with the host activity through
 * Koin. A loading dialog appears as soon as the view is created and is dismissed shortly after the
 * model reports that the alarms have loaded. An observer on the alarm list shows or hides the
 * empty icon, shows the count out of three, and turns off the add action once three alarms exist.
 * The add and back clicks go to listener classes that are given this fragment.
 */
package com.transsion.module.device.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.transsion.common.utils.LogUtil
import com.transsion.common.view.SensorBindingFragment
import com.transsion.module.device.R
import com.transsion.module.device.viewmodel.AlarmViewModel
import com.transsion.widgetslib.dialog.LoadingDialog
import device.binding.AlarmHeaderBindingBase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AlarmListFragment : SensorBindingFragment<AlarmHeaderBindingBase>() {
    /**
     * The sharedViewModel scope gives this fragment the activity's instance, so it sees the same
     * alarm state as other screens of that activity.
     */
    internal val alarmViewModelDelegate by sharedViewModel<AlarmViewModel>()
    /**
     * It is set in onViewCreated and cleared in onDestroyView, so no dialog is kept past the
     * view's lifetime.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AlarmHeaderBindingBase {
        val binding = AlarmHeaderBindingBase.inflate(inflater, container, false)
        return binding;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.logInfo("mAlarmViewModel:${alarmViewModelDelegate}")
        // The layout's LiveData bindings only update while a lifecycleOwner is attached.
        binding.lifecycleOwner = this
        binding.alarmViewModel = alarmViewModelDelegate

        loadingDialog = LoadingDialog.Builder(requireContext())
            .setMessage(R.string.common_loading)
            .show()

        binding.titleView.setOnClickListener(AlarmListAddClickListener(this))
        binding.toolbar.setNavigationOnClickListener(AlarmListBackClickListener(this))

        // For example, with 2 alarms the icon is hidden, the subtitle ends "(2/3)" and the add
        // title is enabled; with 3 it is disabled, and with 0 the icon is visible.
        alarmViewModelDelegate.alarms.observe(viewLifecycleOwner) { alarms ->
            binding.iconView.visibility = if (alarms.size > 0) View.GONE else View.VISIBLE
            binding.subtitleView.text =
                "${getString(R.string.device_set_watch_clock)} (${alarms.size}/3)"
            binding.titleView.isEnabled = alarms.size < 3
        }

        alarmViewModelDelegate.alarmsLoaded.observe(viewLifecycleOwner) { loaded ->
            if (loaded) {
                // The 300 ms wait runs in the view's lifecycle scope, so it is cancelled if the
                // view is destroyed first; onDestroyView then dismisses the dialog itself.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(300)

                    loadingDialog?.dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }
}
