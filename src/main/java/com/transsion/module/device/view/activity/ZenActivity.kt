/*
 * Lets the user pick the start and end of a no-disturb period. The view model's noDisturbLiveData
 * is the shared state: getNoDisturbPeriod and the device manager's flow fill it, the time picker
 * changes it in place, and each non-null value posted is shown as text and passed to
 * submitNoDisturb. The isFirstLoad flag records whether the open picker edits the start or the
 * end, and SelectTimeFragment.isShowing stops a second picker from opening.
 */
package com.transsion.module.device.view.activity

import android.app.Application
import android.os.Bundle
import android.text.format.DateFormat
import androidx.lifecycle.lifecycleScope
import com.transsion.common.utils.setDebouncedClickListener
import com.transsion.module.device.R
import device.binding.PermissionTimeRangeBinding
import com.transsion.module.device.view.fragment.SelectTimeFragment
import com.transsion.module.device.viewmodel.ZenViewModel
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class ZenActivity : BaseDeviceActivity(), SelectTimeFragment.TimeSelectListener {
    private val viewModel by viewModel<ZenViewModel>()

    private val deviceManager by inject<IDeviceManagerSpi>()

    lateinit var mBinding: PermissionTimeRangeBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = PermissionTimeRangeBinding.inflate(layoutInflater).apply {
            setContentView(root)
            toolbar.setNavigationOnClickListener { finish() }
            rlStartTime.setDebouncedClickListener {
                // While the shared isShowing flag is true, taps on either row are ignored, so only
                // one picker opens at a time.
                if (!SelectTimeFragment.isShowing) {
                    // isFirstLoad is set before showTimePicker because both showTimePicker and
                    // onTimeSet read it to choose the start or end fields.
                    viewModel.isFirstLoad = true
                    showTimePicker(true)
                    SelectTimeFragment.isShowing = true
                }
            }

            rlEndTime.setDebouncedClickListener {
                if (!SelectTimeFragment.isShowing) {
                    viewModel.isFirstLoad = false
                    showTimePicker(false)
                    SelectTimeFragment.isShowing = true
                }
            }
        }
        // The view model is made here, on the main thread, so the loader below and the observer
        // share one. The loader runs off the main thread, so updates use postValue.
        val viewModel = this.viewModel
        lifecycleScope.launch(Dispatchers.Default) {
            viewModel.getNoDisturbPeriod()
            // Collection starts only after getNoDisturbPeriod returns, and each emission replaces
            // the live data.
            launch {
                deviceManager.getNoDisturbFlow().collectLatest {
                    viewModel.noDisturbLiveData.postValue(it)
                }
            }
        }

        // Runs for every non-null value, whether it comes from the loader, the device flow or the
        // picker, so each one is also passed to submitNoDisturb.
        viewModel.noDisturbLiveData.observe(this) {
            if (it != null) {
                var start = viewModel.formatTime(it.startHour, it.startMinute)
                var end = viewModel.formatTime(it.endHour, it.endMinute)
                val is24Hour = DateFormat.is24HourFormat(this.viewModel.getApplication<Application>().applicationContext)
                // Only the 12-hour format gets a suffix from getAmPm, chosen from each hour on its
                // own.
                if (!is24Hour) {
                    start += viewModel.getAmPm(it.startHour)
                    end += viewModel.getAmPm(it.endHour)
                }
                mBinding.startTimeText.text = start
                mBinding.endTimeText.text = end
                viewModel.submitNoDisturb()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the text from the current value and reads the 24-hour setting again, without
        // calling submitNoDisturb; nothing happens before the first value arrives.
        viewModel.noDisturbLiveData.value?.let {
            var start = viewModel.formatTime(it.startHour, it.startMinute)
            var end = viewModel.formatTime(it.endHour, it.endMinute)
            if (!DateFormat.is24HourFormat(this.viewModel.getApplication<Application>().applicationContext)) {
                start += viewModel.getAmPm(it.startHour)
                end += viewModel.getAmPm(it.endHour)
            }
            mBinding.startTimeText.text = start
            mBinding.endTimeText.text = end
        }
    }

    private fun showTimePicker(isStart: Boolean) {
        // With no value yet, the picker still opens and viewModel.calendar keeps whatever time it
        // held before.
        viewModel.noDisturbLiveData.value?.let {
            if (viewModel.isFirstLoad) {
                viewModel.calendar.set(Calendar.HOUR_OF_DAY, it.startHour)
                viewModel.calendar.set(Calendar.MINUTE, it.startMinute)
            } else {
                viewModel.calendar.set(Calendar.HOUR_OF_DAY, it.endHour)
                viewModel.calendar.set(Calendar.MINUTE, it.endMinute)
            }
            // Reposting the unchanged entity makes the observer run again, which redraws the text
            // and calls submitNoDisturb.
            viewModel.noDisturbLiveData.postValue(it)
        }
        val fragment = SelectTimeFragment()
        fragment.title = if (isStart) R.string.device_start_time else R.string.device_end_time
        fragment.listener = this
        fragment.show(this@ZenActivity.supportFragmentManager, "SelectTimeFragment")
    }

    override fun onTimeSet(calendar: Calendar) {
        // The entity is changed in place and then reposted; if the live data is still null, null
        // is posted and the observer ignores it.
        val noDisturbModeEntity = viewModel.noDisturbLiveData.value
        if (viewModel.isFirstLoad) {
            noDisturbModeEntity?.startHour = calendar.get(Calendar.HOUR_OF_DAY)
            noDisturbModeEntity?.startMinute = calendar.get(Calendar.MINUTE)
        } else {
            noDisturbModeEntity?.endHour = calendar.get(Calendar.HOUR_OF_DAY)
            noDisturbModeEntity?.endMinute = calendar.get(Calendar.MINUTE)
        }
        viewModel.noDisturbLiveData.postValue(noDisturbModeEntity)
    }
}
