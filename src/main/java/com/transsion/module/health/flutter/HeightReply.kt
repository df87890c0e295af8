/*
 * Replies to Flutter with the stored height.
 */
package com.transsion.module.health.flutter

import android.content.Context
import com.transsion.baselib.utils.DataStoreUtil
import io.flutter.plugin.common.MethodChannel

suspend fun replyHeight(context: Context, result: MethodChannel.Result) {
    // 170 is the default value passed in; a non-Int result makes the cast throw.
    val height = DataStoreUtil.output(
        context.applicationContext.applicationContext, "key_height", 170
    ) as Int
    result.success(height)
}
