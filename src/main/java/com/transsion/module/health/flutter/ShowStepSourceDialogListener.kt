/*
 * Receives the step source chosen in the bottom sheet and replies to Flutter with the name of its
 * source type. It then launches the handler refresh notification on the Default dispatcher without
 * waiting for it to finish.
 */
package com.transsion.module.health.flutter

import android.content.Context
import com.transsion.common.step.StepSourceBean
import com.transsion.module.health.view.EmptyMarkerInterface
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowStepSourceDialogListener(
    val result: MethodChannel.Result,
    val handler: HealthFlutterHandler,
    val context: Context
) : EmptyMarkerInterface {
    override fun onStepSourceSelected(stepSourceBean: StepSourceBean) {
        result.success(stepSourceBean.sourceType.name)
        CoroutineScope(Dispatchers.Default).launch {
            HealthFlutterHandlerRefreshNotification(handler, context)()
        }
    }
}
