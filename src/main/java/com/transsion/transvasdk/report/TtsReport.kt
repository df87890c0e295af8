/*
 * Gathers timestamps and sizes for one speech synthesis round and reports them when the round
 * ends. Every record call stores a value and then checks whether the key is the final-audio key or
 * the error key. If so, derived totals and a decode rate are computed, a copy of the map goes to
 * the callback with type tts, and all entries except the two connection timestamps are removed.
 * Keeping those two lets one connection's timing appear in later reports. Decode time is summed
 * separately through appendOpusTotalTime and cleared with each reset.
 */
package com.transsion.transvasdk.report

import android.util.Log
import java.util.HashMap
import java.util.Hashtable

object TtsReport {
    private const val TAG = "ai_ella_report_tts"
    private const val REPORT_DATA = "data"
    private const val REPORT_TYPE = "type"
    private const val REPORT_TTS = "tts"
    private var reportCallback: ((map: Map<String, Any>, url: String, requestId: String, dialogId: String) -> Unit?)? =
        null

    const val APP_DIALOG_REQUEST_ERROR_MSG = "app_dialog_request_error_msg"

    const val APP_TTS_WS_START_CONNECT_TIME = "app_tts_ws_start_connect_time"
    const val APP_TTS_WS_CONNECTED_TIME = "app_tts_ws_connected_time"
    const val APP_FIRST_TEXT_SEND_TIME = "app_first_text_send_time"
    const val APP_SEND_TEXT_LENGTH = "app_send_text_length"
    const val APP_FINAL_TEXT_SEND_TIME = "app_final_text_send_time"
    const val APP_FIRST_AUDIO_RECEIVE_TIME = "app_first_audio_receive_time"
    const val APP_RECEIVE_AUDIO_LENGTH = "app_receive_audio_length"
    const val APP_FINAL_AUDIO_RECEIVE_TIME = "app_final_audio_receive_time"

    private const val APP_TT_WS_CONNECTED_TOTAL_TIME = "app_tt_ws_connected_total_time"
    private const val APP_FIRST_AUDIO_RECEIVE_TOTAL_TIME = "app_first_audio_receive_total_time"
    private const val APP_TTS_OPUS_DECODE_TIME = "app_tts_opus_decode_time"

    private val map = Hashtable<String, Any>()

    private var opusTotalTime = 0L

    /**
     * These entries survive reset, and the size check in report counts on there being two of them.
     */
    private val keepKeys = arrayOf(
        APP_TTS_WS_START_CONNECT_TIME,
        APP_TTS_WS_CONNECTED_TIME,
    )

    var serverUrl: String? = ""
    var requestId: String? = ""
    var dialogId: String? = ""

    private val lock = Object()

    fun setReportCallback(reportCallback: ((map: Map<String, Any>, url: String, requestId: String, dialogId: String) -> Unit?)?) {
        this.reportCallback = reportCallback
    }

    /**
     * Stores the current time in milliseconds under key.
     */
    fun record(key: String) {
        record(key, System.currentTimeMillis())
    }

    fun record(key: String, value: Any) {
        synchronized(lock) {
            Log.d(TAG, "record key: $key value: $value")
            map[key] = value
            report(key)
        }
    }

    /**
     * Stores the value under key1 divided by the summed decode time. key1 must hold a Float, and
     * nothing is stored while opusTotalTime is zero.
     */
    private fun computeRateAndSave(key1: String, key2: String) {
        if (containsKey(key1)) {
            if (opusTotalTime == 0L) return
            val rate = (map[key1]!! as Float) / opusTotalTime
            map[key2] = rate
            Log.d(TAG, "key1:" + " ${map[key1]}, $key2: $key2")
        }
    }

    /**
     * Stores key2 minus key1 under key3 when both exist, e.g. connect start 1000 and connected
     * 1200 give 200. Both must hold Long values; otherwise the cast throws into the catch in
     * report, which skips the callback but still resets.
     */
    private fun computeTimeAndSave(key1: String, key2: String, key3: String) {
        if (containsKey(key1, key2)) {
            val total = (map[key2]!! as Long) - (map[key1]!! as Long)
            map[key3] = total
            Log.d(
                TAG,
                "$key1: ${map[key1]}, $key2: ${map[key2]}, $key3: ${map[key3]}"
            )
        }
    }

    private fun containsKey(vararg keys: String): Boolean {
        for (key in keys) {
            if (!map.containsKey(key)) {
                return false
            }
        }
        return true
    }

    private fun report(key: String) {
        // 获取到音频的结束标志
        if (key == APP_FINAL_AUDIO_RECEIVE_TIME || key == APP_DIALOG_REQUEST_ERROR_MSG) {
            // Example: the two kept timestamps plus the trigger make three entries, so a round
            // that recorded nothing else is dropped without calling the callback. Any map of three
            // or fewer entries is treated the same way.
            if (map.keys.size <= keepKeys.size +1) {
                Log.d(TAG, "ignore: $key")
                reset()
                return
            }
            Log.d(TAG, "start report key: $key")
            try {
                computeTimeAndSave(
                    APP_TTS_WS_START_CONNECT_TIME,
                    APP_TTS_WS_CONNECTED_TIME,
                    APP_TT_WS_CONNECTED_TOTAL_TIME
                )
                computeTimeAndSave(
                    APP_FIRST_TEXT_SEND_TIME,
                    APP_FIRST_AUDIO_RECEIVE_TIME,
                    APP_FIRST_AUDIO_RECEIVE_TOTAL_TIME
                )

                computeRateAndSave(APP_RECEIVE_AUDIO_LENGTH, APP_TTS_OPUS_DECODE_TIME)

                val outMap = HashMap<String, Any>()
                outMap["report_version"] = "1.0.1"
                outMap[REPORT_TYPE] = REPORT_TTS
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
     * Runs inside lock through record. The keys are copied first, so entries are not removed while
     * iterating the map's own key set.
     */
    private fun reset() {
        opusTotalTime = 0
        val keySet = HashSet<String>()
        keySet.addAll(map.keys)

        try {
            for (key in keySet) {
                if (!keepKeys.contains(key)) {
                    map.remove(key)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "reset exception: $e")
        }
        Log.d(TAG, "report end , reset map: $map")
    }

    /**
     * Summed across calls until the next report or skipped round resets it to zero.
     */
    fun appendOpusTotalTime(time: Long) {
        synchronized(lock) {
            opusTotalTime += time
        }
    }
}
