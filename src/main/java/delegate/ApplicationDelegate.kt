package delegate

import android.app.Application
import app.AppHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val app: Application by ApplicationDelegate` reads the running Application (AppHolder) each
 * time, so objects built before App.onCreate still see it once it is set.
 */
object ApplicationDelegate : ReadOnlyProperty<Any?, Application> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Application = AppHolder.sApplication
}
