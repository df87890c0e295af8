package app.bluetooth

import app.bluetooth6.OptionalDevice
import io.reactivex.rxjava3.core.Single

/**
 * The sport-daily data source a connector is given in its [ConnectOptions]; GpsHotStartFeature
 * keeps it for the connection.
 */
interface DataProvider {
    /** The source GpsHotStartFeature reads when the watch asks for GPS data (event 10005). */
    val locationSession: Single<OptionalDevice<*>>
}
