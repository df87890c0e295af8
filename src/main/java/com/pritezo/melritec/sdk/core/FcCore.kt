package com.pritezo.melritec.sdk.core

import android.app.Application
import app.bluetooth.BluetoothConfig
import app.core3.InternalStorage
import app.foreground.ForegroundWatcher
import sdkcore.BluetoothHolder

/**
 * The SDK's shared pieces: the application, its Bluetooth adapter holder, the SDK's own
 * preferences and the foreground watcher. Each piece is built on first use.
 */
class FcCore(
    val context: Application,
    val withBluetooth: Boolean,
    val bluetoothConfig: BluetoothConfig?
) {
    val bluetoothHolder: Lazy<BluetoothHolder> = lazy { BluetoothHolder(context) }

    val storage: Lazy<InternalStorage> = lazy { InternalStorage(context) }

    val foregroundWatcher: Lazy<ForegroundWatcher> = lazy { ForegroundWatcher() }
}
