/*
 * Builds a bottom-anchored alert dialog from SportDialogBaseBinding, with its button texts,
 * message and cancel action taken from params. The caller must set params before the dialog is
 * created, because the texts are applied only once, in onCreateDialog. The positive button goes to
 * OwnerClickListener. The negative button goes to DialogCancelClickListener, which dismisses the
 * dialog and then calls onCancel.
 */
package com.transsion.module.sport.view

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.transsion.common.base.BaseDialogFragment
import com.transsion.module.sport.R
import sport.databinding.SportDialogBaseBinding

class SportAccessFineDialogFragment : BaseDialogFragment() {

    /**
     * When this is null, the layout keeps its own texts and no cancel callback runs.
     */
    var params: DialogParams? = null

    /**
     * iconResId is passed to tvMessage.setText, so it must name a string resource and not a
     * drawable.
     */
    class DialogParams(
        val onConfirm: ((DialogFragment) -> Unit)?,
        val onCancel: (() -> Unit)?,
        val iconResId: Int,
        val cancelTextResId: Int = R.string.common_cancel,
        val confirmTextResId: Int = R.string.sport_go_settings,
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = SportDialogBaseBinding.inflate(LayoutInflater.from(requireContext()))
        val alertDialog =
            AlertDialog.Builder(requireContext()).setView(binding.root).create()
        val window = alertDialog.window
        /**
         * When the dialog is recreated from saved state, it dismisses itself at once and returns a
         * bare dialog, with no listeners and no texts.
         */
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return alertDialog
        }

        binding.tvPositive.setOnClickListener(OwnerClickListener(this))
        binding.tvNegative.setOnClickListener(DialogCancelClickListener(this))

        params?.let {
            binding.tvNegative.setText(it.cancelTextResId)
            binding.tvPositive.setText(it.confirmTextResId)
            binding.tvMessage.setText(it.iconResId)
        }
        /**
         * A touch outside the dialog does not close it. The buttons are meant to close it.
         */
        alertDialog.setCanceledOnTouchOutside(false)
        if (window != null) {
            window.setWindowAnimations(com.transsion.common.R.style.OS_Animation_Dialog)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The attributes are written back through setAttributes so that the BOTTOM gravity
            // takes effect.
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.BOTTOM
            window.setAttributes(layoutParams)
        }

        return alertDialog
    }
}
