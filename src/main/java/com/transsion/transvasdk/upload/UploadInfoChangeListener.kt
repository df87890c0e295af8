/*
 * Lifecycle hooks for an UploadTask: before start, progress, success, and failure with an optional
 * cause.
 */
package com.transsion.transvasdk.upload

interface UploadInfoChangeListener {
    fun onBefore(task: UploadTask)

    fun onProgress(task: UploadTask)

    fun onSuccess(task: UploadTask)

    fun onFailed(task: UploadTask, throwable: Throwable?)
}
