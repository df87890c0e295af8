/*
 * On every CONNECTED state, sends the manager's locale code to the device through setMode and
 * drops any error; all other states are ignored.
 */
package app.watch.sync

import app.bluetooth6.LocaleCodes
import io.reactivex.rxjava3.functions.Consumer as Callback2
import com.pritezo.melritec.sdk.connector.FcConnectorState

class ConnectionStateListener(
    val manager: LocaleSyncManager
) : Callback2<FcConnectorState> {

    override fun accept(state: FcConnectorState) {
        if (state == FcConnectorState.CONNECTED) {
            // The first connect reads the app's primary locale and caches both the locale and its
            // code; later reconnects reuse the cached code.
            val code = manager.localeCode ?: run {
                val current = manager.application.resources.configuration.locales[0]
                manager.locale = current
                LocaleCodes.codeOf(current).also { manager.localeCode = it }
            }
            manager.settingsFeature.setMode(code).onErrorComplete().subscribe()
        }
    }
}
