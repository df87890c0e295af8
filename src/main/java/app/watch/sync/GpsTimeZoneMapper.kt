package app.watch.sync

import app.bluetooth6.OptionalDevice
import app.reactive.MapFunction
import io.reactivex.rxjava3.internal.operators.observable.x_2
import java.util.Calendar
import java.util.Locale

class GpsTimeZoneMapper(val feature: GpsHotStartFeature) : MapFunction<OptionalDevice<*>, x_2> {

    override fun apply(t: OptionalDevice<*>): x_2 {
        // Raw zone offset without daylight saving, truncated toward zero to whole hours: UTC+5:30
        // gives 5, UTC-3:30 gives -3.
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
