/*
 * Opens the step-counter page through FlutterUtil with the dialog's context, then dismisses the
 * dialog, so the context is read before dismissal.
 */
package com.transsion.module.health.view

import android.view.View
import com.transsion.common.flutter.FlutterUtil

/// Click listener for StepSourceBottomSheetDialog
class StepSourceBottomSheetClickListener(
    private val dialog: StepSourceBottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        FlutterUtil.openPage(dialog.requireContext(), "id_step_counter")
        dialog.dismiss()
    }
}
