package com.transsion.common.api

import com.transsion.baselib.net.BaseResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Paths go in unencoded, so slashes stay separators and callers must escape other reserved
 * characters; a leading slash resolves against the host root, not the base path.
 */
interface RawPathApi {
    /**
     * Generic POST for arbitrary paths WITH BODY.
     */
    @POST("{path}")
    suspend fun postPathWithBody(
        @Path("path", encoded = true) path: String,
        @Body body: RequestBody
    ): BaseResult<Any>

    /**
     * Generic POST for arbitrary paths WITH STRING BODY.
     */
    @POST("{path}")
    suspend fun postPathWithString(
        @Path("path", encoded = true) path: String,
        @Body body: String
    ): BaseResult<Any>

    /**
     * Generic POST for arbitrary paths WITHOUT BODY.
     */
    @POST("{path}")
    suspend fun postPath(
        @Path("path", encoded = true) path: String
    ): BaseResult<Any>
}
