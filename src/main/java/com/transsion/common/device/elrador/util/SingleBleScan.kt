/*
 * Checks whether one BLE device with a given MAC address is advertising nearby. scanSpecificDevice
 * builds a callback, hands it to startScanForDevice, waits a fixed ten seconds, then calls
 * stopScan and returns whether the callback saw a matching address. The scanning flag and
 * leScanner are shared between the start and stop paths. While the flag is set, a second start
 * does nothing.
 */
package com.transsion.common.device.elrador.util

import app.AppHolder
import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SingleBleScan {
    /**
     * Kept from the start call so stopScan stops the same scanner; it stays null when the adapter
     * offers no LE scanner.
     */
    private var leScanner: BluetoothLeScanner? = null
    /**
     * Set only after startScan is really called and cleared by every stopScan, so a missing
     * permission or scanner leaves it false and a later start can try again.
     */
    private var scanning = false

    @SuppressLint("MissingPermission")
    private fun startScanForDevice(scanCallback: ScanCallback, targetDeviceMac: String) {
        if (!scanning) {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            leScanner = bluetoothAdapter.bluetoothLeScanner

            if (leScanner != null) {
                val scanSettings = ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .build()
                val scanFilter = ScanFilter.Builder()
                    .setDeviceAddress(targetDeviceMac)
                    .build()

                // Without BLUETOOTH_SCAN granted, the scan is skipped silently, so the caller just
                // waits out its timeout and gets false.
                if (ContextCompat.checkSelfPermission(
                        AppHolder.sApplication,
                        Manifest.permission.BLUETOOTH_SCAN
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    leScanner?.startScan(listOf(scanFilter), scanSettings, scanCallback)
                    scanning = true
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun stopScan(scanCallback: ScanCallback) {
        scanning = false
        if (ContextCompat.checkSelfPermission(
                AppHolder.sApplication,
                Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            leScanner?.stopScan(scanCallback)
        }
    }

    suspend fun scanSpecificDevice(targetDeviceMac: String): Boolean {
        return withContext(Dispatchers.IO) {
            var result = false
            val scanCallback = object : ScanCallback() {
                override fun onScanResult(callbackType: Int, scanResult: ScanResult) {
                    super.onScanResult(callbackType, scanResult)
                    // Both sides are reduced to bare uppercase hex, e.g. "aa:bb:cc:dd:ee:ff"
                    // becomes "AABBCCDDEEFF", so case and colons don't affect this comparison.
                    val deviceMacAddress =
                        scanResult.device?.address?.replace(":", "")?.uppercase()
                            ?: return
                    if (deviceMacAddress == targetDeviceMac.replace(":", "").uppercase()) {
                        result = true
                        stopScan(this)
                    }
                }
            }

            try {
                startScanForDevice(scanCallback, targetDeviceMac)
                // The wait is fixed at 10 000 ms and a match does not cut it short; result is read
                // only after it ends.
                delay(10 * 1000L)
                stopScan(scanCallback)
            } catch (e: CancellationException) {
                stopScan(scanCallback)
                throw e
            } catch (e: Exception) {
                LogUtil.logError("scanSpecificDevice error: " + e.message)
            }
            return@withContext result
        }
    }
}
