/*
 * Builds in-memory registries of supported health devices by merging a JSON device list cached in
 * DataStore with the AbsHealthDevice implementations that ServiceLoader discovers. The constructor
 * starts two concurrent coroutines: one parses the cached device list and passes it to
 * updateCache, and the other loads the cached brand list. updateCache rebuilds the pid list and
 * map, then calls refreshDevicesMap, which wraps each valid discovered device in a SupportDevice.
 * Each SupportDevice is stored under its full pid and also under takeLastFour of that pid. The two
 * overdue checks compare stored timestamps against a one-day window.
 */
package com.transsion.healthlife.devicemanager.repository

import android.content.Context
import app.text.takeLastFour
import com.caltenex.ble.conn.cache.CacheLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.LogUtil
import com.transsion.healthlife.devicemanager.device.SupportDevice
import com.transsion.spi.devicemanager.bean.HealthDeviceOnlineEntity
import com.transsion.spi.devicemanager.device.AbsHealthDevice
import com.transsion.spi.devicemanager.device.IHealthDevice
import java.util.ServiceLoader
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceRepositoryLocal(
    private val mContext: Context,
) {
    private val mGson = Gson()

    /**
     * Keyed by takeLastFour of the pid, so two pids that share that value overwrite each other
     * here while supportDeviceMap keeps both.
     */
    val mSupportDeviceProductCodeMap = ConcurrentHashMap<String, AbsHealthDevice>()

    /**
     * Keyed by the full pid, and refreshDevicesMap never replaces an entry that already exists.
     */
    val supportDeviceMap: ConcurrentHashMap<String, AbsHealthDevice> =
        ConcurrentHashMap()

    /**
     * Rebuilt from mCacheSupportDevicePidList in updateCache; if two entries share a pid, the
     * later one wins.
     */
    val mCacheSupportDevicePidMap: ConcurrentHashMap<String, HealthDeviceOnlineEntity> =
        ConcurrentHashMap()

    val mCacheSupportDevicePidList: CopyOnWriteArrayList<HealthDeviceOnlineEntity> =
        CopyOnWriteArrayList()

    val supportBrandList = CopyOnWriteArrayList<HealthDeviceOnlineEntity>()

    init {
        // The constructor returns before either child launch finishes, and the device and brand
        // caches load in no fixed order, so the maps can be empty right after construction.
        CoroutineScope(Dispatchers.Default).launch {
            LogUtil.logVerbose("DeviceRepositoryLocal, init()")

            launch {
                initSupportDevicesFromLocal()
            }

            launch {
                initSupportBrandFromLocal()
            }
        }
    }

    suspend fun initSupportDevicesFromLocal() {
        val cacheSupportDeviceList: String = DataStoreUtil.output(mContext, "key_support_devices_list", "")
        LogUtil.logVerbose("DeviceRepositoryLocal, init() cacheSupportDeviceList = $cacheSupportDeviceList")

        try {
            if (cacheSupportDeviceList.isNotEmpty()) {
                // Pids are lowercased, and the lookups in refreshDevicesMap are case-sensitive, so
                // a discovered device matches a cached entry only if its pid is lowercase too.
                val cacheDeviceList = mGson.fromJson<ArrayList<HealthDeviceOnlineEntity>>(
                    cacheSupportDeviceList,
                    object : TypeToken<ArrayList<HealthDeviceOnlineEntity>>() {}.type
                ).map {
                    it.copy(pid = it.pid.lowercase())
                }

                updateCache(cacheDeviceList)
            }
        } catch (e: Exception) {
            // Bad JSON is only logged and leaves the caches as they were.
            LogUtil.logError("DeviceRepositoryLocal, " + e.message)
        }
    }

    private suspend fun initSupportBrandFromLocal() {
        try {
            val cacheInitialSupportList: String =
                DataStoreUtil.output(mContext, "key_support_devices_brand_list", "")

            if (cacheInitialSupportList.isNotEmpty()) {
                val list: List<HealthDeviceOnlineEntity> = mGson.fromJson(
                    cacheInitialSupportList,
                    object : TypeToken<List<HealthDeviceOnlineEntity>>() {}.type
                )
                // Appends without clearing, so each call adds to whatever the list already holds.
                supportBrandList.addAll(list)
            }
        } catch (e: Exception) {
            CacheLogger.logConcatenatedMessage(
                "DeviceRepositoryLocal#initSupportBrandFromLocal(), ",
                e.message,
                LogUtil
            )
        }
    }

    suspend fun isAllDevicesOverdue(): Boolean {
        // A missing timestamp reads as 0L, so the difference is the whole current epoch time,
        // which is far over one day, and the result is true.
        val lastTime: Long = DataStoreUtil.output(mContext, "key_cached_all_devices_time", 0L)

        LogUtil.logInfo("DeviceRepositoryLocal#isAllDevicesOverdue, lastCacheTime: $lastTime")
        // overdue once a day (86400000 ms) has passed since the last cache
        return abs(System.currentTimeMillis() - lastTime) >= 86400000L
    }

    suspend fun isSupportBrandOverdue(): Boolean {
        val lastTime: Long = DataStoreUtil.output(mContext, "key_support_devices_brand_time", 0L)

        LogUtil.logInfo("DeviceRepositoryLocal#isSupportBrandOverdue, lastCacheTime: $lastTime")
        // Uses the same one-day rule with the brand timestamp key.
        return abs(System.currentTimeMillis() - lastTime) >= 86400000L
    }

    fun updateCache(deviceList: List<HealthDeviceOnlineEntity>) {
        // Readers of this CopyOnWriteArrayList can see it empty between clear and addAll.
        mCacheSupportDevicePidList.clear()
        mCacheSupportDevicePidList.addAll(deviceList)

        mCacheSupportDevicePidMap.clear()
        mCacheSupportDevicePidList.forEach {
            mCacheSupportDevicePidMap[it.pid] = it
        }

        refreshDevicesMap("DeviceRepositoryLocal init ${::mCacheSupportDevicePidList.name}.size = ${mCacheSupportDevicePidList.size}" +
                ", ${::mCacheSupportDevicePidMap.name}.size = ${mCacheSupportDevicePidMap.size}")
    }

    /**
     * The from argument is used only in the log line.
     */
    fun refreshDevicesMap(from: String) {
        val loader = ServiceLoader.load(
            IHealthDevice::class.java,
            DeviceRepositoryLocal::class.java.classLoader
        )
        // This list exists only to log the provider count; the work below iterates the loader
        // again.
        val deviceList = loader.mapNotNull { if (it is AbsHealthDevice) it else null }
        LogUtil.logVerbose("DeviceRepositoryLocal: from=(${from}), ${deviceList.size}")
        val devices = loader.mapNotNull { if (it is AbsHealthDevice) it else null }

        devices.forEach { lastDevice ->

            var lastPid = lastDevice.pid

            // A pid is accepted only if it starts with "0x" and is exactly 20 characters long, for
            // example "0x" followed by 18 characters; any other pid is skipped.
            if (!lastPid.startsWith("0x") || lastPid.length != 20) {
                LogUtil.logError("$lastPid is not valid")
                return@forEach
            }

            if (supportDeviceMap.containsKey(lastPid)) {
                LogUtil.logWarn("$lastPid is duplicate")
                return@forEach
            }

            if (mCacheSupportDevicePidMap.containsKey(lastDevice.pid)) {
                if (supportDeviceMap[lastDevice.pid] != null) {
                    lastDevice.setDeviceName(supportDeviceMap[lastDevice.pid]!!.deviceName)
                }
                // The cached cardPicture becomes mImageUrl, with "" when it is absent.
                var picUrl = mCacheSupportDevicePidMap[lastDevice.pid]?.cardPicture ?: ""
                val newDevice = SupportDevice(lastDevice).apply { mImageUrl = picUrl }
                // mBigImageUrl takes highResolutionPicture when it is non-null and otherwise falls
                // back to the card picture value.
                mCacheSupportDevicePidMap[lastDevice.pid]?.highResolutionPicture?.let {
                    picUrl = it
                }
                newDevice.mBigImageUrl = picUrl
                mSupportDeviceProductCodeMap[lastPid.takeLastFour()] = newDevice
                supportDeviceMap[lastPid] = newDevice
            } else {
                // Devices with no cached entry are still registered, but no image URLs are set on
                // them.
                val newDevice = SupportDevice(lastDevice)
                mSupportDeviceProductCodeMap[lastPid.takeLastFour()] = newDevice
                supportDeviceMap[lastPid] = newDevice
                LogUtil.logWarn("$lastPid not in network response, added from ServiceLoader")
            }
        }

        LogUtil.logVerbose("refreshDevicesMap: ${::mSupportDeviceProductCodeMap.name}=$mSupportDeviceProductCodeMap")
    }
}
