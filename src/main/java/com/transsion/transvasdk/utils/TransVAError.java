package com.transsion.transvasdk.utils;

import app.common.values.Keep2;

import androidx.annotation.NonNull;

/**
 * This class contains all error code variables
 */

@Keep2
public final class TransVAError {

    /**
     * The class exists for its constants. INSTANCE is the only object, for callers that need a
     * reference.
     */
    private TransVAError() {
    }

    /**
     * Assigned during class initialization, so it is never null.
     */
    @NonNull
    public static final TransVAError INSTANCE = new TransVAError();

    /*********************** Common Error *****************/

    /**
     * no error
     */
    public static final int ERR_NO_ERR = 0;

    /**
     * no language
     */
    public static final int ERR_NO_LANG = 1;

    /**
     * initialize failed
     */
    public static final int ERR_INITIALIZE_FAILED = 3;

    /**
     * de initialize failed
     */
    public static final int ERR_DEINITIALIZE_FAILED = 4;

    /**
     * master result listener is null
     */
    public static final int ERR_FEATURE_LISTENER_IS_NULL = 5;

    /**
     * is still processing
     */
    public static final int ERR_FEATURE_IS_RUNNING = 6;

    /**
     * session is null
     */
    public static final int ERR_FEATURE_SESSION_IS_NULL = 8;

    /**
     * no internet permission
     */
    public static final int ERR_FEATURE_NO_PERMISSION_INTERNET = 9;

    /**
     * data still can accept
     */
    public static final int ERR_FEATURE_DATA_IN_QUEUE_FAILED = 11;

    /**
     * still processing in queue
     */
    public static final int ERR_FEATURE_DATA_IN_QUEUE_IGNORE = 12;

    /**
     * session is started
     */
    public static final int ERR_FEATURE_THREAD_SESSION_STARTED = 14;

    /**
     * session is stopped
     */
    public static final int ERR_FEATURE_THREAD_SESSION_STOPPED = 15;

    /**
     * session is destroyed
     */
    public static final int ERR_FEATURE_THREAD_SESSION_DESTROYED = 16;

    /**
     * state changed is same as previously
     */
    public static final int ERR_FEATURE_STATE_DUPLICATE = 18;

    /**
     * Codes are reported by number, so changing a value breaks every caller that compares against
     * it.
     */
    public static final int ERR_INTERNET_CONNECTION_ERROR = 19;
    public static final int ERR_WEB_SOCKET_CONNECTION_ERROR = 20;
    public static final int ERR_WEB_SOCKET_OPEN_FAILURE = 21;
    public static final int ERR_WEB_SOCKET_CONNECTION_FAILURE = 22;
    public static final int ERR_WEB_SOCKET_CONNECTION_CLOSING = 23;
    public static final int ERR_WEB_SOCKET_CONNECTION_CLOSED = 23;

    public static final int ERR_RECORDER_SEND_DATA_ERR = 24;
    public static final int ERR_RECORDER_RECORD_ERROR = 25;
    public static final int ERR_SET_CONFIG_ERROR = 26;

    /**
     * error session state
     */
    public static final int ERR_FEATURE_SESSION_INVALID = 27;
    /**
     * init codex failed
    */
    public static final int ERR_CODEX_INIT_FAILED = 31;
    /**
     * codex exec failed
     */
    public static final int ERR_CODEX_EXEC_FAILED = 32;

    public static final int ERR_DID_NOT_INIT = 33;

    public static final int ERR_BEHAVIOR_NOT_SUPPORT = 34;

    public static final int ERR_WEB_SOCKET_OPEN_FORBID = 35;

    public static final int ERR_WEB_SOCKET_CONNECTION_TIMEOUT = 36;

    public static final int ERR_WEB_SOCKET_STILL_PROCESSING = 37;

    /**
     * 600 and 601 lie outside every range block named in the headers.
     */
    public static final int ERR_AUTH_CHECK_FAIL = 600;

    public static final int ERR_REPEAT_INITIALIZE = 601;

    /*********************** VB-NLU Error ***************** 200---299 */

    /**
     * parse normal text error
     */
    public static final int ERR_NLU_OFFLINE_PARSE_FAILED = 209;

    /**
     * parse semantic error
     */
    public static final int ERR_NLU_ONLINE_PARSE_FAILED = 210;

    /**
     * query text is empty
     */
    public static final int ERR_NLU_QUERY_TEXT_IS_NULL = 211;

    /*********************** Text To Speech Error ***************** 300---399 */

    /**
     * callback is null
     */
    public static final int ERR_TTS_LISTENER_IS_NULL = 302;

    /**
     * session is null
     */
    public static final int ERR_TTS_SESSION_IS_NULL = 303;

    /**
     * text is null
     */
    public static final int ERR_TTS_INPUT_TEXT_IS_NULL = 305;

    /**
     * text length is too excessive
     */
    public static final int ERR_TTS_INPUT_TEXT_LEN_EXCESSIVE = 306;

    /**
     * Only values matter, not declaration order. This block runs 314, 313, 312, 311, 310.
     */
    public static final int ERR_TTS_SESSION_STATE_ERR = 314;

    public static final int ERR_TTS_MODEL_NOT_READY = 313;

    public static final int ERR_TTS_THIRD_PARTY_ERR = 312;

    public static final int ERR_TTS_REMOTE_ERR_UNKNOWN = 311;

    public static final int ERR_TTS_RESULT_PARSE_ERR = 310;

    public static final int ERR_TTS_PCM_IS_NULL = 315;

    public static final int ERR_TTS_INPUT_TEXT_IS_EMPTY = 316;

    /********************** Voice Behaviro Error *****************/

    /**
     * upstream state change error
     */
    public static final int ERR_VB_UPSTREAM_STATE_CHANGE_ERR = 401;

    /**
     * remote return error
     */
    public static final int ERR_VB_REMOTE_RETURN_ERR = 402;

    /**
     * Voice behavior codes use the 400 block, although the header names no range.
     */
    public static final int ERR_VB_START_RECORDER_FAILED = 404;

    public static final int ERR_VB_STOP_RECORDER_FAILED = 405;

    public static final int ERR_VB_LISTENER_IS_NULL = 408;

    public static final int ERR_VB_IN_NON_NLU_ONLY = 409;

    /**
     * Declared among the voice behavior codes, but its value lies in the 300 to 399 text-to-speech
     * range.
     */
    public static final int ERR_TTS_REMOTE_TEXT_UNSUPPORT = 318;
}
