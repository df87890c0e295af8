/*
 * Helpers for picking and uploading files. They create a camera output URI, work out extension and
 * MIME type, check content URIs, and copy content URIs into cache files. They also read a file's
 * display name and size, and open the folder that holds a file. `createImageUri` and
 * `openFileFolder` share one FileProvider authority, `<package>.FileProvider`, which must match
 * the provider declared by the app. Error codes, upload status values and tag strings are kept
 * here as plain `val`s.
 */
package com.transsion.transvasdk.upload

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object DocumentUtils {

    val TAG: String = "DocumentUtils"

    val ERROR_FILE_TYPE = 500012

    val ERROR_FILE_SIZE = 500013

    val ERROR_FILE_PARSE = 500014

    /**
     * Upload status values 1 and 2.
     */
    val UPLOAD_SUCCESS = 1

    val UPLOAD_FAIL = 2

    val DOC_QA = "DOC-QA"

    val UNI_INIT = "URN-INIT"

    val UNI_QA = "URN-QA"

    val IMAGE_QA = "IMAGE-QA"

    /**
     * 生成Uri
     */
    fun createImageUri(context: Context): Uri? {
        // Stays null when temp-file creation throws `IOException`, so callers must handle a null
        // URI.
        var imageUri: Uri? = null
        try {
            // `createTempFile` inserts random characters between prefix and suffix, so two calls
            // in the same millisecond still get distinct files.
            val imageFile = File.createTempFile(
                "JPEG_" + System.currentTimeMillis(),
                ".jpg",
                context.cacheDir
            )
            // The cache directory must be among the paths the provider is configured to share, or
            // `getUriForFile` throws `IllegalArgumentException`.
            imageUri = FileProvider.getUriForFile(
                context.applicationContext,
                "${context.applicationContext.packageName}.FileProvider",
                imageFile
            )

        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return imageUri
    }

    /**
     * For content URIs the extension comes from the resolver's MIME type, e.g. "application/pdf"
     * gives "pdf", and an unknown type gives null. Other URIs take it from the path, e.g.
     * ".../report.docx" gives "docx".
     */
    fun getExtType(context: Context, uri: Uri): String? {
        val ext: String?
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val mime = MimeTypeMap.getSingleton()
            ext = mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
        }
        return ext
    }

    fun getMimeType(context: Context, uri: Uri): String? {
        return context.contentResolver.getType(uri)
    }


    /**
     * True only for a content URI whose first row has a non-null `DISPLAY_NAME`. Any other scheme,
     * an empty cursor or any exception yields false.
     */
    fun isContentUriValid(context: Context, uri: Uri): Boolean {
        Log.d(TAG, "isContentUriValid")
        val contentResolver: ContentResolver = context.contentResolver
        var flag = false
        if (ContentResolver.SCHEME_CONTENT.equals(uri.scheme, ignoreCase = true)) {
            try {
                val cursor = contentResolver.query(uri, null, null, null, null)
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        flag = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)) != null
                        try {
                            Log.d(TAG, "isContentUriValid $flag")
                            return flag
                        } catch (_: Exception) {
                        }
                    }
                } finally {
                    // Runs even on the early return above, so the cursor is closed on every path.
                    cursor?.close()
                }
            } catch (ignore: Exception) {
            }
        }
        Log.d(TAG, "isContentUriValid flag = $flag")
        return false
    }

    /**
     * Opens the directory holding `path`, or `path` itself if it is a directory, in a file
     * browser. Any exception is only printed.
     */
    fun openFileFolder(context: Context, path: String) {
        try {
            Log.d(TAG, "openTransformDocument: path = $path")
            val downloadedFile = File(path)
            // A missing path does nothing and shows no feedback.
            if (!downloadedFile.exists()) return


            val folderPath = if (downloadedFile.isDirectory) downloadedFile.path else downloadedFile.parent
            Log.d(TAG, "openFileFolder: folderPath = $folderPath")
            val uri = FileProvider.getUriForFile(
                context.applicationContext,
                "${context.applicationContext.packageName}.FileProvider",
                File(folderPath)
            )

            val intent = Intent(Intent.ACTION_VIEW).apply {
                // `NEW_TASK` is needed when the context is not an Activity, and the read grant
                // lets the viewer open the FileProvider URI.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                flags = flags or Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(uri, "vnd.android.document/directory")
            }

            // Checks for a handler first, since `startActivity` throws `ActivityNotFoundException`
            // when none exists.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                // Fallback that points at the primary external storage root. It is started without
                // a handler check, so a failure here ends in the catch below.
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    data = Uri.parse("content://com.android.externalstorage.documents/root/primary")
                }

                context.startActivity(intent)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A file URI is wrapped directly without copying. A content URI is copied into `cacheDir`, and
     * any other scheme returns null.
     */
    fun uriToFileApiQ(uri: Uri, context: Context, extension: String?): File? {
        var file: File? = null
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            file = File(uri.path)
        } else if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //把文件复制到沙盒目录
            val contentResolver = context.contentResolver
            // The name is built from the current time, e.g. millis 1000 with "pdf" gives
            // "file_1000.pdf". A null extension produces the literal suffix ".null".
            val displayName = "file_" + System.currentTimeMillis() + "." + extension
            try {
                val iis = contentResolver.openInputStream(uri)
                val cache = File(context.cacheDir.absolutePath, displayName)
                // If the output file cannot be opened, the input stream is closed before
                // rethrowing to the outer catch.
                val fos = try {
                    FileOutputStream(cache)
                } catch (e: IOException) {
                    iis?.close()
                    throw e
                }
                // On copy failure both streams are closed, and the error is rethrown; an
                // `IOException` ends up returning null.
                try {
                    iis!!.copyTo(fos)
                } catch (e: Exception) {
                    fos.close()
                    iis?.close()
                    throw e
                }
                // Errors while closing are only printed; the copied file is still returned.
                try {
                    fos.close()
                    iis?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                file = cache
            } catch (e: IOException) {
                file = null
                e.printStackTrace()
            }
        }
        Log.d(TAG, "fileupload file is " + file?.name)
        return file
    }

    /**
     * Returns the display name and size in bytes. File URIs use the file's own name and length,
     * and content URIs read the first row's `DISPLAY_NAME` and `SIZE` columns.
     */
    fun uriToFileName(context: Context, uri: Uri, extension: String?): Pair<String, Long> {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            val file = uri.toFile()
            return Pair(file.name, file.length())
        }
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val cursor = context.contentResolver.query(uri, null, null, null, null, null)
            try {
                cursor?.let {
                    cursor.moveToFirst()
                    val fileName =
                        cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
                    val fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
                    cursor.close()
                    return Pair(fileName, fileSize)
                }
                // A null cursor falls back to "<millis>.<extension>" with size 0, e.g. "1000.pdf"
                // and 0.
                return Pair(System.currentTimeMillis().toString() + "." + extension, 0L)
            } catch (e: Exception) {

            } finally {
                cursor?.close()
            }
        }
        // Reached for other schemes, or when reading the cursor throws, giving the same time-based
        // name with size 0.
        return Pair(System.currentTimeMillis().toString() + "." + extension, 0L)
    }

}
