package device

import android.content.Context

/**
 * The earbuds scan's tracker of one device it found (product subtypes 0x07 and 0x0D), by its
 * address; the scanner keeps the latest one as its state listener until the scan stops.
 */
class DeviceTracker(val context: Context, val mac: String)
