/*
 * Holds one recognition callback event: a type code, the reason recognition ended, an error code,
 * and flags for manual and single-event results.
 */
package com.transsion.transvasdk;

/**
 * 识别回调信息结构定义
 */
public class CallBackResult {
    //识别机回调的result
    public static final int CB_RESULT_BEGIN             = 0;
    /**
     * The type codes run from 0 to 5, and they are stored in the type field.
     */
    public static final int CB_RESULT_END               = 1;
    public static final int CB_RESULT_ERROR             = 2;
    public static final int CB_RESULT_SESSION_STOP      = 3;
    public static final int CB_RESULT_SESSION_DESTROY   = 4;
    public static final int CB_CHANNEL_OPENED           = 5;
    //"识别结束"的原因
    public static final String REASON_VAD               = "vad";
    public static final String REASON_DESTROY           = "destroy";
    public static final String REASON_STOP              = "stop";
    public static final String REASON_VAD_BEGIN         = "begin_vad";
    public static final String REASON_VAD_END           = "end_vad";
    public static final String REASON_EXCEED_RECORD_TIME= "exceed_record_time"; //录音超时
    public static final String REASON_NETWORK_TIMEOUT   = "net_timeout";
    public static final String REASON_ERROR             = "error";
    public static final String REASON_UNKNOWN           = "unknown";              //未知
    /**
     * Holds one of the CB_ constants above.
     */
    public int type;            //用于指示这个回调信息是什么状态下产生的
    public String reason;

    // mark as manual recognize.
    public boolean manual = false;

    public boolean singleEvent = false;
    /**
     * Stays 0 when the one-argument constructor is used.
     */
    public int error;
    public CallBackResult(int type, int error) {
        this.type = type;
        this.error = error;
        // Every new result starts with reason "unknown" until a caller sets a specific reason.
        this.reason = REASON_UNKNOWN;
    }
    public CallBackResult(int type) {
        this.type = type;
        this.reason = REASON_UNKNOWN;
    }

    @Override
    public String toString() {
        // Only the type is printed. The reason, error and flags are left out.
        return "CallBackResult{" +
                "type=" + type +
        '}';
    }
}
