/*
 * Builds a custom watch-face background from an image file and sends it to the watch.
 * setCustomLayout saves the text color and swaps in the element position list, so it should run
 * before setCustomBg; otherwise the default white color and whatever list is already stored are
 * used. setCustomBg decodes and scales the image, composes a preview with the saved color and
 * packs it. It then starts the sync or reports status 3 to the listener, and cancelCustomBg stops
 * an online dial transfer.
 */
package com.transsion.healthlife.watch_ute_adapter.core.sender

import ble.client.DeviceCommandApi
import callbacks.OnWatchFaceListener
import watchface.dial.DialOrder

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.transsion.healthlife.watch_ute_adapter.core.data.log
import com.transsion.elrador.watch.plugin.model.TCDialTimePosition
import com.transsion.elrador.watch.plugin.model.TCFileTransferInfo
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayout
import com.yc.utesdk.utils.open.PreferenceHelper
import com.yc.utesdk.watchface.close.WatchFaceDataManager
import com.yc.utesdk.watchface.open.DialPreviewBuilder

/**
 * 表盘自定义
 */
class DialTrans {
    //默认文字颜色（0xRRGGBB）
    var mTextColor = 0xFFFFFF

    fun cancelCustomBg(mUteBleConnection: DeviceCommandApi) {
        mUteBleConnection.stopOnlineDialData()
    }

    fun setCustomBg(
        mUteBleConnection: DeviceCommandApi,
        file: TCFileTransferInfo,
        watchDialLayoutBean: TCWatchDialLayout,
        mWatchFaceCustomListener: OnWatchFaceListener
    ) {
        // The listener is registered first so that status callbacks from the sync started below
        // reach it; the failure branch reports to the same listener directly.
        mUteBleConnection.setWatchFaceListener(mWatchFaceCustomListener)
        log(
            "log,bitmap width:" + watchDialLayoutBean.width +
                    "  height:" + watchDialLayoutBean.height
        )

        log(
            "log,config width:" + PreferenceHelper.getInstance().getDialWidth() +
                    "  height:" + PreferenceHelper.getInstance().getDialHeight()
        )

        // May be null when the file cannot be decoded or scaled, and it is passed on unchanged to
        // composePreview.
        val bitmap = getBitmapFromFile(file, watchDialLayoutBean)
        val previewBitmap =
            DialPreviewBuilder.composePreview(mTextColor, bitmap)
        //是否可以开始传输表盘
        val dialData = DialPreviewBuilder.packDialData(previewBitmap)
        log("log,isCanStart:$dialData")
        // When packing succeeds, the watch-face sync starts. When it fails, the caller gets status
        // 3 and no transfer starts.
        if (dialData) {
            mUteBleConnection.prepareSyncWatchFaceData()
        } else {
            mWatchFaceCustomListener.onWatchFaceCustomStatus(3)
        }
    }

    fun setCustomLayout(watchDialLayoutBean: TCWatchDialLayout) {
        log("setCustomLayout#watchDialLayoutBean:$watchDialLayoutBean")
        // Only saved here; the next setCustomBg call reads it when composing the preview.
        mTextColor = watchDialLayoutBean.textColor
        val timePosition = watchDialLayoutBean.timePosition

        //按时间显示位置设置各元素坐标
        when (timePosition) {
            // The top and bottom layouts hold the same five entries in the same order and differ
            // only in the third argument: 25 here and 200 below. Any other time position falls
            // through the empty else and leaves the previously stored list in place.
            TCDialTimePosition.WATCH_FACE_TIME_TOP_DIAL -> {
                val list = ArrayList<DialOrder>()
                list.add(DialOrder(57, 145, 25))
                list.add(DialOrder(58, 160, 25))
                list.add(DialOrder(7, 172, 25))
                list.add(DialOrder(59, 183, 25))
                list.add(DialOrder(60, 198, 25))

                // Replaces the whole list held by the WatchFaceDataManager singleton, so the last
                // layout set wins for every later caller.
                WatchFaceDataManager.getInstance().dialOrderList = list
            }

            TCDialTimePosition.WATCH_FACE_TIME_BOTTOM_DIAL -> {
                val list = ArrayList<DialOrder>()
                list.add(DialOrder(57, 145, 200))
                list.add(DialOrder(58, 160, 200))
                list.add(DialOrder(7, 172, 200))
                list.add(DialOrder(59, 183, 200))
                list.add(DialOrder(60, 198, 200))

                WatchFaceDataManager.getInstance().dialOrderList = list
            }

            else -> {}
        }
    }

    fun getBitmapFromFile(
        file: TCFileTransferInfo,
        watchDialLayoutBean: TCWatchDialLayout
    ): Bitmap? {
        return try {
            // If the file is unreadable, decodeFile returns null and createScaledBitmap throws.
            // Non-positive width or height also throws. Both cases end in the catch and return
            // null.
            val bitmap = BitmapFactory.decodeFile(file.fileInfo.filePath)

            Bitmap.createScaledBitmap(bitmap, watchDialLayoutBean.width, watchDialLayoutBean.height, true)
        } catch (e: Exception) {
            null
        }
    }
}
