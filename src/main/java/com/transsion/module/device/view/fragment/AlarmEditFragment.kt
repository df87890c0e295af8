/*
 * Shows the alarm editor as a bottom dialog bound to an AlarmViewModel shared with the host
 * activity. onCreateView inflates the layout and keeps the binding. onViewCreated then initializes
 * the view model, sets the time picker from its calendar, fills seven labels and tags from its
 * lists, and attaches listener objects that each receive this fragment. The binding must exist
 * before onViewCreated, because it is read with !!.
 */
package com.transsion.module.device.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.transsion.common.base.BaseDialogFragment
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.module.device.viewmodel.AlarmViewModel

import device.binding.AlarmEditBindingBase

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import java.util.Calendar
import java.util.Locale

class AlarmEditFragment : BaseDialogFragment() {

    /**
     * sharedViewModel returns the activity-scoped instance, so state set here is seen by other
     * fragments of the same activity.
     */
    val alarmViewModel: AlarmViewModel by sharedViewModel()
    var binding: AlarmEditBindingBase? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the fragment is not shown as a dialog, dialog is null and no animation is set.
        dialog?.window?.attributes?.windowAnimations = R.style.Device_BottomDialog_Animation

        binding =
            DataBindingUtil.inflate<AlarmEditBindingBase>(inflater, R.layout.device_fragment_alarm_edit, container, false, null)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.logInfo("mAlarmViewModel:$alarmViewModel")
        // init() runs on every onViewCreated, before the calendar and label lists are read.
        alarmViewModel.init()
        val binding: AlarmEditBindingBase = this.binding!!
        binding.setLifecycleOwner(this)
        binding.setAlarmViewModel(alarmViewModel)
        binding.toolbar.setNavigationOnClickListener(AlarmEditPostListener(this))
        val calendar: Calendar = alarmViewModel.calendar
        binding.timePicker.setTime(calendar, "HH:mm")
        binding.timePicker.setWheelBackgroundColor(0)
        // getWeekLabels() and weekTags are read at indexes 0 to 6, so each needs at least seven
        // entries. The same index feeds both the label text and the tag of one row; for example,
        // index 2 goes to labelLabel.
        binding.vibrateLabel.setText(alarmViewModel.getWeekLabels().get(0))
        binding.titleLabel.setText(alarmViewModel.getWeekLabels().get(1))
        binding.labelLabel.setText(alarmViewModel.getWeekLabels().get(2))
        binding.remarkLabel.setText(alarmViewModel.getWeekLabels().get(3))
        binding.snoozeLabel.setText(alarmViewModel.getWeekLabels().get(4))
        binding.repeatLabel.setText(alarmViewModel.getWeekLabels().get(5))
        binding.soundLabel.setText(alarmViewModel.getWeekLabels().get(6))
        binding.vibrateLabel.setTag(alarmViewModel.weekTags.get(0))
        binding.titleLabel.setTag(alarmViewModel.weekTags.get(1))
        binding.labelLabel.setTag(alarmViewModel.weekTags.get(2))
        binding.remarkLabel.setTag(alarmViewModel.weekTags.get(3))
        binding.snoozeLabel.setTag(alarmViewModel.weekTags.get(4))
        binding.repeatLabel.setTag(alarmViewModel.weekTags.get(5))
        binding.soundLabel.setTag(alarmViewModel.weekTags.get(6))
        // Right-to-left layouts swap the button backgrounds
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            // Left-to-right locales keep the backgrounds set in the layout.
            binding.cancelButton
                .setBackground(resources.getDrawable(R.drawable.common_bottom_btn_selector_right))
            binding.confirmButton
                .setBackground(resources.getDrawable(R.drawable.common_bottom_btn_selector_left))
        }
        // Each listener receives this fragment, so it can reach alarmViewModel and binding. The
        // bottom bar's top button and the confirm button use different listener classes.
        binding.bottomBar.setOnTopBtnClick(AlarmEditSaveDialogListener(this))
        binding.cancelButton.setOnClickListener(AlarmEditCancelListener(this))
        binding.confirmButton.setOnClickListener(AlarmEditSaveListener(this))
        binding.bottomBar.setOnBottomClick(AlarmEditDeleteListener(this))
    }
}
