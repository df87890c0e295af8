/*
 * Runs the tap on the user area: a logged-in user gets the Palm Center, anyone else triggers a
 * login_click analytics event and a consent dialog shown on the main thread. Agreeing starts
 * loginFlow on the IO dispatcher inside viewModelScope. loginFlow runs a delayed main-thread
 * dialog job alongside the login call. The two share Ref flags so the finally block knows whether
 * to dismiss the dialog. view.context must be an Activity, and a FragmentActivity for the consent
 * dialog.
 */
package com.transsion.module.mine.viewmodel

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.R
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.mine.utils.GdprHelper
import com.transsion.widgetslib.dialog.LoadingDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Inner coroutine of onUserClick(): either opens the Palm Center (logged in) or
// runs the consent + login flow.
internal suspend fun MineViewModel.onUserClickCoroutine(view: View) {
    if (SeltaLioUtil.isLoggedIn()) {
        LogUtil.logInfo("palm#openPalmCenter")
        // The cast throws ClassCastException if view.context is a wrapped context rather than an
        // Activity.
        SeltaLioUtil.openPalmCenter(view.context as Activity)
        return
    }
    LogUtil.logInfo("palm#start to login")
    val bundle = Bundle()
    bundle.putString("type", "my")
    AthenaUtil.sendAthenaData(bundle, "login_click")
    withContext(Dispatchers.Main) {
        val agreeMethod: () -> Unit = {
            viewModelScope.launch(Dispatchers.IO) {
                // Passing the IO coroutine's scope makes the loading job its child.
                loginFlow(this, view)
            }
        }
        val disagreeMethod: () -> Unit = {
            LogUtil.logInfo("palm#onUserClick disagreeMethod")
        }
        GdprHelper.showGdpr(
            view.context, (view.context as FragmentActivity).supportFragmentManager,
            agreeMethod, disagreeMethod, true
        )
    }
}

// The login sequence run after consent: shows a loading dialog when the login call
// takes longer than 1s, dismisses it once the call ends and loads the user info on success.
private suspend fun MineViewModel.loginFlow(scope: CoroutineScope, view: View) {
    // Boxed flags let the loading job and the finally block see each other's writes.
    val loginFinished = Ref.BooleanRef()
    var loadingShown = Ref.BooleanRef()
    val loadingJob = scope.launch(Dispatchers.Main) {
        delay(1000)
        // 接口返回时间较长时显示一个loading，接口返回后不显示
        if (!loginFinished.element) {
            val curActivity = view.context as Activity
            // An already showing dialog is reused instead of stacking a second one.
            if (SeltaLioUtil.loginDialog == null || !SeltaLioUtil.loginDialog!!.isShowing) {
                val builder = LoadingDialog.Builder(curActivity)
                builder.setMessage(R.string.login_account_title)
                SeltaLioUtil.loginDialog = builder.show()
            }
            // Set even when an existing dialog was reused, so that dialog is dismissed too.
            loadingShown.element = true
        }
    }
    try {
        val status = SeltaLioUtil.login(
            (view.context as Activity).application,
            if (SeltaLioUtil.isSystemLogin()) "my2" else "my1"
        )
        LogUtil.logInfo("palm#onUserClick status:$status")
        // Status 0: the login succeeded
        if (status == 0) {
            showUserInfo()
        }
    } finally {
        loginFinished.element = true
        // If login returns within 1s, cancelling ends the delay and no dialog appears.
        loadingJob.cancel()
        // NonCancellable lets the dismiss run even when the coroutine was cancelled, and the main
        // dispatcher keeps dialog access on the UI thread.
        withContext(NonCancellable + Dispatchers.Main) {
            if (loadingShown.element) {
                SeltaLioUtil.loginDialog?.dismiss()
            }
        }
    }
}
