/*
 * Collects timing and metadata values for one voice or text query in a shared map. It derives
 * durations and rates from those values and hands a snapshot to a registered callback. Callers
 * store values through record or appendRecord, and each call runs under one lock and passes its
 * key to report. report does nothing unless the key is the NLU result time, the responding-end
 * time or the dialog error message. On such a key it computes the derived values, builds and sends
 * the payload, then empties the map, so the next query starts with no keys.
 */
package com.transsion.transvasdk.report

import android.util.Log
import java.util.HashMap
import java.util.HashSet
import java.util.Hashtable

object AudioOrTextQueryReport {



    /**
     * 音频录音时长
     * App接收到start事件 ~ App接收到stop事件 的时间
     */
    const val APP_AUDIO_RECORD_LENGTH = "app_audio_record_length"

    /**
     * 第一个asr结果显示时间
     */
    const val FIRST_ASR_RESULT_DISPLAY_TIME = "first_asr_result_display_time"
    /**
     * vad开始时间到第一个asr显示出来的时间差
     * vad_to_first_asr_result_time
     * vb引擎UI显示出第一个asr ~ vb引擎检测到vad 的时间
     */
    const val VAD_TO_FIRST_ASR_RESULT_TIME = "vad_to_first_asr_result_time"

    /**
     * vad结束到最后一个结果显示的时间
     * vad_end_to_final_asr_result_time
     * App接收到stop事件 ~ App接收到最后一个字结果先是的时间
     */
    const val VAD_END_TO_FINAL_ASR_RESULT_TIME = "vad_end_to_final_asr_result_time"
    /**
     * 音频发送时长
     */
    const val APP_AUDIO_SEND_LENGTH = "app_audio_send_length"

    /**
     * App获取到第一个音频数据时间
     */
    const val APP_GET_FIRST_AUDIO_DATA_TIME = "app_get_first_audio_data_time"

    /**
     * 开始vad检测时间
     */
    const val APP_VAD_START_TIME = "app_vad_start_time"

    /**
     * vad检测总时间
     */
    const val APP_VAD_TOTAL_TIME = "app_vad_total_time"

    /**
     * vad检测完成的速率
     * 速率 = app_audio_record_length / app_audio_speech_process_total_time
     */
    private const val APP_VAD_SPEED = "app_vad_speed"

    /**
     * 音频数据编码总时间
     * 开始编码 ~ 编码完成时间差
     */
    const val APP_OPUS_TOTAL_TIME = "app_opus_total_time"

    /**
     * 音频数据编码的速率
     * 速率 = app_audio_send_length / app_opus_total_time
     */
    const val APP_OPUS_SPEED = "app_opus_speed"

    /**
     * 收到第一个音频数据发送时间
     */
    const val APP_FIRST_AUDIO_SEND_TIME = "app_first_audio_send_time"

    /**
     * 音频语音处理总耗时
     */
    const val APP_AUDIO_SPEECH_PROCESS_TOTAL_TIME = "app_audio_speech_process_total_time"

    /**
     * 语音处理速率
     * app_audio_record_length / app_audio_speech_process_total_time
     */
    private const val APP_AUDIO_SPEECH_PROCESS_SPEED = "app_audio_speech_process_speed"

    /**
     * 录音器创建时间
     */
    const val AUDIO_RECORDER_CREATE_TIME = "audio_recorder_create_time"

    /**
     * VB Engaine创建WebSocket客户端耗时
     * 收到start事件开始连接 ~ Web Socket连接成功时间差
     */
    const val APP_VB_WS_CONNECTED_TOTAL_TIME = "app_vb_ws_connected_total_time"

    /**
     * VB Engaine开始创建WebSocket客户端时间
     * 收到start事件开始连接 的时间节点
     */
    const val APP_VB_WS_START_CONNECT_TIME = "app_vb_ws_start_connect_time"

    /**
     * VB Engaine WebSocket客户端建联完成时间
     */
    const val APP_VB_WS_CONNECTED_TIME = "app_vb_ws_connected_time"

    /**
     * VB Engaine WebSocket客户端建联dns时间
     * dns域名解析事件
     */
    const val APP_VB_WS_DNS_TIME = "app_vb_ws_dns_time"

    /**
     * 语音输入响应总耗时
     * 发送第一个音频数据 ~ App接收到第一个asr响应时间差
     */
    private const val APP_FIRST_ASR_RESULT_RECEIVE_TOTAL_TIME = "app_first_asr_result_receive_total_time"

    /**
     * 收到asr结果时间
     */
    const val APP_FIRST_ASR_RESULT_RECEIVE_TIME = "app_first_asr_result_receive_time"

    /**
     * 收到stop事件时间
     */
    const val APP_SEND_STOP_TIME = "app_send_stop_time"

    /**
     * 收到start事件时间
     */
    const val APP_SEND_START_TIME = "app_send_start_time"

    /**
     * 语音输入响应总耗时
     * 收到stop事件开始连接 ~ App接收到最后一个asr响应时间差
     */
    private const val APP_FINAL_ASR_RESULT_RECEIVE_TOTAL_TIME = "app_final_asr_result_receive_total_time"

    /**
     * 收到最后一个asr结果时间
     */
    const val APP_FINAL_ASR_RESULT_RECEIVE_TIME = "app_final_asr_result_receive_time"

    /**
     * deep seek开关状态
     */
    const val DEEP_SEEK_STATUS = "deep_seek_status"

    /**
     * 发送文字输入信令时间
     */
    const val APP_TEXT_SEND_TIME = "app_text_send_time"
    /**
     * 收到文字输入信令时间
     */
    const val APP_NLU_RESULT_RECEIVE_TIME = "app_nlu_result_receive_time"
    /**
     * 文字输入响应总耗时
     * app_nlu_result_receive_time - app_text_send_time
     */
    private const val APP_TEXTQUERY_TOTAL_TIME = "app_textquery_total_time"

    /**
     * 语音输入响应总耗时
     */
    private const val APP_NLU_RESULT_RECEIVE_TOTAL_TIME = "app_nlu_result_receive_total_time"

    /**
     * 开始响应的时间
     */
    const val APP_NLU_RESULT_RESPONDING_START_RECEIVE_TIME = "app_nlu_result_responding_start_receive_time"
    /**
     * 结束响应的时间
     */
    const val APP_NLU_RESULT_RESPONDING_END_RECEIVE_TIME = "app_nlu_result_responding_end_receive_time"
    /**
     * 响应结束总耗时
     * app_nlu_result_responding_end_receive_time - app_text_send_time
     */
    private const val APP_TEXTQUERY_RESPONDING_END_TOTAL_TIME = "app_textquery_responding_end_total_time"


    /**
     * 开始响应总耗时
     * app_nlu_result_responding_start_receive_time - app_text_send_time
     */
    private const val APP_TEXTQUERY_RESPONDING_START_TOTAL_TIME = "app_textquery_responding_start_total_time"

    /**
     * 收到最后一个asr结果 ~ 开始响应的时间差
     */
    private const val APP_NLU_RESULT_RESPONDING_START_RECEIVE_TOTAL_TIME = "app_nlu_result_responding_start_receive_total_time"

    /**
     * 收到最后一个asr结果 ~ 结束响应的时间差
     */
    private const val APP_NLU_RESULT_RESPONDING_END_RECEIVE_TOTAL_TIME = "app_nlu_result_responding_end_receive_total_time"


    /**
     * Recording this key ends a query: report treats it like the NLU result time and takes the
     * branch that computes the single NLU receive durations.
     */
    const val APP_DIALOG_REQUEST_ERROR_MSG = "app_dialog_request_error_msg"
    const val APP_DIALOG_RESPONSE_NLU_RESPONSE = "app_dialog_response_nlu_response"
    const val APP_DIALOG_RESPONSE_NLU_RESPONSE_INTENT = "app_dialog_response_nlu_response_intent"
    const val APP_DIALOG_RESPONSE_NLU_RESPONSE_QUERY = "app_dialog_response_nlu_response_query"
    const val APP_DIALOG_RESPONSE_NLU_RESPONSE_ACTION = "app_dialog_response_nlu_response_action"
    const val APP_DIALOG_RESPONSE_NLU_RESPONSE_QA_TYPE = "app_dialog_response_nlu_response_qa_type"

    /**
     * Values of the "type" field: audioquery when both the start and stop event times were
     * recorded, textquery otherwise.
     */
    private const val REPORT_AUDIO_TYPE = "audioquery"
    private const val REPORT_TEXT_TYPE = "textquery"
    private const val REPORT_TYPE = "type"
    private const val REPORT_DATA = "data"
    private const val TAG: String = "ai_ella_report_asr"

    /**
     * Guards every change made through record and appendRecord, including the report and reset
     * they trigger, so a report works on one consistent set of values.
     */
    private val lock = Any()

    /**
     * Receives the payload, then serverUrl, requestId and dialogId, each turned into an empty
     * string when null; it is called while lock is held.
     */
    private var reportCallback: ((Map<String, Any>, String, String, String) -> Unit)? = null
    /**
     * Read only when a report is built, so whatever is set at the moment the triggering key is
     * recorded is what the callback gets.
     */
    var serverUrl: String? = ""
    var requestId: String? = ""
    var dialogId: String? = ""

    /**
     * Used only for a size threshold in report: a map holding no more than these two keys plus the
     * triggering key counts as having nothing to report.
     */
    private val keepKeys =
        arrayOf(
            APP_VB_WS_START_CONNECT_TIME,
            APP_VB_WS_CONNECTED_TIME
        )

    /**
     * Holds raw values and derived results for the current query, keyed by the constants above;
     * time values are epoch milliseconds stored as Long, and every key is cleared after each
     * report.
     */
    private val map = Hashtable<String, Any>()
    fun record(key: String) {
        // Stamps the key with the current wall-clock time in milliseconds, boxed as a Long so the
        // subtraction helpers can cast it.
        record(key, System.currentTimeMillis())
    }

    /**
     * Any value type is accepted, but keys read by the time and rate helpers must hold a Long or
     * the casts there throw.
     */
    fun record(key: String, value: Any) {
        synchronized(lock) {
            Log.d(TAG, "record key: $key value: $value")
            map[key] = value
            // Every record passes through report, which returns at once unless the key is one of
            // the three end-of-query keys.
            report(key)
        }
    }

    /**
     * Stores key1 divided by key2 as a Float under saveKey, only when both keys exist and key2 is
     * not zero; for example, a record length of 3000 and a processing time of 1500 give 2.0.
     */
    private fun computeRateAndSave(key1: String, key2: String, saveKey: String) {
        if (containsKey(key1, key2)) {
            // Both Int zero and Long zero are checked because a boxed Int 0 does not equal 0L;
            // dividing by zero would give Infinity or NaN.
            if (map[key2] == 0 || map[key2] == 0L) {
                return
            }
            // Both values must be Long; any other type throws here, and report catches the
            // exception, skipping the remaining steps and the callback for that report.
            val a = map[key1] as Long
            val b = map[key2] as Long
            val value = a.toFloat() / b
            map[saveKey] = value

            Log.d(
                TAG, "$key1: ${map[key1]}" +
                        ", $key2: ${map[key2]}" +
                        ", $saveKey: ${map[saveKey]}"
            )
        }
    }


    /**
     * Stores key2 minus key1 as a Long under saveKey when both keys exist, so key1 is the earlier
     * moment; for example, a connect start of 1000 and a connected time of 1250 give 250. If
     * either key is missing, saveKey stays unset.
     */
    private fun computeTimeAndSave(key1: String, key2: String, saveKey: String) {
        if (containsKey(key1, key2)) {
            val a = map[key2] as Long
            val b = map[key1] as Long
            val value = a - b
            map[saveKey] = value

            Log.d(
                TAG, "$key1: ${map[key1]}" +
                        ", $key2: ${map[key2]}" +
                        ", $saveKey: ${map[saveKey]}"
            )
        }
    }
    /**
     * True only when every given key is present; with no keys at all it returns true.
     */
    private fun containsKey(vararg keys: String): Boolean {
        keys.forEach { if (!map.containsKey(it)) return false }
        return true
    }

    /**
     * Always runs inside the caller's lock.
     */
    private fun report(key: String) {
        if (key == APP_NLU_RESULT_RECEIVE_TIME ||
            key == APP_NLU_RESULT_RESPONDING_END_RECEIVE_TIME
            || key == APP_DIALOG_REQUEST_ERROR_MSG) {

            // With two keepKeys the threshold is 3: any map of three or fewer keys, such as the
            // trigger key plus the two WebSocket times, is cleared without calling the callback.
            if (map.keys.size <= (1 + keepKeys.size)) {
                Log.d(TAG, "ignore: $key")
                reset()
                return
            }

            Log.d(TAG, "AudioOrTextQueryReport start report key: $key")

            try {
                // 计算ws 建联时间
                computeTimeAndSave(APP_VB_WS_START_CONNECT_TIME, APP_VB_WS_CONNECTED_TIME, APP_VB_WS_CONNECTED_TOTAL_TIME)
                // 计算语音输入总时间
                computeTimeAndSave(APP_FIRST_AUDIO_SEND_TIME, APP_FIRST_ASR_RESULT_RECEIVE_TIME, APP_FIRST_ASR_RESULT_RECEIVE_TOTAL_TIME)
                computeTimeAndSave(APP_SEND_STOP_TIME, APP_FINAL_ASR_RESULT_RECEIVE_TIME, APP_FINAL_ASR_RESULT_RECEIVE_TOTAL_TIME)
                // 计算VAD检测速率
                computeRateAndSave(APP_AUDIO_RECORD_LENGTH, APP_AUDIO_SPEECH_PROCESS_TOTAL_TIME, APP_VAD_SPEED)
                // 计算语音处理速率
                computeRateAndSave(
                    APP_AUDIO_RECORD_LENGTH,
                    APP_AUDIO_SPEECH_PROCESS_TOTAL_TIME,
                    APP_AUDIO_SPEECH_PROCESS_SPEED
                )
                // 计算音频编码速率
                computeRateAndSave(APP_AUDIO_SEND_LENGTH, APP_OPUS_TOTAL_TIME, APP_OPUS_SPEED)
                // 计算语音输入第一个asr结果显示时间
                computeTimeAndSave(
                    APP_VAD_START_TIME,
                    FIRST_ASR_RESULT_DISPLAY_TIME,
                    VAD_TO_FIRST_ASR_RESULT_TIME
                )
                // Stores the same stop-to-final-result difference as above under a second key.
                computeTimeAndSave(
                    APP_SEND_STOP_TIME,
                    APP_FINAL_ASR_RESULT_RECEIVE_TIME,
                    VAD_END_TO_FINAL_ASR_RESULT_TIME
                )

                // The responding-end key gets the response start and end durations, measured from
                // both the text send time and the final ASR result time. The other two trigger
                // keys get only the single NLU receive duration from each. A duration is stored
                // only when both its keys were recorded, so a text query simply lacks the
                // ASR-based ones.
                if (key == APP_NLU_RESULT_RESPONDING_END_RECEIVE_TIME) {
                    computeTimeAndSave(APP_TEXT_SEND_TIME, APP_NLU_RESULT_RESPONDING_START_RECEIVE_TIME, APP_TEXTQUERY_RESPONDING_START_TOTAL_TIME)
                    computeTimeAndSave(APP_TEXT_SEND_TIME, APP_NLU_RESULT_RESPONDING_END_RECEIVE_TIME, APP_TEXTQUERY_RESPONDING_END_TOTAL_TIME)
                    // 计算语音输入响应总时间
                    computeTimeAndSave(APP_FINAL_ASR_RESULT_RECEIVE_TIME, APP_NLU_RESULT_RESPONDING_START_RECEIVE_TIME, APP_NLU_RESULT_RESPONDING_START_RECEIVE_TOTAL_TIME)
                    computeTimeAndSave(
                        APP_FINAL_ASR_RESULT_RECEIVE_TIME,
                        APP_NLU_RESULT_RESPONDING_END_RECEIVE_TIME,
                        APP_NLU_RESULT_RESPONDING_END_RECEIVE_TOTAL_TIME
                    )
                } else {
                    // 计算文字输入响应总时间
                    computeTimeAndSave(APP_TEXT_SEND_TIME, APP_NLU_RESULT_RECEIVE_TIME, APP_TEXTQUERY_TOTAL_TIME)
                    // 计算语音输入响应总时间
                    computeTimeAndSave(
                        APP_FINAL_ASR_RESULT_RECEIVE_TIME,
                        APP_NLU_RESULT_RECEIVE_TIME,
                        APP_NLU_RESULT_RECEIVE_TOTAL_TIME
                    )
                }


                // Payload layout: type, report_version and data, where data holds every raw and
                // derived value.
                val data = HashMap<String, Any>()
                // The type depends only on whether both event times are present, not on which key
                // triggered the report.
                if (map.containsKey(APP_SEND_START_TIME) &&
                    map.containsKey(APP_SEND_STOP_TIME)
                ) {
                    data[REPORT_TYPE] = REPORT_AUDIO_TYPE
                } else {
                    data[REPORT_TYPE] = REPORT_TEXT_TYPE
                }

                data[SdkReport.REPORT_VERSION] = SdkReport.REPORT_VERSION_NAME

                // Copies the map so the callback keeps its values after reset empties map.
                val value = HashMap<String, Any>()
                value.putAll(map)
                data[REPORT_DATA] = value
                // With no callback set, the values are computed and then dropped by reset.
                reportCallback?.invoke(
                    data,
                    serverUrl ?: "",
                    requestId ?: "",
                    dialogId ?: ""
                )
            } catch (ex : Exception) {
                // Exceptions from the helpers' casts or from the callback land here; reset below
                // still runs.
                ex.printStackTrace()
                Log.e(TAG, "exception: $ex")
            }

            // Empties the map whether the report succeeded or failed.
            reset()
        }
    }


    /**
     * Removes keys by iterating over a copied key set rather than the live map's keys.
     */
    private fun reset() {
        val keys: MutableSet<String> = HashSet()
        keys.addAll(map.keys)
        try {
            keys.forEach { key ->
                map.remove(key)
            }
        } catch (ex : Exception) {
            ex.printStackTrace()
            Log.e(TAG, "reset exception: ${Unit}")
        }
        Log.d(TAG, "report end , reset map: $map")
    }


    /**
     * Adds value to the Long already stored under key, or stores it if none exists; for example,
     * appending 200 and then 300 leaves 500. An existing non-Long value makes the cast throw, and
     * appendRecord does not catch that exception.
     */
    fun appendRecord(key: String, value: Long) {
        synchronized(lock) {
            if (map[key] == null) {
                map[key] = value
            } else {
                val oldValue = map[key]
                map[key] = oldValue as Long + value
            }

            // Appending to one of the three end-of-query keys triggers a report just as record
            // does.
            report(key)
        }
    }

    /**
     * Replaces any earlier callback; passing null stops delivery.
     */
    fun setReportCallback(reportCallback: ((Map<String, Any>, String, String, String) -> Unit)?) {
        this.reportCallback = reportCallback
    }
}
