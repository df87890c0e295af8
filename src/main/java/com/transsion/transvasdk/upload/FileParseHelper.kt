/*
 * Turns upload sources, each a File or a Uri, into UploadFileData records holding the file, its
 * extension, its MIME type and the source's parser type. The public overload converts the list in
 * order, suspending per item, and wraps the outcome in a Result.
 */
package com.transsion.transvasdk.upload

import android.net.Uri
import com.transsion.transvasdk.TransVASDK
import java.io.File

class FileParseHelper {
    private fun getFileExtension(source: File): String {
        var result = ""
        // Missing files and directories get an empty extension.
        if (source.isFile && source.exists()) {
            result = source.extension
        }
        return result
    }

    private suspend fun parseFileInfo(fileSource: UploadParams.UploadSource): UploadFileData {
        val context = TransVASDK.sContext
        val data = UploadFileData()
        when (val source = fileSource.source) {
            is File -> {
                data.originFile = source
                data.fileType = getFileExtension(source)
                data.mineType = FileMimeTypeUtils.getMimeTypeByExtension(source)
            }
            is Uri -> {
                // The resolved extension, or temp when none resolves, is also passed on to produce
                // the local file.
                data.fileType = DocumentUtils.getExtType(context, source) ?: "temp"
                data.originFile = DocumentUtils.uriToFileApiQ(source, context, data.fileType)
                data.mineType = DocumentUtils.getMimeType(context, source) ?: ""
            }
        }
        // A source that is neither File nor Uri keeps default fields except this one.
        data.parsertype = fileSource.parserType
        return data
    }

    suspend fun parseFileInfo(fileSourceList: List<UploadParams.UploadSource>?): Result<List<UploadFileData>> {
        // A null list is a failure, but an empty list succeeds with an empty result.
        return if (fileSourceList == null) {
            Result.failure(Exception("no fileSourceList"))
        } else {
            Result.success(fileSourceList.map {
                parseFileInfo(it)
            })
        }
    }
}
