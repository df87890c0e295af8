/*
 * Forwards debug and error messages to Android's Log, using the tag given or "VASDK" when the
 * caller omits one.
 */
package com.transsion.transvasdk

import android.util.Log

/**
 * log tool
 */
object LogUtils {
    private const val TAG = "VASDK"

    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun d(message: String) {
        d(TAG, message)
    }

    fun e(message: String) {
        e(TAG, message)
    }
}
