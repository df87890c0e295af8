/*
 * An SmsRecipient that accepts whenever the global manager reports flag 0 enabled, ignoring the
 * context passed in.
 */
package app.watch.sync

import android.content.Context
import app.core.ManagerHolder
import app.melritec.FcConnectorImpl
import app.telecom.SmsRecipient

class CapabilityFeature(context: Context, connector: FcConnectorImpl) :
    SmsRecipient(context, connector) {

    override fun accepts(context: Context): Boolean {
        return ManagerHolder.getManager().isEnabled(0)
    }
}
