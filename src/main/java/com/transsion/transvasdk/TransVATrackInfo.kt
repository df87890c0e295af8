/*
 * Holds one process-wide record of the current voice dialogue: its stage, timing marks,
 * recognition text, NLU answer and intent fields, and error messages. getNluTrackInfo and
 * setPhoneDialNluResult read Gson JsonObjects into these fields through safeGetString and
 * safeAsString, which turn a missing key or JsonNull into "". reset() puts every field back to its
 * default and sets sessionStart to true. It has to run before each new dialogue's parsing, because
 * streamed answers are appended to nlu_answer rather than replacing it. toString dumps a subset of
 * the fields for logging, and transformStageLabel turns a stage number into a text label.
 */
package com.transsion.transvasdk

import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.transsion.transvasdk.utils.AiError
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * As a Kotlin object this is one shared instance. Most fields are plain vars with no locking, so
 * callers on different threads see whatever was written last.
 */
object TransVATrackInfo {
    // 超时阶段
    const val STAGE_BEFORE_VOICE = 0
    /**
     * Stage values run in order from 0 to 4. reset puts stage back to STAGE_BEFORE_VOICE, and
     * transformStageLabel maps each value to a label.
     */
    const val STAGE_BEFORE_QUERY_BACK = 1
    const val STAGE_BEFORE_ANSWER_FIRST_BACK = 2
    const val STAGE_BEFORE_ANSWER_FINAL_BACK = 3
    const val STAGE_NORMAL_END = 4

    const val TAG = "TransVATrackInfo"

    // 会话ID
    var dialogue_id: String? = ""
    /**
     * Volatile, so a write on one thread is seen by reads on others. In this object only reset()
     * writes it, always setting it to true.
     */
    @Volatile
    var sessionStart = false

    // 请求ID
    var rid: String? = ""
    /**
     * These three flags go back to false in reset(). In this object only isCurrentStreamJob is
     * otherwise set, to true, when getNluTrackInfo takes the streaming branch.
     */
    var currentSessionRecorded = false
    var streamFinished = false // 标识当前会话是否已经完成流处理
    var isCurrentStreamJob = false // 用于标识当前任务是否为流处理任务

    // 超时阶段
    var stage: Int = STAGE_BEFORE_VOICE

    // 语音识别时间
    var voice_begin_time: Long = 0
    var voice_end_time: Long = 0

    // ASR相关
    var asr_begin_time: Long = 0
    var asr_end_time: Long = 0
    var asr_getfirst_time: Long = 0
    var asr_getlast_time: Long = 0
    var asrSendTime: String = ""
    var asrConfidence: Float = 0F
    var origin_text: String = ""
    /**
     * Defaults to true, and reset() returns it to true rather than false.
     */
    var isLowConfidence: Boolean = true
    var asr_from_offline: Boolean = false
    var asr_result: String = ""
    var is_asr_final_result: Boolean = false
    var asr_bytes: Long = 0

    // 会话时间
    var dialogue_begin_time: Long = 0
    var dialogue_end_time: Long = 0

    // VAD相关
    var is_vad_online: Boolean = false
    var is_vad_voicestart: Boolean = false
    var vad_end_type: String = ""

    // 语义相关
    var sem_begin_time: Long = 0
    var sem_end_time: Long = 0    // 语义结束时间
    var sem_complete: Int = 0
    /**
     * Nullable, and reset() sets it to null rather than to "".
     */
    var sem_text: String? = null
    var voice_durtime: Long = 0

    // NLU相关
    var nlu_getfirst_time: Long = 0 //nlu理解的第一个返回时间戳（毫秒级）
    var nlu_getlast_time: Long = 0 //nlu理解的最后一个返回时间戳（毫秒级）
    var nlu_from_offline: Boolean = false // NLU来源：true表示离线，false表示在线

    /**
     * Nullable with an empty default; reset() sets it to "" again.
     */
    var query: String? = "" // 查询内容
    /**
     * A "full" response replaces this value, while each streamed chunk is appended to it, so it
     * only holds one dialogue's answer if reset() ran first.
     */
    var nlu_answer: String = "" // NLU预处理的回答(可能是stream)
    var answer_shown: String = "" // 语音播报的回答内容
    var intent_name: String = ""
    /**
     * Thread-safe list that reset() empties; nothing in this object adds to it.
     */
    var request_rids: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()

    var intent_confidence: Float = 0F
    var instruction: String = ""
    var domain: String = ""
    var qa_type: String = ""
    var protocol_version: String = ""
    var dumpAudio: String = ""
    var slots: String = ""
    var intent: String = ""

    /**
     * Maps an error code to its message and is filled by putError. Writing the same code again
     * replaces the earlier message, and reset() empties the map.
     */
    val errorMessages: ConcurrentHashMap<Int, String> = ConcurrentHashMap()

    // 在线（online）ASR / NLU 结果
    var onlineAsrQuery: String = ""
    var onlineNluIntent: String = ""
    var onlineNluSlot: String = ""
    var onlineNluDomain: String = ""

    // 网络断开标志
    var is_net_disconnect: Boolean = false

    // 离线（offline）ASR / NLU 结果
    var offlineAsrQuery: String = ""
    var offlineNluIntent: String = ""
    var offlineNluSlot: String = ""
    var offlineNluDomain: String = ""

    // 最终（final）结果：用户实际看到/用于执行的 ASR / NLU 结果
    var finalAsrQuery: String = ""
    var finalNluIntent: String = ""
    var finalNluSlot: String = ""
    var finalNluDomain: String = ""
    var vad_begin_mute_time = 0L

    // 通讯录下拉候选结果
    var finalNluContact: String = ""

    // 解析response_scene_data字段
    var response_scene_data: String = ""

    // userPreferences字段
    var userPreferences: String = ""

    // 调用thinkchain 的耗时情况统计
    var thinkChainTimeCast: Int = 0
    var thinkChainTimeOut: Int = 0

    /**
     * 从 NLU JSON 中抽取 response_scene_data
     */
    private fun parseScreen(jsonObject: JsonObject) {
        // A failure is logged and swallowed, so getNluTrackInfo goes on with the remaining fields.
        // When the key is absent, the value from before is kept, not cleared.
        try {
            if (jsonObject.has("response_scene_data")) {
                // toString() serializes the element: an object stays as JSON text, and the string
                // x becomes "x" with the quotes included.
                val sceneData = jsonObject.get("response_scene_data").toString()
                Log.d(TAG, "getNluTrackInfo: response_scene_data: $sceneData ")
                response_scene_data = sceneData
            }
        } catch (e: Exception) {
            Log.e(TAG, "parseScreen: error: $e")
        }
    }

    /**
     * 从 NLU 返回的 JsonObject 抽取追踪信息。
     */
    fun getNluTrackInfo(jo: JsonObject) {
        Log.d(TAG, "getNluTrackInfo: ==================> parsing")
        // Two input shapes are accepted. One has response_type, with a full or streamed answer
        // plus debugWindow intent data. The other has from_offline, with only answer, instruction,
        // domain, qa_type and protocol_version. Any other object changes nothing.
        try {
            if (jo.has("response_type")) {
                parseScreen(jo)
                // asString throws if response_type is not a primitive. The outer catch then stops
                // parsing, and parseScreen has already run.
                if (jo.get("response_type").asString == "full") {
                    if (jo.has("result") && jo.get("result").isJsonArray) {
                        val resultArr = jo.get("result").asJsonArray
                        // Only the first element of result is read; an empty array or a non-object
                        // first element leaves answer and instruction unchanged.
                        if (resultArr.size() > 0 && resultArr[0].isJsonObject) {
                            val result = resultArr[0].asJsonObject
                            nlu_answer = safeGetString(result, "answer")
                            // Only this full-response path copies the answer into answer_shown.
                            answer_shown = nlu_answer
                            instruction = safeGetString(result, "instruction")
                        }
                    }
                } else {
                    // 流式响应
                    val streamAnswer = safeGetString(jo, "stream")
                    // Each streamed chunk is appended: chunks "Hel" and then "lo" leave nlu_answer
                    // as "Hello". A chunk without a stream key appends "".
                    isCurrentStreamJob = true
                    nlu_answer += streamAnswer
                }
                if (jo.has("debugWindow") && jo.get("debugWindow").isJsonObject) {
                    val intentObj = jo.get("debugWindow").asJsonObject
                    if (intentObj.has("intent") && intentObj["intent"].isJsonObject) {
                        intentObj["intent"].asJsonObject.also { intnet ->
                            intent_name = safeGetString(intnet, "intent_name")
                            // slots is read from debugWindow itself, not from the intent object. A
                            // one-element array gives that element as a string, so ["a"] becomes
                            // a. Any other size gives the array's JSON text, so ["a","b"] stays
                            // ["a","b"] and an empty array gives []. An absent key gives "", while
                            // a non-array value throws and lands in the outer catch.
                            slots = intentObj["slots"]?.asJsonArray?.let { if (it.size() == 1) safeAsString(it[0]) else it.toString() } ?: ""
                            if (intnet.has("intent_confidence")) {
                                // asFloat throws if the value is not numeric. The outer catch then
                                // skips the remaining intent, domain, qa_type and protocol_version
                                // updates.
                                intent_confidence = intnet["intent_confidence"].asFloat
                            }
                        }
                    }
                }
                // These four fields are overwritten on every response_type call, and become ""
                // when the key is missing.
                intent = safeGetString(jo, "intent")
                domain = safeGetString(jo, "domain")
                qa_type = safeGetString(jo, "qa_type")
                protocol_version = safeGetString(jo, "process_protocol_version")
            } else if (jo.has("from_offline")) {
                if (jo.has("result") && jo.get("result").isJsonArray) {
                    val resultArr = jo.get("result").asJsonArray
                    if (resultArr.size() > 0 && resultArr[0].isJsonObject) {
                        val result = resultArr[0].asJsonObject
                        nlu_answer = safeGetString(result, "answer")
                        instruction = safeGetString(result, "instruction")
                    }
                }
                domain = safeGetString(jo, "domain")
                qa_type = safeGetString(jo, "qa_type")
                protocol_version = safeGetString(jo, "process_protocol_version")
            }
        } catch (e: Exception) {
            // Any exception ends parsing for this object, and fields assigned before it keep their
            // new values.
            e.printStackTrace()
        }
    }

    fun putError(code: Int, message: String? = null) {
        // A null or empty message falls back to the text that AiError gives for the code.
        if (message.isNullOrEmpty()) {
            errorMessages[code] = AiError.getErrorMessage(code)
        } else {
            errorMessages[code] = message
        }
    }

    // 重置信息
    fun reset() {
        // Clears every field this object holds, including the online, offline and final results
        // and both collections.
        Log.d(TAG, "reset")
        stage = STAGE_BEFORE_VOICE
        dialogue_id = ""
        rid = ""
        asrSendTime = ""
        asrConfidence = 0F
        origin_text = ""
        isLowConfidence = true
        dialogue_begin_time = 0
        dialogue_end_time = 0
        voice_begin_time = 0
        voice_end_time = 0
        asr_begin_time = 0
        asr_end_time = 0
        asr_getfirst_time = 0
        asr_getlast_time = 0
        nlu_getfirst_time = 0
        nlu_getlast_time = 0
        is_vad_online = false
        is_vad_voicestart = false
        query = ""
        vad_end_type = ""
        asr_from_offline = false
        asr_result = ""
        is_asr_final_result = false
        asr_bytes = 0L
        vad_begin_mute_time = 0L
        sem_begin_time = 0L
        sem_end_time = 0L
        sem_complete = 0
        sem_text = null
        voice_durtime = 0L
        nlu_from_offline = false
        nlu_answer = ""
        answer_shown = ""
        intent_confidence = 0F
        intent_name = ""
        instruction = ""
        domain = ""
        qa_type = ""
        protocol_version = ""
        is_net_disconnect = false
        dumpAudio = ""
        slots = ""
        intent = ""
        request_rids.clear()
        errorMessages.clear()
        // Set to true here as the mark that a new session has begun.
        sessionStart = true
        currentSessionRecorded = false
        streamFinished = false
        isCurrentStreamJob = false
        // 在线（online）ASR / NLU 结果
        onlineAsrQuery = ""
        onlineNluIntent = ""
        onlineNluSlot = ""
        onlineNluDomain = ""

        // 离线（offline）ASR / NLU 结果
        offlineAsrQuery = ""
        offlineNluIntent = ""
        offlineNluSlot = ""
        offlineNluDomain = ""

        // 最终（final）结果：用户实际看到/用于执行的 ASR / NLU 结果
        finalAsrQuery = ""
        finalNluIntent = ""
        finalNluSlot = ""
        finalNluDomain = ""

        // 通讯录下拉候选结果
        finalNluContact = ""

        // response_scene_data字段
        response_scene_data = ""

        // userPreferences字段
        userPreferences = ""

        // thinkchain耗时情况统计
        thinkChainTimeCast = 0
        thinkChainTimeOut = 0
    }

    fun safeAsString(element: JsonElement): String {
        // JsonNull gives "" and an object gives its JSON text. Everything else uses Gson's
        // asString: a number 5 gives "5", a one-element array gives its single element's string,
        // and an array of any other size throws.
        return when (element) {
            is JsonNull -> ""
            is JsonObject -> element.toString()
            else -> element.asString
        }
    }

    fun safeGetString(jsonObject: JsonObject, key: String): String {
        // A missing key yields "" instead of a null or an exception.
        return if (jsonObject.has(key)) {
            val element = jsonObject[key]
            safeAsString(element)
        } else {
            ""
        }
    }

    /**
     * 通用设置方法：解析 online / offline NLU 与 finalNlu 结果
     * @param online onlineNlu 原始 JsonObject（可能含 from_offline 字段）
     * @param offlineNlu offlineNlu 的 JsonObject（可为 null）
     * @param finalNlu finalNlu 的 JsonObject（可为 null）
     */
    fun setPhoneDialNluResult(
        online: JsonObject?,
        offlineNlu: JsonObject?,
        finalNlu: JsonObject?,
    ) {
        // 1) 处理 online（如果传入）
        online?.let {
            Log.d(TAG, "onlineNlu=$it")
            // Compared as text, so both the boolean true and the string "true" route this object
            // into the offline fields. Any other value, or a missing key, goes to the online
            // fields.
            val isOffline = safeGetString(it, "from_offline")
            Log.i(TAG, "setPhoneDialNluResult: $isOffline")
            if (isOffline == "true") {
                // 有些场景 online 实际上是 offline 结果
                offlineAsrQuery = safeGetString(it, "query")
                offlineNluIntent = safeGetString(it, "intent")
                offlineNluDomain = safeGetString(it, "domain")
                if (it.has("result") && it["result"].isJsonArray) {
                    val resultArr = it["result"].asJsonArray
                    if (resultArr.size() > 0 && resultArr[0].isJsonObject) {
                        val firstResultObj = resultArr[0].asJsonObject
                        if (firstResultObj.has("instruction") && firstResultObj["instruction"].isJsonObject) {
                            val insObj = firstResultObj["instruction"].asJsonObject
                            if (insObj.has("ins_params") && insObj["ins_params"].isJsonObject) {
                                // ins_params is stored only when it is an object, as JSON text
                                // such as {"k":"v"}. Otherwise the earlier slot value stays.
                                offlineNluSlot = safeGetString(insObj, "ins_params")
                            }
                        }
                    }
                }
            } else {
                onlineAsrQuery = safeGetString(it, "query")
                onlineNluIntent = safeGetString(it, "intent")
                onlineNluDomain = safeGetString(it, "domain")
                if (it.has("result") && it["result"].isJsonArray) {
                    val resultArr = it["result"].asJsonArray
                    if (resultArr.size() > 0 && resultArr[0].isJsonObject) {
                        val firstResultObj = resultArr[0].asJsonObject
                        if (firstResultObj.has("instruction") && firstResultObj["instruction"].isJsonObject) {
                            val insObj = firstResultObj["instruction"].asJsonObject
                            if (insObj.has("ins_params") && insObj["ins_params"].isJsonObject) {
                                onlineNluSlot = safeGetString(insObj, "ins_params")
                            }
                        }
                    }
                }
            }
        }
        // 2) 处理 offlineNlu（如果传入）
        offlineNlu?.let {
            Log.d(TAG, "offlineNlu=$it")
            // This step runs after the online step. If online was flagged offline and offlineNlu
            // is also given, offlineNlu overwrites query, intent and domain, using "" when a key
            // is missing. The slot value changes only when ins_params is an object. Unlike
            // getNluTrackInfo, this method has no catch, so an exception from safeAsString reaches
            // the caller.
            offlineAsrQuery = safeGetString(it, "query")
            offlineNluIntent = safeGetString(it, "intent")
            offlineNluDomain = safeGetString(it, "domain")
            if (it.has("result") && it["result"].isJsonArray) {
                val resultArr = it["result"].asJsonArray
                if (resultArr.size() > 0 && resultArr[0].isJsonObject) {
                    val firstResultObj = resultArr[0].asJsonObject
                    if (firstResultObj.has("instruction") && firstResultObj["instruction"].isJsonObject) {
                        val insObj = firstResultObj["instruction"].asJsonObject
                        if (insObj.has("ins_params") && insObj["ins_params"].isJsonObject) {
                            offlineNluSlot = safeGetString(insObj, "ins_params")
                        }
                    }
                }
            }
        }
        // 3) 处理 finalNlu（如果传入）
        finalNlu?.let {
            Log.d(TAG, "finalNlu=$it")
            // Like the other steps, the query, intent and domain values are replaced even when
            // absent, becoming "".
            finalAsrQuery = safeGetString(it, "query")
            finalNluIntent = safeGetString(it, "intent")
            finalNluDomain = safeGetString(it, "domain")
            if (it.has("result") && it["result"].isJsonArray) {
                val resultArr = it["result"].asJsonArray
                if (resultArr.size() > 0 && resultArr[0].isJsonObject) {
                    val firstResultObj = resultArr[0].asJsonObject
                    if (firstResultObj.has("instruction") && firstResultObj["instruction"].isJsonObject) {
                        val insObj = firstResultObj["instruction"].asJsonObject
                        if (insObj.has("ins_params") && insObj["ins_params"].isJsonObject) {
                            finalNluSlot = safeGetString(insObj, "ins_params")
                            // ✅ 抽取通讯录下拉候选结果，防止无候选时 JsonNull 崩溃
                            val ins_params = insObj["ins_params"].asJsonObject
                            // ContactPersonOri must be an array, or finalNluContact keeps its
                            // previous value; this check keeps a JsonNull from reaching
                            // asJsonArray.
                            if (ins_params.has("ContactPersonOri") && ins_params["ContactPersonOri"].isJsonArray) {
                                val arr = ins_params["ContactPersonOri"].asJsonArray
                                // joinToString uses ", " and each element's JSON text, so
                                // ["A","B"] becomes "A", "B" with the quotes kept.
                                finalNluContact = arr.joinToString()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun toString(): String {
        // Prints only some of the fields. slots, intent, request_rids, the three stream flags, the
        // online, offline and final results, finalNluContact, response_scene_data, userPreferences
        // and the thinkchain counts are left out.
        return "TransVATrackInfo(" +
                "stage=${stage}, " +
                "dialogue_id=${dialogue_id}, " +
                "rid=$rid, " +
                "asrSendTime='${asrSendTime}', " +
                "asrConfidence=${asrConfidence}, " +
                "origin_text='${origin_text}', " +
                "isLowConfidence=${isLowConfidence}, " +
                "dialogue_begin_time=${dialogue_begin_time}, " +
                "dialogue_end_time=${dialogue_end_time}, " +
                "voice_begin_time=${voice_begin_time}, " +
                "voice_end_time=${voice_end_time}, " +
                "asr_begin_time=${asr_begin_time}, " +
                "asr_end_time=${asr_end_time}, " +
                "asr_getfirst_time=${asr_getfirst_time}, " +
                "asr_getlast_time=${asr_getlast_time}, " +
                "nlu_getfirst_time=$nlu_getfirst_time, " +
                "nlu_getlast_time=$nlu_getlast_time, " +
                "is_vad_online=${is_vad_online}, " +
                "is_vad_voicestart=${is_vad_voicestart}, " +
                "vad_end_type='${vad_end_type}', " +
                "asr_from_offline=${asr_from_offline}, " +
                "asr_result='${asr_result}', " +
                "is_asr_final_result=${is_asr_final_result}, " +
                "asr_bytes=${asr_bytes}, " +
                "vad_begin_mute_time=${vad_begin_mute_time}, " +
                "sem_begin_time=${sem_begin_time}, " +
                "sem_end_time=${sem_end_time}, " +
                "sem_complete=${sem_complete}, " +
                "sem_text=${sem_text}, " +
                "voice_durtime=${voice_durtime}, " +
                "nlu_from_offline=${nlu_from_offline}, " +
                "query=${query} " +
                "nlu_answer='${nlu_answer}', " +
                "answer_shown='${answer_shown}', " +
                "intent_confidence=${intent_confidence}, " +
                "intent_name='${intent_name}', " +
                "instruction='${instruction}', " +
                "domain='${domain}', " +
                "qa_type='${qa_type}', " +
                "protocol_version='${protocol_version}', " +
                "is_net_disconnect=${is_net_disconnect}, " +
                "dumpAudio='${dumpAudio}', " +
                "sessionStart=${sessionStart}, " +
                "errorMessages=${errorMessages}" +

                ")"
    }

    fun transformStageLabel(stage: Int): String {
        // Each stage constant maps to its label; for example 2 gives before_answer_firstback. Any
        // value outside 0 to 4 gives "".
        return when (stage) {
            STAGE_BEFORE_VOICE -> "before_voice"
            STAGE_BEFORE_QUERY_BACK -> "before_queryback"
            STAGE_BEFORE_ANSWER_FIRST_BACK -> "before_answer_firstback"
            STAGE_BEFORE_ANSWER_FINAL_BACK -> "before_answer_finalback"
            STAGE_NORMAL_END -> "normal_end"
            else -> {
                ""
            }
        }
    }

}
