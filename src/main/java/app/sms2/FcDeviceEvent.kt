package app.sms2

/**
 * An event the FC watch reports: [type] says what happened or what the watch asks for (1 find
 * the phone, 2 stop finding it, 11/12 call operations, 42 alarms changed on the watch, 10001 the
 * classic-Bluetooth address, ...) and [data] carries its payload, if any.
 */
class FcDeviceEvent(val type: Int, val data: Any?) {
    override fun toString(): String = "FcDeviceEvent(type=$type, data=$data)"
}
