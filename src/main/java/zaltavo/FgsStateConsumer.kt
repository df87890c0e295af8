/*
 * For each filtered device event, runs checkFgsState with the session's statusTracker, but only
 * while the LegacyAliSession is started.
 */
package zaltavo

import app.sms2.FcDeviceEvent
import io.reactivex.rxjava3.functions.Consumer as Callback2
import logging.AppLog

class FgsStateConsumer(
    private val session: LegacyAliSession
) : Callback2<Any> {
    override fun accept(t: Any) {
        checkFgs(t as FcDeviceEvent)
    }

    fun checkFgs(event: FcDeviceEvent) {
        if (!LegacyAliSession.isConnected(session)) return
        val log = AppLog.tree
        log.tag("Fc#ZaltaVoOld")
        log.debug("checkFgsState start")
        // Exceptions are reported here rather than thrown, so one failed check does not end the
        // event subscription.
        try {
            val sdkAgent = session.agent.getAgent()
            sdkAgent.checkFgsState(session.statusTracker)
        } catch (error: Exception) {
            AppLog.tree.report(error)
        }
    }
}
