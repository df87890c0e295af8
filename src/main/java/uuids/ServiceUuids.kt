package uuids

import java.util.UUID

/**
 * The advertisement service-data UUID of earbuds and styluses: the 0xFD35 UUID EarBudsScanner
 * filters service data on, read back when the manufacturer data is missing or too short.
 */
object ServiceUuids {
    val SERVICE_DATA_UUID: UUID = UUID.fromString("0000FD35-0000-1000-8000-00805f9b34fb")
}
