package app.telecom

import ck.AppLog
import he.Callback2

/**
 * Shared error sink for telephony streams.
 */
object TelephonyErrorLogger : Callback2<Throwable> {
  override fun accept(item: Throwable) {
    // Tag is set before logging so the error lands under Fc#Telephony.
    AppLog.logger.tag("Fc#Telephony")
    AppLog.logger.error(item)
  }
}
