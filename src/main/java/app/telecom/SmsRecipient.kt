package app.telecom

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import app.melritec.FcConnectorImpl
import logging.AppLog

/**
 * The call-state listener of one subscription (or of the plain TelephonyManager): it keeps the
 * number of the call that rings, so a quick-reply SMS the watch asks for goes to that caller.
 */
open class SmsRecipient(val context: Context, val connector: FcConnectorImpl) : PhoneStateListener() {

    /** The number of the last call that rang while [accepts] allowed it; null before any. */
    @Volatile
    var phoneNumber: String? = null

    /** Whether calls on this listener are passed on to the watch. */
    open fun accepts(context: Context): Boolean = true

    override fun onCallStateChanged(state: Int, number: String?) {
        AppLog.logger.tag("Fc#Telephony")
        AppLog.logger.debug("call state:%d", state)
        if (state == TelephonyManager.CALL_STATE_RINGING && accepts(context)) {
            phoneNumber = number
        }
    }
}
