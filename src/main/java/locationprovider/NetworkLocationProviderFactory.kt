package locationprovider

import android.content.Context
import android.location.LocationManager
import com.transsion.module.sport.maps.lcoation.LocationListenerRegistry
import com.transsion.module.sport.maps.lcoation.SystemLocationProvider
import locationconfig.LocationSettings

/**
 * Makes the network-based location source: the system's network provider (cell and Wi-Fi), at
 * balanced power.
 */
class NetworkLocationProviderFactory private constructor() {

    fun create(context: Context, settings: LocationSettings): LocationListenerRegistry =
        SystemLocationProvider(context, settings, false, LocationManager.NETWORK_PROVIDER)

    companion object {
        @JvmStatic
        val instance: NetworkLocationProviderFactory by lazy { NetworkLocationProviderFactory() }
    }
}
