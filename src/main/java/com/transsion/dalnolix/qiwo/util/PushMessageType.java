/*
 * Translates the app's numeric notification type codes into the Bluetooth SDK's SocialType values,
 * and into Android package names for the matching messaging apps. Both methods are stateless and
 * share the same code numbering.
 */
package com.transsion.dalnolix.qiwo.util;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialType;

public class PushMessageType {

    public int getAPPMessageType(int type) {

        // Codes 2 and 5 both map to Wechat; 128 and any unlisted code map to Other.
        switch (type) {
            case 1:
                // Code 1 is the only code mapped to SMS; getAPPMessageTypePackageName has no case
                // for it.
                return SocialType.SMS.getValue();
            case 2:
                return SocialType.Wechat.getValue();
            case 3:
                return SocialType.QQ.getValue();
            case 4:
                return SocialType.Whatsapp.getValue();
            case 5:
                return SocialType.Wechat.getValue();
            case 6:
                return SocialType.Instagram.getValue();
            case 7:
                return SocialType.Skype.getValue();
            case 8:
                return SocialType.KakaoTalk.getValue();
            case 9:
                return SocialType.Line.getValue();
            case 10:
                return SocialType.Facebook.getValue();
            case 11:
                return SocialType.Twitter.getValue();
            case 12:
                return SocialType.WHATSAPPBUSINESS.getValue();
            case 13:
                return SocialType.Messenger.getValue();
            case 14:
                return SocialType.Snapchat.getValue();
            case 15:
                return SocialType.Youtube.getValue();
            case 16:
                return SocialType.Telegram.getValue();
            case 17:
                return SocialType.LinkedIn.getValue();
            case 128: //其他普通APP的消息
                return SocialType.Other.getValue();
            default:
                return SocialType.Other.getValue();
        }
    }

    public String getAPPMessageTypePackageName(int type) {

        // Codes 2 and 5 return the same package. Code 4 and every unlisted code, including 1 and
        // 128, fall through to the default, so all of them return "com.whatsapp".
        switch (type) {
            case 2:
                return "com.tencent.mm";
            case 3:
                return "com.tencent.mobileqq";
            case 5:
                return "com.tencent.mm";
            case 6:
                return "com.instagram.android";
            case 7:
                return "com.skype.android.verizon";
            case 8:
                return "com.kakao.talk";
            case 9:
                return "jp.naver.line.android";
            case 10:
                return "com.facebook.katana";
            case 11:
                return "com.twitter.android";
            case 12:
                return "com.whatsapp.w4b";
            case 13:
                return "com.facebook.orca";
            case 14:
                return "com.snapchat.android";
            case 15:
                return "com.google.android.youtube";
            case 16:
                return "org.zs.telegram.messenger";
            case 17:
                return "com.linkedin.android";
            case 4:
            default:
                return "com.whatsapp";
        }
    }
}
