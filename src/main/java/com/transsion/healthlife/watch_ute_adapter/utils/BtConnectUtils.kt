/*
 * Automates classic Bluetooth (BT3) bonding with the watch. bindBt3 installs a callback and then
 * queries the BT3 state. On a connected report, while the app is in the foreground and a mac is
 * known, it bonds at once if the device is already in the bonded list. Otherwise it asks
 * BtUnpairedManager whether attempts remain, and that check also raises the stored count. The bond
 * helpers wrap TranBluetoothDeviceManager calls and turn any exception into false.
 */
package com.transsion.healthlife.watch_ute_adapter.utils

import ble.client.DeviceCommandApi
import callbacks.Command
import models.DeviceInfo as Bt3DeviceInfo
import markers.AnnotationMarker

import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.content.Context

import com.transsion.healthlife.watch_ute_adapter.core.data.log
import com.transsion.hubsdk.api.bluetooth.TranBluetoothDeviceManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object BtConnectUtils {

    /**
     * bt3 创建绑定
     */
    fun bindBt3(context: Context, mUteBleConnection: DeviceCommandApi) {
        // The callback must be set before queryDeviceBt3State below, so that the reply to that
        // query is delivered here.
        mUteBleConnection.setCommand(object : Command {
            override fun onDeviceBt3State(isConnect: Boolean, bt3Info: Bt3DeviceInfo?) {
                // Disconnect reports do nothing, and connect reports are dropped while the app is
                // not in the foreground or the device info or mac is missing.
                if (isConnect) {
                    if (!isForeground(context)) {
                        return
                    }
                    if (bt3Info == null) {
                        return
                    }
                    val mac = bt3Info.mac ?: return
                    // A coroutine is needed because isContinuePaired suspends. Each report starts
                    // a new scope that nothing cancels.
                    CoroutineScope(Dispatchers.Main).launch {
                        // Already-bonded devices skip the attempt counter entirely, so bonding
                        // them never uses up an attempt.
                        if (isBtPaired(mac)) {
                            //设备已绑定，直接创建连接
                            createBond(mac)
                            return@launch
                        }
                        //已配对次数是否小于最大配对次数
                        val isContinuePaired = BtUnpairedManager.isContinuePaired(context, mac)
                        // Example: stored counts 0, 1 and 2 give true. A stored count of 3 or more
                        // gives false, and only a log line is written.
                        if (isContinuePaired) {
                            //继续配对
                            createBond(mac)
                        } else {
                            //已达最大值，不在继续配对
                            log("give up binding!!!")
                        }
                    }
                }
            }

            // Switch-state reports are ignored.
            override fun onDeviceBt3Switch(on: Boolean, switchStatus: Int) {

            }

        })
        mUteBleConnection.queryDeviceBt3State()
    }

    @AnnotationMarker
    fun isBtPaired(mac: String): Boolean {
        //判断是否绑定
        val bondedDevices =
            BluetoothAdapter.getDefaultAdapter().bondedDevices
        // Matches by exact string equality with each bonded device's address, so the mac must use
        // the same formatting. A null bonded set gives false.
        bondedDevices?.forEach { device ->
            if (device.address == mac) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true whenever no exception is thrown; the value returned by the manager's createBond
     * is not checked.
     */
    fun createBond(callMac: String): Boolean {
        try {
            //创建bond实例
            val remoteDevice =
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(callMac)
            val mTranBluetoothDeviceManager =
                TranBluetoothDeviceManager()
            //通过工具类实现绑定功能
            @Suppress("MagicNumber")
            mTranBluetoothDeviceManager.createBond(remoteDevice, 1)
        } catch (e: Exception) {
            return false
        }
        return true
    }

    /**
     * 解除配对
     */
    fun removeBond(callMac: String): Boolean {
        // Returns the manager's removeBond result, or false if looking up the device or the call
        // throws.
        try {
            //创建bond实例
            val remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(callMac)
            val mTranBluetoothDeviceManager =
                TranBluetoothDeviceManager()
            //通过工具类解除配对
            return mTranBluetoothDeviceManager.removeBond(remoteDevice)
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * 取消绑定
     */
    fun cancelBondProcess(callMac: String): Boolean {
        // Returns the manager's cancelBondProcess result, or false on any exception.
        try {
            //创建bond实例
            val remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(callMac)
            val mTranBluetoothDeviceManager =
                TranBluetoothDeviceManager()
            //通过工具类取消绑定
            return mTranBluetoothDeviceManager.cancelBondProcess(remoteDevice)
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * True only when some running process has this app's package name and foreground importance.
     */
    fun isForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val counts = am.runningAppProcesses
        return counts.any { processInfo ->
            processInfo.processName == context.packageName &&
                    processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }

    }
}
