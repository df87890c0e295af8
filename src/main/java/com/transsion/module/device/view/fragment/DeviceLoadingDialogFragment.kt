/*
 * Shows a modal loading dialog with a full-width window pinned to the bottom centre and the
 * content behind dimmed to half. The user cannot dismiss it by tapping outside or cancelling; key
 * events go to BackKeyDismissListener. The view binding lives only between onCreateView and
 * onDestroyView.
 */
package com.transsion.module.device.view.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.transsion.module.device.R
import device.binding.DeviceRootBinding

class DeviceLoadingDialogFragment : DialogFragment() {

    /**
     * Non-null only while the view exists; onDestroyView clears it so the destroyed view hierarchy
     * is not kept alive.
     */
    private var binding: DeviceRootBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.device_dialog_loading, container, false)
            ?: throw NullPointerException("rootView")
        // The layout's root must be a ConstraintLayout, or this cast throws.
        binding = DeviceRootBinding(rootView as ConstraintLayout)
        // The dialog already exists when onCreateView runs, so its window can be styled here
        // before it is shown.
        dialog?.run {
            window?.setDimAmount(0.5f)
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                decorView.setBackgroundColor(Color.TRANSPARENT)
                val lp = attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                attributes = lp
            }
            // Together with setCancelable(false), this leaves the key listener below as the only
            // user path to close the dialog.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setOnKeyListener(BackKeyDismissListener())
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
