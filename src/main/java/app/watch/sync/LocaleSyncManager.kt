/*
 * Holds the locale state that is shared by the connection listener and the configuration listener.
 */
package app.watch.sync

import android.app.Application
import app.bluetooth.AgentHost
import app.bluetooth.DeviceCommands
import connection.DeviceConnection
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.Locale

class LocaleSyncManager(
    val application: Application,
    connection: DeviceConnection,
    val settingsFeature: DeviceCommands
) : AgentHost {
    /**
     * Stays null until the first CONNECTED state. That listener fills this and locale, and the
     * change listener then compares against them.
     */
    var localeCode: Byte? = null
    var locale: Locale? = null

    /**
     * The connection listener is registered first, and the configuration callback stays registered
     * with the application afterwards.
     */
    init {
        createConnectionListener(connection)

        val listener = LocaleChangeListener(this)
        application.registerComponentCallbacks(listener)
    }

    private fun createConnectionListener(connection: DeviceConnection) {
        val stateListener = ConnectionStateListener(this)
        connection.connectionState.subscribe(
            stateListener,
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
    }
}
