/*
 * A bound service whose onBind returns the same Binder, created once in the companion, to every
 * client.
 */
package app.browser

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

internal class PlaceholderBindService: Service() {

    companion object {
        @JvmField
        val binder = android.os.Binder()
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }
}
