/*
 * Acts on a click according to kind. With TYPE_DIALOG, target is cast to StepSourceDialog and only
 * dismissed. With any other kind, target is cast to TwoButtonView and the click is forwarded to
 * its clickListener under a 300 ms debounce. The debounce time lives in ClickUtil.lastClickTime,
 * which DialogOrTwoButtonClickListener also updates, so a click in either listener can suppress a
 * click in the other.
 */
package com.transsion.module.health.view

import android.view.View
import com.sybenex.widgetlib.TwoButtonView
import util.ClickUtil

/**
 * 合并Listener
 * - [TYPE_DIALOG]: StepSourceDialog 点击后 dismiss。
 * - 其他: TwoButtonView 的防抖点击回调。
 */
class DismissOrDebouncedClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    companion object {
        const val TYPE_DIALOG = 0
    }

    override fun onClick(v: View) {
        when (kind) {
            TYPE_DIALOG -> {
                // Throws ClassCastException when target is not a StepSourceDialog.
                val dialog = target as StepSourceDialog
                dialog.dismiss()
            }
            else -> {
                val view = target as TwoButtonView
                val time = System.currentTimeMillis()
                // 每次点击都刷新时间，间隔不足 300ms 的点击被忽略
                val passed = time - ClickUtil.lastClickTime >= 300L
                ClickUtil.lastClickTime = time
                if (passed) {
                    view.clickListener?.onClick(v)
                }
            }
        }
    }
}
