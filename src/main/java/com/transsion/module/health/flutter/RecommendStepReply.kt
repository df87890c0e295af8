/*
 * Replies to Flutter with whether the person information has changed, as reported by
 * FlutterDataUtil for the application context.
 */
package com.transsion.module.health.flutter

import android.content.Context
import com.transsion.common.flutter.FlutterDataUtil
import io.flutter.plugin.common.MethodChannel

suspend fun replyPersonInformationChanged(context: Context, result: MethodChannel.Result) {
    val personInformation = FlutterDataUtil.getIsPersonInformationChanged(context.applicationContext)
    result.success(personInformation)
}
