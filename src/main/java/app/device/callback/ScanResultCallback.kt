package app.device.callback

/**
 * The per-pid callback of a scan's results, kept by DeviceRegistry.scanResultCallbacks. Its
 * callers only store and look it up by pid.
 */
interface ScanResultCallback
