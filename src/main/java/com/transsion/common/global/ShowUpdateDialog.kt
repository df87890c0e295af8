/*
 * Builds and shows the update dialog on an AppCompatActivity, after sending an Athena show event.
 * A DialogBean carries the custom layout with version, size and localized notes. Its button texts
 * and handlers depend on isForce and isAlwaysShow. The bean is handed to a CurrencyDialog, which
 * is shown on Dispatchers.Main.immediate. A second Main coroutine later attaches
 * DialogCancelListener with the same arguments.
 */
package com.transsion.common.global

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.transsion.baselib.update.Android
import com.transsion.baselib.update.UpdateUtil
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.R
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 弹出版本升级对话框
 */
internal object ShowUpdateDialog :
    (Context, Android, Boolean, Boolean) -> Unit {

    override fun invoke(
        context: Context,
        updateInfo: Android,
        isForce: Boolean,
        isAlwaysShow: Boolean
    ) {
        // Any other Context stops here after logging, because showing the dialog needs the
        // activity's supportFragmentManager.
        if (context !is AppCompatActivity) {
            LogUtil.logError("context param not correct")
            return
        }
        // 升级弹窗显示打点
        val bundle = Bundle()
        // type is "1" when the dialog is always shown and "0" otherwise.
        bundle.putString("type", if (isAlwaysShow) "1" else "0")
        AthenaUtil.sendAthenaData(bundle, "health_upgrade_pop_ups_show")

        val screenWidth = LibraryInitializer.screenWidth
        DialogBean().apply {
            mTitleHorizontalCenter = true
            mCustomViewRes = R.layout.common_dialog_update
            mCustomsViewBinding = { _, view ->
                view.findViewById<TextView>(R.id.tv_update_version)!!.text =
                    context.getString(
                        R.string.base_update_version,
                        updateInfo.latest_version
                    )
                view.findViewById<TextView>(R.id.tv_update_size)!!.text = context.getString(
                    R.string.base_update_size,
                    updateInfo.file_size
                )
                // 优先选取与当前系统语言匹配的更新说明
                val updateDesc = updateInfo.update_desc.filter {
                    // A note matches when the locale string contains its key; for example, "en_US"
                    // contains "en". A null chain becomes the string "null".
                    view.context?.resources?.configuration?.locale.toString()
                        .contains(it!!.key)
                }
                with(view.findViewById<TextView>(R.id.tv_update_content)!!) {
                    // Uses the first locale match. Failing that, it uses the first entry keyed
                    // exactly "en_us", and empty text if neither exists.
                    text = if (updateDesc.isNotEmpty()) {
                        updateDesc[0]!!.value
                    } else {
                        val updateList =
                            updateInfo.update_desc.filter { it!!.key == "en_us" }
                        if (updateList.isNotEmpty()) {
                            updateList[0]!!.value
                        } else {
                            ""
                        }
                    }
                }
            }
            mTitle = context.getString(R.string.base_find_new_version)
            mPositiveButtonText = context.getString(R.string.common_update_now)
            mPositiveOnClickListener = UpgradeNowClickHandler(context)
            mNegativeButtonText =
                context.getString(if (isForce) R.string.common_quit_application else R.string.common_not_update)
            mNegativeOnClickListener = object : OnDialogActionListener {
                override fun onAction(dialog: Dialog) {
                    // A forced update ends every task listed in ActivityManager.appTasks instead
                    // of only closing the dialog.
                    if (isForce) {
                        (context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks.forEach {
                            it.finishAndRemoveTask()
                        }
                    } else {
                        AthenaUtil.sendAthenaData(null, "health_upgrade_pop_ups_remind_later_cl")
                        // Always-shown dialogs skip the updateDialogBean call, so only optional,
                        // non-forced prompts record the latest version there.
                        if (!isAlwaysShow) {
                            // This unscoped IO coroutine is not tied to the activity or dialog
                            // lifetime.
                            CoroutineScope(Dispatchers.IO).launch {
                                UpdateUtil.updateDialogBean(
                                    context.applicationContext,
                                    updateInfo.latest_version
                                )
                            }
                        }
                    }
                    // Dismissal runs after either branch's action.
                    dialog.dismiss()
                }
            }
            // Forced dialogs are marked not cancelable; optional ones can be cancelled.
            mCancelable = !isForce
        }.let { dialogBean ->
            val currencyDialog = CurrencyDialog().apply {
                bean = dialogBean
            }
            // Immediate dispatch runs the show at once when already on the main thread instead of
            // posting it.
            CoroutineScope(Dispatchers.Main.immediate).launch {
                currencyDialog.showFragmentSafely(
                    context.supportFragmentManager,
                    "update_dialog",
                    false
                )
            }
            // 等待对话框创建完成后再设置取消监听
            CoroutineScope(Dispatchers.Main).launch {
                // If currencyDialog.dialog is still null after 200 ms, the safe call skips it and
                // no cancel listener is attached.
                delay(200)
                currencyDialog.dialog?.setOnCancelListener(
                    DialogCancelListener(
                        context,
                        updateInfo,
                        isForce,
                        isAlwaysShow
                    )
                )
            }
        }
    }
}
