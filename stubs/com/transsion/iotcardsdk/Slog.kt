// Stand-in for the IoT-card SDK's log helper.
package com.transsion.iotcardsdk

import android.util.Log

object Slog {
    @JvmStatic
    fun d(t: Throwable) {
        Log.d("IotCardSdk", t.toString(), t)
    }
}
