/*
 * Runs BLE scans for accessory advertisements and decodes their manufacturer payload into
 * EarBudsInfo. Construction registers a BluetoothStateReceiver for adapter state changes and
 * caches the adapter. startScan stores the caller's BleScanFilter and callback, builds one
 * ScanFilter from the requested product subtypes and starts a low-latency scan. That scan reports
 * to leScanCallback, a StylusScanCallback built around this scanner, and stopScan clears all of
 * that state. parseEarBudsInfo is a stateless companion helper that reads a variable-length record
 * whose optional fields are switched on by bits in a two-byte flag word.
 */
package earbuds

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.ParcelUuid

import bluetooth.receiver.BluetoothStateReceiver
import bluetooth.receiver.StylusScanCallback

import com.obrevo.protocol.utils.DeviceInfo

import constants.Manufacturer

import device.DeviceTracker

import java.util.Locale
import org.bradarex.transsion.aiot.aidl.BleScanFilter
import java.util.UUID

/**
 * Scan the Ear Buds information in the advertisement package.
 */
class EarBudsScanner(val context: Application) {

    /**
     * Replaced at the end of init by the BluetoothManager adapter; startScan ignores this field
     * and fetches its own adapter.
     */
    var bluetoothAdapter: BluetoothAdapter? = null
    val serviceUuid: UUID = UUID.fromString("0000FD35-0000-1000-8000-00805f9b34fb")
    /**
     * Filters build up across startScan calls and only stopScan clears them, so a second start
     * without a stop hands the scanner both the old filter and the new one.
     */
    val scanFilters = ArrayList<ScanFilter>()

    var bleScanner: BluetoothLeScanner? = null
    var scanCallback: ((ScanResult?, DeviceInfo?) -> Unit)? = null

    var scanRequest: BleScanFilter? = null
    var stateListener: DeviceTracker? = null

    init {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()

        // Register a receiver to monitor Bluetooth status
        val filter =
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // The overload that takes an export flag exists only from API 33 (TIRAMISU), so older
        // releases use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(BluetoothStateReceiver(this), filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(BluetoothStateReceiver(this), filter)
        }
        bluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    /**
     * Only an isPair of 0 calls the platform's stopScan; any other value skips that call but still
     * clears the filters, request, callback, listener and scanner reference.
     */
    fun stopScan(isPair: Int) {
        if (bleScanner != null && isPair == 0) {
            try {
                // Exceptions are printed and swallowed so the state below is still cleared.
                bleScanner?.stopScan(leScanCallback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        scanFilters.clear()
        scanRequest = null
        // A null scanner makes the next startScan fetch a fresh one from BluetoothManager.
        bleScanner = null
        scanCallback = null
        stateListener = null
    }

    /**
     * Start to scan ear buds
     */
    fun startScan(
        scanRequest: BleScanFilter?,
        callback: (ScanResult?, DeviceInfo?) -> Unit
    ) {
        // With no adapter on the device, nothing is stored and no scan starts.
        val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
        if (defaultAdapter != null) {
            val startTime = System.currentTimeMillis()
            if (!defaultAdapter.isEnabled) {
                // enable() returns before the radio is actually on, hence the wait below.
                defaultAdapter.enable()
            }
            // Busy-wait up to 6 seconds for the adapter to turn on
            var difTimeSeconds = 0
            // Polls without sleeping, so it blocks the calling thread for up to about six seconds;
            // difTimeSeconds counts whole seconds and reaches 6 once 6000 ms have passed.
            while (!defaultAdapter.isEnabled && difTimeSeconds < 6) {
                difTimeSeconds =
                    ((System.currentTimeMillis() - startTime) / 1000).toInt()
            }
            // When the loop ends, either the adapter is on or six seconds have passed, so this
            // test holds only if the adapter came on in time.
            if (defaultAdapter.isEnabled || difTimeSeconds < 6) {
                this.scanRequest = scanRequest
                this.scanCallback = callback
                val builder: ScanFilter.Builder = ScanFilter.Builder()
                // A null request or null subtype list starts no scan, although the request and
                // callback were already stored above.
                if (this.scanRequest != null && this.scanRequest?.productSubTypeList != null) {
                    val deviceTypes = this.scanRequest?.productSubTypeList
                    if (deviceTypes != null && deviceTypes.isNotEmpty()) {
                        val type = this.scanRequest?.productSubTypeList?.firstOrNull()
                        val dataSize = this.scanRequest?.productSubTypeList?.size ?: 0
                        val uuid = serviceUuid
                        // Branch order matters. A first subtype of 10 filters on empty service
                        // data under serviceUuid. Otherwise a list holding only 0x10 filters on
                        // Manufacturer.ID data, and a list without 0x10 filters on the service
                        // UUID. Example: [3, 5] filters on the UUID, while [0x10, 3] reaches the
                        // unrestricted last branch.
                        if (type != null && type == 10.toByte()) {
                            builder.setServiceData(ParcelUuid(uuid), byteArrayOf())
                        } else if (this.scanRequest?.productSubTypeList?.contains(0x10.toByte()) == true && dataSize == 1) {
                            builder.setManufacturerData(
                                Manufacturer.ID,
                                byteArrayOf()
                            )
                        } else if (this.scanRequest?.productSubTypeList?.contains(0x10.toByte()) == false) {
                            builder.setServiceUuid(ParcelUuid(uuid))
                        } else {
                            builder.setServiceUuid(null)
                            builder.setManufacturerData(-1, null)
                        }
                    } else {
                        // No device types requested: no service or manufacturer restriction
                        builder.setServiceUuid(null)
                        builder.setManufacturerData(-1, null)
                    }
                    // Added even when unrestricted; a ScanFilter with no criteria matches every
                    // advertisement.
                    scanFilters.add(builder.build())
                    if (bleScanner == null) {
                        // Fetched lazily and kept until stopScan; the platform returns null here
                        // while Bluetooth is off, and then no scan starts.
                        bleScanner = context.getSystemService(
                            BluetoothManager::class.java
                        ).adapter.bluetoothLeScanner
                    }
                    if (bleScanner != null) {
                        // stopScan passes the same leScanCallback instance, which the platform
                        // uses to identify which scan to stop.
                        bleScanner?.startScan(
                            scanFilters,
                            ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
                            leScanCallback
                        )
                    }
                }
            }
        }
    }

    /**
     * Get advertise data
     */
    internal val leScanCallback: StylusScanCallback = StylusScanCallback(this)

    companion object {

        /**
         * Parse stylus/keyboard information from advertise data.
         */
        fun parseEarBudsInfo(
            manufacturerData: ByteArray?
        ): EarBudsInfo? {
            // The !! throws on null input, and these two reads come before the size check, so
            // arrays shorter than 2 bytes throw; 2 to 7 bytes return null below.
            val companyId = manufacturerData!![0]
            val modelId = manufacturerData[1]
            val byteLength = manufacturerData.size
            if (byteLength <= 7) return null

            // Bytes are signed, so a byte 5 of 1 to 127 rejects the record, while 0 or 0x80 to
            // 0xFF (negative) lets parsing continue.
            val countCheck = (manufacturerData[5] >= 1)
            // Little-endian: byte 7 is the high byte. Example: bytes 6 and 7 of 0x25, 0x00 give
            // 0x0025, which sets bits 0, 2 and 5, so pair state, battery and MAC are all present.
            val advType = ((manufacturerData[7].toInt() and 0xFF) shl 8) or
                    (manufacturerData[6].toInt() and 0xFF)
            if (countCheck) return null

            val clickCount = manufacturerData[4]
            val pairState =
                manufacturerData.getOrNull(8)
            val isBroadcasting: Boolean
            val leftIsInPairingMode: Boolean
            val leftIsConnectedWithDevice: Boolean
            var index = 0
            // advType bit 0: pair state byte present
            if (((advType and 0x0001) == 0x0001) && pairState != null) {
                // Stylus/Keyboard broadcast state
                isBroadcasting = (pairState.toInt() and 0x01) == 1
                // Stylus/Keyboard pairing state
                leftIsInPairingMode = (pairState.toInt() and 0x02 shr 1) == 1
                // Stylus/Keyboard connecting state
                leftIsConnectedWithDevice = (pairState.toInt() and 0x04 shr 2) == 1
                index = 1
            } else {
                isBroadcasting = false
                leftIsInPairingMode = false
                leftIsConnectedWithDevice = false
            }

            // Stylus/Keyboard battery percentage if exists (advType bit 2).
            var stylusBatValue: Byte = 0
            val stylusBat =
                manufacturerData.getOrNull(8 + index)
            // The byte is kept signed, so a value above 127 becomes negative once passed on as
            // boxBattery.
            if (((advType and 0x0004) shr 2) == 1 && stylusBat != null) {
                stylusBatValue = stylusBat
                index++
            }

            // Stylus/Keyboard MAC address if exists (advType bit 5).
            val macStartIndex = index + 8
            val macFirstByte: Byte? =
                manufacturerData.getOrNull(macStartIndex)
            val macLastByte: Byte? =
                manufacturerData.getOrNull(index + 13)
            var penMac: String? = null
            // Needs bytes index+8 through index+13; the array is contiguous, so checking the first
            // and last bytes covers all six. Example: with index 2 the MAC is bytes 10 to 15,
            // printed in array order as uppercase hex pairs.
            if (((advType and 0x0020) shr 5) == 1 && macFirstByte != null && macLastByte != null) {
                val tmpPenMac = manufacturerData.asList().subList(
                    macStartIndex,
                    index + 14
                ).toByteArray()
                penMac = IntRange(0, 5).joinToString(":") {
                    String.format("%02x", tmpPenMac[it]).uppercase(
                        Locale.ROOT
                    )
                }
                index += 6
            }

            // Firmware version: high nibble is major, low nibble is minor.
            var firmwareVersion: String? = null
            // No flag bit guards this field: any byte after the consumed fields is taken as the
            // version. Example: 0x23 gives "2.3" and 0xA5 gives "10.5".
            val isFirmareVersionExist: Byte? =
                manufacturerData.getOrNull(8 + index)
            if (isFirmareVersionExist != null) {
                val upperBit =
                    ((isFirmareVersionExist.toInt() and 0xF0).toByte().toInt() and 0xFF) shr 4
                val lowerBit = (isFirmareVersionExist.toInt() and 0x0F) and 0xFF
                firmwareVersion = "$upperBit.$lowerBit"
            }

            // The stylus battery goes into boxBattery and the MAC into otherEarbudBTMac; the two
            // earbud batteries, color and every placement flag are fixed at 0 or false.
            return EarBudsInfo(
                0,
                0,
                penMac,
                isBroadcasting,
                leftIsInPairingMode,
                leftIsConnectedWithDevice,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                stylusBatValue.toInt(),
                firmwareVersion,
                0
            )
        }
    }
}
