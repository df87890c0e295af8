/*
 * Shows a start time and an end time taken from a DeviceQuickViewEntity passed in the intent, and
 * lets the user pick either one in a BrightScreenSelectTimeFragment dialog. The entity lives in
 * viewModel.quickViewLiveData. Both the observer and onResume render it through formatTime, and
 * add getAmPm when the system uses 12-hour time. A row tap records which end is being edited in
 * viewModel.isFirstLoad, seeds viewModel.calendar with that hour and minute, and opens the dialog
 * with a matching title. The shared static isShowing flag keeps a second tap from stacking another
 * dialog.
 */
package com.transsion.module.device.view.activity

import android.os.Bundle
import android.text.format.DateFormat
import com.transsion.common.utils.setDebouncedClickListener
import com.transsion.module.device.R
import com.transsion.module.device.view.fragment.BrightScreenSelectTimeFragment
import com.transsion.module.device.viewmodel.BrightScreenViewModel
import com.transsion.spi.devicemanager.bean.DeviceQuickViewEntity
import device.binding.TimeRangeBinding
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen for editing a start and end time; the picker dialog reports its choice back through
 * Callback.
 */
class BrightScreenActivity : BaseDeviceActivity(), BrightScreenSelectTimeFragment.Callback {
    private lateinit var mBinding: TimeRangeBinding
    internal val viewModel: BrightScreenViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = TimeRangeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 0))
        mBinding.rlStartTime.setDebouncedClickListener {
            // isShowing belongs to the fragment's class, not to an instance, so it is set here
            // only after show is requested; this code never clears it.
            if (!BrightScreenSelectTimeFragment.isShowing) {
                // showTimeSelect reads this flag to choose which hour and minute pair seeds the
                // calendar: true selects the start fields, false the end fields.
                viewModel.isFirstLoad = true
                showTimeSelect(this, true)
                BrightScreenSelectTimeFragment.isShowing = true
            }
        }
        mBinding.rlEndTime.setDebouncedClickListener {
            if (!BrightScreenSelectTimeFragment.isShowing) {
                viewModel.isFirstLoad = false
                showTimeSelect(this, false)
                BrightScreenSelectTimeFragment.isShowing = true
            }
        }
        // If the extra is missing or of another type, the live data keeps whatever it already
        // held, which may be nothing, and both texts stay unchanged.
        val serializableExtra = intent.getSerializableExtra("BRIGHT_SCREEN_ENTITY")
        if (serializableExtra is DeviceQuickViewEntity) {
            viewModel.quickViewLiveData.postValue(serializableExtra)
        }
        viewModel.quickViewLiveData.observe(this) {
            it?.apply {
                var startTime = viewModel.formatTime(startHour, startMinute)
                var endTime = viewModel.formatTime(endHour, endMinute)
                // The suffix is chosen from the 24-hour field, so an entity with startHour 14 gets
                // getAmPm(14) appended to its formatted start time.
                if (!DateFormat.is24HourFormat(viewModel.getApplication<android.app.Application>().applicationContext)) {
                    startTime += viewModel.getAmPm(startHour)
                    endTime += viewModel.getAmPm(endHour)
                }
                mBinding.startTimeText.text = startTime
                mBinding.endTimeText.text = endTime
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This repeats the observer's formatting so the 24-hour check is made again on each
        // resume. On the first resume the value may still be null because postValue has not been
        // delivered yet; the observer then renders it.
        viewModel.quickViewLiveData.value?.apply {
            var startTime = viewModel.formatTime(startHour, startMinute)
            var endTime = viewModel.formatTime(endHour, endMinute)
            if (!DateFormat.is24HourFormat(viewModel.getApplication<android.app.Application>().applicationContext)) {
                startTime += viewModel.getAmPm(startHour)
                endTime += viewModel.getAmPm(endHour)
            }
            mBinding.startTimeText.text = startTime
            mBinding.endTimeText.text = endTime
        }
    }



    companion object {
        const val DEFAULT_INDEX = 0
        private fun showTimeSelect(activity: BrightScreenActivity, isStartTime: Boolean) {
            val getBean = activity.viewModel.quickViewLiveData.value
            getBean?.let {
                // isFirstLoad is set by the click handler just before this call, so it matches
                // isStartTime.
                if (activity.viewModel.isFirstLoad) {
                    activity.viewModel.calendar.set(Calendar.HOUR_OF_DAY, it.startHour)
                    activity.viewModel.calendar.set(Calendar.MINUTE, it.startMinute)
                } else {
                    activity.viewModel.calendar.set(Calendar.HOUR_OF_DAY, it.endHour)
                    activity.viewModel.calendar.set(Calendar.MINUTE, it.endMinute)
                }
                // Reposting the unchanged entity triggers the observer, which redraws both texts.
                activity.viewModel.quickViewLiveData.postValue(it)
            }
            BrightScreenSelectTimeFragment().also { fragment ->
                fragment.titleResId = if (isStartTime) R.string.device_start_time else R.string.device_end_time
                fragment.activity = activity
                fragment.show(activity.supportFragmentManager, "BrightScreenSelectTimeFragment")
            }
        }
    }
}
