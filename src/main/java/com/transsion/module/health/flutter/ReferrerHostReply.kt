/*
 * Tells Flutter whether a referrer host is stored.
 */
package com.transsion.module.health.flutter

import android.content.Context
import com.transsion.baselib.utils.DataStoreUtil
import io.flutter.plugin.common.MethodChannel

suspend fun replyReferrerHost(context: Context, result: MethodChannel.Result) {
    val referrerHost = DataStoreUtil.output(context, "referrer_host", "") as String
    // Replies true for any non-empty stored host; the host itself isn't sent.
    result.success(referrerHost != "")
}
