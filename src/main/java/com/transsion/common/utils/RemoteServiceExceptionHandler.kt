package com.transsion.common.utils

import android.os.Looper
import android.util.Log

class RemoteServiceExceptionHandler : Thread.UncaughtExceptionHandler {
    /**
     * Captures whatever default handler exists when this object is constructed, so construct it
     * before installing it as the default.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            // Matching is done on the message text, not the exception type. A matched throwable off
            // the main thread is only logged; on the main thread it also goes to the default handler.
            if (throwable.message?.contains("RemoteServiceException") == true) {
                // 捕获 RemoteServiceException 异常并进行处理
                Log.e("MyExceptionHandler", "Caught RemoteServiceException: ", throwable)
                if (thread == Looper.getMainLooper().thread) {
                    defaultHandler?.uncaughtException(thread, throwable)
                }
            } else {
                // 其他异常交给默认处理器处理
                defaultHandler?.uncaughtException(thread, throwable)
            }
        } catch (e: Exception) {
            // If handling itself throws, the original throwable still goes to the previous
            // handler.
            Log.e("MyExceptionHandler", "Error while handling exception: ", e)
            // 兜底，交给默认处理器处理
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }
}
