/*
 * Key listener for UpdateActivity's dialog: pressing back asks the activity to confirm leaving the
 * upgrade, in a coroutine on its lifecycle scope.
 */
package com.transsion.module.device.view.activity

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.launch

class UpdateBackKeyListener(private val target: UpdateActivity) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        //返回键发出夭折升级
        if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_DOWN) {
            LogUtil.e("UpdateActivity, back and abort upgrade!!!")
            target.lifecycleScope.launch {
                target.confirmExit()
            }
        }
        // Returning true for every key, back included, stops the dialog from handling keys itself,
        // so back does not dismiss it.
        return true
    }
}
