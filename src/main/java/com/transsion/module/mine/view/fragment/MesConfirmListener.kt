/*
 * Dialog button handler that saves the birthday held in a shared Ref box, reading it at click time
 * so the latest value wins.
 */
package com.transsion.module.mine.view.fragment

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class MesConfirmListener(
    val fragment: MesFragment,
    val selectTime: Ref.ObjectRef<String>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.saveBirthday(selectTime.element)
    }
}
