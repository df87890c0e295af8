/*
 * Creates directory trees and computes the MD5 digest of a file's contents in three forms:
 * zero-padded lowercase hex via BigInteger, hex built byte by byte through a format pattern, or
 * Base64. Each digest method returns null for anything that is not a regular file. Otherwise it
 * streams the file in 1024-byte chunks into a MessageDigest and then encodes the result. No state
 * is kept, so calls can come in any order.
 */
package com.transsion.transvasdk.upload

import android.util.Base64
import android.util.Log
import com.transsion.common.utils.StringFormatUtil
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays

object ApkFileManager {
    const val TAG = "ApkFileManager"
    /**
     * Returns true if the directory already exists or was created. A missing parent is created
     * first by recursion, so the path is built from the top down.
     */
    fun createFileDir(fileDir: File): Boolean {
        if (fileDir.exists()) {
            return true
        }
        val parent = fileDir.parentFile
        if (parent != null && !parent.exists()) {
            return createFileDir(parent) && createFileDir(fileDir)
        }
        val created: Boolean =
            // 有可能是多线程创建，创建失败后，去判断一下是否已存在
            fileDir.mkdirs() || fileDir.exists()


        if (!created) {
            Log.e(TAG, "create file dir failed: ${fileDir.absolutePath}")
        }

        return created
    }

    fun getFileMd5(file: File): String? {
        // Directories and missing paths both return null here, before any digest work.
        if (!file.isFile) {
            return null
        }
        val buffer = ByteArray(1024)
        var len: Int
        return try {
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            FileInputStream(file).use { fis ->
            while (fis.read(buffer, 0, 1024).also { len = it } != -1) {
                digest.update(buffer, 0, len)
            }
            }
            val bytes = digest.digest()

            Log.d(TAG, "hash: ${Arrays.toString(bytes)}")

            // Signum 1 keeps the value positive, so no minus sign appears, but toString(16) drops
            // leading zero digits: a digest starting with byte 0x0a yields 31 characters, which
            // the loop below pads back to 32.
            var hash = BigInteger(1, bytes).toString(16)

            while (hash.length < 32) {
                hash = "0$hash"
            }
            Log.d(TAG, "hash md5: $hash")
            hash

        } catch (e: Exception) {
            // Any exception, a read error included, is printed and turned into null.
            e.printStackTrace()
            null
        }
    }

    fun getFileMd5B(file: File): String? {
        if (!file.isFile) {
            return null
        }
        try {
            val md = MessageDigest.getInstance("MD5")
            BufferedInputStream(FileInputStream(file)).use { input ->
                val buffer = ByteArray(1024)
                var len: Int
                while (input.read(buffer).also { len = it } != -1) {
                    md.update(buffer, 0, len)
                }
            }
            val digest = md.digest()
            //Convert to HEX string
            val result = StringBuilder()
            for (b in digest) {
                // Each of the 16 digest bytes is formatted with the %02x pattern and appended in
                // order.
                result.append(StringFormatUtil.formatUs("%02x", b))
            }
            return result.toString()
        } catch (e: IOException) {
            Log.e(TAG, "Failed to read file", e)
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "MD5 algorithm not found", e)
        }
        return null
    }

    // 方法：将文件的 MD5 转换为 Base64 编码
    fun getFileMd5ToBase64(file: File): String? {
        // 检查文件是否存在
        if (!file.isFile) {
            return null
        }

        // The 16-byte digest encodes to a 24-character Base64 string ending in "=="; NO_WRAP keeps
        // a trailing newline off it.
        try {
            // 创建 MD5 消息摘要实例
            val md: MessageDigest = MessageDigest.getInstance("MD5")

            // 读取文件内容并更新消息摘要
            BufferedInputStream(FileInputStream(file)).use { bis ->
                val buffer = ByteArray(1024)
                var read: Int
                while ((bis.read(buffer).also { read = it }) != -1) {
                    md.update(buffer, 0, read)
                }
            }

            // 完成消息摘要的计算
            val digest: ByteArray = md.digest()

            // 将 MD5 哈希值编码为 Base64
            return Base64.encodeToString(digest, Base64.NO_WRAP)

        } catch (e: IOException) {
            Log.e(TAG, "Failed to read file", e)
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "MD5 algorithm not found", e)
        }
        return null
    }
}
