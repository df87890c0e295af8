/*
 * Holds process-wide lookup tables from a pid string to the callbacks, receivers and senders tied
 * to that device. They sit in a companion object, so every caller shares the same maps. No method
 * here adds entries; the maps are public and mutable. Each getter is a plain read that yields null
 * for a pid never stored, and a second put under the same pid replaces the first.
 */
package app.registry

import app.device.callback.ScanResultCallback
import app.device.callback.SessionCallback
import app.device.receiver.PidDeviceReceiver
import app.device.receiver.TransHealthDeviceReceiverImpl
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceReceiver
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceSender
import com.transsion.wearablelinksdk.ITransHealthDeviceSender

class DeviceRegistry {
    companion object {
        /**
         * Reads connectionCallbacks and returns the TransHealthDeviceReceiverImpl stored for pid.
         */
        fun getDeviceSender(pid: String): TransHealthDeviceReceiverImpl? {
            return connectionCallbacks[pid]
        }

        fun getTransHealthDeviceSender(pid: String): ITransHealthDeviceSender? {
            return transHealthSenders[pid]
        }
        /**
         * Reads deviceSenders, not connectionCallbacks.
         */
        fun getConnectionCallback(pid: String): IDeviceSender? {
            return deviceSenders[pid]
        }
        /**
         * Reads deviceReceivers, not scanCallbacks; getListener is the reader for scanCallbacks.
         */
        fun getScanCallback(pid: String): IDeviceReceiver? {
            return deviceReceivers[pid]
        }
        fun clearScanCallback(pid: String) {
            // Only looks the entry up; nothing is removed.
            scanCallbacks[pid]
        }

        fun clearSession(pid: String) {
            // Only looks the entry up; nothing is removed.
            sessionCallbacks[pid]
        }

        /**
         * pid与回调的关系
         */
        val deviceReceivers = mutableMapOf<String, IDeviceReceiver>()
        val scanCallbacks = mutableMapOf<String, PidDeviceReceiver>()
        val transHealthSenders = mutableMapOf<String, ITransHealthDeviceSender>()
        val deviceSenders = mutableMapOf<String, IDeviceSender>()
        val connectionCallbacks = mutableMapOf<String, TransHealthDeviceReceiverImpl>()


        /**
         * Keyed by pid like the maps above; getScanResultCallback and clearScanResultCallback read
         * it.
         */
        val  scanResultCallbacks = mutableMapOf<String, ScanResultCallback>()

        fun getScanResultCallback(pid: String): ScanResultCallback? {
            return scanResultCallbacks[pid]
        }

        fun clearScanResultCallback(pid: String) {
            // Only looks the entry up; nothing is removed.
            scanResultCallbacks[pid]
        }
        val  sessionCallbacks = mutableMapOf<String, SessionCallback>()

        fun getSession(pid: String): SessionCallback? {
            return sessionCallbacks[pid]
        }

        fun getListener(pid: String): PidDeviceReceiver? {
            return scanCallbacks[pid]
        }

        init {
            // Allocated but never stored or used.
            LinkedHashMap<String, Any>()
        }
    }
}
