/*
 * Builds the Strava pieces of the UI: a two-item popup and two confirmation dialogs.
 * createPopupWindow inflates the layout, wires each item to its own callback along with the popup,
 * and gives both items pressed and selected backgrounds. showAuthDialog, on confirm, opens the
 * third-party auth flow over the Flutter main channel, suspends until the result arrives, then
 * passes it to onConfirm. showShareConfirmDialog calls onShare only on confirm. Both dialogs are
 * CurrencyDialog fragments shown through the activity's fragment manager, and cancel only
 * dismisses them.
 */
package com.transsion.module.sport.view.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.transsion.common.bean.DialogBean
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import com.transsion.module.sport.R
import com.transsion.module.sport.utils.AuthResultCallback
import com.transsion.module.sport.utils.PopupDismissListener
import com.transsion.module.sport.utils.StravaUtils
import sport.databinding.SportTextPairBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object StravaWidgetUtils {

    /**
     * 创建分享弹窗
     *
     * @param context 上下文
     * @param onItemClick 点击回调
     * @param onActionClick 点击回调
     */
    fun createPopupWindow(context: Context, onItemClick: (PopupWindow) -> Unit, onActionClick: (PopupWindow) -> Unit):
            PopupWindow {
        // 使用layoutInflater创建binding
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<SportTextPairBinding>(
            layoutInflater, R.layout.sport_share_popwindow, null, false)
        val popupWindow = PopupWindow(
            context, null, 0, R.style.noneAnimOsListPopupWindowStyle)
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable together with outside-touchable lets a tap outside or the Back key close the
        // popup; the touch interceptor also sees every touch on it.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setTouchInterceptor(
            PopupDismissListener(context, popupWindow))
        popupWindow.contentView = binding.root

        // 设置点击事件
        binding.tvTitle.setOnClickListener(PopupItemClickListener(onItemClick, popupWindow))
        // Each listener gets the popup, so its callback receives the window as well, for example
        // to dismiss it.
        binding.tvValue.setOnClickListener(PopupActionClickListener(onActionClick, popupWindow))

        // 设置 item 白色背景
        val createDrawable = {
            StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_pressed), // 按下时的背景
                    ColorDrawable(context.getColor(R.color.sport_color_0C000_444)))
                addState(intArrayOf(android.R.attr.state_selected), // 选中时的背景
                    ColorDrawable(context.getColor(R.color.sport_color_0C000_444)))
                // States are matched in order and the empty set matches any state, so the default
                // has to be added last.
                addState(intArrayOf(), // 默认背景状态
                    ColorDrawable(context.getColor(R.color.sport_color_fff_00000)))
            }
        }
        binding.tvTitle.background = createDrawable()
        binding.tvValue.background = createDrawable()
        return popupWindow
    }

    /**
     * 显示授权提示弹窗
     *
     * @param context 上下文
     * @param onConfirm 授权结果回调
     */
    fun showAuthDialog(context: FragmentActivity, onConfirm: (Boolean) -> Unit) {
        val dialogBean = DialogBean().apply {
            mTitleHorizontalCenter = true
            mTitle = context.getString(R.string.common_strava_auth_required)
            mMessage = context.getString(R.string.common_strava_auth_instruction)
            mNegativeButtonText = context.getString(R.string.common_cancel)
            mNegativeOnClickListener = object : OnDialogActionListener {
                override fun onAction(dialog: Dialog) {
                    dialog.dismiss()
                }
            }
            mPositiveButtonText = context.getString(R.string.common_go_to_authorize)
            mPositiveOnClickListener = object : OnDialogActionListener {
                override fun onAction(dialog: Dialog) {
                    dialog.dismiss()
                    // Runs in the activity's lifecycle scope, so the wait is cancelled if the
                    // activity is destroyed.
                    context.lifecycleScope.launch {
                        // 跳转至授权页面，等待授权结果
                        val authType = StravaUtils.AppType.Strava
                        // Suspends until AuthResultCallback resumes the continuation with the
                        // reply to goThirdPartyAuth, which is called with the name of
                        // AppType.Strava.
                        val result = suspendCancellableCoroutine { continuation ->
                            FlutterUtil.getMainChannel(context)
                                .invokeMethod("goThirdPartyAuth", authType.name, AuthResultCallback(continuation))
                        }
                        // The reply is cast to Boolean; a reply of any other type throws here and
                        // never reaches onConfirm. Cancel never calls onConfirm.
                        onConfirm(result as Boolean)
                    }
                }
            }

        }
        val currencyDialog = CurrencyDialog()
        currencyDialog.bean = dialogBean
        currencyDialog.show(context.supportFragmentManager, "StravaAuthDialog")
    }

    /**
     * 显示分享的确认弹窗
     *
     * @param context 上下文
     * @param onShare 分享回调
     */
    fun showShareConfirmDialog(context: FragmentActivity, onShare: () -> Unit) {
        val dialogBean = DialogBean().apply {
            mTitleHorizontalCenter = true
            mTitle = context.getString(R.string.common_share_to_strava)
            mMessage = context.getString(R.string.common_share_confirm_instruction)
            mNegativeButtonText = context.getString(R.string.common_cancel)
            mNegativeOnClickListener = object : OnDialogActionListener {
                override fun onAction(dialog: Dialog) {
                    dialog.dismiss()
                }
            }
            mPositiveButtonText = context.getString(R.string.common_share)
            mPositiveOnClickListener = object : OnDialogActionListener {
                override fun onAction(dialog: Dialog) {
                    dialog.dismiss()
                    // The dialog is dismissed first, so onShare runs while the dialog is already
                    // closing.
                    onShare()
                }
            }

        }
        val currencyDialog = CurrencyDialog()
        currencyDialog.bean = dialogBean
        currencyDialog.show(context.supportFragmentManager, "StravaShareConfirmDialog")
    }
}
