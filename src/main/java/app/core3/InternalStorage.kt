/*
 * Opens the private SharedPreferences file "fc_internal_storage" once, when built from the
 * Application, and hands that same instance to every PreferencesProvider caller.
 */
package app.core3

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.storage.PreferencesProvider

class InternalStorage(context: Application) : PreferencesProvider {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("fc_internal_storage", Context.MODE_PRIVATE)

    override fun getPreferences(): SharedPreferences {
        return this.preferences
    }
}
