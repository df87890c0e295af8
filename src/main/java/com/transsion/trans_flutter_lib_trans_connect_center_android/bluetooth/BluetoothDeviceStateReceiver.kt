/*
 * Turns Android Bluetooth system broadcasts into events for the Flutter side through
 * ElraDorCenterFlutterApi. onReceive branches on the intent action: bond state changes, A2DP
 * profile connection changes, and ACL link connects and disconnects. Each branch reads the
 * BluetoothDevice from the intent extras and drops the intent if the device is missing or null.
 * Bond changes go out on a BasicMessageChannel that is built by hand, while the other events use
 * api methods; every reply is discarded through an empty callback. The receiver keeps no state
 * apart from the api reference and the log tag.
 */
package com.transsion.trans_flutter_lib_trans_connect_center_android.bluetooth

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.transsion.trans_flutter_lib_trans_connect_center_android.BluetoothA2dpEvent
import com.transsion.trans_flutter_lib_trans_connect_center_android.BluetoothAclEvent
import com.transsion.trans_flutter_lib_trans_connect_center_android.BluetoothBondEvent
import com.transsion.trans_flutter_lib_trans_connect_center_android.BondState
import com.transsion.trans_flutter_lib_trans_connect_center_android.ChannelReplyHandler
import com.transsion.trans_flutter_lib_trans_connect_center_android.ElraDorCenterFlutterApi

import io.flutter.plugin.common.BasicMessageChannel

/**
 * Holds the Flutter API that every event is forwarded to; any action not matched in onReceive is
 * only logged.
 */
internal class BluetoothDeviceStateReceiver(private val api: ElraDorCenterFlutterApi) : BroadcastReceiver() {
    private val tag = "DeviceStateReceiver"
    override fun onReceive(context: Context?, intent: Intent?) {

        // A null intent makes the whole method a no-op.
        intent?.let { it ->
            Log.d(tag, "action:${it.action}")
            when (it.action) {
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    //绑定状态改变
                    val bondState = if (it.hasExtra(BluetoothDevice.EXTRA_BOND_STATE)) {
                        it.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1)
                    } else {
                        -1
                    }

                    if (it.hasExtra(BluetoothDevice.EXTRA_DEVICE)) {
                        val device = it.getParcelableExtra<BluetoothDevice>(
                            BluetoothDevice.EXTRA_DEVICE
                        )
                        device?.let { device ->

                            Log.i(
                                tag,
                                "ACTION_BOND_STATE_CHANGED,bondState:$bondState,device.getName:${device.name},device.getAddress:${device.address}"
                            )
                            val bondEvent = BluetoothBondEvent(
                                address = device.address, bondState = when (bondState) {
                                    // Unknown codes, including the -1 fallback, fall into the else
                                    // branch and report NONE, so Flutter sees them the same as a
                                    // real unbond.
                                    BluetoothDevice.BOND_NONE -> BondState.NONE
                                    BluetoothDevice.BOND_BONDING -> BondState.BONDING
                                    BluetoothDevice.BOND_BONDED -> BondState.BONDED
                                    else -> BondState.NONE
                                }
                            )
                            // Sends the bond change to Flutter over the Pigeon channel
                            val callback: (Result<Unit>) -> Unit = { }
                            // A non-empty suffix such as "x" is appended as ".x" after
                            // onBondChange, and an empty one leaves the base name unchanged, so
                            // the result must match the name the Dart side listens on.
                            val messageChannelSuffix = api.messageChannelSuffix
                            val separatedMessageChannelSuffix =
                                if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
                            val channelName =
                                "dev.flutter.pigeon.trans_flutter_lib_trans_connect_center_android.ElraDorCenterFlutterApi.onBondChange$separatedMessageChannelSuffix"
                            // A new channel is created for each bond event on the api's messenger
                            // and codec.
                            val channel = BasicMessageChannel<Any?>(
                                api.binaryMessenger, channelName, ElraDorCenterFlutterApi.codec
                            )
                            // The event is wrapped in a one-element argument list; the empty
                            // callback ignores the result, so any error is handled only inside
                            // ChannelReplyHandler.
                            channel.send(listOf(bondEvent), ChannelReplyHandler(callback, channelName))
                        }
                    }
                }

                BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED -> {
                    if (it.hasExtra(BluetoothDevice.EXTRA_DEVICE)) {
                        val device =
                            it.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        device?.let { device ->

                            if (it.hasExtra(BluetoothProfile.EXTRA_STATE)) {
                                val connectState = it.getIntExtra(
                                    BluetoothProfile.EXTRA_STATE, -1
                                )
                                // The adapter state is read when the broadcast arrives, so a
                                // disconnect caused by Bluetooth being switched off can be told
                                // apart from an ordinary one.
                                val isEnabled = BluetoothAdapter.getDefaultAdapter().isEnabled
                                Log.d(
                                    tag,
                                    "address:${device.address},connectState:$connectState,isEnabled:$isEnabled"
                                )
                                // Only CONNECTED and DISCONNECTED are forwarded; intermediate
                                // states such as CONNECTING, and the -1 fallback, produce just the
                                // log line.
                                if (connectState == BluetoothProfile.STATE_CONNECTED) {
                                    api.onA2dpChange(
                                        BluetoothA2dpEvent(address = device.address, connected = true)
                                    ) {}
                                }
                                // 连接断开
                                if (connectState == BluetoothProfile.STATE_DISCONNECTED) {
                                    api.onA2dpChange(
                                        BluetoothA2dpEvent(address = device.address, connected = false)
                                    ) {}
                                    // When the adapter is already off, an ACL disconnected event
                                    // for the same address is sent alongside the A2DP one.
                                    if (!isEnabled){
                                        //蓝牙被关闭，返回aclEvent
                                        api.onAclChange(
                                            BluetoothAclEvent(address = device.address, connected = false)
                                        ){}
                                    }
                                }

                            }
                        }
                    }
                }

                // ACL events describe the low-level link and are sent whatever the profile state
                // is; the reply is ignored.
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    if (it.hasExtra(BluetoothDevice.EXTRA_DEVICE)) {
                        val device =
                            it.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        // Inside this block `it` refers to the device and shadows the intent.
                        device?.let {
                            Log.i(tag, "ACTION_ACL_CONNECTED device:${it.address},name:${it.name}")
                            api.onAclChange(
                                BluetoothAclEvent(address = it.address, connected = true)
                            ) { }
                        }
                    }
                }

                // Mirrors the connected branch with connected = false and logs at warning level.
                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    if (it.hasExtra(BluetoothDevice.EXTRA_DEVICE)) {
                        val device =
                            it.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        device?.let {
                            Log.w(tag, "ACTION_ACL_DISCONNECTED device:${it.address},name:${it.name}")
                            api.onAclChange(
                                BluetoothAclEvent(address = it.address, connected = false)
                            ) { }
                        }
                    }
                }
            }
        }

    }
}
