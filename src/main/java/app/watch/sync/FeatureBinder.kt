/*
 * Creates each optional feature only when its flag is set, leaving the field null otherwise. It
 * then subscribes a BaseDao bound to this binder to the connector's feature registry stream. An
 * error from that stream goes to RxJava's missing-error handler rather than being handled here.
 */
package app.watch.sync

import android.app.Application
import app.bluetooth.AgentHost
import app.bluetooth.FeatureRegistry
import app.bluetooth.MessageFeature
import connection.DeviceConnection
import app.features.MessageRelayFeature
import app.features.SystemEventFeature
import io.reactivex.rxjava3.internal.functions.Functions

class FeatureBinder(
    application: Application,
    connection: DeviceConnection,
    messageFeature: MessageFeature,
    enablePrimary: Boolean,
    enableSecondary: Boolean
) : AgentHost {
    val primaryFeature: SystemEventFeature?
    val secondaryFeature: MessageRelayFeature?

    init {
        primaryFeature = if (enablePrimary) SystemEventFeature(application) else null
        secondaryFeature = if (enableSecondary) {
            MessageRelayFeature(application, connection, messageFeature)
        } else null

        // Both feature fields are assigned before this subscription, so anything reaching them
        // through this sees their final values.
        FeatureRegistry.forConnector(connection).subscribe(
            BaseDao(this),
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
    }
}
