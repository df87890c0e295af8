/*
 * Creates the map pieces for this map type: a MapView wrapped in MapViewHost, a
 * FusedLocationProvider for location updates, and a check for whether Google Play services can be
 * used.
 */
package app.map2

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.MapView
import com.transsion.healthlife.googlemap.FusedLocationProvider
import com.transsion.module.sport.maps.lcoation.LocationListenerRegistry
import mapapi.MapHost
import mapfactory.MapFactory
import locationconfig.LocationSettings

class MapFactoryImpl : MapFactory {
    override fun getMapType(): Int = 0

    override fun createMapView(
        context: Context,
        attr: AttributeSet?,
        type: Int
    ): MapHost {
        // Both branches build the MapView on the application context. The attribute set and the
        // type, used as the default style attribute, are passed only when attributes are present.
        return if (attr == null) {
            MapViewHost(
                MapView(context.applicationContext)
            )
        } else {
            MapViewHost(
                MapView(context.applicationContext, attr, type)
            )
        }
    }

    override fun createLocationProvider(context: Context, locationSettings: LocationSettings): LocationListenerRegistry {
        return FusedLocationProvider(context, locationSettings)
    }

    override fun isGooglePlayServicesAvailable(context: Context): Boolean {
        // True only for ConnectionResult.SUCCESS; any other status, such as missing or outdated
        // services, gives false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }
}
