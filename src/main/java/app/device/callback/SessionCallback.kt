package app.device.callback

import app.device.receiver.TransHealthDeviceReceiverImpl

/**
 * The per-pid session callback: the holder of a session's listeners (heart rate, battery,
 * connection state, ...) that PidDeviceReceiver reads as its sessionCallback.
 */
typealias SessionCallback = TransHealthDeviceReceiverImpl
