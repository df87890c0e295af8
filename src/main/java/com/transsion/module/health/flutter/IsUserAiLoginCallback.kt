/*
 * Answers a Flutter result with true by posting to the main looper, since Flutter results belong
 * on the platform thread.
 */
package com.transsion.module.health.flutter

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodChannel

class IsUserAiLoginCallback(val result: MethodChannel.Result) : () -> Unit {

    override fun invoke() {
        Handler(Looper.getMainLooper()).post {
            result.success(true)
        }
    }
}
