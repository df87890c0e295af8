package com.transsion.module.health.flutter

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.flutter.FlutterCallNativeView
import io.flutter.plugin.common.MethodChannel

/**
 * Answers `true` at once when the user is signed in, otherwise starts the login flow
 * and lets [IsUserLoginCallback] deliver the answer.
 */
class IsUserLoginAction(
    private val result: MethodChannel.Result,
    private val isExplicitEntry: Boolean,
) : (FlutterCallNativeView) -> Unit {

    override fun invoke(interfaceImpl: FlutterCallNativeView) {
        if (SeltaLioUtil.isLoggedIn()) {
            result.success(true)
        } else {
            // Not answered here: IsUserLoginCallback owns result from now on, and a Flutter
            // MethodChannel.Result accepts only one reply, so each path replies exactly once.
            // ensureLoggedIn suspends, so it runs in the host activity's lifecycle scope.
            interfaceImpl.context().lifecycleScope.launch {
                SeltaLioUtil.ensureLoggedIn(
                    activity = interfaceImpl.context(),
                    fragmentManager = interfaceImpl.context().supportFragmentManager,
                    fromActive = isExplicitEntry,
                    callback = IsUserLoginCallback(result)
                )
            }
        }
    }
}
