/*
 * Receives the outcome of an asynchronous API-bus call, success or failure.
 */
package com.transsion.apibus.core

import com.transsion.apibus.bean.ResponseMetadata

interface ApiBusCallback<T> {
    fun onSuccess(payload: T, metadata: ResponseMetadata)
    fun onFailure(error: Throwable?, metadata: ResponseMetadata?)
}
