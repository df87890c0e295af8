package com.transsion.transvasdk.upload

import android.content.Context
import android.util.Log
import com.transsion.common.utils.StringFormatUtil
import text.regex.MatcherCache
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.text.DecimalFormat
import java.util.HashMap
import java.util.Locale
import java.util.TreeMap

object FileUtils {

    fun copyAssetsToStorage(context: Context, dir: String, file: String, loadSuccess: () -> Unit) {
        Thread {
            val buffer = ByteArray(4096)
            try {
                context.assets.open(file).use { isr ->
                val desfile = File("$dir/$file")
                val path = desfile.parentFile
                if (null != path && !path.exists()) {
                    desfile.parentFile?.mkdirs()
                }
                FileOutputStream(desfile).use { fos ->
                var len = isr.read(buffer)
                while (len > 0) {
                    fos.write(buffer, 0, len)
                    len = isr.read(buffer)
                }
                }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return@Thread
            }
            loadSuccess()
        }.start()
    }

    /**
     * Uses decimal steps of 1000 with two fixed decimals, so 1536 gives 1.54KB and 512 gives
     * 512.00B.
     */
    fun FormetFileSize(fileS: Long): String {//使用乘法而不是e的形式

        val df = DecimalFormat("#.00")
        return if (fileS == 0L) {
            "0B"
        } else if (fileS < 1000) {
            df.format(fileS.toDouble()) + "B"
        } else if (fileS < 1000000) {
            df.format(fileS / 1000.toDouble()) + "KB"
        } else if (fileS < 1000000000) {
            df.format(fileS / 1000000.toDouble()) + "MB"
        } else {
            df.format(fileS / 1000000000.toDouble()) + "GB"
        }
    }


    fun formatFileSize(size: Long): String {
        if (size <= 0) return "0 B";
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // The base-1024 exponent: for 1536, log10(1536)/log10(1024) is about 1.06, truncated to 1,
        // so 1536/1024 prints as 1.5 KB.
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        val fileSize = size.toFloat() / Math.pow(1024.0, digitGroups.toDouble()).toFloat()

        return StringFormatUtil.formatUs("%.1f %s", fileSize, units[digitGroups])
    }

    //文件结尾
    fun getFileEnd(fileName: String): String {
        // Takes the text after the last dot, lowercased; Report.PDF gives pdf, and a name without
        // a dot such as README comes back whole as readme.
        return fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase(Locale.getDefault())
    }

    fun isImageSupportType(type: String?): Boolean {

        // Matching is exact and case-sensitive, so JPG gives false while jpg gives true; null
        // gives false.
        return type?.run { this == "jpg" || this == "png" || this == "jpeg" || this == "gif" }
            ?: false

    }

    fun isEmptyFile(fileSize: Long): Boolean {
        Log.d("FileUtils", "isEmptyFile size = $fileSize")
        return fileSize == 0L
    }

    fun isFileExists(file: File?): Boolean {
        return null != file && file.exists()
    }

    fun isDocumentSupportType(type: String?): Boolean {
        return type?.run { this == "pdf" || this == "txt" || this == "docx" } ?: false
    }

    fun isOverFileSize(fileSize: Long): Boolean {
        return when {
            fileSize == 0L -> false
            // The limit is decimal, 60,000,000 bytes; zero is never over it.
            fileSize > 60 * 1000 * 1000 -> true
            else -> false
        }
    }

    fun isOverImageSize(fileSize: Long): Boolean {
        return when {
            fileSize == 0L -> false
            // Unlike the file limit this one is binary: 50 × 1024 × 1024 = 52,428,800 bytes.
            fileSize > 50 * 1024 * 1024 -> true
            else -> false
        }
    }

    fun read(inputStream: InputStream?): String {
        var bufferedReader: BufferedReader? = null
        val stringBuilder = StringBuilder()
        return try {
            bufferedReader = BufferedReader(InputStreamReader(inputStream))
            var lineTxt: String?
            while (bufferedReader.readLine().also { lineTxt = it } != null) {
                stringBuilder.append(lineTxt)
                stringBuilder.append("\n")
            }
            stringBuilder.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        } finally {
            try {
                inputStream?.close()
                bufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun unicodeStr2String(src: String): String {
        val len = src.length
        val buf = StringBuffer()
        var i = 0
        var j: Int
        var b: String
        val m = MatcherCache.getMatcher("FileUtils", "\\\\u[a-f0-9A-F]{1,4}")
        while (m.find(src)) {
            val group = m.group(src)
            b = readUnicodeStr(group.replace("\\u", ""))
            j = m.start(src)
            buf.append(src.substring(i, j))
            buf.append(b)
            i = j + group.length
        }
        buf.append(src.substring(i, len))
        return buf.toString()

    }

    private fun readUnicodeStr(str: String): String {
        val narr = str.split("\\\\u")
        val sr = StringBuilder()
        for (i in narr.indices) {
            if (narr[i] != "")
                // Each hex run is parsed base 16 into one char, so 0041 gives 65, which is A.
                sr.append(narr[i].toInt(16).toChar()) //转换出每一个字母的Unicode

        }
        return sr.toString()
    }

    @Throws(IOException::class)
    fun getSignature(parameters: HashMap<String, String>?, key: String?): String {
        // Sorting by key makes the joined string independent of the HashMap's iteration order.
        val treeMap = TreeMap(parameters)
        val entries = treeMap.entries
        val basestring = StringBuilder()
        for ((key1, value) in entries) {
            basestring
                .append(key1)
                .append("=")
                .append(unicodeStr2String(value))
                .append("&")
        }
        // The key follows the final ampersand, giving for example a=1&b=2&KEY before hashing.
        basestring.append(key)
        val hash: ByteArray
        try {
            val md = MessageDigest.getInstance("MD5")
            hash = md.digest(basestring.toString().toByteArray(charset("UTF-8")))
        } catch (e: GeneralSecurityException) {
            throw IOException(e)
        }
        val hex = StringBuilder(hash.size * 2)
        for (b in hash) {
            val hexPart = Integer.toHexString(b.toInt() and 0xFF)
            // Bytes below 0x10 are zero-padded so each byte yields two hex digits and the digest
            // becomes 32 characters.
            if (hexPart.length == 1) hex.append("0")
            hex.append(hexPart)
        }
        return hex.toString().toUpperCase()
    }
}
