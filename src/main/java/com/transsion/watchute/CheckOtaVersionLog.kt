/*
 * Writes the remote version check result into the caller's Ref holder, then logs it.
 */
package com.transsion.watchute

import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

internal suspend fun checkOtaVersionLog(result: Ref.ObjectRef<Triple<Int, String, String>?>) {
    result.element = RemoteVersionChecker.checkVersion()
    LogUtil.logInfo("checkOta ${result.element}")
}
