package app.storage

import android.content.SharedPreferences

/**
 * What hands out the FC SDK's own preferences (app.core3.InternalStorage): the bond state and the
 * settings the SDK keeps between connections are read and written there.
 */
interface PreferencesProvider {
    fun getPreferences(): SharedPreferences
}
