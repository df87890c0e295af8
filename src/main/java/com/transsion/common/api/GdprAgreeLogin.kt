package com.transsion.common.api

import android.app.Activity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Performs GDPR agree login flow: start loading, login, then hand the login status to the result block on the main thread.
 */
internal suspend fun CoroutineScope.gdprAgreeLogin(app: Activity) {
    val isGoLoginCallback = Ref.BooleanRef()
    val mLoginCancel = Ref.BooleanRef()
    val job = launch(Dispatchers.Main) {
        showLoadingIfPending(mLoginCancel, app, isGoLoginCallback)
    }
    // Suspends until login finishes; the source tag depends on whether a system login is reported.
    val status = SeltaLioUtil.login(app.application, if (!SeltaLioUtil.isSystemLogin()) "pop-up21" else "pop-up22")
    mLoginCancel.element = true
    // The loading job is flagged and stopped before the result block runs on the main thread.
    job.cancel()
    withContext(Dispatchers.Main){
        handleLoginResult(status, isGoLoginCallback);
    }
}
