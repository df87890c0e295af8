/*
 * Shows and edits a device's do-not-disturb period and its on/off state. On creation it binds the
 * layout, wires the click handlers, and on an IO coroutine loads the period through the view model
 * behind a loading dialog. It then collects the device manager's period and state flows into the
 * view model's LiveData. Observers of that LiveData render the times, dim and disable the time
 * rows when the feature is off, and submit the settings. Tapping a time row opens a
 * SelectTimeFragment, and viewModel.isFirstLoad records whether the start or the end time is being
 * edited until onTimeSet writes the chosen time back.
 */
package com.transsion.module.device.view.activity

import android.app.Application
import android.os.Bundle
import android.text.format.DateFormat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import device.binding.ZenSettingsBinding
import com.transsion.common.utils.setDebouncedClickListener
import com.transsion.module.device.R
import com.transsion.module.device.view.fragment.SelectTimeFragment
import com.transsion.module.device.viewmodel.ZenViewModel
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.DeviceNoDisturbEntity
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

class UteZenActivity : BaseDeviceActivity(), SelectTimeFragment.TimeSelectListener {
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<ZenViewModel>() }
    private lateinit var binding: ZenSettingsBinding
    private val deviceManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<IDeviceManagerSpi>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_ute_zen, null, false
        )
        setContentView(binding.root)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this@UteZenActivity

        // INITIAL_INDEX is handed to the toolbar's navigation listener.
        binding.toolbar.setNavigationOnClickListener(ZenActivityClickListener(this, INITIAL_INDEX))

        binding.rlStartTime.setDebouncedClickListener {
            // isShowing is a flag shared through SelectTimeFragment, so a second tap while a
            // picker is open does nothing; it is set only after show() is called.
            if (SelectTimeFragment.isShowing) return@setDebouncedClickListener
            // True means the start time is being edited; showTimePicker and onTimeSet both branch
            // on this flag.
            viewModel.isFirstLoad = true
            showTimePicker(this@UteZenActivity, true)
            SelectTimeFragment.isShowing = true
        }
        binding.rlEndTime.setDebouncedClickListener {
            if (SelectTimeFragment.isShowing) return@setDebouncedClickListener
            viewModel.isFirstLoad = false
            showTimePicker(this@UteZenActivity, false)
            SelectTimeFragment.isShowing = true
        }
        binding.llDoNotDisturb.setDebouncedClickListener {
            viewModel.disturbClick()
        }

        // Work runs off the main thread, so LiveData is updated with postValue. The two flows are
        // collected in child coroutines only after the initial load finishes, and they stop when
        // the lifecycle scope is cancelled.
        lifecycleScope.launch(Dispatchers.IO) {
            showLoadingDialog(true)
            viewModel.getNoDisturbPeriod()
            showLoadingDialog(false)
            launch {
                deviceManager.getNoDisturbFlow().collectLatest {
                    viewModel.noDisturbLiveData.postValue(it)
                }
            }
            launch {
                deviceManager.getNoDistrubStateFlow().collectLatest {
                    viewModel.disturbLiveData.postValue(it)
                }
            }
        }

        viewModel.noDisturbLiveData.observe(this@UteZenActivity) {
            it?.let {
                var startTime =
                    viewModel.formatTime(it.startHour, it.startMinute)
                var endTime = viewModel.formatTime(it.endHour, it.endMinute)
                // In 12-hour mode each time gets the suffix from getAmPm for its hour, so start
                // and end may get different suffixes.
                if (!DateFormat.is24HourFormat(viewModel.getApplication<Application>().applicationContext)) {
                    startTime += viewModel.getAmPm(it.startHour)
                    endTime += viewModel.getAmPm(it.endHour)
                }
                binding.tvStartTime.text = startTime
                binding.tvEndTime.text = endTime
                // Every posted entity is submitted, including the unchanged one that
                // showTimePicker reposts.
                viewModel.submitNoDisturb()
            }
        }

        viewModel.disturbLiveData.observe(this@UteZenActivity) {
            // When the feature is off, the labels drop to 0.4 alpha and the rows ignore taps. The
            // state is then submitted as well.
            binding.tvStartTimeText.alpha = if (it) 1f else 0.4f
            binding.tvStartTime.alpha = if (it) 1f else 0.4f
            binding.tvEndTimeText.alpha = if (it) 1f else 0.4f
            binding.tvEndTime.alpha = if (it) 1f else 0.4f
            binding.rlStartTime.isEnabled = it
            binding.rlEndTime.isEnabled = it
            viewModel.submitNoDisturb()
        }
    }

    override fun onResume() {
        super.onResume()
        // This re-renders the current entity so a 12/24-hour change made while the screen was away
        // is shown. Unlike the observer, it does not submit.
        viewModel.noDisturbLiveData.value?.let {
            var startTime =
                viewModel.formatTime(it.startHour, it.startMinute)
            var endTime = viewModel.formatTime(it.endHour, it.endMinute)
            if (!DateFormat.is24HourFormat(viewModel.getApplication<Application>().applicationContext)) {
                startTime += viewModel.getAmPm(it.startHour)
                endTime += viewModel.getAmPm(it.endHour)
            }
            binding.tvStartTime.text = startTime
            binding.tvEndTime.text = endTime
        }
    }

    override fun onTimeSet(calendar: Calendar) {
        val value = viewModel.noDisturbLiveData.value
        // The chosen time is written into the entity already held, then reposted. For example,
        // picking 23:30 while editing the start sets startHour to 23 and startMinute to 30. If
        // there is no entity yet, null is posted.
        if (viewModel.isFirstLoad) {
            value?.startHour = calendar.get(Calendar.HOUR_OF_DAY)
            value?.startMinute = calendar.get(Calendar.MINUTE)
        } else {
            value?.endHour = calendar.get(Calendar.HOUR_OF_DAY)
            value?.endMinute = calendar.get(Calendar.MINUTE)
        }
        viewModel.noDisturbLiveData.postValue(value)
    }

    private fun showTimePicker(activity: UteZenActivity, isStartAction: Boolean) {
        val value = viewModel.noDisturbLiveData.value
        value?.let {
            // The start/end choice comes from isFirstLoad, not isStartAction; both click handlers
            // set the two values to match.
            if (viewModel.isFirstLoad) {
                viewModel.calendar.set(Calendar.HOUR_OF_DAY, it.startHour)
                viewModel.calendar.set(Calendar.MINUTE, it.startMinute)
            } else {
                viewModel.calendar.set(Calendar.HOUR_OF_DAY, it.endHour)
                viewModel.calendar.set(Calendar.MINUTE, it.endMinute)
            }
            viewModel.noDisturbLiveData.postValue(it)
        }
        val fragment = SelectTimeFragment()
        fragment.title = if (isStartAction) R.string.device_start_time else R.string.device_end_time
        fragment.listener = activity
        fragment.show(
            activity.supportFragmentManager,
            "SelectTimeFragment"
        )
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
