/*
 * Builds a new CapabilityFeature for each context and connector pair and keeps no state of its
 * own.
 */
package app.watch.sync

import android.content.Context
import app.melritec.FcConnectorImpl
import app.telecom.TelephonyListenerHolder

class CapabilityFeatureFactory : TelephonyListenerHolder<CapabilityFeature> {

    fun create(context: Context, connector: FcConnectorImpl): CapabilityFeature {
        return CapabilityFeature(context, connector)
    }
}
