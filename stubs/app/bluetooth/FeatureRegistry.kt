/*
 * Stand-in for the FC watch SDK's event registry (not served): the events a connected watch
 * reports (find phone, call operations, alarms changed, its classic-Bluetooth address, ...), one
 * stream per connection. The idle watch reports none; a test plays one with
 * connection.deviceEvents.onNext(...).
 */
package app.bluetooth

import app.sms2.FcDeviceEvent
import connection.DeviceConnection
import io.reactivex.rxjava3.core.Observable

object FeatureRegistry {
    @JvmStatic
    fun observe(connection: DeviceConnection): Observable<FcDeviceEvent> = connection.deviceEvents

    @JvmStatic
    fun eventsOf(connection: DeviceConnection): Observable<FcDeviceEvent> = connection.deviceEvents

    @JvmStatic
    fun forConnector(connection: DeviceConnection): Observable<FcDeviceEvent> = connection.deviceEvents
}
