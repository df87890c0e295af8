/*
 * Runs on the helper to turn a picture Uri into a file path, store that path as a tag on the
 * thumbnail view, pass the Uri to the helper's callback, and make a tap on the thumbnail open the
 * picture. It stops at once if the helper's activity is already destroyed, so no view is touched
 * after that.
 */
package com.transsion.module.device.utils

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import com.transsion.module.device.R
import java.io.File

class AlbumThumbnailTask constructor(val uri: Uri, private val helper: Camera2Helper) : Runnable {
    override fun run() {
        helper.run {
            if (activity.isDestroyed) return@run
            val context: Context = activity.applicationContext
            // 获取图片的文件路径，失败时为空字符串
            val path: String = if (uri.scheme == "file") {
                uri.toFile().absolutePath
            } else {
                // Non-file schemes read the "_data" column of a content resolver query. A null
                // cursor or any exception gives an empty path, and the cursor is closed either
                // way.
                val filePathColumn = arrayOf("_data", "_display_name")
                val cursor = context.contentResolver.query(uri, filePathColumn, null, null, null)
                if (cursor != null) {
                    cursor.moveToFirst()
                    try {
                        val filePath: String = cursor.getString(cursor.getColumnIndex(filePathColumn[0]))
                        File(filePath).absolutePath
                    } catch (e: Exception) {
                        ""
                    } finally {
                        cursor.close()
                    }
                } else {
                    ""
                }
            }
            thumbnailView.setTag(R.id.device_camera_album, path)
            callback.invoke(uri)
            thumbnailView.setOnClickListener(ImageViewClickListener(uri, this))
        }
    }
}
