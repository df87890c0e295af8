/*
 * Pairs one Bluetooth device and reports, as a suspending true/false result, whether it ends up
 * connected. bondDevice registers a broadcast receiver, then createBond starts a timeout job and a
 * collector on a shared flow before asking the system to bond. The receiver and the timeout turn
 * system events into STATE_CONNECTED or STATE_DISCONNECTED values on that flow. The first value
 * the collector sees sets the result and cancels the timeout. The receiver is registered before
 * the wait and removed after it, whatever the outcome.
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * One instance serves one device, and the receiver ignores device broadcasts for any other
 * address.
 */
internal class DeviceBondConnectUseCase(
    private val mContext: Context,
    private val mBondDevice: BluetoothDevice,
    private var bondTimeout: Long
) {
    private val tag: String = "DeviceBondConnect"

    /**
     * The timeout, the collector and every state emit are launched in this scope on the IO
     * dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Carries the outcome from the receiver and the timeout to createBond. With no replay or
     * buffer, emit waits for the collector, and a value emitted while nobody collects is dropped.
     */
    private val stateFlow = MutableSharedFlow<Int>()

    /**
     * Keeps register and unregister paired, so the receiver is neither added twice nor removed
     * when it was never added.
     */
    private var receiverRegistered = false

    /**
     * Guards the conversion so that a repeated bondDevice call does not multiply by 1000 again.
     */
    private var timeoutConverted = false

    private val bondStateReceiver = BondStateReceiver()

    /**
     * Used by the receiver when bonding falls back to BOND_NONE or the adapter turns off.
     */
    private fun notifyConnectFail() {
        Log.e(tag, "connectFail address:${mBondDevice.address}")
        // onReceive cannot suspend, so the emit runs in its own coroutine.
        scope.launch {
            Log.w(tag, "emmitState state:${BluetoothProfile.STATE_DISCONNECTED}")
            stateFlow.emit(BluetoothProfile.STATE_DISCONNECTED)
        }
    }

    /**
     * Returns true only when an A2DP connected state for this device arrives before the timeout or
     * any failure. The finally block removes the receiver even if createBond throws.
     */
    suspend fun bondDevice(): Boolean {
        // Timeout is given in seconds and converted to milliseconds in place once, so 30 becomes
        // 30000 before createBond waits on it.
        if (!timeoutConverted) {
            timeoutConverted = true
            bondTimeout *= 1000
        }
        Log.i(tag, "bondDevice address:${mBondDevice.address},bondTimeout:$bondTimeout")

        if (!receiverRegistered) {
            receiverRegistered = true
            Log.d(tag, "registerReceiver")
            val filter = IntentFilter().apply {
                addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
                addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
                addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
                addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
                priority = IntentFilter.SYSTEM_HIGH_PRIORITY
            }
            mContext.registerReceiver(bondStateReceiver, filter)
        }

        val ret = try {
            createBond()
        } finally {
            // The receiver lives only for one bond attempt and is removed once it ends.
            if (receiverRegistered) {
                receiverRegistered = false
                Log.d(tag, "unregisterReceiver")
                mContext.unregisterReceiver(bondStateReceiver)
            }
        }

        Log.i(tag, "bondDevice Result:$ret, address:${mBondDevice.address}")
        return ret
    }

    /**
     * Waits on the timeout job, which ends either after its own delay or when the collector
     * cancels it. Example: with 30000 ms, an A2DP connection at 5 s sets connectsuccess and
     * cancels the timeout, and the method returns true after about 5 s.
     */
    private suspend fun createBond(): Boolean {
        Log.i(tag, "createBond address:${mBondDevice.address}")

        // Written by the collector coroutine and read only after join returns.
        var connectsuccess = false

        val mBondTimeouJob = scope.launch {
            delay(bondTimeout)
            Log.w(tag, "createBond time out")
            // This emit is launched on scope, not as a child, so the timeout job finishes right
            // after logging. join can then return before the value reaches the collector, and
            // connectsuccess stays false.
            scope.launch {
                Log.w(tag, "emmitState state:${BluetoothProfile.STATE_DISCONNECTED}")
                stateFlow.emit(BluetoothProfile.STATE_DISCONNECTED)
            }
        }

        // Started before the bond request. A state emitted before this collector subscribes is not
        // seen.
        val bondJob = scope.launch {
            // Only the first reported state decides the result.
            stateFlow.take(1).collect {
                Log.d(tag, "createBond A2DP STATE_CONNECTED state:${it}")
                // Only CONNECTED and DISCONNECTED are ever emitted to this flow.
                when (it) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        connectsuccess = true
                        mBondTimeouJob.cancel()
                    }

                    BluetoothProfile.STATE_DISCONNECTED -> {
                        connectsuccess = false
                        mBondTimeouJob.cancel()
                    }
                }
            }
        }

        // The outcome comes from later broadcasts or the timeout, not from this call's return
        // value.
        mBondDevice.createBond()

        mBondTimeouJob.join()

        // Stops the collector if it is still waiting, as after a timeout whose emit has not yet
        // been collected.
        bondJob.cancel()

        return connectsuccess
    }

    /**
     * Turns the registered broadcasts into flow values. The ACL actions are registered but only
     * reach the action log line.
     */
    private inner class BondStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // The device is null when the extra is missing or names another address, so the
                // device-specific branches below skip such broadcasts.
                val bluetoothDevice = if (it.hasExtra(BluetoothDevice.EXTRA_DEVICE)) {
                    it.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        ?.takeIf { device -> device.address == mBondDevice.address }
                } else null
                Log.d(tag, "action:${it.action}")
                when (it.action) {
                    BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                        val bondState = if (it.hasExtra(BluetoothDevice.EXTRA_BOND_STATE)) {
                            it.getIntExtra(
                                BluetoothDevice.EXTRA_BOND_STATE,
                                -1
                            )
                        } else -1
                        // Only BOND_NONE counts as failure. BONDING and BONDED are logged, and the
                        // wait goes on.
                        bluetoothDevice?.let { device ->
                            if (bondState == BluetoothDevice.BOND_NONE) {
                                notifyConnectFail()
                            }
                            Log.i(
                                tag,
                                "ACTION_BOND_STATE_CHANGED,bondState:$bondState,device.getName:${device.name},device.getAddress:${device.address}"
                            )
                        }
                    }

                    // The headset connection state is only logged and never decides the result.
                    BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                        val connectState = if (it.hasExtra(BluetoothProfile.EXTRA_STATE)) {
                            it.getIntExtra(
                                BluetoothProfile.EXTRA_STATE,
                                -1
                            )
                        } else -1
                        bluetoothDevice?.let { device ->
                            val bondedDevice = BluetoothBondUtils.isDeviceBonded(device)
                            Log.d(
                                tag,
                                "BluetoothHeadset ACTION_CONNECTION_STATE_CHANGED,bondedDevice:$bondedDevice,connectState:${connectState},device.getName:${device.name},device.getAddress:${device.address}"
                            )
                        }
                    }

                    BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED -> {
                        val connectState = if (it.hasExtra(BluetoothProfile.EXTRA_STATE)) {
                            it.getIntExtra(
                                BluetoothProfile.EXTRA_STATE,
                                -1
                            )
                        } else -1
                        bluetoothDevice?.let { device ->
                            Log.d(
                                tag,
                                "BluetoothA2dp ACTION_CONNECTION_STATE_CHANGED,connectState:${connectState},device.getName:${device.name},device.getAddress:${device.address}"
                            )
                            val bondedDevice = BluetoothBondUtils.isDeviceBonded(device)
                            // Success needs both a connected A2DP profile and
                            // BluetoothBondUtils.isDeviceBonded returning true for this device.
                            if (connectState == BluetoothProfile.STATE_CONNECTED && bondedDevice) {
                                Log.i(tag, "connectSuccess address:${this@DeviceBondConnectUseCase.mBondDevice.address}")
                                scope.launch {
                                    Log.w(tag, "emmitState state:${BluetoothProfile.STATE_CONNECTED}")
                                    stateFlow.emit(BluetoothProfile.STATE_CONNECTED)
                                }
                            }
                        }
                    }

                    // Adapter state is not tied to a device, so this branch applies whatever
                    // device the broadcast names.
                    BluetoothAdapter.ACTION_STATE_CHANGED -> {
                        // A missing extra reads as 0, which matches neither off state.
                        val state =
                            it.getIntExtra(
                                BluetoothAdapter.EXTRA_STATE,
                                0
                            )
                        if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF) {
                            Log.e(tag, "BluetoothAdapter disable")
                            notifyConnectFail()
                        }
                    }
                }
            }
        }

    }

}
