package com.transsion.common.api

import android.app.Activity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Shows the loading dialog only if the login has not finished within a second.
internal suspend fun showLoadingIfPending(
    loginFinished: Ref.BooleanRef,
    app: Activity,
    loadingShown: Ref.BooleanRef
) {
    // Cancelling the job during this wait means no dialog ever shows.
    delay(1000L)
    // Checked again after the wait, in case login finished meanwhile.
    if (!loginFinished.element) {
        SeltaLioUtil.showAccountDialog(app)
        loadingShown.element = true
    }
}
