/*
 * Declares the Retrofit endpoints the health app calls, relative to the base URL of whatever
 * Retrofit instance creates this service. Most methods are suspend functions whose JSON reply is
 * converted into a BaseResult wrapper around the typed payload. The query and upload methods take
 * a caller-built RequestBody and return a PageBean of records. A few methods work below that
 * level: downloadUrl hands back a Call, the fetch and post URL methods take a full address through
 * @Url, and postPath and postPathWithBody take a pre-encoded path whose slashes are kept as they
 * are.
 */
package com.transsion.common.api

import app.common.values.NoAuth
import com.transsion.baselib.net.BaseResult
import com.transsion.common.bean.DailyItem
import com.transsion.common.bean.HealthBannerBean
import com.transsion.common.bean.MotionRecordCyclingRemoteEntity
import com.transsion.common.bean.MotionRecordRemoteEntity
import com.transsion.common.bean.MotionRecordWalkRemoteEntity
import com.transsion.common.bean.PageBean
import com.transsion.common.bean.PkgChannelListBean
import com.transsion.common.bean.PkgFlagListBean
import com.transsion.common.bean.PkgIntervalListBean
import com.transsion.common.bean.PrivacyLinkBean
import com.transsion.common.bean.PrivacyVersionBean
import com.transsion.common.bean.RemoteWatchBloodOxygenBean
import com.transsion.common.bean.SportDistanceBean
import com.transsion.common.bean.StepItem
import com.transsion.common.bean.UserInfoBean
import com.transsion.common.bean.WatchHeartRateItem
import com.transsion.common.bean.WatchHrvItem
import com.transsion.common.bean.WatchPidListBean
import com.transsion.common.bean.WatchPressureItem
import com.transsion.common.bean.WatchSleepItem
import com.transsion.common.bean.WatchSportCalBean
import com.transsion.common.bean.WatchSportRemoteBean
import com.transsion.common.bean.WatchStepItem
import com.transsion.common.bean.WeatherDetail
import com.transsion.common.bean.WeightItem
import com.transsion.common.db.entity.City
import com.transsion.common.db.entity.ExtraSportEntity
import com.transsion.common.db.entity.PhoneBloodOxygenEntity
import com.transsion.common.db.entity.PhoneHeartRateEntity
import com.transsion.common.db.entity.PhoneHrvEntity
import com.transsion.common.db.entity.PhonePressureEntity
import com.transsion.common.db.entity.WholePlanEntity
import com.transsion.spi.devicemanager.bean.HealthDeviceBannerEntity
import com.transsion.spi.devicemanager.bean.HealthDeviceOnlineEntity
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 网络请求
 */
interface HealthApiService {

    @GET
    fun downloadUrl(
        @Url fileUrl: String,
        @Header("NoNeedAuthorization") noNeedAuthorization: String
    ): Call<ResponseBody>

    /**
     * Unlike fetchUrlBody, the response passes through the converter, so the server must reply in
     * the BaseResult shape rather than as plain text.
     */
    @GET
    suspend fun fetchUrlText(
        @Url fileUrl: String?,
    ): BaseResult<String>

    /**
     * Returns the unconverted body for any URL, so the caller parses it and must close it.
     */
    @GET
    suspend fun fetchUrlBody(
        @Url fileUrl: String,
    ): ResponseBody


    /**
     * A POST with no request body to any URL. The nullable return type lets callers treat an empty
     * reply as null.
     */
    @POST
    suspend fun postUrl(@Url fileUrl: String): ResponseBody?

    @GET("index/discovery/device/config/v4")
    suspend fun getDeviceConfigV4(): BaseResult<MutableList<HealthDeviceOnlineEntity>>

    /**
     * Brand-level counterpart of getDeviceConfigV4, with the same result type.
     */
    @GET("index/discovery/device/brand/config/v4")
    suspend fun getBrandDeviceConfigV4(): BaseResult<MutableList<HealthDeviceOnlineEntity>>

    /**
     * The watch languages offered for a phone locale such as "en" or "zh-CN"; the locale is one
     * path segment, URL-encoded.
     */
    @GET("index/discovery/device/language/{local}")
    suspend fun getWatchSupportLanguage(@Path("local") local: String): BaseResult<List<String>>

    /**
     * Older unversioned device config path, and the only config call carrying the NoAuth marker.
     */
    @GET("index/discovery/device/config")
    @NoAuth
    suspend fun getDeviceConfig(): BaseResult<MutableList<HealthDeviceOnlineEntity>>

    /**
     * The body is built by the caller, and the reply carries the user info as the server now holds
     * it.
     */
    @POST("user/info")
    suspend fun updateUserInfo(@Body body: RequestBody): BaseResult<UserInfoBean>

    /**
     * Both values are appended as URL-encoded query parameters, for example
     * ?cityName=a&languageCode=b.
     */
    @GET("transit/cities")
    suspend fun getCities(
        @Query("cityName") cityName: String,
        @Query("languageCode") languageCode: String
    ): BaseResult<List<City>>

    /**
     * Reads back the same UserInfoBean type that updateUserInfo writes.
     */
    @GET("user/sync/user/info")
    suspend fun getUserInfo(): BaseResult<UserInfoBean>

    /**
     * Uploads use the same paged wrapper as queries, so the reply is a PageBean of
     * ExtraSportEntity.
     */
    @POST("health/sports/user/upload/all/professional")
    suspend fun uploadProfessionalSports(@Body body: RequestBody): BaseResult<PageBean<ExtraSportEntity>>

    /**
     * One page of the watch's sport records for the month in the body; the query side of
     * sports/upload/user/professional/data.
     */
    @POST("sports/user/professional/data")
    suspend fun queryAllProfessionalSports(@Body body: RequestBody): BaseResult<PageBean<WatchSportRemoteBean>>


    //上传距离数据
    @POST("sports/user/running/data")
    suspend fun queryRunningData(@Body body: RequestBody): BaseResult<PageBean<MotionRecordRemoteEntity>>

    /**
     * Cycling counterpart of queryRunningData; only the path and the record type differ.
     */
    @POST("sports/user/cycling/data")
    suspend fun queryCyclingData(@Body body: RequestBody): BaseResult<PageBean<MotionRecordCyclingRemoteEntity>>

    /**
     * Fast-walking counterpart of queryRunningData.
     */
    @POST("sports/user/fast/walking/data")
    suspend fun queryFastWalkingData(@Body body: RequestBody): BaseResult<PageBean<MotionRecordWalkRemoteEntity>>

    /**
     * The type is substituted into the path with encoding, e.g. "abc" gives
     * sports/user/abc/sum/data. A type containing a slash would be sent as %2F, which is why fast
     * walking has its own method below.
     */
    @GET("sports/user/{type}/sum/data")
    suspend fun getSportSumData(@Path("type") type: String): BaseResult<SportDistanceBean>

    /**
     * Separate endpoint because "fast/walking" cannot pass through getSportSumData's encoded
     * {type} segment.
     */
    @GET("sports/user/fast/walking/sum/data")
    suspend fun getFastWalkingSum(): BaseResult<SportDistanceBean>

    //上传步数数据
    @POST("sports/user/step/count/v2")
    suspend fun uploadStepCount(@Body body: RequestBody): BaseResult<PageBean<StepItem>>

    //上传全天的步数
    @POST("sports/step/record")
    suspend fun uploadStepRecord(@Body body: RequestBody): BaseResult<PageBean<WatchStepItem>>

    /**
     * Takes no parameters; the server decides the channel list.
     */
    @GET("public/message/push/channel/ids")
    suspend fun getPushChannelIds(): BaseResult<PkgChannelListBean>

    //获取推送间隔
    @GET("public/message/push/intervals")
    suspend fun getPushIntervals(): BaseResult<PkgIntervalListBean>

    /**
     * One of three parameterless push settings getters next to channels and intervals.
     */
    @GET("public/message/push/pid/list")
    suspend fun getPushPidList(): BaseResult<WatchPidListBean>

    /**
     * Returns the push flags as a PkgFlagListBean.
     */
    @GET("public/message/push/flags")
    suspend fun getPushFlags(): BaseResult<PkgFlagListBean>

    /**
     * Although the type is nullable, Retrofit throws IllegalArgumentException for a null path
     * value before any request is sent. The payload is untyped.
     */
    @GET("user/sync/user/logout/info/{xuanniaoId}")
    suspend fun getLogoutInfo(@Path("xuanniaoId") userId: String?): BaseResult<Any>

    /**
     * The reply is a map from string keys to integer lists; callers interpret both.
     */
    @GET("sports/data/month")
    suspend fun getMonthlySportsData(): BaseResult<Map<String, List<Int>>>

    /**
     * The Long is written into the path with toString, e.g. 123 gives
     * health/exercise/v2/get/user/plan/123.
     */
    @GET("health/exercise/v2/get/user/plan/{date}")
    suspend fun getUserPlan(@Path("date") date: Long): BaseResult<WholePlanEntity>

    /**
     * Each map entry becomes one name=value field of a form-encoded POST body. The payload list
     * itself may be null.
     */
    @FormUrlEncoded
    @POST("transit/weather")
    suspend fun getWeather(@FieldMap cities: Map<String, String>): BaseResult<List<WeatherDetail>?>

    /**
     * All three values go out as query parameters.
     */
    @GET("marketing/health/homepage/banner")
    suspend fun getHomepageBanner(
        @Query("type") type: String,
        @Query("maxBannerSort") maxBannerSort: Int,
        @Query("num") num: Int
    ): BaseResult<HealthBannerBean>

    /**
     * encoded = true has no effect for an Int, since its digits need no escaping.
     */
    @GET("sports/calories/professional/{professionalSportsType}")
    suspend fun getProfessionalCalories(@Path("professionalSportsType", encoded = true) type: Int): BaseResult<WatchSportCalBean>

    /**
     * The count becomes the final path segment, e.g. 5 gives health/recent/blood/oxygen/data/5.
     */
    @GET("health/recent/blood/oxygen/data/{count}")
    suspend fun getRecentBloodOxygen(@Path("count", encoded = true) count: Int): BaseResult<MutableList<RemoteWatchBloodOxygenBean>>


    //隐私协议
    @GET("marketing/user/privacy/agreement/{language}")
    suspend fun getPrivacyAgreement(@Path("language", encoded = true) language: String): BaseResult<PrivacyLinkBean>

    /**
     * Unlike getPrivacyAgreement, the language here is URL-encoded before it is placed in the
     * path.
     */
    @GET("marketing/user/privacy/popup/{language}")
    suspend fun getPrivacyPopup(@Path("language") language: String): BaseResult<PrivacyVersionBean>


    //心率数据
    @POST("health/heart/info")
    suspend fun queryHeartRateData(@Body body: RequestBody): BaseResult<PageBean<WatchHeartRateItem>>

    //压力值
    @POST("health/pressure/monitoring/info")
    suspend fun queryPressureData(@Body body: RequestBody): BaseResult<PageBean<WatchPressureItem>>

    //睡眠数据
    @POST("health/sleep/info")
    suspend fun querySleepData(@Body body: RequestBody): BaseResult<PageBean<WatchSleepItem>>

    //小憩
    @POST("sleep/nap/info")
    suspend fun querySleepNapData(@Body body: RequestBody): BaseResult<PageBean<WatchSleepItem>>

    //体重
    @POST("sports/user/weight/data")
    suspend fun queryWeightData(@Body body: RequestBody): BaseResult<PageBean<WeightItem>>

    //每日数据
    @POST("sports/user/base/data")
    suspend fun queryBaseData(@Body body: RequestBody): BaseResult<PageBean<DailyItem>>

    //HRV数据
    @POST("health/hrv/data/info")
    suspend fun queryHrvData(@Body body: RequestBody): BaseResult<PageBean<WatchHrvItem>>

    /**
     * Posts a caller-built body and ignores the payload type.
     */
    @POST("user/ins/info")
    suspend fun uploadUserInsInfo(@Body body: RequestBody): BaseResult<Any>

    /**
     * Generic POST for arbitrary paths WITH BODY.
     */
    @POST("{path}")
    suspend fun postPathWithBody(
        @Path("path", encoded = true) path: String,
        @Body body: RequestBody
    ): BaseResult<Any>

    /**
     * Generic POST for arbitrary paths WITHOUT BODY.
     */
    @POST("{path}")
    suspend fun postPath(
        @Path("path", encoded = true) path: String
    ): BaseResult<Any>

    /**
     * Returns a plain list of banner entities rather than a page.
     */
    @GET("marketing/health/banner/info")
    suspend fun getHealthBannerInfo(): BaseResult<List<HealthDeviceBannerEntity.HealthDeviceRemoteBannerEntity>>

    // 手机检测云端上报接口
    @POST("phone/heart/rate/info")
    suspend fun uploadPhoneHeartRate(@Body body: RequestBody): BaseResult<PageBean<PhoneHeartRateEntity>>

    /**
     * Phone-measured pressure upload, paired with uploadPhoneHeartRate. It posts a caller-built
     * body and gets back a page of stored entities.
     */
    @POST("phone/pressure/monitoring/info")
    suspend fun uploadPhonePressure(@Body body: RequestBody): BaseResult<PageBean<PhonePressureEntity>>

    /**
     * Phone-measured blood oxygen upload, following the same pattern.
     */
    @POST("phone/blood/oxygen/info")
    suspend fun uploadPhoneBloodOxygen(@Body body: RequestBody): BaseResult<PageBean<PhoneBloodOxygenEntity>>

    /**
     * Phone-measured HRV upload, following the same pattern.
     */
    @POST("phone/hrv/data/info")
    suspend fun uploadPhoneHrv(@Body body: RequestBody): BaseResult<PageBean<PhoneHrvEntity>>

}
