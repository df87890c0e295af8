/*
 * Parses the JSON text frames the voice bot server sends down, drops stale ones, and turns each
 * remaining message into a VoiceBotCallBackResult queued on the Wi-Fi dispatcher. onData parses
 * and filters the frame, then dispatch picks one branch by state, action, command name or
 * content_type, in a fixed priority order. Before any branch runs, getConfidence rewrites the
 * static VADNeural.vadConfirm flag from the message's attach.confidence, and the transcription
 * branches then read that flag. Binary frames are ignored. Any parse or field error inside onData
 * is caught, reported as error 210, and the frame is dropped.
 */
package com.transsion.transvasdk.voicebot;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.transsion.transvasdk.DownstreamWebSocketObserver;
import com.transsion.transvasdk.TransVATrackInfo;
import com.transsion.transvasdk.nlu.TransNLUResult;
import com.transsion.transvasdk.recorder.VADNeural;
import com.transsion.transvasdk.report.AudioOrTextQueryReport;
import com.transsion.transvasdk.utils.DebugMode;
import com.transsion.transvasdk.utils.LogUtil;
import com.transsion.transvasdk.utils.TransTimeStamp;
import com.transsion.transvasdk.utils.WebParamUtils;

import java.lang.reflect.Type;
import java.util.List;

import okio.ByteString;

public class VoiceBotDownstreamWebSocket implements DownstreamWebSocketObserver {
    public final static String TAG = "VASDK-VB-DsWebSocket";

    private final VoiceBotWifiDispatcher mDataDispatcher;
    /**
     * Set true by TranscriptionStarted and cleared by the first TranscriptionResultChanged after
     * it, so the first-ASR timestamps are recorded once per transcription.
     */
    private boolean transcriptionResultChanged = false;
    private VoiceBotUpstreamWebSocket upstreamWebSocket;

    public VoiceBotDownstreamWebSocket(VoiceBotWifiDispatcher dataDispatcher) {
        mDataDispatcher = dataDispatcher;
    }

    public void setUpstreamWebSocket(VoiceBotUpstreamWebSocket upstreamWebSocket) {
        this.upstreamWebSocket = upstreamWebSocket;
    }

    @Override
    public void onData(String text) {
        // A null frame skips all parsing; only the debug log below runs.
        if(null != text) {
            try {
                JsonObject result = JsonParser.parseString(text).getAsJsonObject();
                String state = getString(result, "state");
                // Session-deletion notices return before the request_id filter and dispatch, so
                // they never produce a callback.
                if ("DeleteCctrlSession".equals(state)) {
                    Log.d(TAG, "onData deleteServerSession: " + result);
                    return;
                }
                // TextQuery fields are reported before the request_id check, so they are recorded
                // even when the frame is then dropped as stale.
                if ("TextQuery".equals(state)) {
                    record(result);
                }
                String request_id = getString(result, "request_id");
                // Frames without request_id pass through; a request_id that differs from the
                // upstream socket's current one drops the frame. upstreamWebSocket must already be
                // set, or this throws into the catch below.
                if(request_id != null && ! request_id.equals(upstreamWebSocket.getRequestID())) {
                    Log.e(TAG, "request_id changed, just return");
                    return;
                }
                // isErrorMsg logs and reports the error on every call, so an error frame that
                // reaches dispatch's own isErrorMsg check is reported a second time.
                if(isErrorMsg(result)) {
                    String channel_id = getString(result, "channel_id");
                    if(channel_id != null && upstreamWebSocket.isRequestIDDeleted(channel_id)) {
                        Log.e(TAG, "error message of deleted channel_id, just return");
                        return;
                    }
                }
                dispatch(result);
            }catch (Exception e) {
                TransVATrackInfo.INSTANCE.putError(210, e.getMessage());
                Log.e(TAG, "vbDsWs onData parse failed: " + e);
                e.printStackTrace();
            }
        }

        if(DebugMode.DEBUG) {
            Log.d(TAG, "vbDsWs onData end.");
        }
    }

    @Override
    public void onData(ByteString bytes) {
        //nothing to do :)
    }

    @Override
    public void onError(int error) {
        // Transport errors become type 2 with the raw error code, the same type the err_code
        // branch in dispatch uses with code 402.
        dispatchCallback(new VoiceBotCallBackResult(2, error));
    }

    /**
     * Wraps the whole server message, not just one field, in a TransNLUResult.
     */
    private VoiceBotCallBackResult createCallBackResult(int type, JsonObject result) {
        TransNLUResult nluResult = new TransNLUResult(result, true);
        return new VoiceBotCallBackResult(type, nluResult);
    }

    /**
     * The first matching test wins, so a frame with state SentenceEnd and a non-zero err_code
     * takes the SentenceEnd branch, not the error branch.
     */
    private void dispatch(JsonObject result) {
        String state = getString(result, "state");
        String action = getString(result, "action");
        String contentType = getString(result, "content_type");
        // Must run before the branches because it sets VADNeural.vadConfirm from this frame; a
        // frame with no attach object leaves the flag as the previous frame set it.
        getConfidence(result);
        if("ChannelOpened".equals(state)) {
            dispatchCallback(new VoiceBotCallBackResult(5, 0));
        } else if ("TranscriptionStarted".equals(action)) {
            transcriptionResultChanged = true;
            dispatchCallback(new VoiceBotCallBackResult(100, 0));
        } else if ("TranscriptionResultChanged".equals(state)) {
            // Set before the confidence check, so even a partial result that is ignored below
            // marks ASR as received.
            mDataDispatcher.hasReceivedAsrResult = true;
            if(transcriptionResultChanged) {
                AudioOrTextQueryReport.INSTANCE.record("app_first_asr_result_receive_time");
                TransTimeStamp.getInstance().recordVbTimeStamp("sdk_first_msg_time");
                transcriptionResultChanged = false;
            }
            // Low-confidence partial results are dropped after the timestamps are taken; asrText
            // and the BPE list keep their previous values.
            if (!VADNeural.vadConfirm) {
                Log.e(TAG, "VADNeural.vadConfirm = false ignore TranscriptionResultChanged");
                return;
            }
            // message is required here; if it is absent, get returns null and the call throws into
            // onData's catch.
            String text = result.get("message").getAsString();
            mDataDispatcher.asrText = text;
            getBepList(result);
            mDataDispatcher.removeSessionStopMessage();

            dispatchCallback(new VoiceBotCallBackResult(104, text));
        } else if ("SentenceEnd".equals(state)) {
            AudioOrTextQueryReport.INSTANCE.record("app_final_asr_result_receive_time");
            TransTimeStamp.getInstance().recordVbTimeStamp("sdk_last_binary_time");
            // Unlike partial results, a low-confidence final result is still delivered; the flag
            // travels in the 105 callback instead.
            if (!VADNeural.vadConfirm){
                Log.e(TAG,"VADNeural.vadConfirm = false igonre SentenceEnd");
            }

            String text = result.get("message").getAsString();
            mDataDispatcher.asrText = text;
            getBepList(result);
            mDataDispatcher.removeSessionStopMessage();

            // An empty final text gives no callback, yet asrText has already been overwritten with
            // the empty string.
            if(TextUtils.isEmpty(text)) {
                Log.e(TAG,"SentenceEnd text is empty");
            } else {
                dispatchCallback(new VoiceBotCallBackResult(105, text, VADNeural.vadConfirm));
            }
        } else if ("TranscriptionCompleted".equals(state)) {
            TransTimeStamp.getInstance().recordVbTimeStamp("sdk_completed_msg_time");
            WebParamUtils.mUploadTimeStampState = "tts";
            WebParamUtils.addParamValue();
        } else if ("TextQuery".equals(state)) {
            JsonElement nlu_bot_type = result.get("bot_type");
            JsonElement nlu_domain = result.get("domain");
            // Both fields must be present to overwrite the stored values; if either is missing,
            // the previous query's values stay.
            if ((null != nlu_bot_type) && (null != nlu_domain)) {
                String botType = nlu_bot_type.getAsString();
                String botDomain = nlu_domain.getAsString();
                WebParamUtils.nlu_bot_type = botType;
                WebParamUtils.nlu_domain = botDomain;
            }
            dispatchCallback(createCallBackResult(107, result));
            AudioOrTextQueryReport.INSTANCE.record("app_nlu_result_receive_time");
            TransTimeStamp.getInstance().recordVbTimeStamp("sdk_nlu_msg_time");
            WebParamUtils.addParamValue();
        } else if("AsrSessionStop".equals(state)) {
            LogUtil.log_d(TAG,"state is AsrSessionStop, VADNeural.vadConfirm = " + VADNeural.vadConfirm);
            // Server-side ASR stop only logs; no callback is queued and the session is left as is.
            Log.d(TAG, "TYPE_WATCH , dont handle server stop");
        } else if (isErrorMsg(result)) {
            // Reached only when no state or action test above matched; the connection status and
            // code 402 are reported.
            WebParamUtils.BAD_CONNECTION_STATUS = "3";
            WebParamUtils.addParamValue();
            dispatchCallback(new VoiceBotCallBackResult(2, 402));
        } else if ("responding_start".equals(state)) {
            WebParamUtils.response_type = "stream";
            record(result);
            TransTimeStamp.getInstance().recordVbTimeStamp("sdk_cctr_first_msg_receive_time");
            WebParamUtils.addParamValue();
            AudioOrTextQueryReport.INSTANCE.record("app_nlu_result_responding_start_receive_time");
            dispatchCallback(createCallBackResult(116, result));
        } else if ("responding".equals(state)) {
            dispatchCallback(createCallBackResult(117, result));
        } else if ("responding_end".equals(state)) {
            AudioOrTextQueryReport.INSTANCE.record("app_nlu_result_responding_end_receive_time");
            dispatchCallback(createCallBackResult(118, result));
        } else if(isCommand(result,"NO-RESPONSE")) {
            VoiceBotCallBackResult vbCallbackResult = createCallBackResult(127, result);
            vbCallbackResult.data1 = result.get("command").getAsJsonObject()
                    .get("content").getAsJsonObject().get("name").getAsString();
            vbCallbackResult.data2 = result.get("dialogue_id").getAsString();
            dispatchCallback(vbCallbackResult);
        } else if(isCommand(result,"START-BUSINESS")) {
            VoiceBotCallBackResult vbCallbackResult = createCallBackResult(119, result);
            vbCallbackResult.data1 = result.get("command").getAsJsonObject()
                    .get("content").getAsJsonObject().get("name").getAsString();
            vbCallbackResult.data2 = result.get("dialogue_id").getAsString();
            dispatchCallback(vbCallbackResult);
        } else if(isCommand(result,"STOP-BUSINESS")) {
            VoiceBotCallBackResult vbCallbackResult = createCallBackResult(120, result);
            vbCallbackResult.data1 = result.get("command").getAsJsonObject()
                    .get("content").getAsJsonObject().get("name").getAsString();
            vbCallbackResult.data2 = result.get("dialogue_id").getAsString();
            dispatchCallback(vbCallbackResult);
        } else if(isCommand(result,"STATUS-SYNC")) {
            VoiceBotCallBackResult vbCallbackResult = createCallBackResult(121, result);
            vbCallbackResult.data1 = result.get("command").getAsJsonObject()
                    .get("content").getAsJsonObject().get("name").getAsString();
            vbCallbackResult.data2 = result.get("dialogue_id").getAsString();
            dispatchCallback(vbCallbackResult);
        } else if(null != contentType) {
            JsonElement content = result.get("content");
            // Only content_type instruction with a primitive content equal to business_end gives
            // 125; for example, an object content or any other string gives 124.
            if("instruction".equals(contentType) && null != content && !content.isJsonNull() && !content.isJsonObject() && "business_end".equals(content.getAsString())) {
                dispatchCallback(createCallBackResult(125, result));
            } else {
                dispatchCallback(createCallBackResult(124, result));
            }
        } else {
            Log.e(TAG, "onData unknown result");
        }
    }

    private void dispatchCallback(VoiceBotCallBackResult result) {
        Log.d(TAG, "dispatchCallback: " + result);
        // A null dispatcher drops the result silently.
        VoiceBotWifiDispatcher dataDispatcher = mDataDispatcher;
        if (dataDispatcher != null) {
            dataDispatcher.addCallbackResult(result);
        }
    }

    /**
     * The shared mBepList is cleared and refilled only when attach.bpe_result exists; otherwise
     * the previous list is kept.
     */
    private void getBepList(JsonObject result) {
        if(result.has("attach")) {
            JsonObject attach = result.get("attach").getAsJsonObject();
            if (attach.has("bpe_result")) {
                JsonArray replaceWordsArray = attach.get("bpe_result").getAsJsonArray();
                Type type = new TypeToken<List<String>>(){}.getType();
                List<String> replaceWordsList = new Gson().fromJson(replaceWordsArray, type);
                mDataDispatcher.mBepList.clear();
                mDataDispatcher.mBepList.addAll(replaceWordsList);
            }
        }
    }

    private void getConfidence(JsonObject result) {
        float confidence = 0.0f;
        String originText = "";
        try {
            // Returning here skips the updates below, so the tracked confidence, origin text and
            // vadConfirm keep their previous values.
            if(!result.has("attach")) {
                return;
            }
            JsonObject attach = result.get("attach").getAsJsonObject();
            if (attach.has("confidence") && !attach.get("confidence").isJsonNull()) {
                confidence = attach.get("confidence").getAsFloat();
            }
            if (attach.has("origin_text") && !attach.get("origin_text").isJsonNull()) {
                originText = attach.get("origin_text").getAsString();
            }
        } catch (Exception e) {
            // On a partial failure, for example origin_text not being a string, the confidence
            // already read is still published below.
            Log.e(TAG, "get confidence error: " + e);
        }

        Log.d(TAG, "get confidence =" + confidence);
        TransVATrackInfo.INSTANCE.setAsrConfidence(confidence);
        TransVATrackInfo.INSTANCE.setOrigin_text(originText);
        // The threshold is inclusive: 0.4 gives vadConfirm true, 0.39 gives false, and an attach
        // without confidence gives 0.0 and so false.
        boolean vadConfirm = confidence >= 0.4;
        VADNeural.vadConfirm = vadConfirm;
        TransVATrackInfo.INSTANCE.setLowConfidence(!vadConfirm);
    }

    private String getString(JsonObject result, String key) {
        // A missing key gives null, but a JSON null value or a non-primitive value makes
        // getAsString throw.
        return result.has(key) ? result.get(key).getAsString() : null;
    }

    /**
     * True only when command is an object whose name equals commandName and that also has a
     * content element; a non-object command throws.
     */
    private boolean isCommand(JsonObject json,String commandName){
        if (json == null) {
            return false;
        }
        JsonElement commandJsonElement = json.get("command");

        if (commandJsonElement == null) {
           return false;
        }

        JsonElement commandNameElement = commandJsonElement.getAsJsonObject().get("name");
        JsonElement contentElement = commandJsonElement.getAsJsonObject().get("content");

        if(commandNameElement != null &&  commandNameElement.getAsString().equals(commandName) && contentElement != null ) {
            return true;
        } else{
            return false;
        }
    }

    /**
     * A missing err_code or 0 means no error; any other value logs, tracks 402 and reports the
     * whole message before returning true.
     */
    private boolean isErrorMsg(JsonObject result) {
        JsonElement jsonElement = result.get("err_code");
        if(jsonElement == null) {
            return false;
        }

        if(jsonElement.getAsInt() == 0) {
            return false;
        }

        TransVATrackInfo.INSTANCE.putError(402, result.toString());
        AudioOrTextQueryReport.INSTANCE.record("app_dialog_request_error_msg",result);
        Log.e(TAG, "error: " + result);
        return true;
    }

    /**
     * Each field is reported on its own; a missing step in the result[0].instruction.ins_params
     * path throws after the earlier fields were recorded, and is only logged.
     */
    private void record(JsonObject result) {
        try {
            JsonElement domain = result.get("domain");
            if(null != domain) {
                String nluResponse = domain.getAsString();
                AudioOrTextQueryReport.INSTANCE.record("app_dialog_response_nlu_response",nluResponse);
            }

            JsonElement intent = result.get("intent");
            if(null != intent) {
                String intentAttr = intent.getAsString();
                AudioOrTextQueryReport.INSTANCE.record("app_dialog_response_nlu_response_intent",intentAttr);
            }

            JsonElement qa_type = result.get("qa_type");
            if(null != qa_type) {
                String qa_type_msg = qa_type.getAsString();
                AudioOrTextQueryReport.INSTANCE.record("app_dialog_response_nlu_response_qa_type",qa_type_msg);
            }

            String action =  result.get("result")
                    .getAsJsonArray().get(0)
                    .getAsJsonObject().get("instruction")
                    .getAsJsonObject().get("ins_params").getAsString();
            AudioOrTextQueryReport.INSTANCE.record("app_dialog_response_nlu_response_action",action);
        } catch (Exception e) {
            LogUtil.log_e(TAG,"record Exception " + e);
        }

    }
}
