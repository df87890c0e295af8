/*
 * Upload engine contract: suspending upload, hash listener, default no-op cancel.
 */
package com.transsion.transvasdk.upload

interface IUploadEngine {
    var hashListener: HashListener?
    suspend fun upload(task: UploadTask, success: () -> Unit)
    fun cancel() {}
}
