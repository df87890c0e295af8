/*
 * Shows the step source bottom sheet. The dialog receives the source list as a serializable
 * argument under the key source_list. It also gets a listener that answers the pending Flutter
 * result once a source is picked.
 */
package com.transsion.module.health.flutter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.transsion.common.step.StepSourceBean
import com.transsion.common.utils.showFragmentSafely
import com.transsion.module.health.view.StepSourceBottomSheetDialog
import io.flutter.plugin.common.MethodChannel
import java.util.ArrayList

fun showStepSourceDialogSheet(
    stepSourceList: ArrayList<StepSourceBean>,
    childFragmentManager: FragmentManager,
    result: MethodChannel.Result,
    handler: HealthFlutterHandler,
    context: Context,
) {
    val dialog = StepSourceBottomSheetDialog()
    val callback = ShowStepSourceDialogListener(
        result,
        handler,
        context
    )

    // The listener is attached before the dialog is shown, so that a selection can reach the
    // Flutter result.
    dialog.switchListener = callback

    val arguments = Bundle()
    arguments.putSerializable(
        "source_list",
        stepSourceList
    )
    dialog.arguments = arguments
    dialog.showFragmentSafely(
        childFragmentManager,
        "StepSourceDialog",
        false
    )
}
