/*
 * Filters TTS callback results so listeners see a well-formed sequence. Nothing passes before a
 * begin (type 0), and an error (type 2) or destroy (type 4) closes the sequence with extra
 * results. Once end or destroy is reached, every later result is refused until reset.
 */
package com.transsion.transvasdk.tts;

import android.util.Log;

import com.transsion.transvasdk.utils.DebugMode;

import java.util.ArrayList;

public class TTSCallbackState {
    public static final String TAG = "VASDK-ttscbState";

    private static final int STATUS_IDLE = 0;
    private static final int STATUS_BEGIN = 1;
    private static final int STATUS_STOP = 2;
    private static final int STATUS_END = 3;
    private static final int STATUS_DESTROY = 4;
    /**
     * Only reset leaves END or DESTROY; in STOP only a new type 0 is passed.
     */
    private int status;
    private final TTSDispatcher dispatcher;

    public TTSCallbackState(TTSDispatcher dispatcher) {
        reset();
        this.dispatcher = dispatcher;
    }

    public void reset() {
        status = STATUS_IDLE;
    }

    /**
     * 回调原则：
     * 1、继续输出
     * 2、结束输出
     * 有了BEGIN后，收到ERROR后，紧接着补一个END和DESTROY，BEGIN必须和END相对应
     * 基本原则是status进入END和DESTROY状态后，不再输出任何东西
     */
    public ArrayList<TTSCallBackResult> getCallBackList(TTSCallBackResult callBackResult) {
        ArrayList<TTSCallBackResult> list = new ArrayList<>();
        int type = callBackResult.type;
        if (status == STATUS_END || status == STATUS_DESTROY) {
            Log.d(TAG, "cb already end, callback type:" + type);
            // Null means refused for good, while an empty list below means only this one result
            // was dropped; callers must handle both.
            return null;
        }
        if (status == STATUS_BEGIN) {
            // error
            if (type == 2) {
                // offline strategy only passes these errors on
                if (dispatcher.getDispatchStrategy() == 0
                        && callBackResult.error != 312
                        && callBackResult.error != 315
                        && callBackResult.error != 313) {
                    // Any other error is dropped with status left at BEGIN, so the sequence keeps
                    // running.
                    Log.d(TAG, "force offline mode, ignore error type: " + callBackResult.error);
                    return list;
                }
                //conv all callback into end in time
                list.add(callBackResult);
                // The error is followed by a destroy result (type 4, error 0) and then an end
                // result (type 1) with reason error, in that order.
                status = STATUS_DESTROY;
                list.add(new TTSCallBackResult(4, 0));
                list.add(new TTSCallBackResult(1, 0, "error"));
            } else if (type == 1) {
                list.add(callBackResult);
                status = STATUS_END;
            } else if (type == 3) {
                if (DebugMode.DEBUG_TTS)
                    Log.d(TAG, "CB_RESULT_SESSION_STOP reason: " + callBackResult.reason);
                list.add(callBackResult);
                status = STATUS_STOP;
            } else if (type == 4) {
                list.add(callBackResult);
                // Status is BEGIN inside this branch, so the end result with reason destroy is
                // added after the destroy result.
                if (status != STATUS_END) {
                    list.add(new TTSCallBackResult(1, 0, "destroy"));
                }
                status = STATUS_DESTROY;
            } else {
                list.add(callBackResult);
            }

        } else if (type == 0) {
            // From IDLE or STOP only a begin is accepted; any other type yields an empty list.
            status = STATUS_BEGIN;
            list.add(callBackResult);
        }
        return list;
    }
}
