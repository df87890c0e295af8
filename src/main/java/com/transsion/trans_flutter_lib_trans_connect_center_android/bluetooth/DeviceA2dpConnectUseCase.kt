/*
 * Reconnects one Bluetooth device over the A2DP and headset (HFP) profiles and reports whether
 * A2DP came up within a timeout. doReconnect registers a broadcast receiver and starts the HFP
 * attempt in the background. It then runs the A2DP attempt and unregisters the receiver when that
 * attempt ends. Each attempt calls the profile's connect method by reflection, then waits on a
 * shared flow that the receiver feeds with CONNECTED or DISCONNECTED states for this device,
 * racing it against a timer job of reconnectTimeout milliseconds. The timers, collectors and emits
 * all run on one IO coroutine scope held by the instance.
 */
package com.transsion.trans_flutter_lib_trans_connect_center_android.bluetooth

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import lb.Logger

/**
 * reconnectTimeout is a var because doReconnect rewrites it from seconds to milliseconds in place,
 * so later calls on the same instance reuse the converted value.
 */
class DeviceA2dpConnectUseCase(
    private val mContext: Context,
    private val mBluetoothA2dp: BluetoothA2dp,
    private val mConnectDevice: BluetoothDevice,
    private val headsetProfile: BluetoothHeadset?,
    private var reconnectTimeout : Long
) {
    /**
     * Inner class so it can read mConnectDevice and emit into this instance's flows; doReconnect
     * registers and unregisters this same object.
     */
    private val reconnectReceiver = ReconnectBroadcastReceiver()
    private var a2dpConnectJob: Job? = null
    /**
     * Keeps registerReceiver and unregisterReceiver paired: it is set before registering and
     * cleared in the finally block before unregistering, so a repeat in either state is skipped.
     */
    private var isReceiverRegistered = false
    private var timeoutConverted = false
    private var hfpConnectJob: Job? = null
    /**
     * Every timer, collector and emit coroutine of this instance runs here, off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * No replay or buffer: an emit waits until current collectors take the value, and a value
     * emitted while nothing collects is dropped, so only states arriving while an attempt's
     * collector is subscribed count.
     */
    private val a2dpStateFlow = MutableSharedFlow<Int>()
    private val hfpStateFlow = MutableSharedFlow<Int>()

    /**
     * Returns true only when the receiver reports headset CONNECTED before reconnectTimeout ms
     * pass. The timer job is the wait: joining it returns when the delay ends or when the
     * collector cancels it on CONNECTED. A DISCONNECTED state ends the collector through take(1)
     * but leaves the timer running, so that case waits out the full timeout and returns false.
     */
    private suspend fun doHfpConnect(): Boolean {
        var hfpConnectSuccess = false
        val hfpTimeOutJob = scope.launch(Dispatchers.IO) {
            delay(reconnectTimeout)
            Log.e(TAG, "doHfpConnect time out" + ",mac:" + mConnectDevice.address)
        }
        hfpConnectJob = scope.launch(Dispatchers.IO) {
            hfpStateFlow.take(1).collect { state ->
                when (state) {
                    BluetoothHeadset.STATE_CONNECTED -> {
                        Log.d(TAG, "doHfpConnect STATE_CONNECTED state:$state")
                        hfpConnectSuccess = true
                        hfpTimeOutJob.cancel()
                    }

                    else -> {
                        Log.d(TAG, "doHfpConnect new state:$state")
                    }
                }
            }
        }

        // With no headset proxy the method returns false at once without calling connect.
        if (headsetProfile == null) {
            Log.d(TAG, "hfpConnect mBluetoothHeadset is null,result :" + hfpConnectSuccess)
            return hfpConnectSuccess
        }

        // Looks up a public connect(BluetoothDevice) by reflection; its Boolean result, or Unit
        // when invoke throws, is only logged, since success is decided by the broadcast state and
        // not by this return value.
        val connect =
            headsetProfile.javaClass.getMethod("connect", BluetoothDevice::class.java)
        val connectApiResult: Any = try {
            connect.invoke(headsetProfile, mConnectDevice) as Boolean
        } catch (e: Exception) {
            Log.e(TAG, "doHfpConnect connect api fail :$e")
            Unit
        }
        Log.d(TAG, "doHfpConnect connect api result :$connectApiResult")

        // timeout
        hfpTimeOutJob.join()

        // By now the timer has ended or been cancelled; the collector is cancelled next so it
        // stops waiting if no state came.
        Log.d(TAG, "hfpConnect result :" + hfpConnectSuccess)
        //停止等待
        hfpConnectJob?.cancel()
        return hfpConnectSuccess
    }

    /**
     * Same race as doHfpConnect on a2dpStateFlow, but CONNECTED and DISCONNECTED both cancel the
     * timer, so either answer ends the wait early. Example with 10000 ms: CONNECTED after 3 s
     * returns true after about 3 s; a bonded ACL drop or the adapter turning off returns false at
     * once; no state returns false after 10 s.
     */
    private suspend fun doA2dpConnect(): Boolean {
        Log.d(TAG, "doA2dpConnect mac:" + mConnectDevice.address)
        var a2dpConnectSuccess = false
        val a2dpTimeOutJob = scope.launch(Dispatchers.IO) {
            delay(reconnectTimeout)
            Log.e(TAG, "doA2dpConnect time out" + ",mac:" + mConnectDevice.address)
        }
        a2dpConnectJob = scope.launch(Dispatchers.IO) {
            // take(1): only the first state after subscribing counts, and later broadcasts are
            // ignored by this attempt.
            a2dpStateFlow.take(1).collect { state ->
                Log.d(TAG, "doA2dpConnect STATE_CONNECTED state:${state}")
                when (state) {
                    BluetoothA2dp.STATE_CONNECTED -> {
                        a2dpConnectSuccess = true
                        //停止倒计时
                        a2dpTimeOutJob.cancel()
                    }

                    BluetoothA2dp.STATE_DISCONNECTED -> {
                        a2dpConnectSuccess = false
                        //停止倒计时
                        a2dpTimeOutJob.cancel()
                    }
                }
            }
        }

        val connect =
            mBluetoothA2dp.javaClass.getMethod("connect", BluetoothDevice::class.java)
        val connectApiResult: Any = try {
            connect.invoke(mBluetoothA2dp, mConnectDevice) as Boolean
        } catch (e: Exception) {
            Log.e(TAG, "doA2dpConnect connect api fail :$e")
            Unit
        }
        Log.d(TAG, "doA2dpConnect reflect connect api result :$connectApiResult")
        // Suspends until the collector cancels the timer or its delay ends; this is the method's
        // only wait.
        a2dpTimeOutJob.join()
        Log.d(TAG, "doA2dpConnect result :$a2dpConnectSuccess")
        //停止等待
        a2dpConnectJob?.cancel()
        return a2dpConnectSuccess
    }

    /**
     * Returns the A2DP result only; the HFP attempt runs alongside it and its result is only
     * logged. The receiver is registered before either attempt so that connection broadcasts can
     * reach the flows.
     */
    suspend fun doReconnect(): Boolean {
        // Seconds to milliseconds, once per instance, e.g. 10 becomes 10000.
        if (!timeoutConverted) {
            timeoutConverted = true
            reconnectTimeout *= 1000
        }

        Log.d(TAG, "doReconnect start mac: ${mConnectDevice.address},reconnectTimeout:${reconnectTimeout}")

        // Bond-state and disconnect-requested actions are also registered; onReceive has no branch
        // for them, so they only produce the action log.
        if (!isReceiverRegistered) {
            isReceiverRegistered = true
            Log.d(TAG, "registerReceiver")
            val intentFilter = IntentFilter()
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            intentFilter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
            intentFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
            intentFilter.priority = IntentFilter.SYSTEM_HIGH_PRIORITY
            mContext.registerReceiver(reconnectReceiver, intentFilter)
        }

        //开始执行主要功能
        scope.launch(Dispatchers.IO) {
            // The HFP attempt is started without being awaited, so doReconnect does not wait for
            // it, and the async result is never read.
            async {
                val hfpConnectResult = doHfpConnect()
                Log.d(TAG, "doHfpConnect: ${hfpConnectResult},mac:${mConnectDevice.address}")
                hfpConnectResult
            }
        }

        // finally unregisters the receiver even when doA2dpConnect throws or the caller is
        // cancelled; after that, headset broadcasts no longer reach hfpStateFlow, so an HFP
        // attempt still waiting ends on its timer.
        val a2dpConnectResult = try {
            doA2dpConnect()
        } finally {
            if (isReceiverRegistered) {
                isReceiverRegistered = false
                Log.d(TAG, "unregisterReceiver")
                mContext.unregisterReceiver(reconnectReceiver)
            }
        }
        Log.d(
            TAG,
            "doReconnect end result a2dpConnectResult : ${a2dpConnectResult},mac:${mConnectDevice.address}"
        )

        return a2dpConnectResult
    }

    inner class ReconnectBroadcastReceiver : BroadcastReceiver() {
        /**
         * Turns system Bluetooth broadcasts into states on the two flows. Each emit runs in a new
         * coroutine because onReceive cannot suspend and emit waits for collectors.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return

            // only events of the device being reconnected are considered
            val endDevice = if (intent.hasExtra(BluetoothDevice.EXTRA_DEVICE)) {
                val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                // Matched by address, so a different BluetoothDevice object for the same device
                // still counts; a missing or other device leaves endDevice null.
                if (device?.address == mConnectDevice.address) device else null
            } else {
                null
            }
            Logger.log("action:${intent.action}")
            when (intent.action) {
                BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                    // -1 marks a missing state extra; it matches neither CONNECTED nor
                    // DISCONNECTED, so nothing is emitted for it.
                    val connectState = if (intent.hasExtra(
                            BluetoothProfile.EXTRA_STATE
                        )
                    ) intent.getIntExtra(
                        BluetoothProfile.EXTRA_STATE,
                        -1
                    ) else -1
                    if (endDevice != null) {
                        // The bond state here is only logged and does not gate the emits below.
                        val bondedDevice = BluetoothBondUtils.isDeviceBonded(endDevice)
                        if (connectState == BluetoothProfile.STATE_CONNECTED) {
                            scope.launch {
                                hfpStateFlow.emit(BluetoothHeadset.STATE_CONNECTED)
                            }
                        }
                        if (connectState == BluetoothProfile.STATE_DISCONNECTED) {
                            scope.launch {
                                hfpStateFlow.emit(BluetoothHeadset.STATE_DISCONNECTED)
                            }
                        }
                        Logger.log(
                            "BluetoothHeadset ACTION_CONNECTION_STATE_CHANGED," +
                                    "bondedDevice:${bondedDevice}" +
                                    ",connectState:${connectState}" +
                                    ",device.getName:${endDevice.name}" +
                                    ",device.getAddress:${endDevice.address}"
                        )
                    }
                }

                // Not filtered by device: the adapter turning off fails the A2DP wait for
                // whichever device is being reconnected.
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    val state = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE,
                        0
                    )
                    if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF) {
                        Log.e(TAG, "BluetoothAdapter disable")
                        Log.e(TAG, "connectFail")
                        scope.launch {
                            a2dpStateFlow.emit(BluetoothA2dp.STATE_DISCONNECTED)
                        }
                    }
                }

                BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED -> {
                    val connectState = if (intent.hasExtra(
                            BluetoothProfile.EXTRA_STATE
                        )
                    ) intent.getIntExtra(
                        BluetoothProfile.EXTRA_STATE,
                        -1
                    ) else -1
                    // Only CONNECTED is forwarded. An A2DP DISCONNECTED broadcast does not end the
                    // wait, which instead ends on a bonded ACL drop, the adapter turning off, or
                    // the timer.
                    if (endDevice != null && connectState == BluetoothProfile.STATE_CONNECTED) {
                        Log.i(TAG, "connectSuccess")
                        scope.launch {
                            a2dpStateFlow.emit(BluetoothProfile.STATE_CONNECTED)
                        }
                    }
                    if (endDevice != null) {
                        Logger.log(
                            "BluetoothA2dp ACTION_CONNECTION_STATE_CHANGED,connectState:${connectState}" +
                                    ",device.getName:${endDevice.name}" +
                                    ",device.getAddress:${endDevice.address}"
                        )
                    }
                }

                // The ACL link coming up is only logged; the profile broadcasts carry the result.
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    if (endDevice != null) {
                        if (BluetoothBondUtils.isDeviceBonded(endDevice)) {
                            Logger.log(
                                "ACTION_ACL_CONNECTED,connectState:ACTION_ACL_CONNECTED" +
                                        ",device.getName:${endDevice.name}" +
                                        ",device.getAddress:${endDevice.address}"
                            )
                        } else {
                            Log.w(
                                TAG,
                                "unbonded device ACTION_ACL_CONNECTED,connectState:ACTION_ACL_CONNECTED" +
                                        ",device.getName:${endDevice.name}" +
                                        ",device.getAddress:${endDevice.address}"
                            )
                        }
                    }
                }

                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    if (endDevice != null) {
                        // A bonded device losing its ACL link fails the A2DP wait at once; for an
                        // unbonded device the drop is only logged.
                        if (BluetoothBondUtils.isDeviceBonded(endDevice)) {
                            Log.e(
                                TAG,
                                "ACTION_ACL_DISCONNECTED" + ",device.getName:${endDevice.name}" + ",device.getAddress:${endDevice.address}"
                            )
                            //连接失败
                            Log.e(TAG, "connectFail")
                            scope.launch {
                                a2dpStateFlow.emit(BluetoothA2dp.STATE_DISCONNECTED)
                            }
                        } else {
                            Log.e(
                                TAG,
                                "ACTION_ACL_DISCONNECTED 【unbonded device】" + ",device.getName:${endDevice.name}" + ",device.getAddress:${endDevice.address}"
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "A2dpConnectUseCase"
    }

}
