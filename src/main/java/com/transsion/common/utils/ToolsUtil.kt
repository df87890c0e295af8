/*
 * Collects unrelated helpers that share no state. They scale a bitmap, request a Bluetooth bond
 * and check for one by MAC address, keep the tail of a string, and look up the navigation bar
 * height. A flag persisted under "use_x_log" is read and written synchronously through
 * DataStoreUtil.
 */
package com.transsion.common.utils

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.hubsdk.api.bluetooth.TranBluetoothDeviceManager
import kotlinx.coroutines.runBlocking

object ToolsUtil {

    fun scaleBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // 计算缩放比例
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height

        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)

        // Copies the whole source through the matrix with filtering off, so the result size is the
        // source size times the factors.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
    }

    /**
     * Returns true once the bond request is handed off without throwing, not when pairing
     * finishes; an invalid MAC makes getRemoteDevice throw, which is caught and gives false.
     */
    fun createBond(callMac: String): Boolean {
        var isGoPair = false
        LogUtil.logInfo("call# createBond:$callMac")
        try {
            // 启动配对请求
            val bluetoothDevice: BluetoothDevice =
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(callMac)
            TranBluetoothDeviceManager().createBond(bluetoothDevice, BluetoothDevice.TRANSPORT_BREDR)
            isGoPair = true
        } catch (e: Exception) {
            isGoPair = false
            LogUtil.logError("call# An exception occurred while creating bond:$e")
        }
        return isGoPair
    }

    // 写一个判断设备是否已配对的方法
    fun isBtPaired(mac: String): Boolean {
        var isPaired = false
        // A null set counts as not paired; addresses are compared as exact strings, so letter case
        // must match.
        val pairedDevices = BluetoothAdapter.getDefaultAdapter().bondedDevices
        if (pairedDevices != null) {
            for (device in pairedDevices) {
                if (device.address == mac) {
                    isPaired = true
                }
            }
        }
        LogUtil.logInfo("ToolsUtil#isBtPaired, isPaired: $isPaired, pairedDevices: $pairedDevices")
        return isPaired
    }

    /**
     * For example, "AA:BB:CC" (8 chars) gives "BB:CC"; strings of 5 chars or fewer, including
     * empty ones, come back unchanged.
     */
    fun getLastFiveChars(str: String): String {
        return if (str.length > 5) {
            // 只保留后5个字符
            str.substring(str.length - 5)
        } else {
            str // 如果字符串长度不足5，返回原始字符串
        }
    }

    /**
     * Looks up the platform dimen by name; a null context or a missing resource (id 0) leaves the
     * height at 0.
     */
    fun getNavigationBarHeight(context: Context?): Int {
        val resources = context?.resources
        val resourceId = resources?.getIdentifier("navigation_bar_height", "dimen", "android")
        var height = 0
        if (resourceId != null && resourceId > 0 && resources != null) {
            height = resources.getDimensionPixelSize(resourceId)
        }
        return height
    }


    /**
     * runBlocking makes both get and set block the calling thread until the DataStore call
     * completes.
     */
    var isPrintXLog: Boolean
        get() = runBlocking {
            DataStoreUtil.output(AppHolder.sApplication, "use_x_log", false)
        }
        set(isPrintXLog) {
            runBlocking {
                DataStoreUtil.input(AppHolder.sApplication, "use_x_log", isPrintXLog)
            }
        }
}
