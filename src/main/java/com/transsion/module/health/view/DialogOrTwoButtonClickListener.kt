/*
 * Acts on a click according to kind. With TYPE_DIALOG, target is treated as a StepSourceDialog:
 * the step-counter page is opened through FlutterUtil with the dialog's context, and then the
 * dialog is dismissed. With any other kind, target is treated as a TwoButtonView, and the click is
 * forwarded to its clickListener after a 300 ms debounce.
 */
package com.transsion.module.health.view

import android.view.View
import com.transsion.common.flutter.FlutterUtil
import com.sybenex.widgetlib.TwoButtonView
import util.ClickUtil

/**
 * 合并Listener
 * - [TYPE_DIALOG]: StepSourceDialog 点击后打开步数页面并关闭对话框。
 * - 其他: TwoButtonView 的防抖点击监听。
 */
class DialogOrTwoButtonClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    companion object {
        const val TYPE_DIALOG = 0
    }

    override fun onClick(v: View) {
        when (kind) {
            TYPE_DIALOG -> {
                // Throws ClassCastException when target does not match kind; the same holds for
                // the TwoButtonView cast below.
                val dialog = target as StepSourceDialog
                FlutterUtil.openPage(dialog.requireContext(), "id_step_counter")
                dialog.dismiss()
            }
            else -> {
                val view = target as TwoButtonView
                val time = System.currentTimeMillis()
                // 每次点击都刷新时间，间隔不足 300ms 的点击被忽略
                val passed = time - ClickUtil.lastClickTime >= 300L
                // ClickUtil.lastClickTime is shared with DismissOrDebouncedClickListener. Clicks
                // at 0, 200 and 450 ms forward only the first, because each ignored click still
                // restarts the window.
                ClickUtil.lastClickTime = time
                if (passed) {
                    view.clickListener?.onClick(v)
                }
            }
        }
    }
}
