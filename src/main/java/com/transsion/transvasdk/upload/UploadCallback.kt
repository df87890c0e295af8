/*
 * Callbacks a caller implements to learn of failure, success, the cached file and progress.
 */
package com.transsion.transvasdk.upload

interface UploadCallback {


    fun uploadFail(retry: Boolean, throwable: Throwable?)


    fun onSuccess(cacheFile: String)

    fun cacheFile(cacheFile: String?)


    fun onProgress(currentProgress: Int)


}
