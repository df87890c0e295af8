package com.transsion.devices.watchcrp

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.os.Handler
import android.os.Looper
import com.transsion.common.utils.LogUtil

/**
 * Connects the watch's classic Bluetooth (call audio) once it is bonded. Message 1 asks the
 * headset profile for the device: connected ends the attempt and tells connectListener; otherwise
 * the profile is asked to connect and the check repeats every 2 s, up to MAX_RETRY times.
 */
object ClassicBtConnector {
    private const val MAX_RETRY = 5

    var connectListener: (() -> Unit)? = null
    @Volatile
    var isConnecting = false
    @Volatile
    var isConnected = false
    @Volatile
    var isBonding = false
    var retryCount = 0
    var failCount = 0
    var device: BluetoothDevice? = null

    val handler: Handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 1) connectStep()
        true
    }

    private fun connectStep() {
        val target = device ?: return
        // A bond still in progress or an ended attempt takes no step.
        if (isBonding || !isConnecting) return
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
        adapter.getProfileProxy(CrpWatchConnection.mContext, object : BluetoothProfile.ServiceListener {
            override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                if (proxy.getConnectionState(target) == BluetoothProfile.STATE_CONNECTED) {
                    isConnected = true
                    isConnecting = false
                    LogUtil.i("ClassicBtConnector, connected ${target.address}")
                    connectListener?.invoke()
                } else {
                    // connect(BluetoothDevice) is hidden on the profile proxies.
                    runCatching {
                        proxy.javaClass.getMethod("connect", BluetoothDevice::class.java).invoke(proxy, target)
                    }.onFailure { failCount++ }
                    if (retryCount++ < MAX_RETRY) {
                        handler.sendEmptyMessageDelayed(1, 2000L)
                    } else {
                        isConnecting = false
                        LogUtil.e("ClassicBtConnector, give up ${target.address} after $retryCount tries")
                    }
                }
                adapter.closeProfileProxy(profile, proxy)
            }

            override fun onServiceDisconnected(profile: Int) {
            }
        }, BluetoothProfile.HEADSET)
    }
}
