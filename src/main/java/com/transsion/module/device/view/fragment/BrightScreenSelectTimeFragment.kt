/*
 * A dialog that lets the user pick a time on a wheel picker. The picker starts from the calendar
 * in BrightScreenViewModel, whose instance belongs to the host activity, so the activity and the
 * dialog share one model. The caller sets the title resource before showing the dialog. The title
 * is saved under "TITLE" and read back in onCreateDialog, so it survives being recreated. Confirm
 * and cancel are handled by separate listener classes that are given this fragment. The static
 * isShowing flag is reset when the dialog is dismissed.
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
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.transsion.common.base.BaseDialogFragment
import com.transsion.module.device.R
import com.transsion.module.device.view.activity.BrightScreenActivity
import com.transsion.module.device.viewmodel.BrightScreenViewModel
import device.binding.SelectTimeBindingBase
import java.util.Locale

class BrightScreenSelectTimeFragment : BaseDialogFragment() {
    companion object {

        /**
         * One flag shared by every instance. This class only clears it, in onDismiss, and never
         * sets it to true.
         */
        @JvmField
        var isShowing = false
    }

    /**
     * Using the activity as the owner makes this the same BrightScreenViewModel instance that the
     * activity and its other fragments get.
     */
    internal val viewModel: BrightScreenViewModel by viewModels(ownerProducer = { requireActivity() })
    private lateinit var binding: SelectTimeBindingBase

    @StringRes
    @JvmField
    var titleResId: Int = 0

    @JvmField
    var activity: BrightScreenActivity? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onCreateDialog runs before onCreateView and onViewCreated, so the restored id is in
        // place before titleView reads it. A missing key gives 0.
        savedInstanceState?.let {
            titleResId = it.getInt("TITLE", 0)
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the fragment is not shown as a dialog, dialog is null and no animation is set.
        dialog?.window?.attributes?.windowAnimations = R.style.OS_Animation_Dialog
        binding =
            SelectTimeBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("TITLE", titleResId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.setVariable(14, viewModel)
        // The picker starts at the calendar's time, shown in the 24-hour "HH:mm" format.
        binding.timePicker.setTime(viewModel.calendar, "HH:mm")
        binding.timePicker.setWheelBackgroundColor(Color.TRANSPARENT)
        binding.titleView.setText(titleResId)

        // Under a right-to-left locale the button backgrounds are swapped: cancel gets the
        // right-side selector and confirm gets the left-side one.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            var drawable = resources.getDrawable(R.drawable.common_bottom_btn_selector_right)
            binding.cancelButton.setBackground(drawable)
            var drawable2 = resources.getDrawable(R.drawable.common_bottom_btn_selector_left)
            binding.confirmButton.setBackground(drawable2)
        }

        binding.confirmButton.setOnClickListener(BrightScreenSaveListener(this))
        binding.cancelButton.setOnClickListener(BrightScreenCancelListener(this))
    }

    interface Callback
}
