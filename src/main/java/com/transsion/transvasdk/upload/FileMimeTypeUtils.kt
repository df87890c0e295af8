/*
 * Resolves a MIME type string for a file in one of three independent ways: from media metadata at
 * a path, from the lowercased extension, or from the ContentResolver via a FileProvider URI. The
 * first two fall back to application/octet-stream and never return null, while the resolver lookup
 * can return null.
 */
package com.transsion.transvasdk.upload

import android.content.Context
import android.media.MediaMetadataRetriever
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

object FileMimeTypeUtils {
    /**
     * 根据MediaMetadataRetriever获取文件类型
     */
    @Throws(IOException::class)
    fun getMimeTypeByMediaMetadataRetriever(filePath: String): String {
        var type = "application/octet-stream"
        val mmr = MediaMetadataRetriever()
        try {
            // Any exception here or during extraction is only printed, so the default type is
            // returned.
            mmr.setDataSource(filePath)
            type = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
                ?: "application/octet-stream"
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs in finally so the retriever is released on both the success and the failure
            // path.
            mmr.release()
        }
        return type
    }

    /**
     * 根据文件后缀名获取文件类型
     */
    fun getMimeTypeByExtension(file: File): String {
        var type = "application/octet-stream"//全体文件未知类型
        val extension =
            file.extension.lowercase()
        // A name with no dot, such as README, skips the lookup and keeps the default.
        if (extension.isNotEmpty())
            type = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension)
                ?: "application/octet-stream"

        return type
    }

    /**
     * 根据ContentResolver解析URI获取文件类型
     */
    fun getMimeTypeByContentResolver(context: Context, file: File): String? {
        val authority = "${context.packageName}.provider"
        val uriPath = FileProvider.getUriForFile(context, authority, file)
        return context.contentResolver.getType(uriPath)
    }
}
