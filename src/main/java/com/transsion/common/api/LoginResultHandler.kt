/*
 * Invokes the login callback when the result is 0, and dismisses the loading dialog only if it was
 * shown.
 */
package com.transsion.common.api

import kotlin.jvm.internal.Ref

internal fun handleLoginResult(loginResult: Int, loadingShown: Ref.BooleanRef) {
    if (loginResult == 0) {
        SeltaLioUtil.loginCallback?.invoke()
    }
    if (loadingShown.element) {
        SeltaLioUtil.loginDialog?.dismiss()
    }
}
