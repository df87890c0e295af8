/*
 * Appends a block of text to gps_data.txt in the app's external files directory. It reads the
 * whole file, joins the old content with the new text and rewrites the file. The result, success
 * or failure, is then shown in a toast on the main thread.
 */
package com.transsion.healthlife.view

import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.utils.LogUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DebugFileSaver(
    private val activity: DebugActivity,
    private val text: String
) {

    suspend fun save() {
        try {
            // 获取应用的外部存储目录
            val directory = activity.getExternalFilesDir(null)
            val targetFile = File(directory?.absolutePath + "/gps_data.txt")

            // 读取现有内容（如果文件存在）
            val existingText = if (targetFile.exists()) {
                targetFile.readText()
            } else {
                ""
            }

            // 将旧内容和新内容合并，并写入文件
            val updatedText = existingText + "\n\n" + text
            // A blank line separates entries. When the file is missing, the result starts with two
            // newlines: "" + "\n\n" + "abc" gives "\n\nabc".
            targetFile.writeText(updatedText)

            // Only the toast switches to Main. The file read and write run on the caller's
            // dispatcher.
            withContext(Dispatchers.Main) {
                ToastUtil.showForce(activity, "保存成功: ${targetFile.absolutePath}")
            }
        } catch (e: Exception) {
            // Any exception is logged and shown in a toast instead of being rethrown.
            LogUtil.logDebug("保存文件时出错: ${e.message}")
            withContext(Dispatchers.Main) {
                ToastUtil.showForce(activity, "保存失败: ${e.message}")
            }
        }
    }
}
