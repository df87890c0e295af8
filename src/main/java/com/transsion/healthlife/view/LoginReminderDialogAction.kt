/*
 * Wires the login reminder dialog's buttons once its view is available. The negative button gets a
 * LoginReminderClickListener that shares the confirm-click flag, the activity and the dialog. The
 * not-remind row only dismisses the dialog.
 */
package com.transsion.healthlife.view

import android.view.View
import com.transsion.common.view.CurrencyDialog
import com.transsion.healthlife.R
import kotlin.jvm.internal.Ref

internal class ShowLoginReminderDialogAction(
    private val confirmClick: Ref.BooleanRef,
    private val activity: MainActivity
) : (CurrencyDialog, View) -> Unit {

    override operator fun invoke(dialog: CurrencyDialog, view: View) {
        // Both ids must exist in the dialog's layout, or setOnClickListener is called on null and
        // throws.
        view.findViewById<View>(R.id.btn_dialog_negative).apply {
            setOnClickListener(
                LoginReminderClickListener(
                    confirmClickFlag = confirmClick,
                    mainActivity = activity,
                    dialog = dialog
                )
            )
        }
        // The not-remind row only closes the dialog.
        view.findViewById<View>(R.id.ll_dialog_not_remind).apply {
            setOnClickListener { dialog.dismissAllowingStateLoss() }
        }
    }
}
