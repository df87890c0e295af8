/*
 * Keeps an in-memory catalog of the health devices offered online, built from server lists fetched
 * through UserRepository and from the local repository's cache. Fetched device entities are saved
 * to DataStore and pushed into the local cache. initOnlineSupportDevice then turns each entity
 * into a SupportDevice or an UnSupportDevice and indexes it in a list, a pid map and a
 * product-code map. Brand data takes a separate path, where an atomic flag lets only one fetch run
 * at a time. Each device image URL is preloaded through Glide, and building the object starts a
 * background coroutine that seeds the catalog from local data.
 */
package com.transsion.healthlife.devicemanager.repository

import android.content.Context
import android.graphics.drawable.Drawable
import app.text.takeLastFour
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.utils.DeviceUtil
import com.transsion.common.utils.LogUtil
import com.transsion.healthlife.devicemanager.device.SupportDevice
import com.transsion.healthlife.devicemanager.device.UnSupportDevice
import com.transsion.spi.devicemanager.bean.HealthDeviceOnlineEntity
import com.transsion.spi.devicemanager.device.AbsHealthDevice
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Needs a DeviceRepositoryLocal that supplies the local pid cache, the map of locally supported
 * devices, the brand list and the overdue checks used below.
 */
class DeviceRepositoryRemote constructor(
    private val context: Context,
    private val local: DeviceRepositoryLocal
) {
    /**
     * Set to true only after a non-empty server device list has been stored and applied; nothing
     * shown here resets it.
     */
    var loaded: Boolean = false

    //市场支持的所有的外设数据
    private val onlineSupportDeviceList = CopyOnWriteArrayList<AbsHealthDevice>()

    // 品牌数据
    private val brandDeviceList = CopyOnWriteArrayList<HealthDeviceOnlineEntity>()

    //key:pid; value: AbsDevice
    val onlineSupportDevicePidMap = ConcurrentHashMap<String, AbsHealthDevice>()

    //key:productCode; value: AbsDevice
    private val onlineSupportDeviceProductCodeMap = ConcurrentHashMap<String, AbsHealthDevice>()
    /**
     * Guards getOnlineSupportBrandDevice so that a second caller arriving mid-fetch skips the
     * network call and returns the current brand list.
     */
    private val isRequestingBrands: AtomicBoolean = AtomicBoolean()
    private val gson = Gson()

    init {
        // The scope is created here and is not tied to any lifecycle; the inner launch runs as a
        // child of this coroutine.
        CoroutineScope(Dispatchers.Default).launch {
            LogUtil.logVerbose("DeviceRepositoryRemote, init()")
            launch {
                getOnlineSupportDeviceFromLocal()
            }
        }
    }

    /**
     * Builds the catalog only when the local pid cache starts out empty; if it already holds
     * entries, this logs them and leaves the catalog untouched.
     */
    private suspend fun getOnlineSupportDeviceFromLocal() {
        var devicePidList = local.mCacheSupportDevicePidList
        if (devicePidList.isEmpty()) {
            local.initSupportDevicesFromLocal()
            devicePidList = local.mCacheSupportDevicePidList
            initOnlineSupportDevice(devicePidList)
        }
        LogUtil.logVerbose("DeviceRepositoryRemote, init() devicePidList = $devicePidList")
    }

    /**
     * Returns the live onlineSupportDeviceList itself. When the server returns null or an empty
     * list, nothing is stored or rebuilt and the previous contents are returned.
     */
    suspend fun getOnlineSupportDevices(): CopyOnWriteArrayList<AbsHealthDevice> {
        val configuration = context.resources?.configuration
        val language = configuration?.locales?.get(0)
        LogUtil.logVerbose("DeviceRepositoryRemoteLanguage, language = $language")
        // Pids are lowercased before anything else, so every key later stored in the pid map is
        // lowercase, for example "AB12" becomes "ab12".
        UserRepository.getAllDevices()?.map { it.copy(pid = it.pid.lowercase()) }?.let {
            LogUtil.logVerbose("DeviceRepositoryRemote, getOnlineSupportDevices:-> size = ${it.size}, list = $it")
            val list = CopyOnWriteArrayList<HealthDeviceOnlineEntity>()
            list.addAll(it)
            if (list.isNotEmpty()) {
                // The JSON list and the fetch time in milliseconds are written before the local
                // cache and the catalog are refreshed.
                DataStoreUtil.input(context, "key_support_devices_list", gson.toJson(list))
                DataStoreUtil.input(context, "key_cached_all_devices_time", System.currentTimeMillis())
                local.updateCache(list)
                //更新在线的设备信息
                initOnlineSupportDevice(list)
                loaded = true
            }
        }
        LogUtil.logVerbose("DeviceRepositoryRemote, getOnlineSupportDevices:->mOnlineSupportAbsDeviceList ${onlineSupportDeviceList.size}")
        return onlineSupportDeviceList
    }

    /**
     * Returns the live map, so callers see later rebuilds and can modify it directly.
     */
    fun getOnlineSupportAbsDeviceProductCodeMap(): ConcurrentHashMap<String, AbsHealthDevice> {
        LogUtil.logVerbose("getOnlineSupportAbsDeviceProductCodeMap: mOnlineSupportAbsDeviceProductCodeMap=${onlineSupportDeviceProductCodeMap}")
        return onlineSupportDeviceProductCodeMap
    }

    /**
     * Seeds brandDeviceList from the local brand list when empty, then fetches from the server
     * only if it is still empty or the local copy reports overdue.
     */
    suspend fun getOnlineSupportBrandDevice(): CopyOnWriteArrayList<HealthDeviceOnlineEntity> {
        if (brandDeviceList.isEmpty()) {
            brandDeviceList.addAll(local.supportBrandList)
        }

        LogUtil.logInfo("DeviceRepositoryRemote#getOnlineSupportBrandDevice, isRequestingBrands: ${isRequestingBrands.get()}")
        if (brandDeviceList.isEmpty() || local.isSupportBrandOverdue()) {
            if (isRequestingBrands.compareAndSet(false, true)) {
                LogUtil.logVerbose("DeviceRepositoryRemote#getOnlineSupportBrandDevice()#getBrandDevices()")
                // A null result leaves both brand lists unchanged; the flag is still cleared
                // afterwards.
                UserRepository.getBrandDevices()?.let {
                    local.supportBrandList.clear()
                    local.supportBrandList.addAll(it)
                    DataStoreUtil.input(
                        context,
                        "key_support_devices_brand_list",
                        gson.toJson(local.supportBrandList)
                    )
                    DataStoreUtil.input(context, "key_support_devices_brand_time", System.currentTimeMillis())
                    // Replaces the contents in place rather than swapping the list, so callers
                    // holding the returned reference see the new brands.
                    brandDeviceList.clear()
                    brandDeviceList.addAll(it)
                    LogUtil.logVerbose("DeviceRepositoryRemote#getOnlineSupportBrandDevice()#getBrandDevices()#foreach");
                }
                isRequestingBrands.set(false)
            }
        }

        LogUtil.logVerbose("DeviceRepositoryRemote#getOnlineSupportBrandDevice()#return, isRequestingBrands: ${isRequestingBrands.get()}");

        return brandDeviceList
    }


    /**
     * Rebuilds the catalog from entityList. A null list leaves the pid map and the list empty, and
     * entities with an empty pid are skipped. The product-code map is not cleared here, so its
     * entries are replaced key by key.
     */
    fun initOnlineSupportDevice(entityList: CopyOnWriteArrayList<HealthDeviceOnlineEntity>?) {
        LogUtil.logVerbose("DeviceRepositoryRemote, init intOnlineSupportDevice() entityList = $entityList")
        onlineSupportDevicePidMap.clear()
        onlineSupportDeviceList.clear()
        val localSupportAbsDeviceMap = local.supportDeviceMap
        //更新设备信息缓存
        entityList?.let {
            for (entity in it) {
                val pid = entity.pid
                if (pid.isNotEmpty()) {
                    LogUtil.logInfo("localSupportAbsDeviceMap:$localSupportAbsDeviceMap pid:${pid} version:${entity.appVersion}")
                    // Each image URL is queued for preload; when there is no high-resolution
                    // picture, the card picture is requested in its place.
                    loadImage(pid, entity.thumbnail);
                    loadImage(pid, entity.cardPicture);
                    loadImage(pid, entity.highResolutionPicture ?: entity.cardPicture);
                    if (entity.highResolutionPicture != null) {
                        loadImage(pid, entity.highResolutionPicture);
                    }
                    //线上推荐的外设列表，在本地的缓存外设列表之中拿出来，取不到的用后台返回的数据
                    val deviceKey = pid
                    var device: AbsHealthDevice
                    // Takes the local SupportDevice path only when the pid is in the local
                    // supported map and DeviceUtil accepts the entity's appVersion; any other case
                    // builds an UnSupportDevice.
                    if (localSupportAbsDeviceMap.containsKey(deviceKey) && DeviceUtil.isVersionSupported(
                            context, entity.appVersion
                        )
                    ) {
                        // The cast assumes every value in the local supported map under this key
                        // is a SupportDevice.
                        val supportDevice = localSupportAbsDeviceMap[deviceKey] as SupportDevice
                        //更新设备名称
                        supportDevice.setDeviceName(entity.deviceName)
                        //更新设备支持的功能
                        supportDevice.mLocalSupportAbsHealthDevice
                            .mHealthFunctions =
                                supportDevice.mLocalSupportAbsHealthDevice.convertFunctions(
                                    entity.healthFeature,
                                    supportDevice.mLocalSupportAbsHealthDevice
                                        .mHealthFunctions
                                )
                        supportDevice.mLocalSupportAbsHealthDevice
                            .mSportFunctions =
                                supportDevice.mLocalSupportAbsHealthDevice.convertFunctions(
                                    entity.sportFeature,
                                    supportDevice.mLocalSupportAbsHealthDevice
                                        .mSportFunctions
                                )
                        // Unlike the health and sport features, the operate functions are
                        // converted with 0 as the second argument instead of the current value.
                        supportDevice.mLocalSupportAbsHealthDevice
                            .mOperateFunctions =
                                supportDevice.mLocalSupportAbsHealthDevice.convertFunctions(
                                    entity.functions, 0
                                )
                        //允许更新了，就是本地支持的
                        device = SupportDevice(supportDevice.mLocalSupportAbsHealthDevice)
                            .apply {
                                //更新图片
                                mImageUrl = entity.cardPicture
                                // Falls back to the card picture when the server sends no
                                // high-resolution picture.
                                mBigImageUrl = entity.highResolutionPicture ?: entity.cardPicture

                            }
                    } else {
                        //本地不支持
                        device = UnSupportDevice(deviceKey, entity.deviceName, entity.appVersion)
                            .apply {
                                // Feature fields are converted starting from the values
                                // UnSupportDevice sets at construction.
                                mHealthFunctions =
                                    convertFunctions(
                                        entity.healthFeature, mHealthFunctions
                                    )
                                mSportFunctions =
                                    convertFunctions(
                                        entity.sportFeature, mSportFunctions
                                    )
                                mOperateFunctions =
                                    convertFunctions(entity.functions, mOperateFunctions)
                                //图片赋值
                                mImageUrl = entity.cardPicture
                                mBigImageUrl = entity.highResolutionPicture ?: entity.cardPicture
                            }
                    }
                    // The same device object goes into both maps and the list, so a change made
                    // through one is visible through the others.
                    onlineSupportDevicePidMap[pid] = device
                    // Keyed by pid.takeLastFour(); when two pids give the same key, the entity
                    // that comes later in entityList overwrites the earlier one.
                    onlineSupportDeviceProductCodeMap[pid.takeLastFour()] = device
                    onlineSupportDeviceList.add(device)
                }
            }

        }
        LogUtil.logWarn("intOnlineSupportDevice: mOnlineSupportAbsDevicePidMap=$onlineSupportDevicePidMap");
        LogUtil.logWarn("intOnlineSupportDevice: mOnlineSupportAbsDeviceProductCodeMap=$onlineSupportDeviceProductCodeMap");
        LogUtil.logWarn("intOnlineSupportDevice: mOnlineSupportAbsDeviceList=$onlineSupportDeviceList");
    }

    /**
     * Refreshes from the server only when the pid map is empty or the local all-devices cache
     * reports overdue.
     */
    private suspend fun getOnlineSupportAbsDevicePidMap() {
        if (onlineSupportDevicePidMap.isEmpty() || local.isAllDevicesOverdue()) {
            getOnlineSupportDevices()
        }
    }

    /**
     * Preloads into Glide's cache with no view target; name is used only in the listener's log
     * lines, and a null url is passed to Glide as is.
     */
    fun loadImage(name: String, url: String?) {
        Glide.with(context)
            .load(url)
            .addListener(ImageLoadListener(name, url))
            .preload()
    }

    /**
     * Both callbacks only log and return false, so Glide goes on with its normal success and
     * failure handling.
     */
    class ImageLoadListener(val name: String, val url: String?) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            LogUtil.logWarn("DeviceRepositoryRemote,load image fail \n name:${name}, \nurl:${url}")
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            LogUtil.logInfo("DeviceRepositoryRemote,load image complete \n name:${name}, \nurl:${url}")
            return false;
        }
    }
}
