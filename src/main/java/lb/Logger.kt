package lb

import android.util.Log

/** The connect-centre plug-in's log: one line a call, under its tag. */
object Logger {
    private const val TAG = "TransConnectCenter"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
