/*
 * Loads the step source list in the caller's coroutine context, then switches to the main thread
 * to show the sheet, handing it the Flutter result to answer.
 */
package com.transsion.module.health.flutter

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.transsion.module.health.utils.DataUtil
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showStepSourceDialog(
    context: Context,
    fragmentManager: FragmentManager,
    result: MethodChannel.Result,
    handler: HealthFlutterHandler
) {
    val stepSourceList = DataUtil.getStepSourceList(context)
    withContext(Dispatchers.Main) {
        showStepSourceDialogSheet(stepSourceList, fragmentManager, result, handler, context)
    }
}
