/*
 * Bluetooth and coroutine helpers. bondDevice opens an RFCOMM socket to a device on an IO
 * coroutine and keeps it in the file-level socket, so a later call closes the previous socket
 * first. callbackWithTimeOut turns a callback-style API into a suspending call that gives up after
 * 60 seconds, and runBlockWithTimeout does the same by blocking the calling thread. The
 * resumeSafely variants resume a continuation and catch any exception thrown by the resume.
 */
package com.transsion.wearable.device_manager_convert.util

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.util.Log
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * Shared across calls: each bondDevice run replaces it, and a failed connect sets it to null.
 */
var socket: BluetoothSocket? = null

fun bondDevice(address: String?) {
    // 检查蓝牙适配器
    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    // If there is no adapter or Bluetooth is off, nothing is attempted and nothing is logged.
    if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
        return
    }
    try {
        // getRemoteDevice throws IllegalArgumentException for a malformed address, and that
        // exception is caught at the end of this method.
        val bluetoothDevice: BluetoothDevice =
            bluetoothAdapter.getRemoteDevice(address)
        // The launched coroutine is not awaited, so the debug log below runs before the connection
        // outcome is known.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // 直接建立SPP连接
                runCatching { socket?.close() }
                socket =
                    bluetoothDevice.createRfcommSocketToServiceRecord(
                        UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
                    )

                // connect() blocks until the connection succeeds or fails, which is why this work
                // runs on the IO dispatcher.
                socket?.connect()
                Log.d("BaseWearableDevice", "SPP连接成功 - 应用层直接控制")
            } catch (e: IOException) {
                runCatching { socket?.close() }
                socket = null
                Log.e(
                    "BaseWearableDevice", "SPP连接失败: " + e.message
                )
            }
        }

        logDebug("bondDevice: $bluetoothDevice")
    } catch (e: IllegalArgumentException) {
        logDebug("bondDevice:error " + e.message)
    }
}

suspend fun <R> callbackWithTimeOut(callback: (Continuation<R>) -> Unit): R? {
    println("gsaTest 调用pb1.0接口")
    val startTime = System.currentTimeMillis()
    val result = try {
        // If the callback never resumes the continuation, the wait is cancelled after 60 000 ms
        // and null is returned.
        withTimeout(60_000L) {
            suspendCancellableCoroutine<R> {
                println("gsaTest bean转换 开始")
                callback(it)
                println("gsaTest bean转换 结束")
            }
        }
    } catch (e: TimeoutCancellationException) {
        null
    }
    println("gsaTest 调用pb1.0接口 耗时: ${System.currentTimeMillis() - startTime}ms")
    return result
}

fun logDebug(mes: String) {
    Log.d("TargetDeviceManager", mes)
}

/**
 * Exceptions raised by resuming, such as from a second resume, are printed and swallowed instead
 * of reaching the caller.
 */
fun <T> Continuation<T>.resumeSafely(value: T) {
    try {
        resumeWith(Result.success(value))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Resumes continuation with t; a second resume of the same continuation is ignored, as above.
 */
fun <T> resumeSafely(t: T, continuation: Continuation<T>) {
    continuation.resumeSafely(t)
}

/**
 * Resumes continuation with this value, as resumeSafely above.
 */
@JvmName("resumeSafelyReceiver")
fun <T> T.resumeSafely(continuation: Continuation<T>) {
    continuation.resumeSafely(this)
}

/**
 * Blocks the calling thread for up to 60 seconds while waiting for the callback.
 */
fun <R> runBlockWithTimeout(callback: (Continuation<R>) -> Unit): R? = runBlocking {
    callbackWithTimeOut(callback)
}
