/*
 * Builds the list of watch dial entries for a connected device and shows it in a horizontal
 * RecyclerView. The entries come from a dial info map that DeviceFlutterUtil looks up by the
 * device pid. They are added in a fixed order: dials stored in the watch, then a custom dial (a
 * path or a bundled image), then a bin dial (a URL or a bundled image). Images are decoded from
 * Flutter assets under the package's images/light folder, and an entry is left out when its image
 * fails to load. The finished list is applied on the main thread: the adapter is created on first
 * use, and its data is replaced only when the count differs.
 */
package com.transsion.module.device.view.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.transsion.common.utils.LogUtil
import com.transsion.module.device.bean.HistoryConnectDeviceEntity
import com.transsion.module.device.flutter.DeviceFlutterUtil
import com.transsion.spi.devicemanager.device.watch.WatchDialBitmapEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialPathEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialUrlEntity
import device.binding.DialListBinding
import io.flutter.view.FlutterMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DeviceConnectedListFeatureAdapter.loadDialList(entity: HistoryConnectDeviceEntity, dialCenterBinding: DialListBinding) {
    val dialList = mutableListOf<WatchDialEntity>()
    val applicationContext = context.applicationContext
    //get dial local info from flutter
    val useDialInfo: Map<String, Any?> =
        DeviceFlutterUtil.getDialMap(applicationContext, entity.mHealthDeviceClient.pid)
    LogUtil.logInfo("DeviceConnectedListFeatureAdapter, dial_picture map:$useDialInfo")
    // Without a "package" key no asset path can be formed. Nothing is loaded and the RecyclerView
    // is left untouched.
    if (useDialInfo.isEmpty() || !useDialInfo.containsKey("package")) {
        LogUtil.logWarn("DeviceConnectedListFeatureAdapter, map is empty")
        return
    }

    // For package abc and an image name d1.png, the asset path becomes
    // packages/abc/images/light/d1.png.
    val packages = "packages/${useDialInfo["package"]}/images/light/"
    //watchIn
    val watchInDialTypeList = useDialInfo["dial_type_in_watch"] as MutableList<String>?
    LogUtil.logInfo("DeviceConnectedListFeatureAdapter, watchInList:$watchInDialTypeList")
    watchInDialTypeList?.let {
        // Each name in dial_type_in_watch becomes a bitmap entry whose index is its position in
        // that list. If the key is absent, this block is skipped. If one image fails, its entry is
        // dropped but its index is still used up, so the indexes of later entries are unchanged.
        repeat(it.size) { i ->
            val bitmap = getAppropriateDialImgId(context, packages + it[i])

            bitmap?.let {
                dialList.add(
                    WatchDialBitmapEntity(
                        "dial_type_in_watch", i, entity.mHealthDeviceClient.isCircleDial(), bitmap
                    )
                )
            }
        }
    }

    var bitmap: Bitmap?
    //local dial
    val localDialUrl = useDialInfo["dial_type_custom_path"] as String?
    if (!TextUtils.isEmpty(localDialUrl)) {
        dialList.add(
            WatchDialPathEntity(
                "dial_type_custom",
                0,
                entity.mHealthDeviceClient.isCircleDial(),
                localDialUrl!!
            )
        )
    } else {
        val customDialTypeList = useDialInfo["dial_type_custom"] as String
        bitmap = getAppropriateDialImgId(context, packages + customDialTypeList)
        bitmap?.let {
            dialList.add(
                WatchDialBitmapEntity(
                    "dial_type_custom",
                    0,
                    entity.mHealthDeviceClient.isCircleDial(),
                    bitmap
                )
            )
        }
    }
    //dial bin
    var dialBinUrl = useDialInfo["dial_type_bin_url"] as String
    // The bin dial follows the same choice. A non-empty URL gives a URL entry. Otherwise the
    // dial_type_bin name, when non-empty, is loaded as a bundled image.
    if (!TextUtils.isEmpty(dialBinUrl)) {
        dialList.add(
            WatchDialUrlEntity(
                "dial_type_bin",
                0,
                entity.mHealthDeviceClient.isCircleDial(),
                dialBinUrl
            )
        )
    } else {
        dialBinUrl = useDialInfo["dial_type_bin"] as String
        if (!TextUtils.isEmpty(dialBinUrl)) {
            bitmap = getAppropriateDialImgId(context, packages + dialBinUrl)
            bitmap?.let {
                dialList.add(
                    WatchDialBitmapEntity(
                        "dial_type_bin",
                        0,
                        entity.mHealthDeviceClient.isCircleDial(),
                        bitmap
                    )
                )
            }
        }
    }
    LogUtil.logInfo("DeviceConnectedListFeatureAdapter, dialList:$dialList")

    // The RecyclerView is only touched on the main thread. The map lookup and image decoding above
    // run on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        var viewAdapter = dialCenterBinding.recyclerView.adapter
        if (viewAdapter == null) {
            dialCenterBinding.recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            LogUtil.logInfo("DeviceConnectedListFeatureAdapter, adapter is empty!!!")
            viewAdapter =
                DeviceDetailDialLocalAdapter(isEnabled, dialList, connectedListViewModel)
            dialCenterBinding.recyclerView.adapter = viewAdapter
            dialCenterBinding.recyclerView.itemAnimator = null
        }
        if (viewAdapter is DeviceDetailDialLocalAdapter) {
            val mAdapter = viewAdapter
            val dataList = mAdapter.data
            // Only a change in count refreshes the shown list. A new list with the same number of
            // dials but different content leaves the current data in place.
            if (dataList.size != dialList.size) {
                LogUtil.logDebug("DeviceConnectedListFeatureAdapter, dials' count changed and clear data to refresh")
                dataList.clear()
                dataList.addAll(dialList)
                mAdapter.notifyDataSetChanged()
            }
        }
    }


}

/**
 * Opens the asset at the Flutter lookup key for imagePath and decodes it. Any exception is logged
 * and null is returned, and null is also returned when decodeStream yields nothing.
 */
private fun getAppropriateDialImgId(context: Context, imagePath: String): Bitmap? {
    //from assets
    var bitmap: Bitmap? = null
    try {
        val open = context.assets.open(
            FlutterMain.getLookupKeyForAsset(imagePath)
        )
        bitmap = BitmapFactory.decodeStream(open)
    } catch (e: Exception) {
        LogUtil.logDebug("get bitmap error, ${e.message}")
    }
    return bitmap
}
