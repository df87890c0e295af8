package app.bluetooth

/**
 * The menstrual elements PacketToInfoMapper reads from the watch: the start date as a yyyyMMdd
 * number, then the period and duration bytes (the layout sendMenstrual3Elements writes).
 */
class DeviceTime(val startDate: Long, period: Byte, duration: Byte) {
    val period: Int = period.toInt() and 0xFF
    val duration: Int = duration.toInt() and 0xFF
}
