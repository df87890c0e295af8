/*
 * Declares the Retrofit multipart POST endpoints used to upload images and documents, plus the
 * Gson-mapped response models. Image and assistant uploads each come in two overloads: one takes a
 * full `@Url` chosen at runtime, the other uses a fixed path resolved against the Retrofit base
 * URL. Image uploads parse into `UploadResponseOld`, which holds a single data entry. Assistant
 * uploads parse into `UploadResponse`, which holds a list. The docx, pdf and txt calls return the
 * raw `ResponseBody`, so callers parse those replies themselves.
 */
package com.transsion.transvasdk.upload

import com.google.gson.annotations.SerializedName
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface DocumentFileService {


    /**
     * The caller supplies the whole endpoint; otherwise the request is built like the fixed-path
     * overload below.
     */
    @Multipart
    @POST
    fun uploadImage(
        @Url url: String,
        @Part image: MultipartBody.Part,
        @Query("apikey") key: String,
        @HeaderMap headers: Map<String, String?>
    ): Call<UploadResponseOld>

    /**
     * The relative path is resolved against the Retrofit base URL, and the key is sent as the
     * `apikey` query parameter rather than a header.
     */
    @Multipart
    @POST("gateway/content-extract/api/v1/file/image")
    fun uploadImage(
        @Part image: MultipartBody.Part,
        @Query("apikey") key: String,
        @HeaderMap headers: Map<String, String?>
    ): Call<UploadResponseOld>


    /**
     * 上传文件
     */
    @Multipart
    @POST("gateway/content-extract/api/v1/file/docx")
    fun uploadFileDoc(
        @Part file: MultipartBody.Part,
        @Part("description") description: RequestBody,
        @Query("apikey") key: String
    ): Call<ResponseBody>

    /**
     * Same request shape as the docx upload; only the path differs, so the server picks the parser
     * by endpoint.
     */
    @Multipart
    @POST("gateway/content-extract/api/v1/file/pdf")
    fun uploadFilePdf(
        @Part file: MultipartBody.Part,
        @Part("description") description: RequestBody,
        @Query("apikey") key: String
    ): Call<ResponseBody>

    @Multipart
    @POST("gateway/content-extract/api/v1/file/txt")
    fun uploadFileTxt(
        @Part file: MultipartBody.Part,
        @Part("description") description: RequestBody,
        @Query("apikey") key: String
    ): Call<ResponseBody>



    /**
     * 上传文件
     */
    @Multipart
    @POST
    fun uploadFile(
        @Url url: String,
        @Part file: List<MultipartBody.Part>,
        @HeaderMap headers: Map<String, String?>
    ): Call<UploadResponse>

    /**
     * The leading slash makes Retrofit resolve this from the host root, dropping any path segment
     * in the base URL.
     */
    @Multipart
    @POST("/assistant/file/upload")
    fun uploadFile(
        @Part file: List<MultipartBody.Part>,
        @HeaderMap headers: Map<String, String?>
    ): Call<UploadResponse>

    /**
     * Reply to the list upload: one `UploadDataResponse` per uploaded part.
     */
    data class UploadResponse(
        @SerializedName("code") var code: Int?,
        @SerializedName("data") var data: List<UploadDataResponse>?
    )

    /**
     * Reply to image uploads, carrying one data entry instead of a list.
     */
    data class UploadResponseOld(
        @SerializedName("code") var code: Int?,
        @SerializedName("data") var data: UploadDataResponse?
    )


    data class UploadDataResponse(
        @SerializedName("file_key") var fileKey: String?,
        @SerializedName("detail") var detail: String?
    ) {
        // Exact, case-sensitive match on the detail text; a null or any other detail counts as
        // failure.
        fun isSuccess() = detail == "success"
    }

}
