/*
 * Logs a fixed debug message when a task fails and drops the exception; multiplyAdd(2, 3, 4, 5)
 * computes 2*3+4+5 = 15.
 */
package app.map2

import com.google.android.gms.tasks.OnFailureListener
import com.transsion.common.utils.LogUtil

class FusedStartFailureListener : OnFailureListener {
    override fun onFailure(it: Exception) {
        LogUtil.logDebug("fused start error")
    }

    companion object {
        @JvmStatic
        fun multiplyAdd(value: Long, factor: Long, first: Long, second: Long): Long {
            return value * factor + first + second
        }
    }
}
