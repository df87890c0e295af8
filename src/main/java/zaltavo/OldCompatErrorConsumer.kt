/*
 * Chooses the legacy path when the Ali characteristics are missing. After a
 * BleCharacteristicNotFoundException it checks feature 299, closes any AliBtSession and starts a
 * LegacyAliSession, which is created once and kept on the controller. Any other error is only
 * logged.
 */
package zaltavo

import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException
import devicelink.ConnectionClient
import io.reactivex.rxjava3.functions.Consumer as Callback2
import logging.AppLog

class OldCompatErrorConsumer(
    private val owner: ZaltaVoController,
    private val connection: ConnectionClient
) : Callback2<Any> {
    override fun accept(t: Any) {
        val error = t as Throwable
        if (error is BleCharacteristicNotFoundException) {
            val controller = owner
            val log = AppLog.tree
            log.tag("Fc#ZaltaVo")
            log.debug("setupOldCompat")
            val deviceConfig = controller.deviceInfo.deviceInfo
            val unsupported = !deviceConfig.isSupportFeature(299)
            // Without the feature nothing is closed or started, so an existing session keeps its
            // state.
            if (unsupported) {
                log.tag("Fc#ZaltaVo")
                log.debug("UnSupport ALI_AGENT")
                return
            }
            val btSession = controller.session
            if (btSession != null) {
                // Closing the new-path session before start keeps the two paths from both driving
                // the agent.
                btSession.close()
            }
            var legacySession = controller.legacySession
            if (legacySession == null) {
                legacySession = LegacyAliSession(controller.device, controller.agent)
                controller.legacySession = legacySession
            }
            legacySession.start()
        } else {
            val log = AppLog.tree
            log.tag("Fc#ZaltaVo")
            log.error("unknown error", error)
        }
    }
}
