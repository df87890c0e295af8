/*
 * Shows a camera, photo and cancel picker. Camera and photo report index 0 or 1 under "clickIndex"
 * to the parent fragment manager through resultBundle, and cancel only closes it.
 */
package com.transsion.common.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.transsion.common.R
import com.transsion.common.base.BaseDialogFragment

class ShareActionDialogFragment : BaseDialogFragment() {
    val resultBundle = Bundle()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var view =
            LayoutInflater.from(requireContext()).inflate(R.layout.common_share_action_pick, null, false)
        var dialog = AlertDialog.Builder(requireContext()).setView(view).create()
        // When recreated from saved state, the picker dismisses itself and returns the base dialog
        // instead of showing again.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }
        if (dialog.window == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        // The !! throws if the layout lacks any of these ids.
        view.findViewById<View>(R.id.tv_camera)!!.setOnClickListener(TakeActionClickListener(this, 0))
        view.findViewById<View>(R.id.tv_photo)!!.setOnClickListener(PickActionClickListener(this, 0))
        view.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener(CancelClickListener(this))
        return dialog
    }
}
