/*
 * Cancellable that logs the URL and cancels the OkHttp call, so disposing the Rx emitter aborts
 * the request.
 */
package download

import io.reactivex.rxjava3.functions.Cancellable
import logging.AppLog
import okhttp3.Call

internal class CallCanceller(private val call: Call, private val url: String) :
    Cancellable {

    override fun cancel() {
        AppLog.d("cancel download:${url}")
        call.cancel()
    }
}
