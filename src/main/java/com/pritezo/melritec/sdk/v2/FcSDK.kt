package com.pritezo.melritec.sdk.v2

import android.app.Application
import app.bluetooth.BluetoothConfig
import app.melritec.FcConnector
import app.melritec.FcConnectorImpl
import com.pritezo.melritec.sdk.core.FcCore

/**
 * The SDK's entry: its core and the one watch connector, which is built on first use.
 */
class FcSDK(builder: Builder) {

    class Builder(val application: Application) {
        var withBluetooth = false
        var bluetoothConfig: BluetoothConfig? = null
    }

    val core = FcCore(builder.application, builder.withBluetooth, builder.bluetoothConfig)

    // Without connect options the connector syncs the time and binds no optional feature; it
    // reconnects on its own after a lost link.
    val connector: Lazy<FcConnector> = lazy { FcConnectorImpl(core, null, true) }
}
