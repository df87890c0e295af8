/*
 * Keeps the watch language in step with system locale changes once an initial code exists.
 */
package app.watch.sync

import android.content.ComponentCallbacks
import android.content.res.Configuration
import app.bluetooth6.LocaleCodes

class LocaleChangeListener(
    val manager: LocaleSyncManager
) : ComponentCallbacks {

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Only resync once a locale code has already been sent to the device
        if (manager.localeCode != null) {
            val sysCurrentLangLocale = newConfig.locales[0]
            // Locale changes that give the same code as before only update the stored locale, and
            // nothing is sent.
            if (sysCurrentLangLocale != manager.locale) {
                manager.locale = sysCurrentLangLocale
                val localCode = LocaleCodes.codeOf(sysCurrentLangLocale)
                if (manager.localeCode == null || localCode != manager.localeCode) {
                    manager.localeCode = localCode
                    manager.settingsFeature.setMode(localCode).onErrorComplete().subscribe()
                }
            }
        }
    }

    override fun onLowMemory() = Unit
}
