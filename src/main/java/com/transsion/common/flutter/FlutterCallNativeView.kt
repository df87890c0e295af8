package com.transsion.common.flutter

import androidx.fragment.app.FragmentActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The native views (dialogs, loading, pickers) a Flutter page's host activity shows when Dart
 * asks; FlutterCallNativeViewImpl is the one for each host activity.
 */
interface FlutterCallNativeView {
    fun context(): FragmentActivity

    fun invokeAction(mac: String, result: MethodChannel.Result)

    fun finishSession()

    fun cancelSession()

    fun clearState()

    fun stateFlow(): MutableSharedFlow<DialogAction>

    fun isActive(): Boolean

    fun release()

    fun selectDevice(type: String)

    fun startSession()

    fun updateTimeRecord(
        result: MethodChannel.Result,
        default: Long,
        title: String,
        iSDate: Boolean,
        duration: Long,
    )

    fun showGdprDialog(call: MethodCall, result: MethodChannel.Result)

    fun requestDeviceSync(
        title: String,
        message: String,
        confirmText: String,
        cancelText: String,
        result: MethodChannel.Result,
    )
}
