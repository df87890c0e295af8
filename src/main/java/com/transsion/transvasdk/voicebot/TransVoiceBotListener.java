/*
 * Callbacks a voice bot client implements to receive recognized speech text, VAD codes, NLU
 * results, stage begin and end signals, and business start, stop, content and status events, on
 * top of the ResultListener contract.
 */
package com.transsion.transvasdk.voicebot;

import com.transsion.transvasdk.ResultListener;
import com.transsion.transvasdk.asr.TransSpeechResult;
import com.transsion.transvasdk.nlu.TransNLUResult;

public interface TransVoiceBotListener extends ResultListener {

    /**
     * ASR识别结果
     *
     * @param result 识别结果
     */
    void onASRResult(TransSpeechResult result);

    void onASRRange(int percent);

    /**
     * NLU监听回调
     *
     * @param result nlu
     */
    void onNLUResult(TransNLUResult result);

    /**
     * VAD生效监听
     */
    void onVADResult(int code);

    /**
     * 开始ASR
     */

    void onASRBegin();

    /**
     * ASR结束
     */
    void onASREnd();

    /**
     * 开始NLU
     */

    void onNLUBegin();

    /**
     * NLU结束
     */
    void onNLUEnd();

    /**
     * 开始execute
     */
    void onBusinessStart(String intent, String content, String title);

    /**
     * Takes the same intent, content and title arguments as onBusinessStart.
     */
    void onBusinessNoResponse(String intent, String content, String title);

    void onContentResult(String content);

    /**
     * isFinalStop arrives as a String, as it does in onStatusSync.
     */
    void onBusinessStop(String instructions, String text, String isFinalStop);

    /**
     * 业务状态同步
     */
    void onStatusSync(String instructions, String text, String isFinalStop);
}
