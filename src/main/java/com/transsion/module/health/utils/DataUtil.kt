/*
 * Sorts the health devices reported by each IDeviceManagerSpi that ServiceLoader finds, reading
 * each device's hex healthFeature bitmask to tell pressure (0x10) and HRV (0x20) support.
 * initSupportDevices fills the shared lists of names and pids, while getSupportDevices queries the
 * managers again on each call and joins the names that match a given flag. getStepSourceList
 * builds the step source choices, marking the stored source as selected and giving each StepSource
 * its name, description and icon resources.
 */
package com.transsion.module.health.utils

import android.content.Context
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.step.StepSource
import com.transsion.common.step.StepSourceBean
import com.transsion.common.utils.LogUtil
import com.transsion.module.health.R
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import java.util.ServiceLoader
import java.util.concurrent.CopyOnWriteArrayList

object DataUtil {
    /**
     * Copy-on-write lists let other threads iterate while initSupportDevices rewrites them, but a
     * reader may see an empty list between a clear and its addAll.
     */
    private val mPressureSupportPidList: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
    private val mHrvSupportPidList: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
    val mPressureBrandSupportNameList: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
    private val mHrvBrandSupportNameList: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()

    suspend fun initSupportDevices() {
        val deviceManagers = ServiceLoader.load(
            IDeviceManagerSpi::class.java,
            DataUtil::class.java.classLoader
        )
        // Every pass ends by clearing and refilling the shared lists, so with several managers
        // only the last one's devices remain.
        for (deviceManager in deviceManagers) {
            val pressureList = mutableListOf<String>()
            val hrvList = mutableListOf<String>()
            val pressurePidList = mutableListOf<String>()
            val hrvPidList = mutableListOf<String>()
            val onlineSupportBrandDeviceList = deviceManager.getOnlineSupportBrandDeviceList()
            for (device in onlineSupportBrandDeviceList.orEmpty()) {
                val healthFeature = device.healthFeature
                // parseInt with radix 16 rejects a "0x" prefix, so it is stripped; a null
                // healthFeature becomes "0", which puts the device in neither list.
                val hr = healthFeature?.replace("0x", "") ?: "0"
                try {
                    // Example: "0x30" parses to 48; 48 and 0x10 is 16 and 48 and 0x20 is 32, so
                    // the name goes into both lists.
                    val feature = Integer.parseInt(hr, 16)
                    // 按位与: 00110000 and 00001000 = 00000000
                    /* 010000(0x10) 压力
                       100000(0x20) HRV
                    */
                    // 压力支持
                    val pressure = (feature and 0x10)
                    if (pressure > 0) {
                        pressureList.add(device.deviceName)
                    }
                    // HRV支持
                    val hrv = (feature and 0x20)
                    if (hrv > 0) {
                        hrvList.add(device.deviceName)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val supportDeviceMap = deviceManager.getSupportDeviceMap()
            // Both pid lists get every pid the map holds (its keys), with no feature check; the
            // contains checks keep each pid only once.
            supportDeviceMap.keys.forEach {
                    if (!pressurePidList.contains(it)) {
                        pressurePidList.add(it)
                    }
                    if (!hrvPidList.contains(it)) {
                        hrvPidList.add(it)
                    }
            }

            mPressureBrandSupportNameList.clear()
            mPressureBrandSupportNameList.addAll(pressureList)

            mHrvBrandSupportNameList.clear()
            mHrvBrandSupportNameList.addAll(hrvList)

            mPressureSupportPidList.clear()
            mPressureSupportPidList.addAll(pressurePidList)

            mHrvSupportPidList.clear()
            mHrvSupportPidList.addAll(hrvPidList)
        }
        LogUtil.logDebug("DataUtil, mPressureBrandSupportNameList = $mPressureBrandSupportNameList")
        LogUtil.logDebug("DataUtil, mHrvBrandSupportNameList = $mHrvBrandSupportNameList")
        LogUtil.logDebug("DataUtil, mPressureSupportPidList = $mPressureSupportPidList")
        LogUtil.logDebug("DataUtil, mHrvSupportPidList = $mHrvSupportPidList")
    }

    /**
     * 获取支持设备列表
     */
    suspend fun getSupportDevices(checkFeatureFlag: Int): String {
        val data = buildString {
            // hasList stays true until the first match, so " , " goes before every later name and
            // never before the first.
            var hasList = true
            val deviceManagers = ServiceLoader.load(
                IDeviceManagerSpi::class.java,
                DataUtil::class.java.classLoader
            )
            for (deviceManager in deviceManagers) {
                val onlineSupportBrandDeviceList = deviceManager.getOnlineSupportBrandDeviceList()
                for (device in onlineSupportBrandDeviceList.orEmpty()) {
                    val healthFeature = device.healthFeature ?: "0"
                    // 这里有可能会解析失败
                    runCatching {
                        val feature = Integer.parseInt(healthFeature.replace("0x", ""), 16)
                        // The infix and binds tighter than >, so this tests the masked bits; a
                        // flag of 0x30 matches a device with only 0x10. Example: A with 0x10 and B
                        // with 0x30, flag 0x10, give "A , B"; no match gives an empty string.
                        if (feature and checkFeatureFlag > 0) {
                            if (hasList) {
                                hasList = false
                            } else {
                                append(" , ")
                            }
                            append(device.deviceName)
                        }
                    }
                }
            }
        }
        return data
    }

    suspend fun getStepSourceList(context: Context): ArrayList<StepSourceBean> {
        val list = ArrayList<StepSourceBean>()

        val localSource = FlutterDataUtil.getLocalStepSourceType(context)
        StepSource.values().forEach {
            // Only the entry equal to the stored source is marked selected.
            val isSelect = localSource == it
            val pair = getStepSourceInfo(it)
            // The when covers every StepSource value, so adding a value needs a new icon here and
            // a new case in getStepSourceInfo.
            val imageRes = when (it) {
                StepSource.MOBILE -> R.mipmap.dia_phone_icon2
                StepSource.WATCH -> R.mipmap.dia_watch_icon2
                StepSource.MIX -> R.mipmap.dia_source_mix2
            }
            // Arguments go as name resource, source, selected flag, description resource, icon.
            list.add(StepSourceBean(pair.first, it, isSelect, pair.second, imageRes))
        }
        return list
    }

    /**
     * Returns name and description resources as a Pair; the description is 0 for MOBILE and WATCH,
     * and only MIX gets a text. The starting values are always overwritten by the when.
     */
    private fun getStepSourceInfo(type: StepSource): Pair<Int, Int> {
        var nameRes = R.string.common_phone_only
        var descRes = 0
        when (type) {
            StepSource.MOBILE -> {
                nameRes = R.string.common_phone_only
                descRes = 0
            }
            StepSource.WATCH -> {
                nameRes = R.string.common_watch_only
                descRes = 0
            }
            StepSource.MIX -> {
                nameRes = R.string.common_smart_fusion
                descRes = R.string.common_higher_value_each_hour
            }
        }
        return Pair(nameRes, descRes)
    }
}
