package download

import he.f_2
import logging.AppLog
import okhttp3.Call

/**
 * Cancelling the call makes a pending read or callback fail with an IOException.
 */
internal class CallCanceller(private val call: Call, private val url: String) :
    f_2 {

    override fun cancel() {
        AppLog.d("cancel download:${url}")
        call.cancel()
    }
}
