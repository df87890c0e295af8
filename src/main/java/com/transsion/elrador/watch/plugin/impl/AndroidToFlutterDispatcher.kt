/*
 * Forwards watch events from Android to Dart over a single MethodChannel. Each method is either a
 * WatchEventListener override called by the watch layer or a notify function called directly by
 * plugin code. It starts a fresh coroutine on Dispatchers.Main and calls invokeMethod with a fixed
 * method name and either the model's toByteArray() payload or null. Nothing is returned to the
 * caller. The Dart reply, error or missing handler is only logged by the shared ResultLogger,
 * which keeps no state between calls.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCBloodOxygenMeasureResult
import com.transsion.elrador.watch.plugin.model.TCCallActionOnWatch
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.transsion.elrador.watch.plugin.model.TCFileTransferState
import com.transsion.elrador.watch.plugin.model.TCFindPhoneMessage
import com.transsion.elrador.watch.plugin.model.TCHRVMeasureResult
import com.transsion.elrador.watch.plugin.model.TCHeartRateMeasureResult
import com.transsion.elrador.watch.plugin.model.TCMediaControl
import com.transsion.elrador.watch.plugin.model.TCPhoneCameraControl
import com.transsion.elrador.watch.plugin.model.TCPressureMeasureResult
import com.transsion.elrador.watch.plugin.model.TCReplyQuickMessage
import com.transsion.elrador.watch.plugin.model.TCSportState
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo

import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import watch.callback.WatchEventListener

/**
 * 主动将消息发送给Flutter
 */
class AndroidToFlutterDispatcher constructor(private val channel: MethodChannel) : WatchEventListener {

    /**
     * 打印Flutter端返回的信息
     */
    private val resultLogger = ResultLogger()

    /**
     * Pure signal with no payload: Dart receives onEpoFileRequest with null arguments, so the
     * method name alone carries the meaning.
     */
    fun notifyEpoFileRequest(){
        // Flutter requires MethodChannel calls on the platform main thread, so the call is moved
        // there and watch callbacks may arrive on any thread; the coroutine is fire-and-forget, so
        // the caller never waits for Dart.
        CoroutineScope(Dispatchers.Main).launch {
            channel.invokeMethod("onEpoFileRequest", null, resultLogger)
        }
    }

    /**
     * The channel name differs from the listener name. Dart must match the exact string
     * onMeasureBloodOxygen; a Dart side that does not recognise it answers notImplemented, which
     * is only logged.
     */
    override fun onBloodOxygenResult(result: TCBloodOxygenMeasureResult) {
        CoroutineScope(Dispatchers.Main).launch {
            channel.invokeMethod("onMeasureBloodOxygen", result.toByteArray(), resultLogger)
        }
    }

    override fun onFindPhone(message: TCFindPhoneMessage) {
        CoroutineScope(Dispatchers.Main).launch {
            channel.invokeMethod("onFindPhone", message.toByteArray(), resultLogger)
        }
    }

    override fun onHeartRateResult(result: TCHeartRateMeasureResult) {
        CoroutineScope(Dispatchers.Main).launch {
            channel.invokeMethod("onMeasureHeartRate", result.toByteArray(), resultLogger)
        }
    }

    override fun onFileTransferState(state: TCFileTransferState) {
        CoroutineScope(Dispatchers.Main).launch {
            channel.invokeMethod("onTransStateChange", state.toByteArray(), resultLogger)
        }
    }

    override fun onMediaControl(control: TCMediaControl) {
        CoroutineScope(Dispatchers.Main).launch {
            channel.invokeMethod("onMediaControl", control.toByteArray(), resultLogger)
        }
    }

    override fun onSportState(state: TCSportState) {
        CoroutineScope(Dispatchers.Main).launch {
            channel.invokeMethod("onSportStateChange", state.toByteArray(), resultLogger)
        }
    }

    /**
     * Every reported TCCommonNumber goes out as onBatteryChanged, whatever number it carries; the
     * value is not inspected here.
     */
    override fun onCommonNumberReported(commonNumber: TCCommonNumber) {
        CoroutineScope(Dispatchers.Main).launch {
            channel.invokeMethod("onBatteryChanged", commonNumber.toByteArray(), resultLogger)
        }
    }

    /**
     * Updated common numbers go out as onContactTransferProgress, separate from the reported path
     * above, so Dart tells the two apart only by method name.
     */
    override fun onCommonNumberUpdated(commonNumber: TCCommonNumber) {
        CoroutineScope(Dispatchers.Main).launch {
            channel.invokeMethod(
                "onContactTransferProgress", commonNumber.toByteArray(),
                resultLogger
            )
        }
    }

    override fun onPhoneCameraControl(control: TCPhoneCameraControl) {
        CoroutineScope(Dispatchers.Main).launch {
            channel.invokeMethod("onCameraControl", control.toByteArray(), resultLogger)
        }
    }

    /**
     * Like the EPO request, this sends null and only tells Dart that alarms changed.
     */
    fun notifyAlarmChanged() {
        CoroutineScope(Dispatchers.Main).launch {
            channel.invokeMethod(
                "onAlarmChanged",
                null,
                resultLogger
            )
        }
    }

    /**
     * The boolean travels serialized as bytes, not as a Dart bool, so Dart has to decode it with
     * the matching model type.
     */
    fun notifyBatterySavingChanged(commonBoolean: TCCommonBoolean) {
        CoroutineScope(Dispatchers.Main).launch {
            channel.invokeMethod(
                "onBatterySavingChanged",
                commonBoolean.toByteArray(),
                resultLogger
            )
        }
    }

    /**
     * Reuses TCCommonNumber for a time value; the unit is whatever the caller put in it and is
     * passed through untouched.
     */
    fun notifyBrightScreenTimeChange(time: TCCommonNumber) {
        CoroutineScope(Dispatchers.Main).launch {
            channel.invokeMethod(
                "onBrightScreenTimeChange",
                time.toByteArray(),
                resultLogger
            )
        }
    }

    fun notifyCallAction(callAction: TCCallActionOnWatch) {
        CoroutineScope(Dispatchers.Main).launch {
            channel.invokeMethod(
                "onCallAction",
                callAction.toByteArray(),
                resultLogger
            )
        }
    }

    fun notifyReplyQuickMessage(replyQuickMessage: TCReplyQuickMessage) {
        CoroutineScope(Dispatchers.Main).launch {

            channel.invokeMethod(
                "onReplyQuickMessage",
                replyQuickMessage.toByteArray(),
                resultLogger
            )
        }
    }

    fun notifyStepChange(steps: TCCommonNumber) {
        CoroutineScope(Dispatchers.Main).launch {
            channel.invokeMethod(
                "onStepChange",
                steps.toByteArray(),
                resultLogger
            )
        }
    }

    fun notifyDialLayoutChange(dialLayoutInfo: TCWatchDialLayoutInfo) {
        CoroutineScope(Dispatchers.Main).launch {
            channel.invokeMethod(
                "onDialLayoutChange",
                dialLayoutInfo.toByteArray(),
                resultLogger
            )
        }
    }


    /**
     * HRV and pressure results reach Dart only through these notify functions, not through any
     * listener override in this class.
     */
    fun notifyMeasureHRV(hrvResult: TCHRVMeasureResult) {
        CoroutineScope(Dispatchers.Main).launch {
            channel.invokeMethod(
                "onMeasureHRV",
                hrvResult.toByteArray(),
                resultLogger
            )
        }
    }

    fun notifyMeasurePressure(pressureResult: TCPressureMeasureResult) {
        CoroutineScope(Dispatchers.Main).launch {
            channel.invokeMethod(
                "onMeasurePressure",
                pressureResult.toByteArray(),
                resultLogger
            )
        }
    }
}
