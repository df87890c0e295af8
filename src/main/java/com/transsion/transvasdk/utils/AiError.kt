package com.transsion.transvasdk.utils

import java.util.ArrayList

/**
 * Each error carries a numeric code and a short message. Codes are grouped by hex range: general
 * codes up to 0x25, NLU from 0xd1, TTS from 0x12e, VB from 0x191 and auth from 0x258. Codes are
 * not unique: CLOSING and CLOSED share 0x17.
 */
enum class AiError constructor(val code: Int, val message: String) {
    /**
     * Code 0 is the only success value. Every other constant is a failure.
     */
    ERR_NO_ERR(0x00000000, "success"),

    /**
     * lang not support.
     */
    ERR_NO_LANG(0x00000001, "lang not support"),

    /**
     * init error.
     */
    ERR_INITIALIZE_FAILED(0x00000003, "init fail"),

    /**
     * deInit error.
     */
    ERR_DEINITIALIZE_FAILED(0x00000004, "deinit fail"),

    /**
     * feature ERR_FEATURE_LISTENER_IS_NULL.
     */
    ERR_FEATURE_LISTENER_IS_NULL(0x00000005, "listener is null"),

    /**
     * feature ERR_FEATURE_IS_RUNNING.
     */
    ERR_FEATURE_IS_RUNNING(0x00000006, "feature is running"),

    /**
     * feature ERR_FEATURE_SESSION_IS_NULL.
     */
    ERR_FEATURE_SESSION_IS_NULL(0x00000008, "session is null"),

    /**
     * feature ERR_FEATURE_NO_PERMISSION_INTERNET.
     */
    ERR_FEATURE_NO_PERMISSION_INTERNET(0x00000009, "no internet permission"),

    /**
     * feature ERR_FEATURE_DATA_IN_QUEUE_FAILED.
     */
    ERR_FEATURE_DATA_IN_QUEUE_FAILED(0x0000000b, "data in queue fail"),

    /**
     * feature ERR_FEATURE_DATA_IN_QUEUE_IGNORE.
     */
    ERR_FEATURE_DATA_IN_QUEUE_IGNORE(0x0000000c, "data in queue ignore"),

    /**
     * feature ERR_FEATURE_THREAD_SESSION_STARTED.
     */
    ERR_FEATURE_THREAD_SESSION_STARTED(0x0000000e, "session started"),

    /**
     * feature ERR_FEATURE_THREAD_SESSION_STOPPED.
     */
    ERR_FEATURE_THREAD_SESSION_STOPPED(0x0000000f, "session stopped"),

    /**
     * feature ERR_FEATURE_THREAD_SESSION_DESTROYED.
     */
    ERR_FEATURE_THREAD_SESSION_DESTROYED(0x00000010, "session destroyed"),

    /**
     * feature session state duplicate.
     */
    ERR_FEATURE_STATE_DUPLICATE(0x00000012, "state duplicate"),

    /**
     * internet connection error.
     */
    ERR_INTERNET_CONNECTION_ERROR(0x00000013, "connection error"),

    /**
     * web socket connection error.
     */
    ERR_WEB_SOCKET_CONNECTION_ERROR(0x00000014, "ws connection error"),

    /**
     * web socket open failure
     */
    ERR_WEB_SOCKET_OPEN_FAILURE(0x00000015, "ws open fail"),

    /**
     * web socket connection failure
     */
    ERR_WEB_SOCKET_CONNECTION_FAILURE(0x00000016, "ws failure"),

    /**
     * web socket connection closing
     */
    ERR_WEB_SOCKET_CONNECTION_CLOSING(0x00000017, "ws close"),

    /**
     * web socket connection closed
     */
    ERR_WEB_SOCKET_CONNECTION_CLOSED(0x00000017, "ws close"),

    /**
     * feature data transfer failure
     */
    ERR_RECORDER_SEND_DATA_ERR(0x00000018, "recorder send data error"),

    /**
     * recorder error
     */
    ERR_RECORDER_RECORD_ERROR(0x00000019, "recorder error"),

    /**
     * feature set config  error
     */
    ERR_SET_CONFIG_ERROR(0x0000001A, "set config error"),

    /**
     * feature session is invalid
     */
    ERR_FEATURE_SESSION_INVALID(0x0000001B, "session invalid"),

    /**
     * feature codec init failed
     */
    ERR_CODEX_INIT_FAILED(0x0000001F, "codec init fail"),

    /**
     * feature codec exec failed
     */
    ERR_CODEX_EXEC_FAILED(0x00000020, "codec exec fail"),

    /**
     * not initialized
     */
    ERR_DID_NOT_INIT(0x00000021, "not init"),

    /**
     * behavior not support
     */
    ERR_BEHAVIOR_NOT_SUPPORT(0x00000022, "behavior not support"),

    /**
     * web socket forbid
     */
    ERR_WEB_SOCKET_OPEN_FORBID(0x00000023, "ws open forbid"),

    /**
     * web socket connection time out
     */
    ERR_WEB_SOCKET_CONNECTION_TIMEOUT(0x00000024, "ws connection timeout"),

    /**
     * response still waiting
     */
    ERR_WEB_SOCKET_STILL_PROCESSING(0x00000025, "response still waiting"),

    /**
     * nlu
     */
    ERR_NLU_OFFLINE_PARSE_FAILED(0x000000d1, "offline parse fail"),

    /**
     * The NLU group continues in sequence: 0xd1 is offline, 0xd2 online and 0xd3 an empty query.
     */
    ERR_NLU_ONLINE_PARSE_FAILED(0x000000d2, "online parse fail"),

    ERR_NLU_QUERY_TEXT_IS_NULL(0x000000d3, "nlu query text null"),

    /**
     * listener is null.
     */
    ERR_TTS_LISTENER_IS_NULL(0x00000012e, "tts listener null"),

    /**
     * ERR_TTS_SESSION_IS_NULL.
     */
    ERR_TTS_SESSION_IS_NULL(0x00000012f, "tts session is null"),

    /**
     * ERR_TTS_INPUT_TEXT_IS_NULL.
     */
    ERR_TTS_INPUT_TEXT_IS_NULL(0x00000131, "tts input text null"),

    /**
     * ERR_TTS_INPUT_TEXT_LEN_EXCESSIVE.
     */
    ERR_TTS_INPUT_TEXT_LEN_EXCESSIVE(0x00000132, "ts input text excessive"),

    /**
     * tts result parse error.
     */
    ERR_TTS_RESULT_PARSE_ERR(0x00000136, "tts parse error"),

    /**
     * tts remote error.
     */
    ERR_TTS_REMOTE_ERR_UNKNOWN(0x00000137, "tts remote error"),

    /**
     * tts thirdparty  error.
     */
    ERR_TTS_THIRD_PARTY_ERR(0x00000138, "tts 3rd error"),

    /**
     * tts model not ready.
     */
    ERR_TTS_MODEL_NOT_READY(0x00000139, "tts model not ready"),

    /**
     * ERR_TTS_SESSION_STATE_ERR.
     */
    ERR_TTS_SESSION_STATE_ERR(0x0000013A, "tts session state error"),

    /**
     * ERR_TTS_PCM_IS_NULL.
     */
    ERR_TTS_PCM_IS_NULL(0x0000013B, "tts pcm is null"),

    /**
     * tts input text is empty.
     */
    ERR_TTS_INPUT_TEXT_IS_EMPTY(0x0000013C, "tts input text empty"),

    /**
     * tts remote text not support.
     */
    ERR_TTS_REMOTE_TEXT_UNSUPPORT(0x0000013E, "tts remote text not support"),

    /**
     * The VB group starts at 0x191. The codes have gaps, for example 0x193 and 0x196 to 0x197 are
     * unused.
     */
    ERR_VB_UPSTREAM_STATE_CHANGE_ERR(0x00000191, "upstream state change error"),

    ERR_VB_REMOTE_RETURN_ERR(0x00000192, "server error"),

    ERR_VB_START_RECORDER_FAILED(0x00000194, "start recorder fail"),

    ERR_VB_STOP_RECORDER_FAILED(0x00000195, "stop recorder fail"),

    ERR_VB_LISTENER_IS_NULL(0x00000198, "listener is null"),

    ERR_VB_IN_NON_NLU_ONLY(0x00000199, "vb in non nluonly"),

    /**
     * auth
     */
    ERR_AUTH_CHECK_FAIL(0x00000258, "auth check fail"),

    /**
     * The semicolon ends the constant list. New constants must go above it, before the companion.
     */
    ERR_REPEAT_INITIALIZE(0x00000259, "reinitialize");

    companion object {
        /**
         * Scans every constant on each call and keeps all matches. For example, 0x17 matches both
         * CLOSING and CLOSED, and the CLOSING message is returned.
         */
        fun getErrorMessage(code: Int): String {
            val errorList: MutableList<AiError> = ArrayList()
            for (error in values()) {
                if (error.code == code) {
                    errorList.add(error)
                }
            }
            // An unknown code yields an empty string, never null.
            if (errorList.isEmpty()) {
                return ""
            }
            // Declaration order decides which constant wins when a code is shared.
            return getErrorMessage(errorList[0])
        }

        /**
         * Returns the message unchanged, with no lookup.
         */
        fun getErrorMessage(error: AiError) = error.message
    }
}
