/*
 * Builds SportLocationProvider instances by wrapping a location source chosen from an integer
 * provider type. create maps each type straight to its source and wraps it. createDefault first
 * builds the bare source through sourceOf and keeps it when it reports isEnabled; otherwise it
 * builds the fallback type through create. In both paths, types outside the four constants throw
 * IllegalArgumentException.
 */
package com.transsion.module.sport.maps.lcoation

import android.content.Context
import androidx.annotation.IntDef
import locationconfig.LocationSettings
import locationprovider.NetworkLocationProviderFactory

/**
 * Utility for creating a [SportLocationProvider] based on its type.
 */
object SportLocationProviderFactory {
    @IntDef(
        ProviderType.NETWORK,
        ProviderType.SYSTEM,
        ProviderType.MOCK,
        ProviderType.SYSTEM_LOWPOWER,
    )
    /**
     * SOURCE retention makes the IntDef check a lint aid only, so any Int still reaches create at
     * runtime, which is what the else branch catches.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ProviderType {
        companion object {
            const val SYSTEM = 2
            const val NETWORK = 1
            const val MOCK = 3
            const val SYSTEM_LOWPOWER = 4
        }
    }

    /**
     * Creates a new [SportLocationProvider] wrapping the location source of the given [type].
     */
    fun create(
        context: Context,
        @ProviderType type: Int = ProviderType.SYSTEM,
        locationSettings: LocationSettings = LocationSettings.DEFAULT,
    ): SportLocationProvider {
        return when (type) {
            ProviderType.NETWORK -> {
                SportLocationProvider(
                    NetworkLocationProviderFactory.instance.create(context, locationSettings),
                    context
                )
            }

            // SYSTEM and SYSTEM_LOWPOWER build the same SystemLocationProvider class and differ
            // only in the third argument, true versus false.
            ProviderType.SYSTEM -> {
                SportLocationProvider(SystemLocationProvider(context, locationSettings, true), context)
            }
            ProviderType.SYSTEM_LOWPOWER -> SportLocationProvider(SystemLocationProvider(context, locationSettings, false), context)
            ProviderType.MOCK -> {
                SportLocationProvider(MockTestLocationProvider(), context)
            }

            else -> {
                throw IllegalArgumentException("unknown type ,not supported")
            }
        }
    }

    /**
     * The provider of [type], or of [fallbackType] where the source of [type] is switched off on
     * this device.
     */
    fun createDefault(
        @ProviderType type: Int,
        @ProviderType fallbackType: Int,
        context: Context,
    ): SportLocationProvider {
        // The source is built once and reused in the wrapper when enabled, so sourceOf has to stay
        // in step with create for every type.
        val source = sourceOf(context, type, LocationSettings.DEFAULT)
        return if (source.isEnabled()) {
            SportLocationProvider(source, context)
        } else {
            // The fallback uses the default LocationSettings and is created without an isEnabled
            // check, so it is returned even when its own source is also off.
            create(context, fallbackType)
        }
    }

    /** The GPS provider at high accuracy, or the network one where GPS is off. */
    fun createDefault(context: Context): SportLocationProvider =
        createDefault(ProviderType.SYSTEM, ProviderType.NETWORK, context)

    private fun sourceOf(context: Context, type: Int, locationSettings: LocationSettings): LocationListenerRegistry =
        when (type) {
            ProviderType.NETWORK -> NetworkLocationProviderFactory.instance.create(context, locationSettings)
            ProviderType.SYSTEM -> SystemLocationProvider(context, locationSettings, true)
            ProviderType.SYSTEM_LOWPOWER -> SystemLocationProvider(context, locationSettings, false)
            ProviderType.MOCK -> MockTestLocationProvider()
            else -> throw IllegalArgumentException("unknown type ,not supported")
        }
}
