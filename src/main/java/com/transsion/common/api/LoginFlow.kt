/*
 * Runs the login while a main-thread timer shows a loading dialog if the login takes over one
 * second, then cancels the timer and handles the result on the main thread.
 */
package com.transsion.common.api

import android.app.Activity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.runLoginFlow(app: Activity) {
    val loginFinished = Ref.BooleanRef()
    val loadingShown = Ref.BooleanRef()
    val loadingJob = launch(Dispatchers.Main) {
        showLoadingIfPending(loginFinished, app, loadingShown)
    }
    val loginResult = SeltaLioUtil.login(
        app.application,
        if (!SeltaLioUtil.isSystemLogin())
            "pop-up21"
        else
            "pop-up22"
    )
    // This is set before cancelling, so a timer already past its delay skips the dialog.
    loginFinished.element = true
    loadingJob.cancel()
    withContext(Dispatchers.Main) {
        handleLoginResult(loginResult, loadingShown)
    }
}
