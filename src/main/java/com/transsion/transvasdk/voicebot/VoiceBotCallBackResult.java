/*
 * Event codes and the result payload passed for voice bot callbacks. Each constructor sets the
 * event through CallBackResult and fills in either an error, with an optional reason, or a success
 * payload of voice text or an NLU result. Success constructors set error to 0. No constructor sets
 * data1 or data2, so they start null.
 */
package com.transsion.transvasdk.voicebot;

import com.transsion.transvasdk.CallBackResult;
import com.transsion.transvasdk.nlu.TransNLUResult;

public class VoiceBotCallBackResult extends CallBackResult {
    /**
     * The decimal codes 100 to 111 and the hex codes 0x6a to 0x7f (106 to 127) share one range
     * without a repeated value; 0x6a to 0x6c (106 to 108) fill the gap between 105 and 109.
     */
    public static final int CB_VB_ASR_BEGIN = 100;
    public static final int CB_VB_ASR_END = 101;
    public static final int CB_VB_NLU_BEGIN = 102;
    public static final int CB_VB_NLU_END = 103;
    public static final int CB_VB_RESULT_VOICE_CHANGED = 104;
    public static final int CB_VB_RESULT_VOICE_CONFIRMED = 105;

    // 语音合成结果
    public static final int CB_VB_RESULT_TTS_STREAM_DATA = 109;
    public static final int CB_VB_RESULT_TTS_STREAM_END = 110;
    public static final int CB_VB_PLAY_VOICE_END = 111;

    public static final int CB_VB_ASR_MODEL_CHANGED = 0x0070;
    public static final int CB_VB_ASR_MODEL_CUTOFF = 0x0071;
    public static final int CB_VB_ASR_MODEL_END = 0x0072;
    public static final int CB_VB_ASR_AUDIO_RANGE = 0x0073;
    public static final int CB_VB_RESULT_NLU_TEXT_QUERY_RESPONDING_START = 0x0074;
    public static final int CB_VB_RESULT_NLU_TEXT_QUERY_RESPONDING = 0x0075;
    public static final int CB_VB_RESULT_NLU_TEXT_QUERY_RESPONDING_END = 0x0076;

    public static final int CB_VB_RESULT_NLU_BUSINESS_START = 0x0077;

    public static final int CB_VB_RESULT_NLU_BUSINESS_STOP = 0x0078;

    public static final int CB_VB_RESULT_STATUS_SYNC = 0x0079;
    public static final int CB_VB_RESULT_CONTENT_RESULT = 0x007c;
    public static final int CB_VB_RESULT_BUSINESS_END = 0x007d;
    public static final int CB_VB_RESULT_NLU_BUSINESS_NO_RESPONSE = 0x007f;

    public static final int CB_VB_RESULT_NLU_CONFIRMED = 0x006a;
    public static final int CB_VB_RESULT_NLU_TEXT_QUERY = 0x006b;
    public static final int CB_VB_RESULT_TTS_STREAM_STARTED = 0x006c;

    public String voiceText;
    public TransNLUResult nluResult;
    public Object data1;
    public Object data2;
    /**
     * Defaults to false; only the three-argument text constructor sets it, and a null Boolean
     * passed there is stored as is.
     */
    public Boolean isVadConfirm = false;

    /**
     * Error constructors leave voiceText and nluResult null.
     */
    public VoiceBotCallBackResult(int event, int error) {
        super(event);
        this.error = error;
        this.voiceText = null;
    }

    public VoiceBotCallBackResult(int event, int error, String reason) {
        super(event);
        this.error = error;
        this.voiceText = null;
        this.reason = reason;
    }

    public VoiceBotCallBackResult(int event, String voiceText) {
        super(event);
        isVadConfirm = false;
        this.voiceText = voiceText;
        this.error = 0;
    }

    public VoiceBotCallBackResult(int event, String voiceText, Boolean isVadConfirm) {
        super(event);
        this.voiceText = voiceText;
        this.error = 0;
        this.isVadConfirm = isVadConfirm;
    }

    /**
     * The NLU constructor reports success with voiceText null.
     */
    public VoiceBotCallBackResult(int event, TransNLUResult nluResult) {
        super(event);
        isVadConfirm = false;
        this.nluResult = nluResult;
        this.voiceText = null;
        this.error = 0;
    }


}
