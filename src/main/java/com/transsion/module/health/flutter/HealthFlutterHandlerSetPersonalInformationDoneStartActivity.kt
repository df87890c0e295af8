/*
 * Callback run once personal information is saved. It hands the Flutter result to the custom
 * Flutter activity helper to finish setup and start, passing false.
 */
package com.transsion.module.health.flutter

import com.transsion.common.flutter.CustomFlutterActivity
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("FunctionName")
private class HealthFlutterHandlerSetPersonalInformationDoneStartActivity(
    private val result: MethodChannel.Result
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // This runs on a new main-thread scope. If no helper instance exists, no call is made.
        CoroutineScope(Dispatchers.Main).launch {
            CustomFlutterActivity.Helpers.getInstance()
                ?.setPersonalInfoDoneAndStart(result, false)
        }

    }

}
