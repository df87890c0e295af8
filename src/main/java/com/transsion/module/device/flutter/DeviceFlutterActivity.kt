/*
 * Hosts a Flutter screen for the connected device and closes itself once that device or Bluetooth
 * is gone. onCreate prepares the engine, finishes at once if nothing is connected, then watches
 * Bluetooth state and connection state. Both watchers close through closeIfOpen.
 */
package com.transsion.module.device.flutter

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.transsion.common.R
import com.transsion.common.flutter.CustomFlutterActivity
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.ConnectState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.concurrent.atomic.AtomicBoolean

class DeviceFlutterActivity : CustomFlutterActivity() {

    private val deviceManager by inject<IDeviceManagerSpi>()

    private val isClosed = AtomicBoolean()

    companion object {
        // Finishes the activity only once, even if several close triggers fire.
        fun closeIfOpen(activity: DeviceFlutterActivity) {
            LogUtil.logVerbose("DeviceFlutterActivity# isClosed = ${activity.isClosed.get()}")
            // compareAndSet flips false to true atomically, so only the first caller gets true and
            // calls finish.
            if (activity.isClosed.compareAndSet(false, true)) {
                activity.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        defaultNavigationType = "type_normal"
        defaultNavColor = R.color.bg_window

        FlutterUtil.ensureEngine(applicationContext)
        super.onCreate(savedInstanceState)
        LogUtil.logInfo("DeviceFlutterActivity#onCreate")
        // With no connected device this finishes directly without setting isClosed, and the
        // observers below are still registered.
        if (deviceManager.getConnectedDevice() == null) {
            finish()
        }
        // The observer rechecks isBluetoothEnable instead of reading the emitted value.
        deviceManager.bluetoothEnableLiveData.observe(this) {
            if (!deviceManager.isBluetoothEnable()) {
                closeIfOpen(this)
            }
        }
        lifecycleScope.launch {
            launch {
                // Only a disconnect or a failed connect closes the screen; every other state is
                // ignored.
                deviceManager.connectStateFlow.collectLatest {
                    when (it) {
                        ConnectState.STATE_DISCONNECTED,
                        ConnectState.STATE_CONNECT_FAIL -> {
                            closeIfOpen(this@DeviceFlutterActivity)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun onPostResume() {
        try {
            // Exceptions from the base resume are logged and dropped instead of crashing the
            // activity.
            super.onPostResume()
        } catch (e: Exception) {
            LogUtil.logError("DeviceFlutterActivity# onPostResume = $e")
        }
    }
}
