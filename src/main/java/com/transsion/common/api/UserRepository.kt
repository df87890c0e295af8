/*
 * Wraps a Retrofit client for a health cloud service: it configures the client lazily, uploads
 * watch data, and fetches health, sport, weather, device and account data. Each fetch goes through
 * `request`. That method first calls `retrofitInit` under a mutex, then creates `mClient` once,
 * optionally checks login, runs the call, and sends the result's flag to a success, refresh or
 * error callback. Each fetch collects what the callbacks deliver in a local variable or a `Ref`
 * holder and returns it after `request` ends. Paged endpoints are read either in a loop that stops
 * on an empty page or by recursing while the server's total says more pages remain. Uploads skip
 * `request` and instead map local entities to upload beans, then enqueue a `CloudUploadRequest`.
 */
package com.transsion.common.api

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.transsion.baselib.net.BaseResult
import com.transsion.baselib.net.Md5Util
import com.transsion.baselib.net.RetrofitClient
import okhttp3.HttpUrl.Companion.toHttpUrl
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.bean.BloodOxygenData
import com.transsion.common.bean.DailyItem
import com.transsion.common.bean.MotionRecordCyclingRemoteEntity
import com.transsion.common.bean.MotionRecordRemoteEntity
import com.transsion.common.bean.MotionRecordWalkRemoteEntity
import com.transsion.common.bean.PageBean
import com.transsion.common.bean.PkgChannelBean
import com.transsion.common.bean.PkgFlagBean
import com.transsion.common.bean.PkgIntervalBean
import com.transsion.common.bean.PrivacyLinkBean
import com.transsion.common.bean.PrivacyVersionBean
import com.transsion.common.bean.RemoteWatchBloodOxygenBean
import com.transsion.common.bean.RemoteWatchBloodUploadBean
import com.transsion.common.bean.SportDistanceBean
import com.transsion.common.bean.SportMonthList
import com.transsion.common.bean.StepItem
import com.transsion.common.bean.UserInfoBean
import com.transsion.common.bean.WatchHeartRateItem
import com.transsion.common.bean.WatchHrvItem
import com.transsion.common.bean.WatchPidListBean
import com.transsion.common.bean.WatchPressureItem
import com.transsion.common.bean.WatchSleepItem
import com.transsion.common.bean.WatchSleepUploadBean
import com.transsion.common.bean.WatchSportCalBean
import com.transsion.common.bean.WatchSportRemoteBean
import com.transsion.common.bean.WatchStepItem
import com.transsion.common.bean.WeatherInfoBean
import com.transsion.common.bean.WeightItem
import com.transsion.common.db.entity.City
import com.transsion.common.db.entity.ExtraSportEntity
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.db.entity.PhoneBloodOxygenEntity
import com.transsion.common.db.entity.PhoneHeartRateEntity
import com.transsion.common.db.entity.PhoneHrvEntity
import com.transsion.common.db.entity.PhonePressureEntity
import com.transsion.common.db.entity.WatchBloodOxygenEntity
import com.transsion.common.db.entity.WatchHeartRateListEntity
import com.transsion.common.db.entity.WatchHrvEntity
import com.transsion.common.db.entity.WatchPressureEntity
import com.transsion.common.db.entity.WatchSleepListEntity
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.common.db.entity.WatchStepListEntity
import com.transsion.common.db.entity.WholePlanEntity
import com.transsion.common.global.Contants
import com.transsion.common.utils.AthenaActiveUtil
import com.transsion.common.utils.CloudUploadRequest
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import com.transsion.hubsdk.api.os.TranSystemProperties
import com.transsion.spi.devicemanager.bean.HealthDeviceOnlineEntity
import com.transsion.spi.sport.ISportTodayDistSpi
import delegate.ApplicationDelegate
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.ServiceLoader
import java.util.TreeMap
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * Process-wide singleton. The init flags and the service instance below are shared by every caller
 * and stay set for the life of the process.
 */
object UserRepository {
    /**
     * Supplied by `ApplicationDelegate`. It serves as the context for DataStore reads and for the
     * `retrofitInit` call inside `request`.
     */
    internal val mApplication: Application by ApplicationDelegate
    /**
     * Assigned only in `request`, after `RetrofitClient` reports it is initialized. Reading it
     * earlier throws `UninitializedPropertyAccessException`, so `downloadFile`, which uses it
     * directly, depends on an earlier `request` having run.
     */
    internal lateinit var mClient: HealthApiService
    /**
     * Holds the value `RetrofitClient.init` returned. While it is false, every `request` call
     * tries the init again.
     */
    private var mHasInit = false
    /**
     * Set once the service interface has been created from the Retrofit instance, so `create` runs
     * at most once after a success.
     */
    private var clientCreated = false
    /**
     * Copy of the test-mode flag chosen during init. The URL provider lambda reads it on each use
     * to decide whether to add the extra path segment.
     */
    private var testServer = false
    /**
     * Serializes `retrofitInit`. Concurrent first calls, such as the three parallel fetches in
     * `getTotalMonthData`, therefore cannot run `RetrofitClient.init` twice.
     */
    private val initMutex = Mutex(false)
    /**
     * One shared Gson instance that `buildJsonBody` uses to serialize every request map.
     */
    private val gson = Gson()

    /**
     * Signature sent as the "sign" parameter: the MD5 of a fixed prefix joined to the current time
     * in `Contants.mTimeFormat`, or empty when `Md5Util` returns null. It depends on the clock,
     * which is why the paged loops rebuild it for every page.
     */
    internal fun buildSign(): String {
        val time = Contants.mTimeFormat.format(System.currentTimeMillis())
        return Md5Util.md5("HEALTH" + time) ?: ""
    }

    /**
     * Stored under "open_id_palm", the same key that `getPamlOpenId` reads. A null id is stored as
     * an empty string.
     */
    suspend fun savePalmOpenId(openId: String?) {
        val application = mApplication
        LogUtil.logDebug("data#setPamlOpenId:$openId")
        DataStoreUtil.input(application, "open_id_palm", openId ?: "")
    }

    /**
     * The batch needs at least one entry, because `data[0]` supplies the day for the whole upload
     * and an empty call throws. Each entry keeps its own full timestamp, value and device id.
     */
    suspend fun uploadBloodOxygen(vararg data: WatchBloodOxygenEntity) {
        val time = Contants.mDateFormat.format(data[0].time)
        // The upload goes through `CloudUploadRequest` and not through `request`, so no login
        // check or flag dispatch applies. The body must be built before `enqueue`.
        val request = CloudUploadRequest("health/upload/user/blood/oxygen/data")
        val oxygenDataList = mutableListOf<BloodOxygenData>()
        oxygenDataList.addAll(
            data.map {
                BloodOxygenData(
                    Contants.mTimeFormat.format(it.time),
                    it.bloodOxygen,
                    it.did
                )
            }
        )
        request.buildBody(RemoteWatchBloodUploadBean(time, oxygenDataList))
        request.enqueue()
    }

    /**
     * Serializes the map to a JSON body. Callers pass `TreeMap`s, so keys come out sorted, while
     * `getWeatherData` passes a linked map, whose keys keep insertion order.
     */
    internal fun buildJsonBody(data: Map<*, *>): RequestBody {
        val jsonMediaType = "application/json;charset=UTF-8".toMediaTypeOrNull()
        val jsonContent = gson.toJson(data)
        val jsonRequestBody = RequestBody.create(jsonMediaType, jsonContent)
        return jsonRequestBody
    }


    /**
     * The day is derived from the entity's time. The list, interval and device id are passed
     * through unchanged.
     */
    suspend fun uploadHeartRate(data: WatchHeartRateListEntity) {
        val time = Contants.mDateFormat.format(data.time)
        val request = CloudUploadRequest("health/heart/record")
        request.buildBody(WatchHeartRateItem(time, data.heartRateList, data.interval, data.did))
        request.enqueue()
    }

    /**
     * Keyed by the entity's `date` field, unlike the heart-rate upload, which uses `time`.
     */
    suspend fun uploadHrv(data: WatchHrvEntity) {
        val time = Contants.mDateFormat.format(data.date)
        val request = CloudUploadRequest("health/hrv/data/record")
        request.buildBody(WatchHrvItem(time, data.hrvList, data.intervalTime, data.did))
        request.enqueue()
    }

    suspend fun uploadPressure(data: WatchPressureEntity) {
        val time = Contants.mDateFormat.format(data.date)
        val request = CloudUploadRequest("health/pressure/monitoring/record")
        // The pressure list is copied into a mutable list because the upload bean takes one.
        request.buildBody(WatchPressureItem(time, data.pressureList.toMutableList(), data.intervalTime, data.did))
        request.enqueue()
    }

    suspend fun uploadSleep(data: WatchSleepListEntity) {
        val time = Contants.mDateFormat.format(data.time)
        val request = CloudUploadRequest("health/sleep/record")
        // The sleep list is also copied into a mutable list before it is wrapped.
        request.buildBody(WatchSleepUploadBean(time, data.sleepList.toMutableList(), data.did))
        request.enqueue()
    }


    /**
     * Has two side effects before the upload. It reports the sport count, and it notifies every
     * `ISportTodayDistSpi` implementation that `ServiceLoader` finds with the start time and type.
     */
    suspend fun uploadSportRecord(data: WatchSportListEntity) {
        AthenaActiveUtil.reportSportsNumber(data.type, true, data.startTime)
        LogUtil.logDebug("uploadWatchSport $data")
        ServiceLoader.load(ISportTodayDistSpi::class.java).forEach {
            it.onUploadWatchSport(data.startTime, data.type)
        }
        val request = CloudUploadRequest("sports/upload/user/professional/data")
        // Only the start and end times are reformatted, with `mTimeFormat`. The other fields go
        // through as stored, and the heart-rate list is copied only when it is present.
        request.buildBody(
            WatchSportRemoteBean(
                data.calories,
                data.deviceName,
                data.distance,
                Contants.mTimeFormat.format(data.endTime),
                data.heartRateList?.toMutableList(),
                data.gap,
                data.type,
                Contants.mTimeFormat.format(data.startTime),
                data.steps,
                data.validTime,
                data.did,
                data.oneKmRecords,
                data.sportPath,
                data.maxPace,
                data.averagePace
            )
        )
        request.enqueue()
    }

    suspend fun uploadStepRecord(data: WatchStepListEntity) {
        val request = CloudUploadRequest("sports/upload/step/record")
        // The day comes from the entity's time. The step list, device name and device id pass
        // through unchanged.
        request.buildBody(WatchStepItem(Contants.mDateFormat.format(data.time), data.stepList, data.deviceName, data.did))
        request.enqueue()
    }


    /**
     * Builds the Retrofit client once per process and returns whether that has succeeded. After a
     * success, later calls only take the lock and return true. After a failure, the next call runs
     * the whole setup again.
     */
    suspend fun retrofitInit(application: Application): Boolean {
        initMutex.withLock {
        if (!mHasInit) {
            // On devices that support Kolun, test mode comes from a system property. Otherwise it
            // comes from a flag stored in DataStore. Both default to false.
            val testMode = if (KolunDataChanelUtil.isSupportKolun()) {
                TranSystemProperties.getBoolean("debug.palmsdk.test_mode", false)
            } else {
                DataStoreUtil.output(application, "SWITCH_TEST_ENVIRONMENT", false)
            }
            LogUtil.logInfo("data#testServer:${testMode}")
            // The test and production hosts differ only in this name. It feeds both the init call
            // and the URL provider.
            val baseUrl = if (testMode) "test-api.service.example" else "api.service.example"
            testServer = testMode
            LogUtil.logInfo("data#baseUrl:$baseUrl")
            // HTTP logging is switched on in test mode, or when the stored force flag is set even
            // in production.
            val forceShowLog = DataStoreUtil.output(application, "FORCE_SHOW_OKHTTP_LOG", false)
            // The trailing lambda supplies the access token. The `urlProvider` lambda returns the
            // base URL built at call time.
            mHasInit = RetrofitClient.init(
                application,
                baseUrl,
                "/ifit/",
                "IFIT",
                testMode || forceShowLog,
                testServer,
                urlProvider@{
                    // Produces an https URL for the chosen host with a trailing slash. On the test
                    // server it appends "ifit/" as an extra path segment, so the test URL ends in
                    // "/ifit/" and the production URL ends at the host.
                    return@urlProvider "https://$baseUrl/".toHttpUrl().newBuilder()
                        .apply {
                            if (testServer) {
                                addPathSegments("ifit/")
                            }
                        }.build().toString()
                }) {
                // The account's access token; empty while nobody is logged in.
                SeltaLioUtil.getSeltaLio()?.accessToken.orEmpty()
            }
        }
        LogUtil.logInfo("data#retrofitInit, mHasInit: $mHasInit")
        }
        return mHasInit
    }

    /**
     * Shorthand for `request` with the login check on, so the call fails with "not login" when no
     * account is logged in.
     */
    suspend fun <T> requestAuthorized(
        block: suspend () -> BaseResult<T>,
        success: suspend (T) -> Unit,
        refresh: suspend () -> Unit,
        error: (String) -> Unit,
    ) {
        request(block, success, refresh, error, checkLogin = true)
    }

    /**
     * Shared pipeline for every cloud fetch. Callers learn the outcome only through the callbacks,
     * which run inside this call before it returns. The callbacks see an early return as an
     * `error` with a short reason.
     */
    suspend fun <T> request(
        block: suspend () -> BaseResult<T>,
        success: suspend (T) -> Unit,
        refresh: suspend () -> Unit,
        error: (String) -> Unit,
        checkLogin: Boolean,
    ) {
        try {
            // Runs on every request. It is cheap after the first success, but it takes the init
            // mutex each time.
            val gslbResult = retrofitInit(mApplication)
            if (!gslbResult) {
                error.invoke("gslb fail")
                return
            }
            if (!clientCreated) {
                // Creates the service only when `RetrofitClient` reports it is initialized. A
                // failure here leaves `clientCreated` false, so the next request tries again.
                val client: HealthApiService? = if (RetrofitClient.initialized) {
                    RetrofitClient.mRetrofit.create(HealthApiService::class.java)
                } else {
                    null
                }
                if (client != null) {
                    mClient = client
                    clientCreated = true
                } else {
                    error.invoke("create client fail")
                    return
                }
            }
            // This check runs after init and client creation, so even a rejected call leaves the
            // client ready for later calls.
            if (checkLogin && !SeltaLioUtil.isLoggedIn()) {
                error.invoke("not login")
                return
            }
            val result = block()
            LogUtil.logInfo("request result:$result")
            if (result.isSuccess()) {
                // `ret` is cast to `T` without a check, so a payload of another type fails only
                // where the callback uses it. That `ClassCastException` is caught below and
                // reported through `error`.
                success(result.ret as T)
            } else if (result.flag == -9) {
                refresh()
            } else if (result.flag == -10) {
                val refreshResult =
                    SeltaLioUtil.refreshToken(CoroutineScope(Dispatchers.IO))
                LogUtil.logInfo("refreshToken result: $refreshResult")
                error.invoke(result.msg)
            } else {
                error.invoke(result.msg)
            }
        } catch (e: Throwable) {
            // Catches every `Throwable` thrown by init, by the call or by the callbacks
            // themselves, including a failure inside `success`. A null message becomes an empty
            // string.
            error.invoke(e.message ?: "")
        }
    }

    /**
     * Reads every page of step data for `day`. It returns the rows of all pages combined, or null
     * if any page fails. For example, if pages 1 and 2 return rows and page 3 is empty, three
     * requests run and the result holds the rows of pages 1 and 2.
     */
    suspend fun getStep(day: String): ArrayList<StepItem>? {
        var pageNum = 1
        var result: ArrayList<StepItem>? = ArrayList()
        var loop = true
        while (loop) {
            LogUtil.logInfo("getStep pageNum:$pageNum")
            // The map is rebuilt on every page so that `sign` is regenerated against the current
            // clock.
            val params = TreeMap<String, Any>()
            params["day"] = day
            params["type"] = 2
            params["pageNum"] = pageNum
            params["sign"] = buildSign()
            LogUtil.logInfo("UserRepository#getStep, params: $params")
            request(
                {
                    mClient.uploadStepCount(
                        buildJsonBody(params)
                    )
                },
                { data ->
                    val rows = data?.list
                    // An empty or missing list is the only end signal on success. If the server
                    // never returns an empty page, the loop keeps going.
                    if (rows.isNullOrEmpty()) {
                        loop = false
                    } else {
                        result?.addAll(rows)
                        pageNum++
                    }
                },
                { loop = false },
                { err ->
                    LogUtil.logError("getStep failed,: $err, params: $params")
                    // Discards the rows gathered so far, so a failure on a later page still
                    // returns null and not a partial list.
                    result = null
                    loop = false
                },
                true
            )
        }
        return result
    }

    /**
     * Reads every page of cycling records for the day of `startTime` and maps them to local
     * `MotionRecordEntity` rows. It returns null if any page fails.
     */
    suspend fun getTotalMonthCyclingData(startTime: Long): List<MotionRecordEntity>? {
        var pageNum = 1
        var ref: ArrayList<Any?>? = ArrayList()
        // Formats the day as "yyyy-MM-dd" in the device's default time zone. The US locale keeps
        // the digits ASCII on every device language.
        val time = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(startTime)
        var loop = true
        // One map is reused across pages, and only `pageNum` is overwritten on each pass. Unlike
        // `getStep`, no `sign` is sent.
        val params = TreeMap<String, Any>()
        params["day"] = time
        params["type"] = 2
        while (loop) {
            LogUtil.logInfo("getTotalMonthCyclingData pageNum:$pageNum")
            params["pageNum"] = pageNum
            request(
                { mClient.queryCyclingData(buildJsonBody(params)) },
                { data ->
                    val rows = data?.list
                    if (rows.isNullOrEmpty()) {
                        loop = false
                    } else {
                        ref?.addAll(rows)
                        pageNum++
                    }
                },
                { loop = false },
                {
                    ref = null
                    loop = false
                },
                true
            )
        }
        // The rows were collected untyped and are cast here without a check. A null holder,
        // meaning a failed page, returns null.
        val dbList = ref as? List<MotionRecordCyclingRemoteEntity> ?: return null
        return dbList.map { remoteBean ->
            MotionRecordEntity().apply {
                // Distance arrives as a string and is multiplied by 1000 and truncated, so "3.25"
                // becomes 3250. A missing or unparsable value becomes 0.
                mTotalDistance = ((remoteBean.distance?.toFloatOrNull() ?: 0f) * 1000).toInt()
                // Start time and duration are set only when the begin string is present, and
                // duration also needs the end string. For example, an end 90,500 ms after the
                // start gives 90 seconds, truncated.
                remoteBean.cyclingBegin?.let {
                    val timeInMillis = DateUtil.parseTimeMillis(it, "yyyy-MM-dd HH:mm:ss")
                    mStartTime = timeInMillis
                    remoteBean.cyclingEnd?.let { endStr ->
                        mDurationInSecond =
                            ((DateUtil.parseTimeMillis(endStr, "yyyy-MM-dd HH:mm:ss") - timeInMillis).toFloat() / 1000f).toInt()
                    }
                }
                type = 2
                mRemoteTrackerUrl = remoteBean.cyclingFileAddress
                mRemotePerRecordsUrl = remoteBean.recordsFileAddress
                // Calories are converted with `toInt()`, with 0 used when the value is absent.
                mCalories = remoteBean.calories?.toInt() ?: 0
            }
        }
    }

    /**
     * Runs the run, walking and cycling fetches concurrently and returns a pair. The first value
     * counts the fetches that returned a list, from 0 to 3. The second is the concatenation of
     * those lists, or null when all three fail.
     */
    suspend fun getTotalMonthData(startTime: Long): Pair<Int, Any?> {
        var hasNavPaging = 0
        var navCallbackResult: Any? = null
        val asyncMutex = Mutex()
        // The scope is built from the caller's context, including its job, so cancelling the
        // caller cancels all three fetches.
        val async = CoroutineScope(coroutineContext).async {
            val records = getTotalMonthRunData(startTime)
            // The mutex makes the count update and the list append atomic, because the three
            // blocks may run on different threads.
            asyncMutex.withLock {
                // An empty list still counts as a success. For example, if run returns 2 records,
                // walking fails and cycling returns an empty list, the result is a count of 2 with
                // a 2-element list.
                if (records != null) {
                    hasNavPaging++
                    navCallbackResult = ((navCallbackResult as? List<*>) ?: emptyList<Any?>()) + records
                }
            }
        }
        val async1 = CoroutineScope(coroutineContext).async {
            val records = getTotalMonthWalkingData(startTime)
            asyncMutex.withLock {
                if (records != null) {
                    hasNavPaging++
                    navCallbackResult = ((navCallbackResult as? List<*>) ?: emptyList<Any?>()) + records
                }
            }
        }
        val async2 = CoroutineScope(coroutineContext).async {
            val records = getTotalMonthCyclingData(startTime)
            asyncMutex.withLock {
                if (records != null) {
                    hasNavPaging++
                    navCallbackResult = ((navCallbackResult as? List<*>) ?: emptyList<Any?>()) + records
                }
            }
        }
        val start = System.currentTimeMillis()
        // Waits for all three. Each fetch reports failure as null and does not throw, so one
        // failed type does not cancel the others.
        awaitAll(async, async1, async2)
        val timesMillis = System.currentTimeMillis() - start
        LogUtil.logDebug("getTotalMonthData flag=$hasNavPaging,$timesMillis")
        return Pair(hasNavPaging, navCallbackResult)
    }

    /**
     * Reads all running-record pages for the day of `startTime`, using the same loop as the
     * cycling fetch. Records are typed 1 and their times come from the run begin and end fields.
     */
    suspend fun getTotalMonthRunData(startTime: Long): List<MotionRecordEntity>? {
        var pageNum = 1
        var ref: ArrayList<Any?>? = ArrayList()
        val time = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(startTime)
        var loop = true
        val params = TreeMap<String, Any>()
        params["day"] = time
        params["type"] = 2
        while (loop) {
            LogUtil.logInfo("getStep pageNum:$pageNum")
            params["pageNum"] = pageNum
            request(
                { mClient.queryRunningData(buildJsonBody(params)) },
                { data ->
                    val rows = data?.list
                    if (rows.isNullOrEmpty()) {
                        loop = false
                    } else {
                        ref?.addAll(rows)
                        pageNum++
                    }
                },
                { loop = false },
                {
                    ref = null
                    loop = false
                },
                true
            )
        }
        // Unchecked cast of the collected rows. A failed page leaves the holder null, and this
        // returns null.
        val dbList = ref as? List<MotionRecordRemoteEntity> ?: return null
        return dbList.map { remoteBean ->
            MotionRecordEntity().apply {
                type = 1
                // Distance is converted to an integer the same way as for cycling, so "5.0"
                // becomes 5000.
                mTotalDistance = ((remoteBean.distance?.toFloatOrNull() ?: 0f) * 1000).toInt()
                remoteBean.runBegin?.let {
                    val timeInMillis = DateUtil.parseTimeMillis(it, "yyyy-MM-dd HH:mm:ss")
                    mStartTime = timeInMillis
                    remoteBean.runEnd?.let { endStr ->
                        mDurationInSecond =
                            ((DateUtil.parseTimeMillis(endStr, "yyyy-MM-dd HH:mm:ss") - timeInMillis).toFloat() / 1000f).toInt()
                    }
                }
                mRemoteTrackerUrl = remoteBean.runningFileAddress
                mRemotePerRecordsUrl = remoteBean.recordsFileAddress
                mCalories = remoteBean.calories?.toInt() ?: 0
            }
        }
    }

    /**
     * Reads all fast-walking pages for the day of `startTime`. Records are typed 0, and step count
     * is carried as well.
     */
    suspend fun getTotalMonthWalkingData(startTime: Long): List<MotionRecordEntity>? {
        var pageNum = 1
        var ref: ArrayList<Any?>? = ArrayList()
        val time = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(startTime)
        var loop = true
        val params = TreeMap<String, Any>()
        params["day"] = time
        params["type"] = 2
        while (loop) {
            LogUtil.logInfo("getTotalMonthCyclingData pageNum:$pageNum")
            params["pageNum"] = pageNum
            request(
                { mClient.queryFastWalkingData(buildJsonBody(params)) },
                { data ->
                    val rows = data?.list
                    if (rows.isNullOrEmpty()) {
                        loop = false
                    } else {
                        ref?.addAll(rows)
                        pageNum++
                    }
                },
                { loop = false },
                {
                    ref = null
                    loop = false
                },
                true
            )
        }

        // The cast gives null, and therefore a null return, when any page failed.
        val dbList = ref as? List<MotionRecordWalkRemoteEntity> ?: return null
        return dbList.map { remoteBean ->
            MotionRecordEntity().apply {
                type = 0
                mTotalDistance = ((remoteBean.distance?.toFloatOrNull() ?: 0f) * 1000).toInt()
                remoteBean.beginTime?.let {
                    val timeInMillis = DateUtil.parseTimeMillis(it, "yyyy-MM-dd HH:mm:ss")
                    mStartTime = timeInMillis
                    remoteBean.endTime?.let { endStr ->
                        mDurationInSecond =
                            ((DateUtil.parseTimeMillis(endStr, "yyyy-MM-dd HH:mm:ss") - timeInMillis).toFloat() / 1000f).toInt()
                    }
                }
                mRemoteTrackerUrl = remoteBean.fileAddress
                mRemotePerRecordsUrl = remoteBean.recordsFileAddress
                // Calories and steps are parsed with `toIntOrNull`, so a non-numeric string
                // becomes 0 and does not throw.
                mCalories = remoteBean.calories?.toIntOrNull() ?: 0
                mStepCount = remoteBean.stepCount?.toIntOrNull() ?: 0
            }
        }
    }

    /**
     * Needs a stored open id. `getOpenIdSync` may run `syncInfo` to obtain one. The call's payload
     * is returned as the user, and any refresh or error leaves it null.
     */
    suspend fun getUser(): UserInfoBean? {
        val openId = getOpenIdSync()
        if (TextUtils.isEmpty(openId)) {
            LogUtil.logInfo("getUser openid is null")
            return null
        }
        val params = TreeMap<String, Any>()
        // The open id is the only field sent, so the server picks the record by it.
        params["openid"] = openId
        var user: UserInfoBean? = null
        request(
            {
                mClient.updateUserInfo(
                    buildJsonBody(params)
                )
            },
            { item -> user = item },
            {},
            {},
            true
        )
        return user
    }

    /**
     * Returns the cached "user_id" when one is stored. Otherwise it runs `syncInfo` and reads the
     * same key again after a reported success. The result is empty when the sync fails or leaves
     * the key unset.
     */
    suspend fun getUserIdSync(): String {
        var userId = DataStoreUtil.output(mApplication, "user_id", "")
        if (!TextUtils.isEmpty(userId)) {
            return userId
        }
        val syncResult = syncInfo()
        if (!syncResult) {
            return userId
        }
        userId = DataStoreUtil.output(mApplication, "user_id", "")
        return userId
    }

    /**
     * Wraps the monthly sport payload in `SportMonthList`. A null payload, a refresh or an error
     * returns null.
     */
    suspend fun getUserSportList(): SportMonthList? {
        val resultRef = Ref.ObjectRef<SportMonthList?>()
        request(
            { mClient.getMonthlySportsData() },
            { data ->
                data?.let { resultRef.element = SportMonthList(it) }
            },
            { resultRef.element = null },
            { resultRef.element = null },
            true
        )
        println("gsa ${resultRef.element}")
        return resultRef.element
    }

    /**
     * Returns the HRV list for `day`. An error leaves the holder at its initial null, so every
     * failure path ends in null.
     */
    suspend fun getWatchHrvData(day: String): List<WatchHrvItem>? {
        val resultRef = Ref.ObjectRef<List<WatchHrvItem>?>()
        val params = TreeMap<String, Any>().apply {
            put("day", day)
        }
        LogUtil.logInfo("UserRepository#getWatchHrvData, params: $params")
        request(
            { mClient.queryHrvData(buildJsonBody(params)) },
            success = { data -> resultRef.element = data?.list },
            refresh = { resultRef.element = null },
            error = { LogUtil.logError("getWatchHrvData failed: $it, params: $params") },
            checkLogin = true
        )
        LogUtil.logError("UserRepository#getWatchHrvData, getWatchHrvData: ${resultRef.element}")
        return resultRef.element
    }

    /**
     * Never returns null. A failed, refreshed or rejected call returns the default bean with an
     * empty list.
     */
    suspend fun getWatchPidList(): WatchPidListBean {
        var watchPidListBean: WatchPidListBean = WatchPidListBean(emptyList())
        request({ mClient.getPushPidList() }, {
            watchPidListBean = it
        }, {}, {}, true)
        return watchPidListBean
    }

    /**
     * Returns the pressure list for `day`, or null on error, on refresh, or when the payload
     * carries no list.
     */
    suspend fun getWatchPressData(day: String): List<WatchPressureItem>? {
        var result: List<WatchPressureItem>? = null
        val params = TreeMap<String, Any>().apply {
            put("day", day)
        }
        LogUtil.logInfo("UserRepository#getWatchPressData, params: $params")
        request(
            { mClient.queryPressureData(buildJsonBody(params)) },
            { data ->
                result = data?.list
            },
            { result = null },
            { LogUtil.logError("getWatchPressData failed: $it, params: $params") },
            true
        )
        LogUtil.logError("UserRepository#getWatchPressData, getWatchPressData: $result")
        return result
    }

    /**
     * Starts from an empty list, so a refresh returns empty. Only an error turns the result into
     * null. Fetching and collecting are delegated to the page helpers with the shared holder.
     */
    suspend fun getWatchSportListPerMonth(month: String): List<WatchSportRemoteBean>? {
        val resultRef = Ref.ObjectRef<List<WatchSportRemoteBean>?>()
        resultRef.element = ArrayList<WatchSportRemoteBean>()
        val params = TreeMap<String, Any>()
        params["day"] = month
        params["type"] = 2
        request(
            { fetchWatchSportListPage(params) },
            { data -> collectWatchSportListPage(resultRef, data) },
            {},
            { resultRef.element = null },
            true
        )
        return resultRef.element
    }

    /**
     * Returns the calorie totals for the given sport `type`, or null on any failure.
     */
    suspend fun getWatchSportTotalCal(type: Int): WatchSportCalBean? {
        val resultRef = Ref.ObjectRef<WatchSportCalBean?>()
        request(
            { mClient.getProfessionalCalories(type) },
            { data -> resultRef.element = data },
            { resultRef.element = null },
            { resultRef.element = null },
            true
        )
        return resultRef.element
    }

    /**
     * Returns the watch step list for `day`. A refresh or a payload without a list gives null, and
     * so does an error, which leaves `result` unset.
     */
    suspend fun getWatchStep(day: String): List<WatchStepItem>? {
        var result: List<WatchStepItem>? = null
        val params = TreeMap<String, Any>()
        params["day"] = day
        LogUtil.logInfo("UserRepository#getWatchStep, params: $params")
        request(
            { mClient.uploadStepRecord(buildJsonBody(params)) },
            { data ->
                result = data?.list
            },
            { result = null },
            { LogUtil.logError("getWatchStep failed: $it, params: $params") },
            true
        )
        return result
    }

    /**
     * Returns the weather for the given coordinates and number of days, or null on any failure.
     */
    suspend fun getWeatherData(
        longitude: Float,
        latitude: Float,
        day: Int,
        language: String,
    ): WeatherInfoBean? {
        val result = Ref.ObjectRef<WeatherInfoBean?>()
        // A linked map keeps insertion order, and every value is sent as a string. Floats are
        // turned into strings by Kotlin's default formatting.
        val params = linkedMapOf<String, String>()
        params["longitude"] = "$longitude"
        params["latitude"] = "$latitude"
        params["languageCode"] = language
        params["day"] = "$day"
        LogUtil.logInfo("UserRepository#getWeatherData, params: $params")
        request(
            { weatherRequest(params) },
            { data ->
                // The wrapped result takes the request's coordinates.
                weatherSuccess(data, result, longitude, latitude)
            },
            { result.element = null },
            { LogUtil.logError("getWeatherData failed: $it, params: $params") },
            true
        )
        LogUtil.logError("UserRepository#getWeatherData, weatherData: ${result.element}")
        return result.element
    }

    /**
     * The languages the watch offers for the phone's locale [local], read from the cloud; null when
     * the request fails. No login is needed, as for the device list.
     */
    suspend fun getWatchSupportLanguage(context: Context, local: String): List<String>? {
        // An error leaves the holder null, and so does a refresh, because the refresh callback
        // does nothing.
        val resultRef = Ref.ObjectRef<List<String>?>()
        LogUtil.logInfo("UserRepository#getWatchSupportLanguage, local: $local")
        request(
            { mClient.getWatchSupportLanguage(local) },
            success = { p0 ->
                resultRef.element = p0
            },
            refresh = {},
            error = { LogUtil.logError("getWatchSupportLanguage failed: $it, local: $local") },
            checkLogin = false
        )
        return resultRef.element
    }

    /**
     * Reads every weight page for `day`, with the same loop and end rules as `getStep`. A fresh
     * `sign` goes on each page, and a failure returns null.
     */
    suspend fun getWeight(day: String): ArrayList<WeightItem>? {
        var pageNum = 1
        var result: ArrayList<WeightItem>? = ArrayList()
        var loop = true
        while (loop) {
            LogUtil.logInfo("data#getWeight:$pageNum")
            val params = TreeMap<String, Any>()
            params["day"] = day
            params["type"] = 2
            params["pageNum"] = pageNum
            params["sign"] = buildSign()
            request(
                { mClient.queryWeightData(buildJsonBody(params)) },
                { data ->
                    val rows = data?.list
                    if (rows.isNullOrEmpty()) {
                        loop = false
                    } else {
                        result?.addAll(rows)
                        pageNum++
                    }
                },
                { loop = false },
                { err ->
                    LogUtil.logError("getWeight failed: $err")
                    // A failure on any page discards the rows already gathered.
                    result = null
                    loop = false
                },
                true
            )
        }
        return result
    }

    /**
     * Nothing is reported back to the caller. With the login check off, the call is still sent
     * when no account is logged in.
     */
    suspend fun logout(openid: String) {
        request({ mClient.getLogoutInfo(openid) }, success = {}, refresh = {}, error = {}, checkLogin = false)
    }

    /**
     * Searches cities by `key` and `language`. The call requires a login and returns null on
     * refresh or error.
     */
    suspend fun searchCity(language: String, key: String): List<City>? {
        var weatherCityEntities: List<City>? = null
        LogUtil.logInfo("UserRepository#searchCity, params: $language")
        request(
            { mClient.getCities(key, language) },
            success = { data -> weatherCityEntities = data },
            refresh = { weatherCityEntities = null },
            error = { LogUtil.logError("searchCity failed: $it, params: $language") },
            checkLogin = true
        )
        LogUtil.logError("UserRepository#searchCity, searchCity: $weatherCityEntities")
        return weatherCityEntities
    }

    /**
     * Returns true only when the update call succeeds. It first needs a non-empty open id from the
     * login utility and a stored open id.
     */
    suspend fun setUser(
        nick: String?,
        sex: String?,
        age: String?,
        stature: String?,
        weight: String?,
        birthday: String?,
    ): Boolean {
        val token = SeltaLioUtil.getOpenId()
        if (TextUtils.isEmpty(token)) {
            LogUtil.logInfo("token is null")
            return false
        }

        val openId = getOpenIdSync()
        if (TextUtils.isEmpty(openId)) {
            LogUtil.logInfo("openid is null")
            return false
        }

        var isOk = false
        // Only non-null fields are sent, and the `TreeMap` orders them by key. For example, nick
        // "A" with every other field null sends just "nick" and "openid".
        val params = TreeMap<String, Any>()
        params["openid"] = openId
        nick?.let { params.put("nick", it) }
        sex?.let { params["sex"] = it }
        age?.let { params["age"] = it }
        stature?.let { params["stature"] = it }
        weight?.let { params["weight"] = it }
        birthday?.let { params["birthday"] = it }

        requestAuthorized(
            { mClient.updateUserInfo(buildJsonBody(params)) },
            success = { isOk = true },
            refresh = { isOk = false },
            error = { isOk = false },
        )
        return isOk
    }

    /**
     * Fetches the account profile and returns whatever `syncInfoSuccess` writes into the flag. The
     * flag starts false, so a missing token, a refresh, an error or a null payload returns false.
     */
    suspend fun syncInfo(): Boolean {
        val token = SeltaLioUtil.getOpenId()
        if (TextUtils.isEmpty(token)) {
            LogUtil.logInfo("data#syncInfo token is null")
            return false
        }
        val isOk = Ref.BooleanRef()
        LogUtil.logInfo("data#syncInfo")
        request(
            { mClient.getUserInfo() },
            success = { p0 ->
                p0?.let {
                    syncInfoSuccess(it, isOk)
                }
            },
            refresh = {},
            error = {},
            checkLogin = true
        )
        return isOk.element
    }

    /**
     * Uploads the privacy consent that was stored when the user clicked. It does nothing when
     * either the time is 0 or the language is empty. The time is stored as a string and is parsed
     * to a long.
     */
    suspend fun uploadAgreement(context: Context) {
        val language = DataStoreUtil.output(context.applicationContext, "key_privacy_click_language", "")
        val timeLong = DataStoreUtil.output(context.applicationContext, "key_privacy_click_time", "0").toLong()
        if (timeLong == 0L || language.isEmpty()) {
            return
        }
        // Sends the language and the click time reformatted with `mTimeFormat`, through the same
        // upload path as the health data.
        val data = mapOf(
            "language" to language,
            "time" to Contants.mTimeFormat.format(timeLong)
        )
        LogUtil.logDebug("uploadAgreement")
        val request = CloudUploadRequest("user/agree/privacy")
        request.buildBody(data)
        request.enqueue()
    }

    /**
     * Streams the body of `url` into `filePath`, overwriting any existing file. It returns false
     * if anything throws, including an uninitialized `mClient`.
     */
    suspend fun downloadFile(
        url: String,
        filePath: String,
        onProgress: (Float) -> Unit,
    ): Boolean {
        LogUtil.logDebug("downloadFile $url,$filePath")
        try {
            val buffer = ByteArray(4096)
            // Calls the service directly and not through `request`, so no init, login or flag
            // handling applies here.
            val body: ResponseBody = mClient.fetchUrlBody(url)
            body.byteStream().use { stream ->
                FileOutputStream(File(filePath)).use { out ->
                    val total = body.contentLength()
                    var length = 0
                    // Stops copying as soon as the calling coroutine is cancelled
                    while (coroutineContext.isActive) {
                        // Reads in chunks of up to 4096 bytes. A count of 0 or less ends the copy.
                        val count = stream.read(buffer, 0, buffer.size)
                        if (count <= 0) {
                            break
                        }
                        length += count
                        out.write(buffer, 0, count)
                        // Progress is reported only when the server gives a length. For example,
                        // with a total of 8192, the first 4096-byte chunk reports 0.5 and the
                        // second reports 1.0.
                        if (total > 0) {
                            onProgress(length.toFloat() / total)
                        }
                    }
                    out.flush()
                }
            }
            return true
        } catch (e: Throwable) {
            LogUtil.logError("write failed $e")
        }
        return false
    }

    /**
     * Fetches a text payload from a fixed questionnaire endpoint with `openId` appended to the
     * path. No login is checked, and any failure returns null.
     */
    suspend fun feedbackUrl(openId: String): String? {
        val resultRef = Ref.ObjectRef<String?>()
        request(
            { mClient.fetchUrlText("https://api.health.example/health/questionnaire/sys/language/" + openId) },
            success = {
                resultRef.element = it
            },
            refresh = {},
            error = {},
            checkLogin = false
        )
        return resultRef.element
    }

    /**
     * Starts from an empty list. A refresh keeps it empty, an error makes it null, and a success
     * replaces it with the server's list. No login is required.
     */
    suspend fun getAllDevices(): MutableList<HealthDeviceOnlineEntity>? {
        val resultRef = Ref.ObjectRef<MutableList<HealthDeviceOnlineEntity>?>()
        resultRef.element = ArrayList<HealthDeviceOnlineEntity>()
        request(
            {
                mClient.getDeviceConfigV4()
            },
            success = { p0 ->
                resultRef.element = p0
            },
            refresh = {},
            error = { resultRef.element = null },
            checkLogin = false
        )
        return resultRef.element
    }

    /**
     * Returns the recent blood-oxygen list for the given `step` value, or null on refresh or
     * error.
     */
    suspend fun getBloodOxygenList(step: Int): MutableList<RemoteWatchBloodOxygenBean>? {
        val resultRef = Ref.ObjectRef<MutableList<RemoteWatchBloodOxygenBean>?>()
        request(
            {
                mClient.getRecentBloodOxygen(step)
            },
            { p0 ->
                resultRef.element = p0
            },
            { resultRef.element = null },
            { resultRef.element = null },
            true
        )
        return resultRef.element
    }

    /**
     * Same defaults as `getAllDevices`, but for the brand device configuration.
     */
    suspend fun getBrandDevices(): MutableList<HealthDeviceOnlineEntity>? {
        val resultRef = Ref.ObjectRef<MutableList<HealthDeviceOnlineEntity>?>()
        resultRef.element = ArrayList<HealthDeviceOnlineEntity>()
        request(
            { mClient.getBrandDeviceConfigV4() },
            success = { p0 ->
                resultRef.element = p0
            },
            refresh = {},
            error = { resultRef.element = null },
            checkLogin = false
        )
        return resultRef.element
    }

    /**
     * Pages through the extra-sport records for `day` using the page count the server reports.
     * Each page's list is appended, and an error returns null.
     */
    suspend fun getExtraSportList(day: String): MutableList<ExtraSportEntity>? {
        val resultRef = Ref.ObjectRef<MutableList<ExtraSportEntity>?>()
        resultRef.element = ArrayList<ExtraSportEntity>()
        val params = TreeMap<String, Any>().apply {
            put("day", day)
            put("type", 2)
        }
        var cond = true
        var pageNum = 1
        while (cond) {
            params["pageNum"] = pageNum
            request(
                { mClient.uploadProfessionalSports(buildJsonBody(params)) },
                { data ->
                    if (data == null || pageNum >= data.pages) {
                        cond = false
                    } else {
                        pageNum++
                    }
                    // Rows are appended after the paging decision, so the last page's rows are
                    // kept as well.
                    data?.list?.let { resultRef.element?.addAll(it) }
                },
                { cond = false },
                {
                    resultRef.element = null
                    cond = false
                },
                true
            )
        }
        return resultRef.element
    }

    /**
     * Returns the heart-rate list for `day`. A refresh or a payload without a list gives null, and
     * an error leaves it null.
     */
    suspend fun getHeartRate(day: String): List<WatchHeartRateItem>? {
        var result: List<WatchHeartRateItem>? = null
        val params = TreeMap<String, Any>()
        params["day"] = day
        LogUtil.logInfo("UserRepository#getHeartRate, params: $params")
        request(
            { mClient.queryHeartRateData(buildJsonBody(params)) },
            { data ->
                result = data?.list
            },
            { result = null },
            { LogUtil.logError("getHeartRate failed: $it, params: $params") },
            true
        )
        return result
    }

    /**
     * Reads the nap-sleep page `pageNum` and recurses while earlier pages have not covered
     * `total`. Every later page is appended.
     */
    suspend fun getNapSleep(day: String, pageNum: Int, pageSize: Int): MutableList<WatchSleepItem>? {
        val resultRef = Ref.ObjectRef<MutableList<WatchSleepItem>?>()
        resultRef.element = ArrayList<WatchSleepItem>()
        val params = TreeMap<String, Any>()
        params["day"] = day
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        LogUtil.logInfo("UserRepository#getNapSleep, params: $params")
        request(
            { mClient.querySleepNapData(buildJsonBody(params)) },
            { data ->
                if (data != null) {
                    data.list?.let { resultRef.element?.addAll(it) }
                    // For example, with a total of 45 and a page size of 20, page 1 (20 < 45)
                    // recurses to page 2 (40 < 45), which recurses to page 3 (60 ≥ 45), where
                    // recursion stops.
                    if (pageNum * pageSize < data.total) {
                        // A deeper page that fails through refresh adds nothing. One that fails
                        // through error adds an empty list, because the error callback does not
                        // clear the holder.
                        getNapSleep(day, pageNum + 1, pageSize)?.let {
                            resultRef.element?.addAll(it)
                        }
                    }
                }
            },
            { resultRef.element = null },
            { LogUtil.logError("getNapSleep failed: $it, params: $params") },
            true
        )
        return resultRef.element
    }

    /**
     * Returns the cached "open_id" when one is set. Otherwise it runs `syncInfo` and reads the key
     * again, and the result is still empty if the sync fails or leaves the key unset.
     */
    suspend fun getOpenIdSync(): String {
        var openId = DataStoreUtil.output(mApplication, "open_id", "")
        if (!TextUtils.isEmpty(openId)) {
            return openId
        }

        val syncInfo = syncInfo()
        if (!syncInfo) {
            return openId
        }
        openId = DataStoreUtil.output(mApplication, "open_id", "")
        return openId
    }

    /**
     * Reads the value that `savePalmOpenId` stored, which is empty when none was saved.
     */
    suspend fun getPamlOpenId(): String {
        val openId = DataStoreUtil.output(mApplication, "open_id_palm", "")
        LogUtil.logDebug("data#getPamlOpenId:$openId")
        return openId
    }

    /**
     * Reads one page of phone blood-oxygen data and recursively appends every later page. It
     * returns null on refresh or error.
     */
    suspend fun getPhoneBloodOxygenData(day: String, pageNum: Int, pageSize: Int): MutableList<PhoneBloodOxygenEntity>? {
        val resultRef = Ref.ObjectRef<MutableList<PhoneBloodOxygenEntity>?>()
        val params = TreeMap<String, Any>().apply {
            put("day", day)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        }
        LogUtil.logInfo("UserRepository#getPhoneBloodOxygenData, params: $params")
        request(
            { mClient.uploadPhoneBloodOxygen(buildJsonBody(params)) },
            { data ->
                val rows = ArrayList<PhoneBloodOxygenEntity>()
                data?.list?.let { rows.addAll(it) }
                // Page count is computed by ceiling division. With a total of 45 and a size of 20,
                // there are (45 + 19) / 20 = 3 pages. Pages 1 and 2 recurse and page 3 stops. A
                // `pageSize` of 0 throws here, and `request` turns that into an error, which gives
                // null.
                if (data != null && pageNum < (data.total + pageSize - 1) / pageSize) {
                    getPhoneBloodOxygenData(day, pageNum + 1, pageSize)?.let { rows.addAll(it) }
                }
                // The holder is set only after all later pages have been gathered. A failed later
                // page is skipped, and the rows before it are kept.
                resultRef.element = rows
            },
            { resultRef.element = null },
            { LogUtil.logError("getPhoneBloodOxygenData failed: $it, params: $params") },
            true
        )
        LogUtil.logError("UserRepository#getPhoneBloodOxygenData, getPhoneBloodOxygenData: ${resultRef.element}")
        return resultRef.element
    }

    /**
     * Same paging as the blood-oxygen fetch, with identical ceiling-division and failure rules,
     * applied to phone heart-rate data.
     */
    suspend fun getPhoneHeartRateData(day: String, pageNum: Int, pageSize: Int): MutableList<PhoneHeartRateEntity>? {
        val resultRef = Ref.ObjectRef<MutableList<PhoneHeartRateEntity>?>()
        val params = TreeMap<String, Any>().apply {
            put("day", day)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        }
        LogUtil.logInfo("UserRepository#getPhoneHeartRateData, params: $params")
        request(
            { mClient.uploadPhoneHeartRate(buildJsonBody(params)) },
            { data ->
                val rows = ArrayList<PhoneHeartRateEntity>()
                data?.list?.let { rows.addAll(it) }
                if (data != null && pageNum < (data.total + pageSize - 1) / pageSize) {
                    getPhoneHeartRateData(day, pageNum + 1, pageSize)?.let { rows.addAll(it) }
                }
                resultRef.element = rows
            },
            { resultRef.element = null },
            { LogUtil.logError("getPhoneHeartRateData failed: $it, params: $params") },
            true
        )
        LogUtil.logError("UserRepository#getPhoneHeartRateData, heartRateEntities: ${resultRef.element}")
        return resultRef.element
    }

    /**
     * Phone HRV data, paged recursively with the same page count and null-on-failure rules as
     * above.
     */
    suspend fun getPhoneHrvData(day: String, pageNum: Int, pageSize: Int): MutableList<PhoneHrvEntity>? {
        val resultRef = Ref.ObjectRef<MutableList<PhoneHrvEntity>?>()
        val params = TreeMap<String, Any>().apply {
            put("day", day)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        }
        LogUtil.logInfo("UserRepository#getPhoneHrvData, params: $params")
        request(
            { mClient.uploadPhoneHrv(buildJsonBody(params)) },
            { data ->
                val rows = ArrayList<PhoneHrvEntity>()
                data?.list?.let { rows.addAll(it) }
                if (data != null && pageNum < (data.total + pageSize - 1) / pageSize) {
                    getPhoneHrvData(day, pageNum + 1, pageSize)?.let { rows.addAll(it) }
                }
                resultRef.element = rows
            },
            { resultRef.element = null },
            { LogUtil.logError("getPhoneHrvData failed: $it, params: $params") },
            true
        )
        LogUtil.logError("UserRepository#getPhoneHrvData, getPhoneHrvData: ${resultRef.element}")
        return resultRef.element
    }

    /**
     * Phone pressure data, paged recursively in the same way. A refresh or an error leaves the
     * result null.
     */
    suspend fun getPhonePressureData(day: String, pageNum: Int, pageSize: Int): MutableList<PhonePressureEntity>? {
        val resultRef = Ref.ObjectRef<MutableList<PhonePressureEntity>?>()
        val params = TreeMap<String, Any>().apply {
            put("day", day)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        }
        LogUtil.logInfo("UserRepository#getPhonePressureData, params: $params")
        request(
            { mClient.uploadPhonePressure(buildJsonBody(params)) },
            { data ->
                val rows = ArrayList<PhonePressureEntity>()
                data?.list?.let { rows.addAll(it) }
                if (data != null && pageNum < (data.total + pageSize - 1) / pageSize) {
                    getPhonePressureData(day, pageNum + 1, pageSize)?.let { rows.addAll(it) }
                }
                resultRef.element = rows
            },
            { resultRef.element = null },
            { LogUtil.logError("getPhonePressureData failed: $it, params: $params") },
            true
        )
        LogUtil.logError("UserRepository#getPhonePressureData, getPhonePressureData: ${resultRef.element}")
        return resultRef.element
    }

    /**
     * Never returns null. The list stays empty when the call fails or is refreshed, and
     * `addPkgChannels` fills it on success.
     */
    suspend fun getPkgChannelList(): MutableList<PkgChannelBean> {
        val resultRef = Ref.ObjectRef<MutableList<PkgChannelBean>>()
        resultRef.element = ArrayList<PkgChannelBean>()
        request(
            { mClient.getPushChannelIds() },
            { data -> addPkgChannels(resultRef, data) },
            {},
            {},
            true
        )
        return resultRef.element
    }

    /**
     * Never returns null. It stays empty unless `addPkgFlags` adds the payload on success.
     */
    suspend fun getPkgFlagList(): MutableList<PkgFlagBean> {
        val resultRef = Ref.ObjectRef<MutableList<PkgFlagBean>>()
        resultRef.element = ArrayList<PkgFlagBean>()
        request(
            { mClient.getPushFlags() },
            { data -> addPkgFlags(resultRef, data) },
            {},
            {},
            true
        )
        return resultRef.element
    }

    /**
     * Never returns null. It stays empty unless `addPkgIntervals` adds the payload on success.
     */
    suspend fun getPkgIntervalList(): MutableList<PkgIntervalBean> {
        val resultRef = Ref.ObjectRef<MutableList<PkgIntervalBean>>()
        resultRef.element = ArrayList<PkgIntervalBean>()
        request(
            { mClient.getPushIntervals() },
            { data -> addPkgIntervals(resultRef, data) },
            {},
            {},
            true
        )
        return resultRef.element
    }

    /**
     * Returns the plan for the given `day` value, or null on any failure.
     */
    suspend fun getPlan(day: Long): WholePlanEntity? {
        val resultRef = Ref.ObjectRef<WholePlanEntity?>()
        request(
            { mClient.getUserPlan(day) },
            success = { data ->
                resultRef.element = data
            },
            refresh = {},
            error = {},
            checkLogin = true
        )
        return resultRef.element
    }

    suspend fun getPrivacyLink(): PrivacyLinkBean? {
        // Uses the language code of the default locale, such as "en", to choose the agreement
        // text. No login is needed.
        val languageCode = Locale.getDefault().language
        LogUtil.logDebug("getPrivacyLink language is $languageCode")
        val resultRef = Ref.ObjectRef<PrivacyLinkBean?>()
        request(
            { mClient.getPrivacyAgreement(languageCode) },
            success = { p0 ->
                resultRef.element = p0
            },
            refresh = {},
            error = {},
            checkLogin = false
        )
        return resultRef.element
    }

    /**
     * The version fetch runs without a login check. The payload is handed to
     * `PrivacyVersionSuccess` together with the holder, which stays null on any failure.
     */
    suspend fun getPrivacyVersion(): PrivacyVersionBean? {
        val resultRef = Ref.ObjectRef<PrivacyVersionBean?>()
        request(
            {
                fetchPrivacyVersion()
            },
            success = { p0 ->
                PrivacyVersionSuccess(resultRef)(p0)
            },
            refresh = {},
            error = {},
            checkLogin = false
        )
        return resultRef.element
    }

    /**
     * The request object built from `params` is passed directly as the call block. An error sets
     * the result to null.
     */
    suspend fun getRemoteStepGoal(day: String): List<DailyItem>? {
        val params = TreeMap<String, Any>().apply {
            put("day", day)
            put("type", 2)
        }
        val result = Ref.ObjectRef<List<DailyItem>>()
        request(
            RemoteStepGoalRequest(params),
            success = { data ->
                RemoteStepGoalSuccess(result)(data)
            },
            refresh = {},
            error = { result.element = null },
            checkLogin = true
        )
        return result.element
    }

    /**
     * Returns the total distance for the given `wheelSize`. Refresh and error leave it null.
     */
    suspend fun getRemoteTotalDist(wheelSize: Int): SportDistanceBean? {
        val resultRef = Ref.ObjectRef<SportDistanceBean?>()
        request(
            RemoteTotalDistRequest(wheelSize),
            {
                RemoteTotalDistSuccess(resultRef)(it)
            },
            {},
            {},
            true
        )
        return resultRef.element
    }

    /**
     * Reads the sleep page `pageNum` and recursively appends later pages while `pageNum * pageSize
     * < total`. With a total of 45 and a size of 20, that means pages 1 to 3.
     */
    suspend fun getSleep(day: String, pageNum: Int, pageSize: Int): MutableList<WatchSleepItem>? {
        val resultRef = Ref.ObjectRef<MutableList<WatchSleepItem>?>()
        resultRef.element = ArrayList<WatchSleepItem>()
        val params = TreeMap<String, Any>()
        params["day"] = day
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        LogUtil.logInfo("UserRepository#getSleep, params: $params")
        request(
            { mClient.querySleepData(buildJsonBody(params)) },
            { data ->
                if (data == null) {
                    resultRef.element = null
                } else {
                    data.list?.let { resultRef.element?.addAll(it) }
                    if (pageNum * pageSize < data.total) {
                        getSleep(day, pageNum + 1, pageSize)?.let {
                            resultRef.element?.addAll(it)
                        }
                    }
                }
            },
            { resultRef.element = null },
            { LogUtil.logError("getSleep failed: $it, params: $params") },
            true
        )
        return resultRef.element
    }
}
