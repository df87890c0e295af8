// Stand-in for the IoT-card SDK's start service: the system device hub binds it to start the app's
// card side; each bind reports connected().
package iotcard

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

abstract class IotCardService : Service() {
    private val binder = Binder()

    /** The hub has bound this service. */
    open fun connected() {}

    override fun onBind(intent: Intent?): IBinder {
        connected()
        return binder
    }
}
