package constants

/**
 * The manufacturer ID under which earbuds and styluses put their data in the advertisement:
 * (0x09 shl 8) or 0x42, the key StylusScanCallback reads the manufacturer-specific data with.
 */
object Manufacturer {
    const val ID = 0x0942
}
