/*
 * Takes an authorization redirect as a URI, either from the intent data or from a plain-text
 * ACTION_SEND extra. The URI scheme looks up a pending Flutter MethodChannel result in
 * CallbackRegistry, which then receives the full URI. Afterwards the launcher intent is started
 * and this task is removed.
 */
package com.transsion.healthlife.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import com.transsion.common.utils.ActivityUtil
import io.flutter.plugin.common.MethodChannel
import webauth.CallbackRegistry

class AuthCallbackActivity : Activity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        // 处理授权回调
        val data: Uri? = intent?.data ?: when {
            intent?.action == Intent.ACTION_SEND &&
                    "text/plain" == intent?.type -> {
                intent?.getStringExtra(Intent.EXTRA_TEXT)?.let {
                    // Text that fails to parse yields null instead of crashing.
                    try { it.toUri() } catch (e: Exception) { null }
                }
            }
            else -> null
        }

        // Because remove takes the entry out, each result is completed at most once. With no
        // scheme or no match, nothing is sent.
        data?.scheme?.let { scheme ->
            (CallbackRegistry.callbacks.remove(scheme) as MethodChannel.Result?)?.run { success(data.toString()) }
        }

         ActivityUtil.createLauncherIntent(applicationContext,null).let {
            startActivity(it)
        }
        finishAndRemoveTask()
    }
}
