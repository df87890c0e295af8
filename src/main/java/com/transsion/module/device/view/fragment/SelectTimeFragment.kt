/*
 * Shows a dialog with a wheel time picker, set from the activity-scoped ZenViewModel calendar and
 * titled by a string resource id. Confirm passes that calendar to the listener and closes the
 * dialog, while cancel only closes it. The title id survives recreation through the saved state
 * bundle. The listener is not saved, so after recreation it stays null until it is set again. A
 * companion flag, isShowing, is cleared on every dismissal.
 */
package com.transsion.module.device.view.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import device.binding.DeviceFragmentSelectTimeBinding
import com.transsion.common.base.BaseDialogFragment
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.R
import com.transsion.module.device.view.activity.BaseDeviceActivity
import com.transsion.module.device.viewmodel.ZenViewModel
import java.util.Calendar
import java.util.Locale

class SelectTimeFragment : BaseDialogFragment() {

    private var binding: DeviceFragmentSelectTimeBinding? = null
    /**
     * This is the string resource id passed to the title view's setText.
     */
    var title = 0
    var listener: TimeSelectListener? = null

    fun interface TimeSelectListener {
        // 监听时间
        fun onTimeSet(calendar: Calendar)
    }

    /**
     * The view model is scoped to the activity, so the picker shares the calendar that other users
     * of that activity set before showing it.
     */
    private val viewModel by viewModels<ZenViewModel>(ownerProducer = { requireActivity() })
    private var activity: BaseDeviceActivity? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (savedInstanceState != null) {
            title = savedInstanceState.getInt("TITLE", 0)
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        getDialog()?.window?.let {
            it.attributes?.windowAnimations = R.style.OS_Animation_Dialog
        }
        binding = DeviceFragmentSelectTimeBinding.inflate(inflater, container, false)
        return binding!!.getRoot()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The flag is cleared on any dismissal, whether by confirm, cancel or back.
        isShowing = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("TITLE", title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.logInfo("mAlarmViewModel:" + viewModel)
        binding!!.setLifecycleOwner(this)
        val calendar = viewModel.calendar
        binding!!.pickerTime.setTime(calendar, "HH:mm")
        binding!!.pickerTime.setWheelBackgroundColor(Color.TRANSPARENT)
        binding!!.titleView.setText(title)
        // In right-to-left layouts the left and right selector drawables are swapped to match the
        // mirrored button order.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            val cancel = resources.getDrawable(R.drawable.common_bottom_btn_selector_right)
            binding!!.btnCancel.setBackground(cancel)
            val confirm = resources.getDrawable(R.drawable.common_bottom_btn_selector_left)
            binding!!.btnConfirm.setBackground(confirm)
        }
        // Confirm hands the picked time to the screen that opened the picker.
        binding!!.btnConfirm.setOnClickListener {
            listener?.onTimeSet(viewModel.calendar)
            dismiss()
        }
        binding!!.btnCancel.setOnClickListener(DismissClickListener(this))
    }

    companion object {
        /**
         * The flag is shared by all instances in the process and is not saved with instance state.
         */
        var isShowing = false
    }

}
