package app.ui

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import java.util.Locale

/**
 * Keeps screens on the device's stable density (the user's display-size setting does not
 * rescale them) and on the process locale.
 */
object LocaleUtil {

    /**
     * Sets the display metrics of the context, and of its application, to the device's stable
     * density; text follows at the configuration's font scale.
     */
    @JvmStatic
    fun setCustomDensity(context: Context) {
        apply(context.resources)
        context.applicationContext?.resources?.let { apply(it) }
    }

    private fun apply(resources: Resources) {
        val dm = resources.displayMetrics
        val densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
        dm.densityDpi = densityDpi
        dm.density = densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()
        dm.scaledDensity = dm.density * resources.configuration.fontScale
    }

    /**
     * Puts the process locale into the resources' configuration when it differs.
     */
    @JvmStatic
    fun applyLocale(resources: Resources, context: Context) {
        val locale = Locale.getDefault()
        val config = resources.configuration
        if (config.locales.isEmpty || config.locales[0] != locale) {
            config.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}
