/*
 * When the prompt dialog appears, recolours its title layout with the bg_dialog colour, but only
 * while the fragment still has an activity.
 */
package com.transsion.module.mine.view.fragment

import android.content.DialogInterface
import android.view.View
import com.transsion.module.mine.R
import com.transsion.widgetslib.dialog.PromptDialog

class DialogTitleShowListener(
    val fragment: MesFragment,
    val dialog: PromptDialog
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        // requireActivity below throws on a detached fragment, so this activity null check has to
        // come first.
        fragment.activity?.let {
            dialog.window?.decorView?.findViewById<View>(R.id.os_module_dialog_damping_layout_title)
                ?.setBackgroundColor(fragment.requireActivity().getColor(R.color.bg_dialog))
        }
    }
}
