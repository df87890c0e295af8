package app.melritec

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.auth.TimeSyncCommand
import com.pritezo.melritec.sdk.connector.FcConnectorState
import logging.AppLog

/**
 * The clock, date and time-zone receiver of an FC connector: when the phone's time changes while
 * the watch is connected, the time is synced to it again.
 */
class LocationUpdateListener(val connector: FcConnectorImpl) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (connector.state != FcConnectorState.CONNECTED) return
        val log = AppLog.logger
        log.setTag("Fc#Connector")
        log.debug("time changed: %s", intent.action)
        connector.connector.execute(TimeSyncCommand()).ignoreElements().onErrorComplete().subscribe()
    }
}
