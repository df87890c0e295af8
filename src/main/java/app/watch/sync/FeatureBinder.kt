package app.watch.sync

import android.app.Application
import app.bluetooth.AgentHost
import app.bluetooth.FeatureRegistry
import app.bluetooth.MessageFeature
import app.device.DeviceConnection
import app.features.MessageRelayFeature
import app.features.SystemEventFeature
import app.reactivesupport.RxSchedulers

class FeatureBinder(
    application: Application,
    connection: DeviceConnection,
    messageFeature: MessageFeature,
    enablePrimary: Boolean,
    enableSecondary: Boolean
) : AgentHost {
    /**
     * Each feature exists only when its flag is set and is null otherwise, so callers must
     * null-check.
     */
    val primaryFeature: SystemEventFeature?
    val secondaryFeature: MessageRelayFeature?

    init {
        primaryFeature = if (enablePrimary) SystemEventFeature(application) else null
        secondaryFeature = if (enableSecondary) {
            MessageRelayFeature(application, connection, messageFeature)
        } else null

        // Subscribes after both features are assigned, so BaseDao never sees them unset.
        FeatureRegistry.forConnector(connection).subscribe(
            BaseDao(this),
            RxSchedulers.subscribeType,
            RxSchedulers.observeKind
        )
    }
}
