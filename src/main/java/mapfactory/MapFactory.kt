package mapfactory

import android.content.Context
import android.util.AttributeSet
import com.transsion.module.sport.maps.lcoation.LocationListenerRegistry
import locationconfig.LocationSettings
import mapapi.MapHost

/**
 * A map engine: its views and its location source. app.map2.MapFactoryImpl is Google's; the
 * build registers it under META-INF/services.
 */
interface MapFactory {
    /** 0 for Google's maps. */
    fun getMapType(): Int

    fun createMapView(context: Context, attr: AttributeSet?, type: Int): MapHost

    fun createLocationProvider(context: Context, locationSettings: LocationSettings): LocationListenerRegistry

    fun isGooglePlayServicesAvailable(context: Context): Boolean
}
