/*
 * Holds one file's upload state. Setting originFile or uploadFile also stores that file's length
 * in the matching read-only size field, or -1 when the file is set to null. getProgress turns
 * writeByteSize into a percentage of uploadFileSize.
 */
package com.transsion.transvasdk.upload

import java.io.File

class UploadFileData {

    var originFile: File? = null
        set(value) {
            field = value
            originFileSize = value?.length() ?: -1L
        }

    var uploadFile: File? = null
        set(value) {
            field = value
            uploadFileSize = value?.length() ?: -1L
        }

    var fileType: String? = ""

    var mineType: String = ""

    var writeByteSize: Long = 0

    var fileKey: String? = null

    var originFileSize: Long = 0
        private set

    var uploadFileSize: Long = 0
        private set

    var parsertype: String = ""

    fun getProgress(): Int {
        // A file that does not exist has length 0, which lands here and yields 0 instead of
        // dividing by zero.
        if (uploadFileSize == 0L) {
            return 0
        }
        // Multiplying before dividing keeps whole percents. For example, 512 of 2048 bytes gives
        // 25, and 1 of 3 bytes gives 33.
        return (writeByteSize * 100 / uploadFileSize).toInt()
    }


    override fun toString(): String {
        return "UploadFileData(originFile=$originFile, uploadFile=$uploadFile, fileType=$fileType, mineType='$mineType', writeByteSize=$writeByteSize, fileKey=$fileKey, originFileSize=$originFileSize, uploadFileSize=$uploadFileSize, parsertype='$parsertype')"
    }
}
