package devicecache

import app.dial2.FcWatchDevice

/**
 * The one FC link device that the Topstep models share; the first model asked for it makes it.
 */
object DeviceHolder {
    var instance: FcWatchDevice? = null
}
