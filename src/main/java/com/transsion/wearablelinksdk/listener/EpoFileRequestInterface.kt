/*
 * Suspending supplier of EPO file data, so it must be called from a coroutine and its null result
 * handled.
 */
package com.transsion.wearablelinksdk.listener

interface EpoFileRequestInterface {
    suspend fun requestEpoFiles():EpoFileBean?
}
