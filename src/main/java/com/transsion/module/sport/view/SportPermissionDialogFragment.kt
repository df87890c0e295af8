/*
 * Bottom-anchored dialog that shows a single card on a transparent window. Tapping the card passes
 * this fragment to callback through PermissionClickListener. That listener does not dismiss the
 * dialog, so the callback has to dismiss it if needed.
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
import sport.databinding.CardViewBinding

class SportPermissionDialogFragment : BaseDialogFragment() {

    /**
     * This is a plain field. It must be set before the card is tapped, or the tap does nothing.
     */
    var callback: ((DialogFragment) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = CardViewBinding.inflate(LayoutInflater.from(requireContext()))
        val alertDialog =
            AlertDialog.Builder(requireContext()).setView(binding.root).create()
        // When the dialog is recreated from saved state, it dismisses itself at once and returns
        // without wiring the card.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return alertDialog
        }
        val window = alertDialog.window
        binding.cardView.setOnClickListener(PermissionClickListener(this))
        // A touch outside closes the dialog without calling callback.
        alertDialog.setCanceledOnTouchOutside(true)
        if (window != null) {
            window.setWindowAnimations(com.transsion.common.R.style.OS_Animation_Dialog)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.BOTTOM
            window.setAttributes(layoutParams)
        }
        return alertDialog
    }
}
