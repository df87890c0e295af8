/*
 * Collects the watch's quick-reply texts and passes on replies the watch asks to send. A count
 * response either answers a pending count request or, when a list request is pending, starts a
 * chain. That chain fetches replies by id from 1 upward and stores each one until the id passes
 * the count, then emits the list. Send requests go to the registered listener, and a missing
 * number is filled from the phone-state receiver or the call log.
 */
package com.dravelio.watch.sdk.cmd.quickresponses;

import connect.ConnectionHelper;

import android.Manifest;
import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPQuickResponsesCountInfo;
import com.caltenex.ble.conn.bean.CRPQuickResponsesDetailInfo;
import com.caltenex.ble.conn.listener.CRPQuickResponsesChangeListener;
import com.dravelio.watch.sdk.log.Logger;
import com.dravelio.watch.sdk.util.CallLogUtils;
import com.dravelio.watch.sdk.util.PermissionUtils;
import com.transsion.wearablelinksdk.listener.OnQuickReplyMessageListener;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QuickResponsesChangeListener implements CRPQuickResponsesChangeListener {

    private String[] savedMessages = null;
    private int savedCount;
    /**
     * The byte limit for a reply stays at 96 until the watch reports its own in a count response.
     */
    private int maxMessageLength = 96;

    private SingleEmitter<Integer> countEmitter;
    private SingleEmitter<List<String>> messageEmitter;
    private OnQuickReplyMessageListener onQuickReplyMessageListener;

    private QuickResponsesChangeListener() {
    }

    public static class Holder {
        private static final QuickResponsesChangeListener INSTANCE = new QuickResponsesChangeListener();

        private Holder() {
        }
    }

    public static QuickResponsesChangeListener getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Drops both emitters and the partial list, but keeps the max length and the reply listener.
     */
    public void clear() {
        countEmitter = null;
        messageEmitter = null;
        savedCount = 0;
        savedMessages = null;
    }

    public int getMaxMessageLength() {
        return maxMessageLength;
    }

    private void queryQuickResponsesDetail(int id) {
        Logger.d("queryQuickResponsesDetail id: " + id);

        // Ids start at 1, and reaching savedCount + 1 ends the chain. E.g. count 3 queries ids 1,
        // 2 and 3, then emits three entries, while count 0 emits an empty list at once. Slots
        // whose detail had an empty message stay null. Ids are sent to the watch as a byte.
        if (id > savedCount) {
            if (messageEmitter != null && !messageEmitter.isDisposed() && savedMessages != null) {
                List<String> msgList = new ArrayList<>(Arrays.asList(savedMessages));
                Logger.d("queryQuickReplyMessages msgList: " + msgList);
                messageEmitter.onSuccess(msgList);
            }
        } else {
            ConnectionHelper.getBleConnection().queryQuickResponses((byte) id);
        }
    }

    @Override
    public void onQuickResponsesCount(CRPQuickResponsesCountInfo quickResponsesCountInfo) {
        Logger.d("onQuickResponsesCount: " + quickResponsesCountInfo);
        maxMessageLength = quickResponsesCountInfo.getMaxBytesLength();
        // A live count emitter takes precedence, so a list request made while one is pending
        // starts no detail chain. Neither emitter is cleared after success.
        if (countEmitter != null && !countEmitter.isDisposed()) {
            countEmitter.onSuccess(quickResponsesCountInfo.getCount());
        } else if (messageEmitter != null && !messageEmitter.isDisposed()) {
            savedCount = quickResponsesCountInfo.getCount();
            savedMessages = new String[savedCount];
            queryQuickResponsesDetail(1);
        }
    }

    @Override
    public void onQuickResponsesDetail(CRPQuickResponsesDetailInfo quickResponsesDetailInfo) {
        Logger.d("onQuickResponsesDetail: " + quickResponsesDetailInfo);
        int id = quickResponsesDetailInfo.getId();
        // The length check keeps id - 1 within the array when the watch reports a larger id. The
        // next id is requested either way, so the chain still moves on.
        if (!TextUtils.isEmpty(quickResponsesDetailInfo.getMessage()) && savedMessages != null && savedMessages.length >= id) {
            savedMessages[id - 1] = quickResponsesDetailInfo.getMessage();
        }
        queryQuickResponsesDetail(id + 1);
    }

    @Override
    public void onSendSms(String number, String message) {
        Logger.d("onSendSms: " + number + "-" + message);
        // Empty messages and a missing listener are dropped silently.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (onQuickReplyMessageListener == null) {
            return;
        }
        if (!TextUtils.isEmpty(number)) {
            onQuickReplyMessageListener.onQuickReply(number, message);
        } else {
            // No number from the watch: wait briefly, then use the last known incoming number
            Observable.timer(2L, TimeUnit.SECONDS, Schedulers.computation())
                    .subscribe(x -> handleSendSms(message, x), Throwable::printStackTrace, Functions.EMPTY_ACTION);
        }
    }

    /**
     * Runs on the computation scheduler after the delay. If no incoming number was seen and
     * call-log permission is granted, the number of the last logged call is used. Otherwise the
     * listener may receive an empty or null number.
     */
    private void handleSendSms(String message, Long x) throws Throwable {
        String incomingNumber = PhoneStateReceiver.getIncomingNumber();
        Logger.d("onSendSms incomingNumber: " + incomingNumber);
        Logger.d("READ_CALL_LOG checkPermission: " + PermissionUtils.checkPermission(Manifest.permission.READ_CALL_LOG));
        if (TextUtils.isEmpty(incomingNumber) && PermissionUtils.checkPermission(Manifest.permission.READ_CALL_LOG)) {
            incomingNumber = CallLogUtils.getLastCallNumber();
        }
        Logger.d("onSendSms number: " + incomingNumber);
        onQuickReplyMessageListener.onQuickReply(incomingNumber, message);
    }


    public void setCountEmitter(SingleEmitter<Integer> countEmitter) {
        this.countEmitter = countEmitter;
    }

    public void setMessageEmitter(SingleEmitter<List<String>> messageEmitter) {
        this.messageEmitter = messageEmitter;
    }

    public void setOnQuickReplyMessageListener(OnQuickReplyMessageListener onQuickReplyMessageListener) {
        this.onQuickReplyMessageListener = onQuickReplyMessageListener;
    }
}
