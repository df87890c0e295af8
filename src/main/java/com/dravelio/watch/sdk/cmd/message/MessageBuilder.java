/*
 * Turns push notifications and incoming-call info into the watch library's message record. Both
 * builders set the same header fields and differ only in how they choose the type and the text.
 */
package com.dravelio.watch.sdk.cmd.message;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPMessageInfo;
import com.transsion.wearablelinksdk.bean.WatchCallInfoBean;
import com.transsion.wearablelinksdk.bean.WatchPushMessageBean;

public class MessageBuilder {
    private static final String DESCRIPTION_NUMBER = ":";

    private MessageBuilder() {
    }

    public static CRPMessageInfo builder(WatchPushMessageBean pushMessage) {
        CRPMessageInfo messageInfo = new CRPMessageInfo();
        messageInfo.setHs(false);
        messageInfo.setSmallScreen(false);
        messageInfo.setVersionCode(200);
        messageInfo.setType(getMessageType(pushMessage.getType()));
        // With a title the text becomes title, colon, content, e.g. title "Team" and content "Hi"
        // give "Team:Hi". With an empty title only the content is sent.
        if (TextUtils.isEmpty(pushMessage.getTitle())) {
            messageInfo.setMessage(pushMessage.getContent());
        } else {
            messageInfo.setMessage(pushMessage.getTitle() + DESCRIPTION_NUMBER + pushMessage.getContent());
        }
        return messageInfo;
    }

    public static CRPMessageInfo builder(WatchCallInfoBean callInfo) {
        CRPMessageInfo messageInfo = new CRPMessageInfo();
        messageInfo.setHs(false);
        messageInfo.setSmallScreen(false);
        messageInfo.setVersionCode(200);
        // Calls always use type 0, while pushes go through getMessageType.
        messageInfo.setType(0);

        // The text is the most specific non-empty value: name, then contact info, then phone
        // number, because each later check overwrites info. E.g. no name, contact info "Work" and
        // number "555" give "Work". When both are empty the phone number is used as given, even if
        // it is empty or null.
        String phoneNum = callInfo.getPhoneNum();
        String info = phoneNum;
        if (!TextUtils.isEmpty(callInfo.getContactInfo())) {
            info = callInfo.getContactInfo();
        }

        String name = callInfo.getName();
        if (!TextUtils.isEmpty(name)) {
            info = name;
        }
        messageInfo.setMessage(info);
        return messageInfo;
    }

    // Maps the link SDK message type to the watch's message type
    private static int getMessageType(int type) {
        // Any type outside 1 to 17 falls through to this default of 128. Types 1 to 9 pass through
        // unchanged and 10 to 17 are remapped, e.g. 10 becomes 130 and 16 becomes 14.
        int messageType = 128;
        switch (type) {
            case 1:
                messageType = 1;
                break;
            case 2:
                messageType = 2;
                break;
            case 3:
                messageType = 3;
                break;
            case 4:
                messageType = 4;
                break;
            case 5:
                messageType = 5;
                break;
            case 6:
                messageType = 6;
                break;
            case 7:
                messageType = 7;
                break;
            case 8:
                messageType = 8;
                break;
            case 9:
                messageType = 9;
                break;
            case 10:
                messageType = 130;
                break;
            case 11:
                messageType = 131;
                break;
            case 12:
                messageType = 46;
                break;
            case 13:
                messageType = 12;
                break;
            case 14:
                messageType = 31;
                break;
            case 15:
                messageType = 33;
                break;
            case 16:
                messageType = 14;
                break;
            case 17:
                messageType = 34;
                break;
        }
        return messageType;
    }

}
