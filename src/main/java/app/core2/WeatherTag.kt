package app.core2

import com.veepoo.protocol.listener.base.IBleWriteResponse
import unnamed.logDebug

/**
 * The write response handed to each watch command: it only logs the command's tag with the
 * watch's reply code.
 */
class WeatherTag(private val tag: String) : IBleWriteResponse {
    override fun onResponse(code: Int) {
        logDebug("$tag onResponse: $code")
    }
}
