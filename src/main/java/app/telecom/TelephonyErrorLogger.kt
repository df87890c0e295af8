/*
 * A shared Rx error consumer that logs each Throwable under the telephony tag.
 */
package app.telecom

import logging.AppLog
import io.reactivex.rxjava3.functions.Consumer

object TelephonyErrorLogger : Consumer<Throwable> {
  override fun accept(item: Throwable) {
    AppLog.logger.tag("Fc#Telephony")
    AppLog.logger.error(item)
  }
}
