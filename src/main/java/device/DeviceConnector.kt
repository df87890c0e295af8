package device

import android.content.Context

/**
 * The earbuds scan's connector for a device it found (product subtypes 0x00, 0x01 and 0x14), by
 * its address.
 */
class DeviceConnector(val context: Context, val mac: String)
