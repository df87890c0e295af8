/*
 * Collects per-task metrics into one shared key/value map and sends them as a single report
 * through a registered callback. Callers store values with record, or time steps with recordTime:
 * the first call for a key starts a timer and the second stores the elapsed milliseconds. upload
 * wraps a copy of the map with a version and a task type, and hands it to the callback with
 * serverUrl, requestId and dialogId. It then clears all collected values and pending timers. Image
 * expansion values are also kept in a separate map that survives that clearing and can be copied
 * back into the report map before the next upload.
 */
package com.transsion.transvasdk.report

import android.util.Log
import java.util.HashMap
import java.util.Hashtable

object TaskReport {
    private const val TAG = "ai_ella_report_task"
    private const val REPORT_DATA = "data"
    const val REPORT_TYPE = "type"
    const val IMG_DOWNLOAD_TYPE = "img_download_type"
    /**
     * Receives the wrapped report, the server URL, the request id and the dialog id. While it is
     * null, upload still builds the report, drops it and resets.
     */
    private var reportCallback: ((map: Map<String, Any>, url: String, requestId: String, dialogId: String) -> Unit?)? =
        null

    const val QUERY_TO_NLU_RESULT_RECEIVE_TIME = "query_to_nlu_result_receive_time"
    const val OFFLINE_ONLINE_OPTIMIZATION_TIME = "offline_online_optimization_time"

    // 多模型task上报
    const val TYPE_MULTIMODAL = "multimodel"
    const val AI_DRAW_TYPE = "ai_image_generated"
    /**
     * The AI drawing keys share their strings with IMG_DOWNLOAD_TIME,
     * QUERY_TO_NLU_RESULT_RECEIVE_TIME and IMG_DOWNLOAD_FAILED_MSG, so recording under either name
     * writes the same map entry.
     */
    const val AI_DRAW_DOWNLOAD_TIME = "img_download_time"
    const val AI_DRAW_QUERY_TO_NLU_TIME = "query_to_nlu_result_receive_time"
    const val AI_DRAW_DOWNLOAD_STATUS = "img_download_failed_msg"

    /**
     * Strings like these serve as the report type given to upload, as recordGPTTimeAndUpload does
     * with TYPE_AI_SOLVE_PROBLEM.
     */
    const val TYPE_AI_SOLVE_PROBLEM = "ai_problem_solving"
    const val READ_SCENE_TYPE = "read_summary"
    const val WEATHER_TYPE = "weather"
    const val SETTING_SEARCH_TYPE = "settings_search"
    const val TYPE_TAKE_TAXI = "take_taxi"
    const val TYPE_NAVIGATION = "navigation"
    const val TYPE_ORDER_FOOD = "order_food"
    const val CALL_TYPE = "phone_call"
    const val TYPE_SCREEN_ASK = "screen_ask"
    const val TYPE_OPEN_APP = "open_app"

    const val IMG_DOWNLOAD_TIME = "img_download_time"
    const val IMG_FROM_GALLERY_URL = "img_from_gallery_url"
    const val GET_IMG_FROM_GALLERY_ISSUCCESS = "get_img_from_gallery_issuccess"
    const val IMG_DOWNLOAD_FAILED_MSG = "img_download_failed_msg"
    const val GET_IMG_FROM_GALLERY_TIME = "get_img_from_gallery_time"
    const val GET_IMG_FROM_GALLERY_FAILED_MSG = "get_img_from_gallery_failed_msg"

    // problem
    const val UPLOAD_IMG_TO_NLU_RESULT_TIME = "upload_img_to_nlu_result_time"
    const val UPLOAD_IMG_NAME = "upload_img_name"
    const val ORIGIN_IMG_SIZE = "origin_img_size"
    const val ZIP_IMG_SIZE = "zip_img_size"
    const val UPLOAD_IMG_TIME = "upload_img_time"
    const val UPLOAD_IMG_FAILED_MSG = "upload_img_failed_msg"
    const val UPLOAD_IMG_ISSUCCESS = "upload_img_issuccess"
    const val UPLOAD_IMG_ID = "upload_img_id"
    const val ZIP_IMG_TIME = "zip_img_time"
    const val ORIGIN_IMG_RESOLUTION_SIZE = "origin_img_resolution_size"
    const val ZIP_IMG_RESOLUTION_SIZE = "zip_img_resolution_size"

    // read
    const val READ_SCENE_CONTENT = "capture_screen_content" // 屏幕捕捉出来的内容
    const val READ_SCENE_SIZE = "capture_screen_content_size" // 屏幕捕捉的大小
    const val READ_SCENE_TIME = "capture_screen_content_time" // 屏幕捕捉处理时间
    const val READ_SCENE_FAILED_MSG = "capture_screen_content_failed_msg" // 屏幕捕捉失败信息

    // file
    const val UPLOAD_TYPE_DOC = "doc_parse"
    const val UPLOAD_TYPE_SCREEN_SHOT = "screen_shot"
    const val UPLOAD_FILE_TYPE = "upload_file_type"
    const val UPLOAD_FILE_TIME = "upload_file_time"
    const val UPLOAD_FILE_ID = "upload_file_id"
    const val TYPE_DOC_SUMMARIZE = "doc_summarize"
    const val TYPE_IMG_TO_DOC = "img_to_doc"
    const val TYPE_IMAGE_QA = "image_qa"
    const val TYPE_IMAGE_EXPANSION = "image_expansion"
    const val UPLOAD_FILE_NAME = "upload_file_name"
    const val ORIGIN_FILE_SIZE = "origin_file_size"
    const val ZIP_FILE_SIZE = "zip_file_size"
    const val ZIP_FILE_TIME = "zip_file_time"
    const val UPLOAD_FILE_ISSUCCESS = "upload_file_issuccess"

    // weather
    const val WEATHER_LOCATION_TIME = "lbs_location_time"
    const val WEATHER_LOCATION_SUCCESS = "lbs_location_issuccess"
    const val WEATHER_LOCATION_FAILED_MSG = "lbs_location_failed_msg"
    const val WEATHER_GET_WEATHER_INFO_TIME = "get_weather_info_time"
    const val WEATHER_GET_WEATHER_INFO_SUCCESS = "get_weather_info_issuccess"
    const val WEATHER_GET_WEATHER_INFO_FAILED_MSG = "get_weather_info_failed_msg"
    const val WEATHER_DISPLAY_TIME = "weather_display_time"

    // contacts
    const val CONTACTS_QUERY_TIME = "contacts_query_time"
    const val CONTACTS_MATCH_NUM = "contacts_match_num"

    // setting
    const val SETTING_JUMP_TIME = "settings_jump_handle_total_time"
    const val SETTING_JUMP_FAILED_MSG = "settings_jump_failed_msg"

    // app
    const val APP_OPEN_TOTAL_TIME = "app_open_total_time"
    const val APP_OPEN_FAILED_MSG = "app_open_failed_msg"

    // take_taxi
    const val TAKE_TAXI_STATUS = "take_taxi_status"
    const val TAKE_TAXI_FINISH_TIME = "take_taxi_finish_time"
    const val TAKE_TAXI_DEEPLINK = "take_taxi_deeplink"

    // navigation
    const val NAVIGATION_STATUS = "navigation_status"
    const val NAVIGATION_FINISH_TIME = "navigation_finish_time"
    const val NAVIGATION_DEEPLINK = "navigation_deeplink"

    // order_food
    const val ORDER_FOOD_STATUS = "order_food_status"
    const val ORDER_FOOD_FINISH_TIME = "order_food_finish_time"
    const val ORDER_FOOD_DEEPLINK = "order_food_deeplink"

    // phone_call
    const val DAILER_HANDLE_TOTAL_TIME = "dailer_handle_total_time"

    /**
     * Not touched by reset or upload, so it keeps its value across reports until a caller changes
     * it.
     */
    var imageFromScreenAsk = false

    // image
    var uploadImgToNluResultTime: Long = 0

    // common
    private val map = Hashtable<String, Any>()

    /**
     * Start timestamps in milliseconds for timers opened by recordTime or
     * recordImgExpansionMapTime, keyed by the key the elapsed time is later stored under.
     */
    private val costTimeMap = Hashtable<String, Long>()
    /**
     * reset leaves this alone; only resetImgExpansionMap clears it.
     */
    private val imgExpansionMap = Hashtable<String, Any>()

    /**
     * A null value reaches the callback as an empty string.
     */
    var serverUrl: String? = ""
    var requestId: String? = ""
    var dialogId: String? = ""

    /**
     * Overwrites any earlier value for the same key, so only the latest value per key goes into
     * the next report.
     */
    fun record(key: String, value: Any) {
        synchronized(lock) {
            Log.d(TAG, "record key: $key value: $value")
            map[key] = value
        }
    }

    /**
     * Guards map and imgExpansionMap in record, upload and uploadImgExpansionMapToMap. The nested
     * locking in recordImgExpansionMap works because JVM monitors are reentrant.
     */
    private val lock = Object()

    fun setReportCallback(reportCallback: ((map: Map<String, Any>, url: String, requestId: String, dialogId: String) -> Unit?)?) {
        this.reportCallback = reportCallback
    }

    /**
     * Closes or opens the QUERY_TO_NLU_RESULT_RECEIVE_TIME timer, then uploads under the task type
     * that matches qaType. For any other qaType nothing is uploaded, so a recorded time stays in
     * the map for the next upload.
     */
    fun recordGPTTimeAndUpload(qaType: String) {
        recordTime(QUERY_TO_NLU_RESULT_RECEIVE_TIME)
        when (qaType) {
            "ai_doc_qa" -> {
                upload(TYPE_DOC_SUMMARIZE)
            }
            "ai_image_qa" -> {
                upload(TYPE_IMAGE_QA)
            }
            "ai_image_solve_exercises" -> {
                upload(TYPE_AI_SOLVE_PROBLEM)
            }
        }
    }

    fun recordImgExpansionMap(key: String, value: Any) {
        synchronized(lock) {
            Log.d(TAG, "recordImgExpansionMap key: $key value: $value")
            record(key, value)
            imgExpansionMap[key] = value
        }
    }

    /**
     * Uses the same two-call timing as recordTime, but the elapsed value also goes into
     * imgExpansionMap, so it survives the reset after upload.
     */
    fun recordImgExpansionMapTime(key: String) {
        val timeNow = System.currentTimeMillis()
        if (costTimeMap.containsKey(key)) {
            val costTime = timeNow - costTimeMap[key]!!
            record(key, costTime)
            recordImgExpansionMap(key, costTime)
            costTimeMap.remove(key)
        } else {
            costTimeMap[key] = timeNow
        }
    }

    /**
     * The first call for a key stores the current time. The second stores the difference and
     * removes the start, so a third call opens a new timer. Example: calls at 1000 and 1350 ms
     * record 350 under the key.
     */
    fun recordTime(key: String) {
        val timeNow = System.currentTimeMillis()
        if (costTimeMap.containsKey(key)) {
            val costTime = timeNow - costTimeMap[key]!!
            record(key, costTime)
            costTimeMap.remove(key)
        } else {
            costTimeMap[key] = timeNow
        }
    }

    /**
     * Does not clear imgExpansionMap, imageFromScreenAsk or the server and id fields.
     */
    fun reset() {
        try {
            map.clear()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "reset exception: $e")
        }

        try {
            costTimeMap.clear()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "reset costTimeMap exception: $e")
        }
        uploadImgToNluResultTime = 0
        Log.d(TAG, "reset end , reset map: $map")
    }

    /**
     * Drops any pending start, so the call always opens a fresh timer instead of closing an old
     * one.
     */
    fun resetAndRecordTime(key: String) {
        if (costTimeMap.containsKey(key)) {
            costTimeMap.remove(key)
        }
        recordTime(key)
    }

    fun resetImgExpansionMap() {
        try {
            imgExpansionMap.clear()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "reset exception: $e")
        }
    }

    /**
     * The data map is copied before the callback so the reset that follows cannot empty what the
     * callback received. reset runs even when building or invoking throws, and the callback runs
     * while lock is held.
     */
    fun upload(type: String) {
        Log.d(TAG, "start upload")
        synchronized(lock) {
            try {
                val outMap = HashMap<String, Any>()
                outMap["report_version"] = "1.0.1"
                outMap[REPORT_TYPE] = type
                val map = HashMap<String, Any>()
                map.putAll(this.map)
                outMap[REPORT_DATA] = map
                reportCallback?.invoke(outMap, serverUrl ?: "", requestId ?: "", dialogId ?: "")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Log.e(TAG, "exception: $e")
            }
            reset()
        }
    }

    /**
     * Copies the kept image expansion values back into the report map, overwriting equal keys.
     * Call it before upload, since the last upload cleared them from map.
     */
    fun uploadImgExpansionMapToMap() {
        synchronized(lock) {
            for ((key, value) in imgExpansionMap) {
                this.map[key] = value
                Log.d(TAG, "uploadImgExpansionMapToMap key: $key value: $value")
            }
        }
    }
}
