/*
 * Runs against a Flutter-hosting view when Flutter asks whether the user is logged in for an AI
 * feature. First it stores a callback on SeltaLioUtil that answers the pending result with true.
 * Then, if not logged in, it logs two exposure events and adds a login dialog whose message names
 * the AI app. This class never calls the result itself.
 */
package com.transsion.module.health.flutter

import android.os.Bundle
import androidx.fragment.app.commit
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.R
import com.transsion.common.api.DialogCloser
import com.transsion.common.api.DialogDismisser
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.api.LoginAiDialogAction
import com.transsion.common.bean.DialogBean
import com.transsion.common.flutter.FlutterCallNativeView
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.common.view.CurrencyDialog
import io.flutter.plugin.common.MethodChannel

class IsUserAiLoginAction(
    private val aiAppName: String,
    private val result: MethodChannel.Result
) : (FlutterCallNativeView) -> Unit {
    override fun invoke(it: FlutterCallNativeView) {
        LogUtil.logError("isUserAiLogin SeltaLioUtil.isLoginShowDialog 111111111")
        val context = it.context()
        val fragmentManager = it.context().supportFragmentManager
        // Set before the login check, so the callback is already in place if login finishes after
        // the dialog.
        SeltaLioUtil.loginCallback = IsUserAiLoginCallback(result)
        if (!SeltaLioUtil.isLoggedIn()) {
            if (!SeltaLioUtil.isLoggedIn()) {
                //show dialog
                val bundle = Bundle()
                AthenaUtil.sendAthenaData(bundle, "login_pop_up_exposure")
                AthenaUtil.sendAthenaData(null, "login_pop_up2_exposure")
                val appContext = context.applicationContext
                val dialogBean = DialogBean()
                dialogBean.mTitleHorizontalCenter = false
                dialogBean.mTitle = appContext.getString(R.string.login_account_title)
                // Inserts aiAppName from the constructor into the login_ai_service text.
                val formatUs = StringFormatUtil.formatUs(
                    context.getString(R.string.login_ai_service),
                    aiAppName
                )
                dialogBean.mMessage = formatUs
                dialogBean.mPositiveButtonText = appContext.getString(R.string.common_login)
                dialogBean.mPositiveOnClickListener =
                    LoginAiDialogAction(context, fragmentManager)
                dialogBean.mNegativeButtonText = appContext.getString(R.string.common_cancel)
                dialogBean.mNegativeOnClickListener = DialogDismisser()
                // Cancelable, so dismissing by back or outside touch goes to the DialogCloser
                // cancel listener.
                dialogBean.mCancelable = true
                dialogBean.mOnCancelListener = DialogCloser()
                val dialog = CurrencyDialog()
                dialog.bean = dialogBean
                // allowStateLoss lets the commit go through even after the activity has saved its
                // state, where a plain commit would throw.
                fragmentManager.commit(allowStateLoss = true) {
                    add(dialog, "login_dialog")
                }
                return
            }

        }
    }
}
