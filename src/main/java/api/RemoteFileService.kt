package api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Downloads a file the cloud keeps for a workout (its track or its kilometre records) by the full
 * address stored with the record; the address replaces the base URL.
 */
interface RemoteFileService {
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
