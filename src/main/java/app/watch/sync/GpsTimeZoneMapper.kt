/*
 * Turns a location result into the GPS info command, using the default calendar's zone offset in
 * whole hours.
 */
package app.watch.sync

import app.bluetooth6.OptionalDevice
import io.reactivex.rxjava3.functions.Function as MapFunction
import io.reactivex.rxjava3.core.Completable
import java.util.Calendar
import java.util.Locale

class GpsTimeZoneMapper(val feature: GpsHotStartFeature) : MapFunction<OptionalDevice<*>, Completable> {

    override fun apply(t: OptionalDevice<*>): Completable {
        // ZONE_OFFSET leaves out daylight saving, and the long division truncates toward zero. For
        // example, +5:30 (19,800,000 ms) gives 5 and -3:30 gives -3.
        val offsetHours = (
            Calendar.getInstance(Locale.getDefault())
                .get(Calendar.ZONE_OFFSET) / 3600_000L
        ).toInt()

        val device = t.device

        return if (device != null) {
            GpsHotStartFeature.buildGpsInfoCommand(feature, offsetHours)
        } else {
            GpsHotStartFeature.buildGpsInfoCommand(feature, offsetHours)
        }
    }
}
