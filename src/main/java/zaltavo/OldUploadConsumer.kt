/*
 * Logs each legacy data packet decoded as UTF-8 text; bytes that are not valid UTF-8 show up as
 * replacement characters.
 */
package zaltavo

import io.reactivex.rxjava3.functions.Consumer as Callback2
import logging.AppLog

class OldUploadConsumer(
    private val session: LegacyAliSession
) : Callback2<Any> {
    override fun accept(t: Any) {
        val data = t as ByteArray
        val log = AppLog.tree
        log.tag("Fc#ZaltaVoOld")
        val text = String(data, Charsets.UTF_8)
        log.debug("Upload Ali callback:%s, data:%s", null, text)
    }
}
